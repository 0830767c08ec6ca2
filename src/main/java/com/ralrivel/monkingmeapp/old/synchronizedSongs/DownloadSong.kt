/*
 * Downloads one song described by a JSON object and shows its progress in a notification. The
 * constructor reads the song's id, cover and title, picks the target file and publishes a progress
 * notification. It also starts a handler loop that republishes progress for as long as the state
 * is Waiting or Downloading. startDownload posts to requestPath on a coroutine, then downloads the
 * returned url into the file and routes the result to onSucceed or onFailed. onSucceed records the
 * song as synced in shared preferences, adds path, date, duration and a new songType to the JSON,
 * stores it, broadcasts it and updates SongRepo. cancelDownload stops the job and deletes the
 * partial file.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.helper.extensions.getStringOrNull
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.sharedPreference
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.musicManager.MusicService
import com.ralrivel.monkingmeapp.old.notifications.CustomNotificationBuilder.DownloadingNotification
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSharedPreferencesDownSync
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSharedPreferencesSyncedSongs
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSharedPreferencesUnsyncedSongs
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSharedPreferencesUploSync
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSongsAbsolutePath
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getSyncedSongs
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.getUnsyncedSongs
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.saveArrayListToSharedPreferencesSynchronous
import com.ralrivel.monkingmeapp.repo.SongRepo
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import trikita.log.Log

/**
 * The owning DownloadSongsService is called back through cancelDownload(pk), setSongFinished and
 * notifyDataChanged, and jsonObject is changed in place once the download succeeds.
 */
class DownloadSong(val context: DownloadSongsService, val requestPath: RequestPath, private val jsonObject: JSONObject) : KoinComponent {

	/**
	 * Only Waiting and Downloading keep the progress loop rescheduling; any other state ends it at
	 * the next tick.
	 */
	enum class State { Stopped, Waiting, Downloading, Finished, Cancelled }

	private var state = State.Stopped

	/**
	 * Delegates.notNull throws if a field is read before it is assigned; downloadingNotification
	 * is assigned inside a runOnUiThread block rather than directly in init.
	 */
	var pk: Int by Delegates.notNull()
	private var cover_url: String by Delegates.notNull()
	private var title: String by Delegates.notNull()

	/**
	 * A percentage from 0 to 100, written by the download callback on a coroutine thread and read
	 * by the handler runnable.
	 */
	var progress: Int by Delegates.notNull()
	var file: File by Delegates.notNull()
		private set
	private var downloadingNotification: DownloadingNotification by Delegates.notNull()

	private var downloadJob: Job? = null

	private var handler: Handler? = null
	private var runnable: Runnable? = null

	companion object {
		const val TAG = "PMM-DS"
	}

	/**
	 * Order matters here: title and cover_url must be set before buildDownloadProgressNotification
	 * reads them.
	 */
	init {
		Log.i(TAG, "DownloadSong (url: ${requestPath.path}, jsonObject: $jsonObject")
		state = State.Waiting
		progress = 0
		// optInt yields 0 when "pk" is absent, so the file would then be named 0.mp3.
		pk = jsonObject.optInt("pk")
		cover_url = jsonObject.optString("cover_img")
		title = "${jsonObject.optString("name")} - ${Utils.getAuthors(context, jsonObject)}"
		// The name is pk plus ".mp3", e.g. 17.mp3; updateDatabaseAndListviews rebuilds the same
		// path by hand, so the two must stay in step.
		file = File(getSongsAbsolutePath(context), "${pk.toString()}.mp3")

		buildDownloadProgressNotification()
	}

	// Initialized after the init block, so the first progress update is posted without delay
	private val delay = 1500L


	fun startDownload() {
		Log.i(TAG, "Downloading song process started (url: ${requestPath.path})")
		// Handler() needs a Looper on the calling thread, so one is prepared if the thread has
		// none.
		if(Looper.myLooper() == null){ Looper.prepare() }
		state = State.Downloading
		progress = 0

		// Asks the music service to refresh its notification so it reflects the new download
		// state.
		MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION", context)

		downloadJob = GlobalScope.launch {
			val req = request(requestPath)
			val responsePOST = req.post()

			// The download only proceeds when the POST returned data and no error; anything else
			// counts as a failure.
			if (responsePOST.data != null && responsePOST.error == null) {
				responsePOST.data!!.let {
					val key = it.getStringOrNull("key")
					// The key is stored under the pk string in DOWNLOADED_SONGS_KEYS; when it is
					// missing nothing is stored, but the download still goes ahead.
					if(key != null) {
						val editor = sharedPreference(Preference.DOWNLOADED_SONGS_KEYS).edit()
						editor.putString(pk.toString(), key)
						editor.commit()
						editor.apply()
					}
					// The download path is the response's url field with a fixed query suffix
					// appended, and the key from the same response is passed alongside it.
					val path = it.optString("url") + "?k=<key>"
					val privateKey = it.optString("key")

					val req2 = request(path, privateKey)
					// The callback reports a fraction, e.g. 0.42 becomes progress 42.
					val responseDownload = req2.download(file) { progress ->
						this@DownloadSong.progress = (progress * 100).toInt()
						Log.v(TAG, "$pk Download song progress: $progress") }

					if (responseDownload.error == null) onSucceed() else onFailed()
				}
			} else {
				onFailed()
			}
		}
	}

	/**
	 * Runs on the coroutine thread; the notification changes are sent to the UI thread.
	 */
	internal fun onSucceed() {
		Log.i(TAG, "Song downloaded succesfully")
		state = State.Finished
		buildDownloadCompleteNotification()
		updateDatabaseAndListviews()

		// pk is copied into a local val before the repository updates are launched.
		GlobalScope.launch {
			val pk = pk
			get<SongRepo>().apply {
				updateSongExpiration(pk)
				updateLockDate(pk)
			}
		}
	}

	/**
	 * Setting Stopped ends the progress loop. The partial file is removed, and the service drops
	 * this download by pk and refreshes song type and sync icon in its lists.
	 */
	internal fun onFailed() {
		Log.e(TAG, "Song downloaded failed")
		state = State.Stopped

		if (file.exists()) file.delete()

		context.runOnUiThread { downloadingNotification.onError().publish() }
		MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION", context)
		context.cancelDownload(pk)
		context.notifyDataChanged(songTypeAtributes = true, imageViewAtributes = true, playingSongAtributes = false, pathAtributes = false)
	}

	/**
	 * Setting Cancelled ends the progress loop. Job.cancel only stops the coroutine where it
	 * checks for cancellation.
	 */
	fun cancelDownload() {
		Log.i(TAG, "Downloading song canceled (url: ${requestPath.path})")
		state = State.Cancelled
		downloadJob?.cancel()
		if (downloadJob == null) Log.d(TAG, "Cancel download test: sync request IS NULL") else Log.d(TAG, "Cancel download test: sync request IS NOOOOOOOT NULL")
		downloadingNotification.cancel()
		MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION", context)
		if (file.exists()) {
			Log.d(TAG, "Created file deleted"); file.delete()
		} else {
			Log.e(TAG, "Created file could not be deleteLegacy. It can appear as a downloaded song next time you open the app!!")
		}
	}

	private fun buildDownloadProgressNotification() {
		Log.v(TAG, "buildDownloadProgressNotification")
		context.runOnUiThread { downloadingNotification = DownloadingNotification(context).build(title, cover_url)
				.publish() as DownloadingNotification }
		startUpdateProgres()
	}

	/**
	 * Each call removes the pending runnable and schedules a new one on a Handler bound to the
	 * current thread's Looper. The runnable calls this method again, so at most one update is
	 * pending while the download is active.
	 */
	internal fun startUpdateProgres() {
		handler?.removeCallbacks(runnable)
		handler = Handler()
		runnable = Runnable {
			if (state == State.Waiting || state == State.Downloading) {
				context.runOnUiThread { downloadingNotification.updateProgress(progress).publish() }
				startUpdateProgres()
			}
		}
		handler?.postDelayed(runnable, delay)
	}

	private fun buildDownloadCompleteNotification() { Log.d(TAG, "buildDownloadCompleteNotification")
		context.runOnUiThread { downloadingNotification.onCompletion().publish() }
	}

	private fun updateDatabaseAndListviews() {
		Log.d(TAG, "updateDatabaseAndListviews")
		MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION", context)

		// If the download was cancelled before this point, cleanup runs instead of saving.
		if (state == State.Cancelled) {
			Log.v(TAG, "Song canceled")
			cancelDownload()
		} else {
			state = State.Finished
			Log.v(TAG, "Song downloaded")

			val SYNCED_SONGS = getSyncedSongs(context)
			val UNSYNCED_SONGS = getUnsyncedSongs(context)

			// After these steps pk appears once in the synced list and not in the unsynced one,
			// and both lists are saved synchronously.
			if (!SYNCED_SONGS.contains(pk)) {
				SYNCED_SONGS.add(pk)
			}
			if (UNSYNCED_SONGS.contains(pk)) {
				UNSYNCED_SONGS.remove(pk)
			}

			saveArrayListToSharedPreferencesSynchronous(SYNCED_SONGS, getSharedPreferencesSyncedSongs(context))
			saveArrayListToSharedPreferencesSynchronous(UNSYNCED_SONGS, getSharedPreferencesUnsyncedSongs(context))

			try {
				context.setSongFinished(pk)
				Log.d(TAG, "Saving song to shared preferences: " + jsonObject.toString())
				val songAbsolutePath = getSongsAbsolutePath(context) + "/" + pk + ".mp3"
				jsonObject.put("path", songAbsolutePath)
				val c = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
				jsonObject.put("downloaded_date", Utils.convertMillisToString(c.timeInMillis))
				jsonObject.put("dur", Utils.getDurationFromAudioFile(context, songAbsolutePath))

				// Type 1 or 2 becomes 3 and is stored in the DownSync preferences; type 4 becomes
				// 5 and goes to UploSync; both use keys like "pk17". getInt throws JSONException
				// if songType is missing, which skips the rest of this block.
				if (jsonObject.getInt("songType") == 2 || jsonObject.getInt("songType") == 1) {
					jsonObject.put("songType", 3)
					Log.v(TAG, "Total size: ${getSharedPreferencesDownSync(context).all.size}")
					val prefsEditorAND = getSharedPreferencesDownSync(context).edit()
					prefsEditorAND.putString("pk" + Integer.toString(pk), jsonObject.toString())
					prefsEditorAND.commit()
					Log.v(TAG, "Song saved to sharedPreferencesDownSync, total size: ${getSharedPreferencesDownSync(context).all.size}")
				} else if (jsonObject.getInt("songType") == 4) {
					jsonObject.put("songType", 5)
					val prefsEditorANDUploSync = getSharedPreferencesUploSync(context).edit()
					prefsEditorANDUploSync.putString("pk" + Integer.toString(pk), jsonObject.toString())
					prefsEditorANDUploSync.commit()
					Log.v(TAG, "Song saved to sharedPreferencesUploSync")
				} else {
					Log.e(TAG, "A song in DownloadSong had to be a server song, download unsync or a upload unsync")
				}

				jsonObject.put("imageViewSync", R.drawable.ic_check)
			} catch (e: JSONException) {
				e.printStackTrace()
			}

			// The broadcast carries the JSON as it stands, including any edits made before a
			// JSONException.
			val s = jsonObject.toString()
			sendSimpleBroadcast("PROCESS_DOWNLOAD_SONG_FINISHED", "song", s)
			get<SongRepo>().updateSongType(pk)
		}
	}

	/**
	 * Sends a broadcast with the PROCESS_FILTER action in the default category, where the "action"
	 * extra names the process and key carries value.
	 */
	private fun sendSimpleBroadcast(process: String, key: String, value: String) {
		val i = Intent()
		i.action = "com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER"
		i.addCategory(Intent.CATEGORY_DEFAULT)
		i.putExtra("action", process)
		i.putExtra(key, value)
		context.sendBroadcast(i)
	}
}
