/*
 * Gives quest actions a shared lifecycle, which callers must run in order. First one of the init
 * overloads stores a quest key and a repository. Then prepare stores the quest, the host activity
 * and the delegate. Only then does execute signal onPreparing and run the subclass's doAction.
 * Subclasses report progress through onStart, onReward, onFinished and onError, and each is
 * forwarded to the delegate when one is set. A cooldown reminder is an alarm that broadcasts to
 * LocalNotificationReceiver, and subclasses add extras through the overridable intent hook.
 * Availability changes are written on a background thread to whichever repository init supplied.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.repo.old.QuestRepository
import java.util.Calendar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

abstract class BaseQuestAction {

    /**
     * Set by prepare and read by subclasses and by cooldown scheduling; while it is null,
     * scheduling does nothing.
     */
    protected var quest: QuestEntity? = null

    private var questPk: Int? = null

    protected var activity: AppCompatActivity? = null

    private var delegate: QuestActionDelegate? = null

    private var questRepository: QuestRepository? = null

    private var questRepo: QuestRepo? = null

    protected abstract fun doAction()

    open fun prepare() {}

    open fun init() {}

    /**
     * Each overload sets one repository; if both are called, both stay set and
     * updateQuestAvailability writes through each.
     */
    fun init(pk: Int, questRepository: QuestRepository) {
        this.questPk = pk
        this.questRepository = questRepository
        init()
    }

    fun init(pk: Int, questRepo: QuestRepo) {
        this.questPk = pk
        this.questRepo = questRepo
        init()
    }

    fun prepare(quest: QuestEntity, activity: AppCompatActivity, delegate: QuestActionDelegate) {
        this.quest = quest
        this.delegate = delegate
        this.activity = activity
        prepare()
    }

    fun execute() {
        delegate?.onPreparing()
        doAction()
    }

    fun onStart() {
        delegate?.onStarted()
    }

    fun onFinished() {
        delegate?.onFinished()
    }

    /**
     * Finishes after reporting, so the delegate sees onError and then onFinished.
     */
    protected fun onError(message: String?) {
        delegate?.onError(message)
        onFinished()
    }

    fun onReward() {
        this.delegate?.onReward()
    }

    protected open fun setCooldownNotificationIntentInfo(context: Context, notificationIntent: Intent): Intent {
        return notificationIntent
    }

    fun scheduleCooldownNotification() {
        this.quest?.let { entity ->
            entity.cooldown_seconds?.let { cooldownsSeconds ->
                val timeInSeconds = cooldownsSeconds
                // The quest pk is also the PendingIntent request code, so with FLAG_UPDATE_CURRENT
                // a later schedule for the same quest replaces the earlier alarm's extras rather
                // than adding a second alarm.
                val requestCode = entity.pk
                this.activity?.let { activity ->
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                    val notificationIntent = Intent(activity, LocalNotificationReceiver::class.java)
                    val pendingIntent = PendingIntent.getBroadcast(activity, requestCode, setCooldownNotificationIntentInfo(activity, notificationIntent), PendingIntent.FLAG_UPDATE_CURRENT)
                    val calendar = Calendar.getInstance()
                    // Fire time is now plus the cooldown in wall-clock time; for example, 3600
                    // seconds sets the alarm one hour ahead.
                    calendar.add(Calendar.SECOND, timeInSeconds)
                    // setExact exists only from API 19; older devices fall back to set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager?.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    } else {
                        alarmManager?.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                    }
                }
            }
        }
    }

    protected fun updateQuestAvailability(isAvailable: Boolean) {
        doAsync {
            this@BaseQuestAction.questRepository?.let { repo ->
                val questEntity = repo.getEntitySync(this@BaseQuestAction.questPk ?: -1) as? QuestEntity
                // Writes only when the stored flag differs, which avoids redundant updates and
                // list refreshes.
                if (questEntity != null && questEntity.isAvailable != isAvailable) {
                    repo.updateAvailability(this@BaseQuestAction.questPk ?: -1, isAvailable)
                    // The cached list is invalidated on the main thread once the background write
                    // is done.
                    uiThread {
                        repo.invalidateBananasQuestList()
                    }
                }
            }
            this@BaseQuestAction.questRepo?.let { repo ->
                val questEntity = repo.getQuest(this@BaseQuestAction.questPk ?: -1)
                if (questEntity != null && questEntity.isAvailable != isAvailable) {
                    repo.updateQuestAvailability(this@BaseQuestAction.questPk ?: -1, isAvailable)
                }
            }
        }
    }

}
