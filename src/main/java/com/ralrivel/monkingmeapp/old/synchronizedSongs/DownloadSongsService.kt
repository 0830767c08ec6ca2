/*
 * Runs song downloads as a started Android service, driven by intents whose "action" extra selects
 * adding, cancelling one, or cancelling all downloads. Each accepted song becomes a DownloadSong,
 * which starts at once if fewer than maxDownAtATime are running and otherwise waits in a FIFO
 * queue. Four lists share the state: every tracked DownloadSong, the pks of every tracked song
 * (saved to shared preferences after each change), the waiting queue, and the pks actually
 * running. Whenever a download finishes or is cancelled, the head of the queue is started, and
 * changes are announced by broadcast.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import trikita.log.Log

class DownloadSongsService : Service(), KoinComponent {
    /**
     * Every DownloadSong being tracked, running or queued; cancelDownload and removeSongByPk look
     * songs up here by pk.
     */
    lateinit var downloadSongArrayList:ArrayList<DownloadSong>
    /**
     * Pks of completed downloads; items are only appended, and cancelAll does not clear this list.
     */
    lateinit var finishedDownloads : ArrayList<Int>
    /**
     * Pks of all tracked songs, running or queued; this is the list saved to shared preferences
     * and the one used to reject duplicate requests.
     */
    lateinit var downloadingSongs: ArrayList<Int>
    lateinit var downloadingSongsQueue: ArrayList<DownloadSong>
    /**
     * Pks of downloads that have actually been started; its size is what is checked against
     * maxDownAtATime.
     */
    lateinit var realDownloadingSongs: ArrayList<Int>

    companion object {
        const val TAG = "PMM-DSS"
        // Name of the intent extra that carries the command; notifyDataChanged also uses it as a
        // key in its broadcast.
        const val ACTION = "action"
        const val ACTION_CANCEL_ALL = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_ALL"
        const val ACTION_CANCEL_DOWNLOAD = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_DOWNLOAD"
        const val ACTION_SYNCHRONIZE_SONG = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.SYNCHRONIZE_SONG"
        const val ACTION_DOWNLOAD_SONG = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DOWNLOAD_SONG"
        const val ACTION_DOWNLOAD_SONG_WITH_BANANAS = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DOWNLOAD_SONG_WITH_BANANAS"
        // Limit on concurrent downloads, for example five running songs send a sixth into
        // downloadingSongsQueue.
        const val maxDownAtATime = 5
    }

    ////////////////////////////////////////
    // ANDROID FUNCTIONS
    ////////////////////////////////////////
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "Creating Download Song Service")

        downloadSongArrayList = ArrayList()
        finishedDownloads = ArrayList()
        downloadingSongs = ArrayList()
        downloadingSongsQueue = ArrayList()
        realDownloadingSongs = ArrayList()
        // Saving the still-empty list clears any downloading pks left in shared preferences by an
        // earlier instance of the service.
        doAsync {
                SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(downloadingSongs, SynchronizedServiceStaticMethods.getSharedPreferencesDownloadingSongs(this@DownloadSongsService))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(intent != null && intent.hasExtra(ACTION)) {
            Log.i(TAG, "Download Songs service new intent received. Action is " + intent.getStringExtra(ACTION))
            when (intent.getStringExtra(ACTION)) {
                ACTION_DOWNLOAD_SONG -> addDownload(intent)
                ACTION_SYNCHRONIZE_SONG -> addDownload(intent)
                ACTION_DOWNLOAD_SONG_WITH_BANANAS -> addDownload(intent, true)
                ACTION_CANCEL_ALL -> cancelAll()
                // A missing "pk" extra gives -1, which cancels nothing unless a tracked song has
                // that pk.
                ACTION_CANCEL_DOWNLOAD -> cancelDownload(intent.getIntExtra("pk", -1))
                else -> Log.e(TAG, "ACTION not found ("+"Exists " + intent.getStringExtra("action")+"?)")
            }
        } else {
            Log.e(TAG,"Action to Download Song Service was null!")
        }
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing it, so tracked downloads are not resumed.
        return Service.START_NOT_STICKY
    }

    ////////////////////////////////////////
    // END ANDROID FUNCTIONS
    ////////////////////////////////////////

    ////////////////////////////////////////
    // ASYNCTASK LIST METHODS
    ////////////////////////////////////////

    /**
     * Cria uma asyncTask para download de uma song e adiciona ela na lista de downloads
     * @param intent song que será baixada
     */
    fun addDownload(intent: Intent, withBananas:Boolean = false) {
        try {
            // Malformed song JSON or a song without an integer "pk" throws JSONException, which is
            // caught below so the request is dropped without any change.
            val song = JSONObject(intent.getStringExtra("song"))
            val pk = song.getInt("pk")

            Log.d(TAG, "addDownload $pk")

            // The two placeholders are filled in order with the pk and the flag as text, "true" or
            // "false".
            val path = RequestPath("playback/v1/song/<key>/download/?with_bananas=<key>",pk.toString(),withBananas.toString())

            // Duplicate requests are refused while the pk is in downloadingSongs, whether that
            // song is running or only queued.
            if(!isSongDownloading(pk)) {
                // The song is registered in downloadSongArrayList and downloadingSongs whether it
                // starts now or is queued.
                val downloadSong = DownloadSong(this, path, song)
                if(realDownloadingSongs.size < maxDownAtATime){
                    downloadSong.startDownload()
                    realDownloadingSongs.add(pk)
                }else{
                    downloadingSongsQueue.add(downloadSong)
                }
                downloadSongArrayList.add(downloadSong)
                downloadingSongs.add(pk)
                doAsync {
                    SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(downloadingSongs, SynchronizedServiceStaticMethods.getSharedPreferencesDownloadingSongs(this@DownloadSongsService))
                }
                notifyDataChanged(songTypeAtributes = true, imageViewAtributes = true, playingSongAtributes = false, pathAtributes = false)
            } else {
                Toast.makeText(applicationContext, getString(R.string.songAlreadydownloading), Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun cancelDownload(pk: Int) {
        var downloadSongToRemove: DownloadSong? = null

        Log.d(TAG, "cancelDownload $pk")

        // Procura a classe que baixa esta musica
        for (downloadSong in downloadSongArrayList) {
            if (downloadSong.pk == pk) {
                Log.v(TAG, "DownloadSong finded")
                downloadSongToRemove = downloadSong
                break
            }
        }

        // Se achou, cancela o download e atualiza o tipo da song
        if (downloadSongToRemove != null) {
            downloadSongToRemove.cancelDownload()
            removeSongByPk(pk)
            // Cancelling a queued song leaves realDownloadingSongs unchanged, so with five running
            // nothing is promoted; cancelling a running one frees a slot for the queue head.
            if(realDownloadingSongs.size < maxDownAtATime && downloadingSongsQueue.size > 0) {
                downloadingSongsQueue[0].startDownload()
                realDownloadingSongs.add(downloadingSongsQueue[0].pk)
                downloadingSongsQueue.removeAt(0)
            }
            notifyDataChanged(songTypeAtributes = true, imageViewAtributes = true, playingSongAtributes = true, pathAtributes = true)
            // The stored song type is updated on a background thread after the broadcast has
            // already been sent.
            doAsync { get<SongRepo>().updateSongType(pk) }
        }
    }

    /**
     * Verifica se uma determinada musica da lista pk está na lista downloadingSongs
     */
    fun isSongDownloading(pk: Int): Boolean {
        return downloadingSongs.contains(pk)
    }

    /**
     * Remove uma musica das listas de downloads em progresso
     * @param pk musica que foi baixada
     */
    fun removeSongByPk(pk: Int) {
        // Cleans all four lists for one pk; if no DownloadSong has that pk, nothing is removed and
        // nothing is saved.
        var downloadSongToRemove: DownloadSong? = null
        // Remove a musica da lista de asyncTasks
        for (downloadSong in downloadSongArrayList) {

            if (downloadSong.pk == pk) {
                downloadSongToRemove = downloadSong
                break
            }
        }
        if (downloadSongToRemove != null) {
            downloadSongArrayList.remove(downloadSongToRemove)
            // The song may be in the queue or running, so it is removed from both lists; removing
            // an absent element does nothing.
            downloadingSongsQueue.remove(downloadSongToRemove)
            downloadingSongs.remove(pk)
            realDownloadingSongs.remove(pk)
            doAsync {
                SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(downloadingSongs, SynchronizedServiceStaticMethods.getSharedPreferencesDownloadingSongs(this@DownloadSongsService))
            }
        }
    }

    ////////////////////////////////////////
    // END ASYNCTASK LIST METHODS
    ////////////////////////////////////////


    ////////////////////////////////////////
    // DOWNLOAD SONG METHODS
    ////////////////////////////////////////

    /**
     * Marca que uma musica foi finalizada baixando, a salva numa lista e inicia o proximo download da fila
     */
    fun setSongFinished(pk: Int) {
        // removeSongByPk frees the running slot first, so the check below sees the lower count.
        removeSongByPk(pk)
        finishedDownloads.add(pk)

        val feedbackNotifier = get<FeedbackNotifier>()
        feedbackNotifier.emit(FeedbackEvent.SongDownloaded)

        // Example: five running and two queued; after this finish four run, the first queued song
        // starts, leaving five running and one queued.
        if(realDownloadingSongs.size < maxDownAtATime) {
            if(downloadingSongsQueue.size > 0) {
                downloadingSongsQueue[0].startDownload()
                realDownloadingSongs.add(downloadingSongsQueue[0].pk)
                downloadingSongsQueue.removeAt(0)
            }
        }
    }

    /**
     * Cancela todos os downloads e substitui as listas de downloads por listas vazias
     */
    fun cancelAll() {
        Log.d(TAG, "cancelAll")

        // The lists are replaced here, while cancelling runs on a background thread, so it may
        // complete after this method returns.
        val songsToCancel = downloadSongArrayList
        downloadSongArrayList = ArrayList()
        downloadingSongs = ArrayList()
        downloadingSongsQueue = ArrayList()
        realDownloadingSongs = ArrayList()
        doAsync {
            for (downloadSong in songsToCancel) {
                downloadSong.cancelDownload()
            }
            // This reads the downloadingSongs field when the block runs, so it saves whatever that
            // list holds then, normally the empty list set above.
            SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(downloadingSongs, SynchronizedServiceStaticMethods.getSharedPreferencesDownloadingSongs(this@DownloadSongsService))
        }
        notifyDataChanged(songTypeAtributes = true, imageViewAtributes = true, playingSongAtributes = true, pathAtributes = true)
    }

    /**
     * Sends an implicit broadcast with the given action and the default category; the four flags
     * go in as boolean extras so receivers can tell which song attributes changed.
     */
    fun notifyDataChanged(songTypeAtributes:Boolean, imageViewAtributes:Boolean, playingSongAtributes:Boolean, pathAtributes:Boolean) {
        val intent = Intent()
        intent.action = "com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(ACTION, "PROCESS_NOTIFY_DATA_CHANGED")
        intent.putExtra("songTypeAtributes", songTypeAtributes)
        intent.putExtra("imageViewAtributes", imageViewAtributes)
        intent.putExtra("playingSongAtributes", playingSongAtributes)
        intent.putExtra("pathAtributes", pathAtributes)
        sendBroadcast(intent)
    }

    ////////////////////////////////////////
    // END DOWNLOAD SONG METHODS
    ////////////////////////////////////////

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "Destroying Download Song Service")
        // cancelAll empties the lists and saves the empty downloading list.
        cancelAll()
        Log.d(TAG, "Download Song Service destroyed")
    }

    /**
     * Returning null means the service cannot be bound and is controlled only through start
     * intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
