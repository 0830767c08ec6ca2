/*
 * Shows one reward as a list row with its title, and either the days left when the reward is
 * active or a progress bar and a claim button priced in bananas when it is not. bindTo fills the
 * views and then sets the claim click listener. A click starts activate in a coroutine, which logs
 * a spend event and asks RewardRepo to claim the reward. Failures appear as a snackbar on the row.
 */
package com.ralrivel.monkingmeapp.listing.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.helper.extensions.addIcon
import com.ralrivel.monkingmeapp.helper.extensions.setBackgroundColor
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.old.extra.dp2px
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.RewardRepo

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import kotlinx.android.synthetic.main.viewholder_reward.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The holder is itself a lifecycle owner, so LiveData observers registered in fillInactiveContent
 * are tied to this row; the repos and managers are injected lazily through Koin.
 */
class RewardViewHolder(itemView: View) : LifecycleViewHolder(itemView), KoinComponent {

    private val profileRepo by inject<ProfileRepo>()
    private val rewardRepo by inject<RewardRepo>()
    private val analyticsManager by inject<AnalyticsManager>()
    private val eventManager by inject<EventManager>()

    private fun fillContent(reward: RewardEntity) {
        itemView.tvTitle.text = reward.title
        if (reward.isActive) fillActiveContent(reward) else fillInactiveContent(reward)
        // The analytics property is set only when the reward has a userProperty, recording whether
        // it is active.
        reward.userProperty?.let { analyticsManager.setProperty(it, reward.isActive) }
    }

    private fun fillActiveContent(reward: RewardEntity) {
        val daysLeft = reward.remainingTime
        itemView.pbCompletion.visibility = View.GONE
        itemView.tvRemainingDays.visibility = View.VISIBLE
        // The count picks the plural form as an Int, while the original daysLeft value fills the
        // format argument.
        itemView.tvRemainingDays.text = itemView.context.resources.getQuantityString(
            R.plurals.days_left, daysLeft.toInt(), daysLeft
        )
        itemView.btClaim.isEnabled = false
        itemView.btClaim.text = itemView.context.getString(R.string.Active)
    }


    private fun fillInactiveContent(reward: RewardEntity) {
        itemView.tvRemainingDays.visibility = View.GONE
        itemView.pbCompletion.visibility = View.VISIBLE
        // Re-runs on every banana balance change while the row's lifecycle is active; for example,
        // 30 bananas against a price of 120 gives 25, and a price of zero or less shows 100.
        profileRepo.currentBananansObservable.observe(this) {
            // Share of the price already covered by the current bananas, in percent
            val completion = if (reward.banana_price > 0) (it.toFloat() / reward.banana_price * 100).toInt()
            else 100
            itemView.pbCompletion.percentage = completion
        }
        itemView.btClaim.isEnabled = true
        itemView.btClaim.text = reward.banana_price.toString()
        itemView.btClaim.addIcon(
            R.drawable.ic_token,
            size = 20.dp2px(itemView.context),
            padding = 4.dp2px(itemView.context)
        )
    }

    private fun setListeners(reward: RewardEntity) {
        itemView.btClaim.setOnClickListener {
            // The click handler returns at once; activate itself moves its work onto the IO
            // dispatcher.
            GlobalScope.launch {
                activate(reward)
            }
        }
    }

    suspend fun activate(reward: RewardEntity) {
        withContext(Dispatchers.IO) {
            // Without an action_type the reward cannot be claimed, so an error is shown and no
            // spend event is logged.
            val action = reward.action_type ?: run {
                showError(itemView.context.getString(R.string.someErrorOcurr))
                return@withContext
            }
            eventManager.logEvent(
                TrackEvent.TOKEN_SPEND,
                mapOf("entity_id" to (action.id ?: ""), "quantity" to reward.banana_price)
            )

            rewardRepo.claimReward(action).run {
                // Only an ERROR status reaches the user, using the response message when present
                // or a generic text otherwise.
                if (status == RequestStatus.ERROR)
                    showError(message ?: itemView.context.getString(R.string.someErrorOcurr))
            }
        }
    }

    private fun showError(message: String) {
        Snackbar.make(itemView, message, Snackbar.LENGTH_SHORT).setTextColor(
            ContextCompat.getColor(itemView.context, R.color.white)
        ).setBackgroundColor(
            ContextCompat.getColor(itemView.context, R.color.gray_base)
        ).show()
    }

    /**
     * A null reward leaves the row as it is, including its placeholder animation.
     */
    fun bindTo(reward: RewardEntity?) {
        reward?.let {
            itemView.placeholder.finishAnimationInstantly()
            fillContent(it)
            setListeners(it)
        }
    }

    companion object {

        fun create(parent: ViewGroup): RewardViewHolder {
            // attachToRoot is false because the list attaches the row itself; parent is passed so
            // the layout params resolve.
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_reward, parent, false)
            return RewardViewHolder(itemView)
        }
    }
}
