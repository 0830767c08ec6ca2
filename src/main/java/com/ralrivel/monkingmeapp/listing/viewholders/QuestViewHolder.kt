package com.ralrivel.monkingmeapp.listing.viewholders

import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.addIcon
import com.ralrivel.monkingmeapp.helper.extensions.goneUnless
import com.ralrivel.monkingmeapp.helper.extensions.setBackgroundColor
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.old.app.quests.questActions.BaseQuestAction
import com.ralrivel.monkingmeapp.old.app.quests.questActions.QuestActionDelegate
import com.ralrivel.monkingmeapp.old.extra.dp2px
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import com.ralrivel.monkingmeapp.ui.components.Button3D
import dev.sarquella.lifecyclecells.LifecycleViewHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class QuestViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    companion object {

        /**
         * The view is not attached to the parent; the RecyclerView attaches it itself.
         */
        fun create(parent: ViewGroup): QuestViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_quest, parent, false)
            return QuestViewHolder(view)
        }
    }

    /**
     * Current [QuestEntity] binded and rendered in the screen
     */
    private var quest: QuestEntity? = null

    /**
     * Repository used to comunicate with quest server
     */
    private val questRepo by inject<QuestRepo>()

    /**
     * [EventManager] used to log tracks
     */
    private val eventManager: EventManager by inject()

    private val feedbackNotifier by inject<FeedbackNotifier>()

    /**
     * [QuestActionDelegate] used to react to the different states on the [BaseQuestAction]s
     */
    private val questActionDelegate = object : QuestActionDelegate {

        override fun onPreparing() {
        }

        override fun onStarted() {
        }

        override fun onReward() {
            // The quest is captured before the coroutine starts, so completeQuest uses the pk
            // of the quest bound when the reward arrives.
            val rewardedQuest = quest
            if (rewardedQuest != null) {
                GlobalScope.launch {
                    val result = questRepo.completeQuest(rewardedQuest.pk)
                    // Only errors are reported. A missing server message falls back to the generic
                    // could-not-complete text.
                    if (result.status == RequestStatus.ERROR) {
                        this@QuestViewHolder.showError(
                                result.message ?: itemView.context.getString(R.string.could_not_complete_quest)
                        )
                    }
                }
            }
        }

        override fun onError(message: String?) {
            // A null message shows no snackbar.
            message?.let {
                this@QuestViewHolder.showError(it)
            }
        }

        override fun onFinished() {
        }
    }

    /**
     * Binds a [QuestEntity] to the holder
     *
     * @param quest that will be displayed in the item
     */
    fun bindTo(quest: QuestEntity?) {
        // Stored before the null check so the delegate sees a null quest and onReward does
        // nothing.
        this.quest = quest
        // A null quest leaves the views and the skeleton animation as they were.
        quest?.let { curQuest ->

            // Finish loading animation aswell as binding
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).finishAnimationInstantly()

            // Configure current action
            prepareAction(curQuest)

            // Fill item content
            fillContent(curQuest)

            // Set listeners
            setListeners(curQuest)
        }
    }

    /**
     * Prepare current [BaseQuestAction]
     *
     * @param quest that will be used for the prepares
     */
    private fun prepareAction(quest: QuestEntity) {
        (itemView.context as? AppCompatActivity)?.let { activity ->
            quest.action_type?.relatedAction?.prepare(quest, activity, questActionDelegate)
        }
    }

    /**
     * All needed config and fills for the current [QuestEntity] biding.
     *
     * @param quest to bind
     */
    private fun fillContent(quest: QuestEntity) {
        itemView.findViewById<AutoResizeTextView>(R.id.tvTitle).text = quest.title

        itemView.findViewById<ImageView>(R.id.ivIcon).let { imageView ->
            imageView.load(quest.imageUrl) {
                crossfade(true)
            }
        }

        if (quest.isActive) {
            fillActiveContent(quest)
        } else {
            fillInactiveContent(quest)
        }
    }

    /**
     * Set the listeners for the [QuestEntity] biding.
     *
     * @param quest to bind
     */
    private fun setListeners(quest: QuestEntity) {
        itemView.findViewById<Button3D>(R.id.btClaim).setOnClickListener {
            // With no action type, the entity id is logged as an empty string.
            val map = mutableMapOf<String, Any>("entity_id" to (quest.action_type?.id ?: ""))
            // Quantity is logged only for a fixed reward, the same case where the button shows the
            // token amount.
            if (quest.max_banana_reward == null) {
                map["quantity"] = quest.banana_reward
            }
            // The event is logged even when there is no related action to execute.
            eventManager.logEvent(TrackEvent.TOKEN_EARN, map)
            quest.action_type?.relatedAction?.execute()
        }
    }

    /**
     * Fills the [QuestEntity] asumming that is currently active
     *
     * @param quest to bind
     */
    private fun fillActiveContent(quest: QuestEntity) {
        // Update Claim Button content
        itemView.findViewById<Button3D>(R.id.btClaim).let { btn ->
            btn.isEnabled = true

            if (quest.max_banana_reward == null) {
                // Holders are recycled, so caps, text, icon and enabled state are set in both
                // branches to overwrite an earlier bind.
                btn.isAllCaps = false
                btn.text = "+${quest.banana_reward}"
                btn.addIcon(
                        R.drawable.ic_token, size = 20.dp2px(itemView.context), padding = 4.dp2px(itemView.context)
                )
            } else {
                btn.isAllCaps = true
                btn.text = itemView.context.getString(R.string.get)
                // An empty drawable is passed in place of the token icon used for fixed rewards.
                btn.addIcon(ShapeDrawable())
            }
        }

        // Rendes new icon if needed
        itemView.findViewById<View>(R.id.badge).goneUnless(quest.action_type?.badgeOnActive ?: false)
    }

    /**
     * Fills the [QuestEntity] asumming that is currently inactive
     *
     * @param quest to bind
     */
    private fun fillInactiveContent(quest: QuestEntity) {
        // Update Claim Button content
        itemView.findViewById<Button3D>(R.id.btClaim).let { btn ->
            btn.isEnabled = false
            btn.isAllCaps = false

            // Display remaining time
            val time = quest.cooldownExpiration - System.currentTimeMillis()
            // toHours truncates, so 5,400,000 ms (1 h 30 min) shows "1h" and anything from one
            // hour up shows whole hours only.
            val hours = TimeUnit.MILLISECONDS.toHours(time)
            // This is total minutes, but it is only shown when hours is not positive, so it stays
            // below 60: 3,540,000 ms gives "59min", and 30 seconds gives "0min".
            val mins = TimeUnit.MILLISECONDS.toMinutes(time)

            btn.text = if (hours > 0) {
                "${hours}h"
            } else {
                "${mins}min"
            }

            // Add lock icon
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_lock)?.let { icon ->
                icon.setTint(ContextCompat.getColor(itemView.context, R.color.white))
                btn.addIcon(icon, size = 20.dp2px(itemView.context), padding = 4.dp2px(itemView.context))
            }

        }

        // Cleared here because an earlier active bind of this holder may have shown the badge.
        itemView.findViewById<View>(R.id.badge).visibility = View.GONE
    }

    /**
     * Displays error using [Snackbar] in the current [View]
     * @param message to be displayed
     */
    private fun showError(message: String) {
        // Snackbar.make throws IllegalArgumentException when it finds no suitable parent above the
        // given view, as when the item is no longer attached. The error is then logged rather than
        // crashing.
        try {
            Snackbar.make(itemView, message, Snackbar.LENGTH_SHORT)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_base))
                    .show()
        } catch (ex: IllegalArgumentException) {
            Log.w("QuestViewHolder", "Error snackbar could not be shown: ${ex.localizedMessage}")
        }
    }
}
