/*
 * When no activity is visible and time has passed since the last send, it records the send time
 * and reads a serialized NotificationModel from the intent. It then asks LocalNotificationManager
 * to prepare notifications unless the day check shows one already went out. Dependencies are
 * injected again on every receive.
 */
package com.ralrivel.monkingmeapp.old.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import javax.inject.Inject
import trikita.log.Log

class LocalNotificationReceiver_Legacy : BroadcastReceiver() {

    companion object {
        val TAG : String = "PMM-LNR"
    }

    val MIN_INTERVAL = 0

    @Inject
    lateinit var localNotificationManager: LocalNotificationManager

    @Inject
    lateinit var userStatusRepository : UserStatusRepository

    override fun onReceive(context: Context, intent: Intent) {

        Log.i(TAG, "onReceive")

        (context.applicationContext as ApplicationClass).appComponent.inject(this)

        // Both conditions must hold. isActivityVisible must be false, and the time since
        // lastSendedNotifMillis must strictly exceed MIN_INTERVAL. For example, a send 5000 ms ago
        // passes because 5000 > 0.
        if (!(context.applicationContext as ApplicationClass).isActivityVisible &&
                System.currentTimeMillis() - userStatusRepository.getActualUserStatusModel().lastSendedNotifMillis > MIN_INTERVAL) {

            // The timestamp is stored before the payload is read, so a later read failure still
            // counts as a send for the next interval check.
            userStatusRepository.setLastSendedNotificationMillis()

            val byteArrayInputStream = ByteArrayInputStream(intent.getByteArrayExtra("notification-model"))

            var objectInputStream: ObjectInputStream? = null
            try {
                // resolveClass throws InvalidClassException for any class other than
                // NotificationModel; that exception is an IOException, so it is caught below and
                // the flow still reaches the day check.
                objectInputStream = object : ObjectInputStream(byteArrayInputStream) {
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                        if (desc.name != NotificationModel::class.java.name) {
                            throw InvalidClassException(desc.name, "Unexpected class in notification model")
                        }
                        return super.resolveClass(desc)
                    }
                }
                objectInputStream.readObject() as NotificationModel

            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    objectInputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            localNotificationManager.calculateLastDaySended()
            val todayNotifDay = localNotificationManager.getLastNotifDay()

            // calculateLastDaySended refreshes lastDaySended just above, and preparation runs only
            // when getLastNotifDay does not exceed it.
            if (todayNotifDay > localNotificationManager.lastDaySended) {
                // Do nothing: already sended today
            } else {
                localNotificationManager.prepareNotifications()
            }

        } else {
            Log.e(TAG, "Activity is visible so don't post any notification OR a notification was posted less than 10 minutes ago")
        }
    }
}
