/*
 * Schedules the app's local reminder notifications through AlarmManager, each one a broadcast to
 * LocalNotificationReceiver_Legacy that carries a serialized NotificationModel.
 * prepareNotifications is the entry point. On a background thread it cancels earlier alarms,
 * reloads the user status and works out the days since the last sent notification. It then
 * schedules a set of notifications chosen by login state, with texts, days and hours read from
 * Firebase Remote Config. Each notification passes through renderString for placeholders,
 * buildJSONRedirection for its tap target and prepareNotification, which takes the next request
 * code from broadcastCode. calculateExactDay and getLastNotifDay read lastDaySended and
 * userStatusModel, so those must be loaded first.
 */
package com.ralrivel.monkingmeapp.old.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.UserStatusModel
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.util.Calendar
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import org.json.JSONArray
import org.json.JSONObject
import org.stringtemplate.v4.ST
import trikita.log.Log

@Singleton
class LocalNotificationManager(private val context: Context,
                               private val userStatusRepository : UserStatusRepository,
                               private val userRepositoryLegacy: UserRepositoryLegacy,
                               private val languageManager: LanguageManager,
                               private val firebaseRemoteConfig: FirebaseRemoteConfig){

    /**
     * Request code for the next PendingIntent. prepareNotification uses it and then increments it,
     * and prepareNotifications resets it to 0, so one run uses codes 0 to 3 at most, inside the
     * range that cancelAllNotifications clears.
     */
    var broadcastCode: Int = 0
    lateinit var userStatusModel: UserStatusModel
    /**
     * Whole days from when notifications were last set to when the last one was sent. It keeps its
     * previous value when no notification has been sent yet.
     */
    var lastDaySended: Int = 0

    companion object{
        val TAG = "PMM-LNM"
    }

    fun calculateLastDaySended(){
        userStatusModel = userStatusRepository.getActualUserStatusModel()
        if(userStatusModel.lastSendedNotifMillis > 0){
            // The Long difference is divided by 86,400,000 ms and truncated, so a send 3 days and
            // 20 hours after setting gives 3.
            lastDaySended = ((userStatusModel.lastSendedNotifMillis-userStatusModel.whenNotificationsWhereSetted) / (1000 * 60 * 60 * 24)).toInt()
        }
    }

    fun prepareNotifications(){
        Log.d(TAG, "prepareNotifications")

        // Reset on the calling thread, before the async block schedules anything.
        broadcastCode = 0

        doAsync {
            // Clears alarms from the previous run, including codes this run will not reuse, such
            // as when a logged-in set of four shrinks to the logged-out set of two.
            cancelAllNotifications()

            userStatusModel = userStatusRepository.getActualUserStatusModel()
            // Runs before setNotificationsWhereSettedSync, so the elapsed days come from the
            // status model loaded before that call.
            calculateLastDaySended()

            userStatusRepository.setNotificationsWhereSettedSync()

            // Get actual language
            val language = languageManager.currentLanguage.code
            // Create notification model
            val notificationModel = NotificationModel()
            // Redirections model
            var notificationRedirectionsModel = NotificationRedirectionsModel()

            // If user has no loggedIn
            if(!userStatusModel.isLoggedIn){
                Log.d(TAG,"User NOT logged in")

                /**
                 * Prepare a notification to an user to who is not registered in the platform
                 */
                fun prepareNoRegisterNotification(exactInitMillis: Long, text : String){
                    // A fresh model for each call, so no page, subpage or elements from another
                    // notification leak into this one.
                    notificationRedirectionsModel = NotificationRedirectionsModel()
                    // Set we dont need to redirect user
                    notificationRedirectionsModel.toLauncher = true
                    // Set the notification trigger
                    notificationModel.triggerInMillis = exactInitMillis
                    // Render the text template
                    notificationModel.contentText = renderString(text)
                    // Set app name
                    notificationModel.title = context.getString(R.string.app_name)
                    // Set json redirection
                    notificationModel.joRedirectionString = buildJSONRedirection(notificationRedirectionsModel).toString()
                    // Prepare and send notification
                    prepareNotification(notificationModel)
                }

                // Keys carry the current language code as a suffix, so each language has its own
                // remote text.
                val text = firebaseRemoteConfig.getString("pn_no_register_"+language)
                // The first reminder fires a configured number of milliseconds from now, not at a
                // fixed hour.
                prepareNoRegisterNotification(System.currentTimeMillis() + firebaseRemoteConfig.getLong("pn_no_register_millis_after"), text)

                val text2 = firebaseRemoteConfig.getString("pn_no_register2_"+language)
                // The second reminder fires at the configured hour a configured number of days
                // from today, without the calculateExactDay shift.
                val at5pm2 = calculateMillisAtSpecificTime(firebaseRemoteConfig.getLong("pn_no_register2_days_after").toInt(), firebaseRemoteConfig.getLong("pn_no_register2_hour").toInt())
                prepareNoRegisterNotification(at5pm2, text2)
            }else{
                Log.d(TAG,"User logged in")

                /**
                 * Prepare a notification to an logged in user
                 * @param exactInitMillis Notification trigger
                 * @param text Notification body
                 * @param page Notification redirection page main
                 * @param menu Notification redirection page secondary , if there is one
                 * @param elements Elements to show on the redirection view
                 */
                fun prepareLoggedInNotification(exactInitMillis: Long, text : String, page : String, menu : String?, elements : JSONArray?){
                    // We dont need to redirect user, we redirect to the environment
                    notificationRedirectionsModel.toLauncher = false
                    notificationRedirectionsModel.page = page
                    // subpage
                    if(menu != null){
                        // subpage and elements are only overwritten when non-null, so callers
                        // replace notificationRedirectionsModel before each call to drop the
                        // previous values.
                        notificationRedirectionsModel.subpage = menu
                    }
                    // elements
                    if(elements != null){
                        notificationRedirectionsModel.elements = elements
                    }
                    // Set the notification trigger
                    notificationModel.triggerInMillis = exactInitMillis
                    // Render the text template
                    notificationModel.contentText = renderString(text)
                    // Set app name
                    notificationModel.title = context.getString(R.string.app_name)
                    // Set json redirection
                    notificationModel.joRedirectionString = buildJSONRedirection(notificationRedirectionsModel).toString()
                    // Prepare and send notification
                    prepareNotification(notificationModel)
                }

                // 1) Send hashtag
                notificationRedirectionsModel = NotificationRedirectionsModel()
                // This var is reused by the explore and playlist notifications, and the nested
                // playlist function assigns it through its closure.
                var text = firebaseRemoteConfig.getString("pn_hashtag_"+language)
                // The remote string must contain "&MM", or the indexing throws. A user with no liked
                // hashtag gets no hashtag notification. Text after a second marker is dropped.
                if(userRepositoryLegacy.actualUserModel.likedHashtags.size > 0){
                    val splitText = text.split("&MM")
                    text = splitText[0] + userRepositoryLegacy.actualUserModel.likedHashtags[0].name + splitText[1]
                    // The configured day is shifted by calculateExactDay, then the alarm is set
                    // for that day at the configured hour.
                    val exactInit = calculateMillisAtSpecificTime(calculateExactDay(firebaseRemoteConfig.getLong("pn_hashtag_days_after").toInt()), firebaseRemoteConfig.getLong("pn_hashtag_hour").toInt())
                    // The redirect carries the first liked hashtag's value and name, the same
                    // hashtag whose name is put into the text.
                    val ja =  JSONArray().put(JSONObject().put("value",userRepositoryLegacy.actualUserModel.likedHashtags[0].value).put("name",userRepositoryLegacy.actualUserModel.likedHashtags[0].name))
                    prepareLoggedInNotification(exactInit, text, "EXPLORE", "HASHTAG", ja)
                }

                // 2) Send explore
                notificationRedirectionsModel = NotificationRedirectionsModel()
                text = firebaseRemoteConfig.getString("pn_explore_"+language)
                notificationRedirectionsModel.page = "EXPLORE"

                // For example, if calculateExactDay returns 1 and the hour is 17, this fires at
                // 17:00 tomorrow, local time.
                val twoDays = calculateMillisAtSpecificTime(calculateExactDay(firebaseRemoteConfig.getLong("pn_explore_days_after").toInt()), firebaseRemoteConfig.getLong("pn_explore_hour").toInt())
                prepareLoggedInNotification(twoDays, text, "EXPLORE", null, null)

                // 3 and 4) We check if user has opened 1 playlist
                fun prepareLoggedInPlaylistNotification(id : String, playlistId : Int){
                    notificationRedirectionsModel = NotificationRedirectionsModel()
                    // For an id such as "playlist_yes_open1" this reads "pn_playlist_yes_open1_"
                    // plus the language code, and the matching days_after and hour keys below.
                    text = firebaseRemoteConfig.getString("pn_$id"+"_" + language)
                    notificationRedirectionsModel.page = "EXPLORE"
                    val elements =
                            // If the text mentions the opened playlist, redirect to it
                            if(text.contains("<openedPlaylist>"))
                                // Parses the stored playlistOpened string as JSON. A string that
                                // is not valid JSON makes the JSONObject constructor throw.
                                JSONArray().put(JSONObject(userStatusModel.playlistOpened))
                            // Note 1 - we have 2 playlist to send, the first one has ID= 1, the second one has id= 2
                            else
                                JSONArray().put(JSONObject().put("pk", firebaseRemoteConfig.getLong("pn_playlist_pk"+playlistId).toInt()).put("is_mm_playlist", true).put("isNewPlaylist", false))
                    // Timing keys follow the same id pattern, shifted through calculateExactDay
                    // like the hashtag and explore notifications.
                    val at5pm = calculateMillisAtSpecificTime(calculateExactDay(firebaseRemoteConfig.getLong("pn_"+id+"_days_after").toInt()), firebaseRemoteConfig.getLong("pn_"+id+"_hour").toInt())
                    prepareLoggedInNotification(at5pm, text, "EXPLORE", "PLAYLIST", elements)
                }
                // Either branch schedules two playlist notifications. The second argument picks
                // the remote key pn_playlist_pk1 or pn_playlist_pk2 when the text has no
                // opened-playlist placeholder.
                if(userStatusModel.hasOpenedPlaylist){
                    // User opened 1 playlist
                    prepareLoggedInPlaylistNotification("playlist_yes_open1", 1)
                    prepareLoggedInPlaylistNotification("playlist_yes_open2", 2)
                }else{
                    // User NOT opened 1 playlist
                    prepareLoggedInPlaylistNotification("playlist_no_open1", 1)
                    prepareLoggedInPlaylistNotification("playlist_no_open2", 2)
                }

            }

        }
    }

    /**
     * Transform a NotificationRedirectionsModel into a JSON object
     */
    private fun buildJSONRedirection(notificationRedirectionsModel: NotificationRedirectionsModel): JSONObject{
        // Android's JSONObject.put removes the key when the value is null, so null fields of the
        // model are absent from the result.
        val jo = JSONObject()
        jo.put("redirect-to-launcher", notificationRedirectionsModel.toLauncher)
        jo.put("page", notificationRedirectionsModel.page)
        jo.put("subpage", notificationRedirectionsModel.subpage)
        jo.put("tab", notificationRedirectionsModel.tab)
        jo.put("group", notificationRedirectionsModel.group)
        jo.put("action", notificationRedirectionsModel.action)
        jo.put("actionTargets", notificationRedirectionsModel.actionTargets)
        jo.put("elements", notificationRedirectionsModel.elements)
        return jo
    }

    /**
     * Cancel all notifications
     */
    fun cancelAllNotifications(){
        // The range is inclusive, so request codes 0 through 100 are cancelled, 101 in all.
        for(a in 0..100){
            cancelNotification(a)
        }
    }

    /**
     * Cancel a notification
     */
    private fun cancelNotification(id : Int) {
        val intent = Intent(context, LocalNotificationReceiver_Legacy::class.java)
        // PendingIntent lookup matches on request code and Intent filter equality, ignoring
        // extras, so this bare intent finds an alarm scheduled with the notification-model extra.
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, 0)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Prepare a notification
     * @param notificationModel Notification to prepare
     */
    private fun prepareNotification(notificationModel: NotificationModel) {
        val notificationIntent = Intent(context, LocalNotificationReceiver_Legacy::class.java)

        // Pass the notification to the receiver
        val bout = ByteArrayOutputStream()
        // If serialization throws an IOException, the extra is never added, but the alarm below is
        // still scheduled without it.
        try {
            val oos = ObjectOutputStream(bout)
            oos.writeObject(notificationModel)
            oos.flush()
            // Notification to the receiver
            notificationIntent.putExtra("notification-model", bout.toByteArray())
        } catch (e: IOException) {
            Log.e(TAG, "IOException 1")
            e.printStackTrace()
        } finally {
            try {
                bout.close()
            } catch (e: IOException) {
                Log.e(TAG, "IOException 2")
                e.printStackTrace()
            }
        }

        // Post-increment uses the current code and then advances it. FLAG_CANCEL_CURRENT cancels
        // any existing PendingIntent with that code, so the new extras take effect.
        val pendingIntent = PendingIntent.getBroadcast(context, broadcastCode++, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock time and wakes the device. A trigger time already in the past
        // makes the alarm fire right away.
        alarmManager.set(AlarmManager.RTC_WAKEUP, notificationModel.triggerInMillis, pendingIntent)

        // Logs the already incremented code and the days until the trigger as a fraction; a
        // trigger 36 hours ahead logs 1.5.
        Log.i(TAG, "notification setted up "+ broadcastCode + " "+((notificationModel.triggerInMillis - System.currentTimeMillis()).toFloat() / (1000.0f * 60.0f * 60.0f * 24.0f)))
    }


    /**
     * Example: numDays 2 and dayHour 17 give 17:00:00 local time two days from today. The
     * millisecond field is not reset, so it keeps the current clock's milliseconds.
     */
    private fun calculateMillisAtSpecificTime(numDays: Int, dayHour: Int): Long{
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.add(Calendar.DATE, numDays)
        // Set notification for specific time
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), dayHour, 0, 0)
        return cal.timeInMillis
    }

    // Day offset relative to the last sent notification, wrapped into the notification cycle
    fun calculateExactDay(remoteConfigDay: Int): Int{
        // getLastNotifDay never returns less than 0, so the cycle length is at least 1 and the
        // modulo below cannot divide by zero.
        val lastNotifyDay = getLastNotifDay() + 1
        // Kotlin's % keeps the dividend's sign, hence the fix below. Example: cycle 5, remote day
        // 2 and lastDaySended 3 give (2-3-1) % 5 = -2, so the result is 3. With lastDaySended 0
        // the result is 1.
        val result = (remoteConfigDay - lastDaySended - 1) % lastNotifyDay
        return if(result < 0){
            result + lastNotifyDay
        }else{
            result
        }
    }

    // Highest configured day among the notifications that apply to the user
    fun getLastNotifDay(): Int{
        // Starting at 0 ignores negative configured days. The hashtag day counts even for users
        // with no liked hashtags. userStatusModel must already be set, or the lateinit read below
        // throws.
        var lastNotification = 0

        if(firebaseRemoteConfig.getLong("pn_hashtag_days_after").toInt() > 0){
            lastNotification = firebaseRemoteConfig.getLong("pn_hashtag_days_after").toInt()
        }

        if(firebaseRemoteConfig.getLong("pn_explore_days_after").toInt() > lastNotification){
            lastNotification = firebaseRemoteConfig.getLong("pn_explore_days_after").toInt()
        }

        if(userStatusModel.hasOpenedPlaylist){
            if(firebaseRemoteConfig.getLong("pn_playlist_yes_open1_days_after").toInt() > lastNotification){
                lastNotification = firebaseRemoteConfig.getLong("pn_playlist_yes_open1_days_after").toInt()
            }

            if(firebaseRemoteConfig.getLong("pn_playlist_yes_open2_days_after").toInt() > lastNotification){
                lastNotification = firebaseRemoteConfig.getLong("pn_playlist_yes_open2_days_after").toInt()
            }
        }else{
            if(firebaseRemoteConfig.getLong("pn_playlist_no_open1_days_after").toInt() > lastNotification){
                lastNotification = firebaseRemoteConfig.getLong("pn_playlist_no_open1_days_after").toInt()
            }

            if(firebaseRemoteConfig.getLong("pn_playlist_no_open2_days_after").toInt() > lastNotification){
                lastNotification = firebaseRemoteConfig.getLong("pn_playlist_no_open2_days_after").toInt()
            }
        }

        return lastNotification
    }

    /**
     * Render a string using the tags on it
     */
    private fun renderString(text : String): String{
        // Create template
        val template = ST(text)
        // Add playlist name
        if(userStatusModel.hasOpenedPlaylist && JSONObject(userStatusModel.playlistOpened).has("name")){
            // The template is built with StringTemplate's default angle-bracket delimiters, so a
            // remote text writes this value as <openedPlaylist>.
            template.add("openedPlaylist", JSONObject(userStatusModel.playlistOpened).getString("name"))
        }
        if(userStatusModel.hasOpenedPlaylist && JSONObject(userStatusModel.playlistOpened).has("name")) {
            // Both attribute names receive the same playlist name, taken from the stored
            // playlistOpened JSON.
            template.add("openedPlaylistNoOpenNow", JSONObject(userStatusModel.playlistOpened).getString("name"))
        }
        // Add hashtag name
        if(userStatusModel.isLoggedIn && userRepositoryLegacy.actualUserModel.likedHashtags.size > 0){
            // Only the first liked hashtag is offered, matching the hashtag that the hashtag
            // notification targets.
            template.add("likedHashtag", userRepositoryLegacy.actualUserModel.likedHashtags[0].name)
        }
        // Renders the text with whichever of the attributes above were added.
        return template.render()
    }

}
