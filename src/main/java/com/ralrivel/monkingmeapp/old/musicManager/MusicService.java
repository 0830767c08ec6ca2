/*
 * Runs the music player as an Android service that owns an ExoPlayer wrapper, the song lists,
 * audio focus, a Wi-Fi lock and the media notification. Callers start it with startWithCommand,
 * and onStartCommand routes each intent action to a process* method; bound clients reach it
 * through LocalBinder and register ServiceCallbacks so it can refresh the main activity. A song
 * starts in playNextSong, which takes the head of the queue, the current list or a fetched advert,
 * sets the player's data source and waits for onPrepared to start playback. A 300 ms tick started
 * in onCreate counts streamed milliseconds, which drive the listened-time reports and decide when
 * an advert is fetched and inserted. Shuffle and looping state live in SharedPreferences and
 * decide how the lists are built and advanced.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.NotificationTarget;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.common.enums.RewardActionType;
import com.ralrivel.monkingmeapp.model.old.UserModel;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.ServiceCallbacks;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongListViewStaticMethods;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods;
import com.ralrivel.monkingmeapp.repo.old.RewardRepository;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * The player reports preparation, completion, errors and seeks through the listener methods below,
 * and AudioFocusHelper reports focus changes through the MusicFocusable methods; each of these
 * feeds the state held in mState.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class MusicService extends MusicServiceKt implements
        MyExoPlayer.OnCompletionListener, MyExoPlayer.OnPreparedListener,
        MyExoPlayer.OnErrorListener, MyExoPlayer.OnSeekListener, MusicFocusable {

    /**
     * Read in playNextSong for the advert threshold and in shouldShowRewardedVideo for whether the
     * streaming video ad is enabled.
     */
    @Inject FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Created in onCreate; playNextSong acquires it only for http or https sources, and it is
     * released by relaxResources or when a local song follows.
     */
    WifiManager.WifiLock mWifiLock;
    @Inject RewardRepository rewardRepository;
    @Inject UserRepositoryLegacy userRepositoryLegacy;
    @Inject public NetworkUtil networkUtil;
    @Inject UserStatusRepository userStatusRepository;
    private AudioManager mAudioManager;
    private ServiceCallbacks serviceCallbacks; //Reference to the running activity
    // our media player
    private MyExoPlayer mPlayer = null;
    /**
     * Requests and abandons audio focus for this service, and its callbacks land in
     * onGainedAudioFocus and onLostAudioFocus. It stays null only when the SDK check in onCreate
     * fails, and focus is then treated as always held.
     */
    AudioFocusHelper mAudioFocusHelper = null;
    // service status
    public enum State {
        Stopped,    // media player is stopped and not prepared to play
        Preparing,  // media player is preparing...
        Playing,    // playback active (media player ready!). (but the media player may actually be
        // paused in this state if we don't have audio focus. But we stay in this state
        // so that we know we have to resume playback once we get focus back)
        Paused,     // playback paused (media player ready!)
    }

    /**
     * Set by this service rather than read from the player: playNextSong sets Preparing once a
     * source is set, onPrepared sets Playing, and the pause, stop and error paths set Paused or
     * Stopped. Most request handlers check it before touching mPlayer.
     */
    public State mState = State.Stopped;

    // Do we have audio focus?
    public enum AudioFocus {
        NoFocusNoDuck,    // we don't have audio focus, and can't duck
        NoFocusCanDuck,   // we don't have focus, but can play at a low volume
        // ("ducking")
        Focused           // we have full audio focus
    }

    /**
     * Starts without focus; tryToGetAudioFocus and the focus callbacks change it, and
     * configAndStartMediaPlayer reads it to choose between pausing, ducking and full volume.
     */
    public AudioFocus mAudioFocus = AudioFocus.NoFocusNoDuck;

    // song data
    private String mSongTitle = "";
    /**
     * Text shown in the notification; filled by setNewTitleAuthor and emptied when relaxResources
     * releases the player.
     */
    private String mSongAuthors = "";
    private String mSongCover = "";


    /**
     * Created while the service is constructed, so it posts to the main thread; it runs the 300 ms
     * progress tick from updateMusicTime.
     */
    private Handler myHandler = new Handler();

    /**
     * True only when the current source path starts with http: or https:, which decides whether
     * playNextSong holds the Wi-Fi lock.
     */
    boolean mIsStreaming = false;
    /**
     * Volume used by configAndStartMediaPlayer while focus is lost but ducking is allowed, against
     * 1.0 with full focus.
     */
    public final float DUCK_VOLUME = 0.1f;
    /**
     * True while playingSong was taken from queueSongsList; skip and previous then drop that queue
     * head instead of moving through currentlyPlayingSongsList.
     */
    private Boolean isQueuePlaying = false;

    private boolean currentVersionSupportBigNotification = false;
    private boolean currentVersionSupportLockScreenControls = false;

    /* custom notification*/
    private NotificationTarget notificationTarget;
    Notification mNotification = null;
    private static final String NOTIFICATION_CHANNEL_ID = "music_player_notification_channel";
    /** The new player's notification (com.ralrivel.audioplayback) takes id 1. */
    private static final int NOTIFICATION_ID = 2;
    /**
     * Counts failed attempts to get a playable source. processListRequest resets it, and once it
     * passes the size of the list being played, playNextSong shows a toast and stops routing the
     * failure to onError.
     */
    int songsTried = 0;
    private int songDuration = 0;
    private int actualVolumeLevel;

    /**
     * Moves from Nothing to DoingRequest when the tick asks the server for an advert, to
     * AdvertReady once joAdvert is filled, and back to Nothing when playNextSong inserts the
     * advert.
     */
    public AdvertState advertState = AdvertState.Nothing;
    /**
     * Counts list requests that met the rewarded-video conditions: 0 before the first, 1 after it,
     * 2 once the video was chosen. showRewardedVideo can set it back to 0.
     */
    private Integer mediaSessionCounter = 0;


    /**
     * Makes sure the media player exists and has been reset. This will create the media player
     * if needed, or reset the existing media player if one already exists.
     */
    void createMediaPlayerIfNeeded() {
        if (mPlayer == null) {
            // Listeners are attached only when the player is created; the reset branch keeps the
            // same instance, so they stay attached for its whole life.
            mPlayer = new MyExoPlayer(this);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnSeekListener(this);
        } else
            mPlayer.reset();
    }

    private SharedPreferences sharedPreferences; // This SharedPreferences handle not only with if shuffle is selected or not but with loop too
    /**
     * Set to false by processSkipRequest when, in loop-all, it has already appended the current
     * head before jumping to the queue. The next skip then drops the head without appending it a
     * second time and sets the flag back to true.
     */
    private Boolean addLastSong = true;

    /**
     * Songs added with addToCue or addSongNext; its head plays before the current list.
     * processListRequest replaces it with an empty list.
     */
    private ArrayList<JSONObject> queueSongsList;
    /**
     * A permutation of songsList built by shuffleSongsList, with the chosen song first or last;
     * used as the source order while isShuffle is set.
     */
    private ArrayList<JSONObject> shuffleSongsList;
    /**
     * Songs in play order with the current song at index 0. prepareSongsList rebuilds it from
     * songsList or shuffleSongsList, and skip and previous rotate, trim or pad it according to
     * loopingState. Its entries are the same object references as in the source lists, which the
     * identity (==) searches below depend on.
     */
    private ArrayList<JSONObject> currentlyPlayingSongsList;
    /**
     * Source order of the loaded list, as read from MusicManagerStorageUtil; putSongOnPosition
     * reorders it and deleteSongFromList removes from it.
     */
    private ArrayList<JSONObject> songsList;

    /**
     * Null unless lock-screen controls are supported. It is registered with the AudioManager in
     * onCreate, unregistered in onDestroy, and told the play, pause and stop states as they
     * change.
     */
    private RemoteControlClientCompat remoteControlClientCompat;

    /* Advertisement */
    private static int PLAYED_STREAMING_FOR_AD = 20 * 1000 * 60;
    /**
     * Milliseconds of counted streaming since the last advert, kept across service restarts in the
     * "playedStreaming" preferences. PLAYED_STREAMING_FOR_AD starts at 20 minutes, 1,200,000 ms,
     * and playNextSong overwrites it from remote config; the advert is requested at half of it and
     * inserted once this count reaches it.
     */
    private int playedStreaming = 0;
    /**
     * Milliseconds of counted streaming for the current song only; playNextSong zeroes it and the
     * tick reports it in whole seconds.
     */
    private int playedStreamingForThisSong = 0;
    /**
     * Player position at the previous tick, so each tick adds only the difference. playNextSong
     * zeroes it and onSeek moves it, so a seek is not counted as listening.
     */
    private int lastCurrentPosition = 0;
    /**
     * The advert fetched by the tick, marked with isAdvert and given a cover_img copied from img
     * so it plays and displays like a song.
     */
    private JSONObject joAdvert;

    private PostRequest postRequestPercentage = null;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Creating music service");
        // Injection runs first, so the fields marked @Inject are set before playNextSong or the
        // reward checks read them.
        AndroidInjection.inject(this);
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");

        // Do "is ... selected toggles"
        sharedPreferences = getSharedPreferences("MusicPlayer_Toggles_Status", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Defaults are written only when missing, so the user's shuffle and loop choices survive
        // restarts; loopingState 1 is also the fallback in every getInt below.
        if(!sharedPreferences.contains("isShuffle")){
            editor.putBoolean("isShuffle", false);
        }
        if(!sharedPreferences.contains("loopingState")) {
            editor.putInt("loopingState", 1);
        }
        editor.apply();

        SharedPreferences prefs = getSharedPreferences("playedStreaming", Context.MODE_PRIVATE);
        // Restores the streaming count saved in onDestroy, so advert timing carries over between
        // service lifetimes.
        playedStreaming = prefs.getInt("playedStreaming", 0);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //Use the audio focus helper if sdk is 8 or higher
        if (Build.VERSION.SDK_INT >= 8)
            mAudioFocusHelper = new AudioFocusHelper(getApplicationContext(), this);
        else
            mAudioFocus = AudioFocus.Focused; // no focus feature, so we always "have" audio focus
        // Starts the repeating progress tick now; it keeps running until onDestroy removes the
        // callback.
        updateMusicTime(false);
        currentVersionSupportBigNotification = currentVersionSupportBigNotification();
        currentVersionSupportLockScreenControls = currentVersionSupportLockScreenControls();
        // The broadcast PendingIntent carries ACTION_MEDIA_BUTTON limited to this package, so
        // lock-screen button presses come back to the app.
        if (currentVersionSupportLockScreenControls) {
            remoteControlClientCompat = new RemoteControlClientCompat(PendingIntent.getBroadcast(this, 0,
                    new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE));
            mAudioManager.registerRemoteControlClient(remoteControlClientCompat.getActualRemoteControlClient());
        }
        advertState = AdvertState.Nothing;
    }

    public Handler getHandler() {
        return myHandler;
    }

    private Runnable updateMusicTimeCallback;
    /**
     * Handed out so callers can remove or repost the same progress tick on getHandler.
     */
    public Runnable getUpdateMusicTimeCallback(){
        return updateMusicTimeCallback;
    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    public int getActualVolumeLevel() {
        return actualVolumeLevel;
    }

    public void setActualVolumeLevel(int actualVolumeLevel) {
        this.actualVolumeLevel = actualVolumeLevel;
    }

    private static String TAG = "PMM-MS";
    // Intent actions handled by this service
    public static final String ACTION_DOWNLOAD = "com.ralrivel.monkingmeapp.old.musicManager.action.DOWNLOAD";
    public static final String ACTION_LIKE = "com.ralrivel.monkingmeapp.old.musicManager.action.LIKE";
    public static final String ACTION_LIST = "com.ralrivel.monkingmeapp.old.musicManager.action.LIST";
    public static final String ACTION_PAUSE = "com.ralrivel.monkingmeapp.old.musicManager.action.PAUSE";
    public static final String ACTION_PLAY = "com.ralrivel.monkingmeapp.old.musicManager.action.PLAY";
    public static final String ACTION_PREVIOUS = "com.ralrivel.monkingmeapp.old.musicManager.action.PREVIOUS";
    public static final String ACTION_SKIP = "com.ralrivel.monkingmeapp.old.musicManager.action.SKIP";
    public static final String ACTION_SONG_RECOMEND = "com.ralrivel.monkingmeapp.old.musicManager.action.SONG_RECOMEND";
    public static final String ACTION_STOP = "com.ralrivel.monkingmeapp.old.musicManager.action.STOP";
    public static final String ACTION_TOGGLE_PLAYBACK = "com.ralrivel.monkingmeapp.old.musicManager.action.TOGGLE_PLAYBACK";
    public static final String ACTION_UPDATE_NOTIFICATION = "com.ralrivel.monkingmeapp.old.musicManager.action.UPDATE_NOTIFICATION";
    private final IBinder binder=new LocalBinder();

    private final int PREV_SONG_THRESHOLH = 5;

    /**
     * Returns null and starts nothing when there is no context, or when no song is playing unless
     * the action loads a list; otherwise it copies each extra into the intent and returns it. On
     * Android O and later the actions in foregroundActions go through startForegroundService, and
     * the service answers with startForeground inside CustomNotification.
     */
    public static Intent startWithCommand(String actionTag, Context activityContext, HashMap<String, String> extras) {
        if (activityContext != null && (playingSong != null || actionTag.equals(ACTION_LIST)||actionTag.equals(ACTION_SONG_RECOMEND))) { // Avoid running this method when playing song is null
            // Old vesion of startService would suffice most requests, however, for onBackground services was needed this new one
            Intent startIntent = new Intent(actionTag, null, activityContext, MusicService.class);
            for(String key : extras.keySet()){
                String value = extras.get(key);
                startIntent.putExtra(key, value);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundActions.contains(actionTag)) {
                activityContext.startForegroundService(startIntent);
            } else {
                activityContext.startService(startIntent);
            }
            return startIntent;
        }
        return null;
    }

    public static Intent startWithCommand(String actionTag, Context activityContext) {
        return startWithCommand(actionTag, activityContext, new HashMap<>());
    }

    /**
     * Each action listed here gets a CustomNotification call in onStartCommand before its handler
     * runs, and that call makes the startForeground a foreground start requires.
     */
    private static List<String> foregroundActions = Arrays.asList(ACTION_TOGGLE_PLAYBACK, ACTION_PLAY, ACTION_PAUSE, ACTION_SKIP, ACTION_PREVIOUS, ACTION_LIST, ACTION_UPDATE_NOTIFICATION);

    /**
     * Handles one action per start command. The notification is rebuilt before the handler runs,
     * and handlers that change state rebuild it again where needed; a null or unknown action is
     * only logged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startID) {
        if (intent != null && intent.getAction() != null) {
            Log.i(TAG, "Music Service new intent received. Action is " + intent.getAction());
            switch (intent.getAction()) {
                case ACTION_TOGGLE_PLAYBACK:
                    CustomNotification();
                    processTogglePlaybackRequest();
                    break;
                case ACTION_PLAY:
                    CustomNotification();
                    processPlayRequest();
                    break;
                case ACTION_PAUSE:
                    CustomNotification();
                    processPauseRequest();
                    break;
                case ACTION_SKIP:
                    CustomNotification();
                    processSkipRequest(false);
                    break;
                case ACTION_PREVIOUS:
                    CustomNotification();
                    processPreviousRequest();
                    break;
                case ACTION_STOP:
                    processStopRequest();
                    break;
                case ACTION_LIST:
                    CustomNotification();
                    processListRequest();
                    break;
                case ACTION_UPDATE_NOTIFICATION:
                    CustomNotification();
                    break;
                case ACTION_LIKE:
                    processLikeRequest();
                    break;
                case ACTION_DOWNLOAD:
                    processDownloadRequest();
                    break;
                case ACTION_SONG_RECOMEND:
                    processSongAndRecommend(intent);
                    break;
                default:
                    Log.e(TAG, "ACTION not found (Exists " + intent.getAction() + "?)");
            }
        } else {
            Log.e(TAG, "Action to Music Service was null!");
        }

        // START_NOT_STICKY: if the process is killed, Android does not recreate the service until
        // another command starts it.
        return START_NOT_STICKY;
    }

    /**
     * ACTIONS RELATED METHODS
     */

    void processTogglePlaybackRequest() {
        // Stopped also goes to processPlayRequest, which from Stopped only requests audio focus
        // and marks the remote control as playing; starting a new song takes ACTION_LIST.
        if (mState == State.Paused || mState == State.Stopped) {
            processPlayRequest();
        } else {
            processPauseRequest();
        }
        // After a play or pause the button image is refreshed; a stop leaves the UI to
        // processStopRequest.
        if(mState != State.Stopped){
            updateMediaPlayerPlayPause();
        }
    }

    /**
     * Focus is requested first, so configAndStartMediaPlayer sees the new focus state. Only a
     * paused player resumes; Preparing is left alone because onPrepared starts playback itself.
     */
    void processPlayRequest() {
        tryToGetAudioFocus();
        if (mState == State.Paused) {
            mState = State.Playing;
            configAndStartMediaPlayer();
        }
        if (remoteControlClientCompat != null) {
            remoteControlClientCompat.setPlaybackState(RemoteControlClientCompat.PLAYSTATE_PLAYING);
        }
    }

    /**
     * Only a Playing player is paused; a Preparing one carries on and starts once onPrepared runs.
     */
    void processPauseRequest() {
        if (mState == State.Playing) {
            // Pause media player
            mState = State.Paused;
            mPlayer.pause();
            updateMediaPlayerPlayPause();
            CustomNotification();
        }

        if (remoteControlClientCompat != null && currentVersionSupportLockScreenControls) {
            remoteControlClientCompat.setPlaybackState(RemoteControlClientCompat.PLAYSTATE_PAUSED);
        }
    }


    /**
     * True only when the playing song carries an isAdvert flag set to true, as the advert built by
     * the tick does.
     */
    public boolean isAdvert() {
        return getPlayingSong() != null && getPlayingSong().has("isAdvert") && getPlayingSong().optBoolean("isAdvert");
    }

    /**
     * Ignored while an advert plays and when nothing is loaded. Going back either restarts the
     * current head or puts the previous song at the head of the list, then plays that head.
     */
    void processPreviousRequest() {
        Log.d(TAG, "processPreviousRequest");
        if (mState == State.Playing || mState == State.Paused || mState == State.Preparing) {
            if(!isAdvert()) {
                tryToGetAudioFocus();
                // Past PREV_SONG_THRESHOLH, 5 seconds, playNextSong(false) plays the head it picks
                // without any list being changed, so a song taken from that head starts over. At 5
                // seconds or less the code moves to the previous song.
                long actualSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayer.getCurrentPosition());
                if (actualSeconds > PREV_SONG_THRESHOLH) {
                    playNextSong(false);
                } else {
                    // A queued song is dropped from the queue, and playNextSong(true) then passes
                    // over the queue, so the current list's head plays again.
                    if (isQueuePlaying) {
                        queueSongsList.remove(0);
                    }
                    if (isQueuePlaying) {
                        playNextSong(true);
                    } else {
                        // By loop mode: 0 puts the song before the head in the source order at the
                        // front and stops when the head is the first song, 1 moves the last song
                        // to the front, and 2 keeps the single song repeated.
                        switch (sharedPreferences.getInt("loopingState", 1)){
                            case 0:
                                if(addPreviousSongToCurrentlyPlayingSongList()) {
                                    playNextSong(true);
                                } else {
                                    processStopRequest();
                                }
                                break;
                            case 1:
                                // Reverse rotation for loop-all: [A, B, C] becomes [C, A, B], and
                                // C plays.
                                currentlyPlayingSongsList.add(0, currentlyPlayingSongsList.get(currentlyPlayingSongsList.size() - 1));
                                currentlyPlayingSongsList.remove(currentlyPlayingSongsList.size() - 1);
                                playNextSong(true);
                                break;
                            case 2:
                                // Reset one song loop
                                if(currentlyPlayingSongsList.size() < 15){
                                    // Tops up the repeated list with copies of its head, so
                                    // loop-one still has songs to move through.
                                    for (int i = 0; i < 15 - currentlyPlayingSongsList.size(); i++) {
                                        currentlyPlayingSongsList.add(currentlyPlayingSongsList.get(0));
                                    }
                                }
                                playNextSong(true);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the current head in the source order in use, shuffled or not, by object identity, then
     * inserts the song before it at the front of currentlyPlayingSongsList. Returns false when the
     * head is already the first song, so the caller stops instead.
     */
    private Boolean addPreviousSongToCurrentlyPlayingSongList() {
        ArrayList<JSONObject> songsListHelper;
        if(sharedPreferences.getBoolean("isShuffle", false)){
            songsListHelper = shuffleSongsList;
        } else {
            songsListHelper = this.songsList;
        }
        if(currentlyPlayingSongsList.get(0) == songsListHelper.get(0)) { // Current song is first song
            return false;
        }
        int actualSongIndex = -1;
        for (int i = 0; i < songsListHelper.size(); i++) {
            if(songsListHelper.get(i) == currentlyPlayingSongsList.get(0)) {
                actualSongIndex = i;
                break;
            }
        }
        currentlyPlayingSongsList.add(0, songsListHelper.get(actualSongIndex-1));
        return true;
    }

    /**
     * forcePlay is true from onCompletion, which lets a finished advert move on, while a user skip
     * during an advert is ignored. An advert is never stored in the lists, so afterwards
     * playNextSong(false) continues with the queue head or the current list head.
     */
    void processSkipRequest(boolean forcePlay) {
        Log.d(TAG, "processSkipRequest");
        if ((mState == State.Playing || mState == State.Paused || mState == State.Preparing) && (!isAdvert() || forcePlay)) {
            tryToGetAudioFocus();
            if(isAdvert()) {
                playNextSong(false);
            } else {
                if (isQueuePlaying) {
                    // The finished queue song leaves the queue before the next song is chosen.
                    queueSongsList.remove(0);
                }
                //If there is any song in the queue, play it, otherwise go for the next song of the current list
                if (queueSongsList == null || queueSongsList.size() <= 0 ) {
                    // With an empty queue the current list advances by loop mode: 0 drops the head
                    // and stops after the last song, 1 rotates the head to the tail, and 2 pads
                    // the repeated song and plays it again.
                    switch (sharedPreferences.getInt("loopingState", 1)){
                        case 0:
                            currentlyPlayingSongsList.remove(0);
                            if(currentlyPlayingSongsList.size() > 0) {
                                playNextSong(false);
                            } else {
                                processStopRequest();
                            }
                            break;
                        case 1:
                            JSONObject actualSong = currentlyPlayingSongsList.get(0);
                            currentlyPlayingSongsList.remove(0);
                            // Example in loop-all with list [A, B, C] and queue [Q]: the skip from
                            // A appends A, giving [A, B, C, A], clears addLastSong and plays Q.
                            // The skip from Q removes Q, then removes the head A to leave [B, C,
                            // A] without appending A again, and plays B.
                            if(addLastSong){
                                currentlyPlayingSongsList.add(actualSong);
                            } else {
                                addLastSong = true;
                            }
                            playNextSong(false);
                            break;
                        case 2:
                            // Reset one song loop
                            resetOneSongLoop();
                            playNextSong(false);
                            break;
                    }
                } else {
                    // When the list jumps into the queue in loop-all, the current head is copied
                    // to the tail now, because the next skip out of the queue drops it from the
                    // head.
                    if(sharedPreferences.getInt("loopingState", 1) == 1 && !isQueuePlaying()) { // Case next is queue song
                        currentlyPlayingSongsList.add(currentlyPlayingSongsList.get(0));
                        addLastSong = false;
                    }
                    playNextSong(false);
                }
            }
        }
    }

    /**
     * Pads currentlyPlayingSongsList with copies of its head while it is shorter than 16, so
     * loop-one keeps a run of the same song ahead of the player.
     */
    private void resetOneSongLoop() {
        if(currentlyPlayingSongsList.size() < 16){
            for (int i = 0; i < 16 - currentlyPlayingSongsList.size(); i++) {
                currentlyPlayingSongsList.add(currentlyPlayingSongsList.get(0));
            }
        }
    }

    /**
     * The public stop always forces, whatever the state.
     */
    public void processStopRequest() {
        processStopRequest(true);
    }

    /**
     * Stopping releases the player, focus, Wi-Fi lock and notification, ends the service with
     * stopSelf, and tells the activity to refresh and unbind. Without force it acts only from
     * Playing or Paused.
     */
    void processStopRequest(boolean force) {
        Log.d(TAG, "processStopRequest with force " + force);
        if (mState == State.Playing || mState == State.Paused || force) {
            mState = State.Stopped;

            // let go of all resources...
            relaxResources(true);
            giveUpAudioFocus();
            if (remoteControlClientCompat != null) {
                remoteControlClientCompat.setPlaybackState(RemoteControlClientCompat.PLAYSTATE_STOPPED);
            }

            // service is no longer necessary. Will be started again if needed.
            stopSelf();

            // important; notify the activity so it can disable UI
            if (serviceCallbacks != null) {
                // The activity is told last, after the player is gone, so its refresh sees the
                // stopped state before it drops its binding.
                serviceCallbacks.getMainActivity().notifyDataChanged(false, false, true, false);
                serviceCallbacks.getMainActivity().unbindMusicPlayerService();
            } else {
                Log.e(TAG, "serviceCallbacks is null in line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
            }


        }
    }

    /**
     * With releaseMediaPlayer, the player is released and nulled, the text is cleared and the
     * notification removed, and updateMediaPlayerUI hides the panel because mPlayer is null.
     * Without it, as playNextSong does between songs, the player is kept and the notification
     * stays but leaves the foreground.
     */
    void relaxResources(boolean releaseMediaPlayer) {
        // stop and release the media player, if it's available
        if (releaseMediaPlayer && mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
            mSongAuthors = "";
            mSongTitle = "";
            updateMediaPlayerUI();
            /* Close custom Notification */
            stopForeground(true);

        } else {
            stopForeground(false);
        }

        // we can also release the Wifi lock, if we're holding it
        if (mWifiLock.isHeld()){
            // The Wi-Fi lock is released in both cases; playNextSong takes it again for a streamed
            // song.
            mWifiLock.release();
        }
    }

    /**
     * Focus is marked lost only when the helper reports that abandoning it worked.
     */
    void giveUpAudioFocus() {
        if (mAudioFocus == AudioFocus.Focused && mAudioFocusHelper != null &&
                mAudioFocusHelper.abandonFocus())
            mAudioFocus = AudioFocus.NoFocusNoDuck;
    }

    /**
     * Called after preparation, on resume and on each focus change, so the player may already be
     * playing: start is called only when it is not, and the song's pk or mid is logged only at
     * that start.
     */
    void configAndStartMediaPlayer() {
        if (mAudioFocus == AudioFocus.NoFocusNoDuck) {
            // If we don't have audio focus and can't duck, we have to pause, even if mState
            // is State.Playing. But we stay in the Playing state so that we know we have to resume
            // playback once we get the focus back.
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                if (currentVersionSupportLockScreenControls)
                    remoteControlClientCompat.setPlaybackState(RemoteControlClientCompat.PLAYSTATE_PAUSED);

            }

            return;
        }
        if (mAudioFocus == AudioFocus.NoFocusCanDuck)
            mPlayer.setVolume(DUCK_VOLUME); // we'll be relatively quiet
        else
            mPlayer.setVolume(1.0f); // we can be loud

        if (!mPlayer.isPlaying()) {
            mPlayer.start();
            try {
                if(getPlayingSong().has("pk")){
                    Log.i(TAG, "Media player start playing with pk song: " +  getPlayingSong().getInt("pk"));
                }
                if (getPlayingSong().has("mid")){
                    Log.i(TAG, "Media player start playing with mid song: " +  getPlayingSong().getInt("mid"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (currentVersionSupportLockScreenControls)
                remoteControlClientCompat.setPlaybackState(RemoteControlClientCompat.PLAYSTATE_PLAYING);

        }
        // The panel and play button are refreshed in every focus case except the no-focus pause,
        // which returns early.
        updateMediaPlayerUI();
        updateMediaPlayerPlayPause();
    }

    /**
     * Button/action related events
     */

    void processListRequest() {
        // Load the stored songs list, start playing the selected song and keep the rest
        AsyncTask.execute(() -> {
            // Storage reads and the rewarded-video check, which queries the reward repository, run
            // on a background thread; list setup and playback are posted back to the main thread,
            // where the player and UI are used.
            MusicManagerStorageUtil storage = new MusicManagerStorageUtil(getApplicationContext());
            JSONArray currentPlayingSongsList = storage.loadAudio();
            int indexAux = storage.loadAudioIndex();
            Boolean shouldShowRewardedVideo = false;
            try {
                // The check looks at the song at the stored index, which is the one about to play.
                shouldShowRewardedVideo = shouldShowRewardedVideo(currentPlayingSongsList.getJSONObject(indexAux));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final int index = indexAux;
            Boolean finalShouldShowRewardedVideo = shouldShowRewardedVideo;
            new Handler(Looper.getMainLooper()).post(() -> {
                int actualIndex = index;
                if (finalShouldShowRewardedVideo) {
                    showRewardedVideo();
                } else {
                    Log.d(TAG, "processListRequest");
                    // A list request replaces songsList, empties the queue and resets songsTried,
                    // so nothing queued earlier survives it.
                    songsList = new ArrayList<>();
                    queueSongsList = new ArrayList<>();
                    songsTried = 0;
                    for (int i = 0; i < currentPlayingSongsList.length(); i++) {
                        try {
                            songsList.add(currentPlayingSongsList.getJSONObject(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    // With shuffle on, the new shuffle puts the selected song first, so the start
                    // index becomes 0 in the shuffled order.
                    if (sharedPreferences.getBoolean("isShuffle", false)) {
                        shuffleSongsList(actualIndex, false);
                        actualIndex = 0;
                    }
                    prepareSongsList(actualIndex);
                    tryToGetAudioFocus();
                    // playingSong still holds the previous song here. If that song is an advert,
                    // the new list is set up but the advert keeps playing, and the list starts on
                    // the next skip or completion.
                    if(!isAdvert()) {
                        playNextSong(false);
                    }

                }
            });
        });
    }

    /**
     * Asks for focus only when it is not held; if the helper refuses, mAudioFocus keeps its lost
     * value and configAndStartMediaPlayer will pause.
     */
    void tryToGetAudioFocus() {
        if (mAudioFocus != AudioFocus.Focused && mAudioFocusHelper != null &&
                mAudioFocusHelper.requestFocus())
            mAudioFocus = AudioFocus.Focused;
    }

    /**
     * Rebuilds currentlyPlayingSongsList in place, keeping the same list object, from the source
     * order starting at actualSongIndex.
     */
    private void prepareSongsList(int actualSongIndex) {
        Log.d(TAG, "prepareSongsList");
        if(currentlyPlayingSongsList == null){
            currentlyPlayingSongsList = new ArrayList<>();
        } else {
            currentlyPlayingSongsList.clear();
        }
        ArrayList<JSONObject> songsListHelper;
        // When a queued song plays in loop-one, the list is filled with as many copies of the
        // queue head as the queue holds.
        if(isQueuePlaying && sharedPreferences.getInt("loopingState", 1) == 2){
            for (int i = 0; i < queueSongsList.size(); i++) {
                currentlyPlayingSongsList.add(i, queueSongsList.get(0));
            }
        } else {
            if (sharedPreferences.getBoolean("isShuffle", false)) {
                songsListHelper = shuffleSongsList;
            } else {
                songsListHelper = songsList;
            }

            // Storing current song list
            switch (sharedPreferences.getInt("loopingState", 1)){
                // No loop: only the selected song and those after it. For 5 songs and index 3 the
                // list holds songs 3 and 4, and playback stops after song 4.
                case 0:
                    for (int i = actualSongIndex; i < songsListHelper.size(); i++) {
                        currentlyPlayingSongsList.add((i - actualSongIndex), songsListHelper.get(i));
                    }
                    break;
                // Loop-all: a rotation of the whole source. For 4 songs and index 2 the order is
                // 2, 3, 0, 1.
                case 1:
                    for (int i = 0; i < songsListHelper.size(); i++) {
                        currentlyPlayingSongsList.add(i, songsListHelper.get((actualSongIndex + i) % songsListHelper.size()));
                    }
                    break;
                // Loop-one: 16 references to the selected song.
                case 2:
                    for (int i = 0; i < 16; i++) {
                        currentlyPlayingSongsList.add(i, songsListHelper.get(actualSongIndex));
                    }
                    break;
            }
        }
    }

    /**
     * Finds the current head in the source order by object identity, using index 0 if it is
     * absent, and rebuilds the play order from there. With forceShuffleSongsList the head is
     * looked up in songsList, a new shuffle is built with it first, and the rebuild starts at 0.
     * An empty play order is left as it is.
     */
    public void updateSongsList(Boolean forceShuffleSongsList) {
        if(currentlyPlayingSongsList.size() > 0) {
            JSONObject actualSong = currentlyPlayingSongsList.get(0);
            ArrayList<JSONObject> songsListHelper;
            if (sharedPreferences.getBoolean("isShuffle", false) && !forceShuffleSongsList) {
                songsListHelper = shuffleSongsList;
            } else {
                songsListHelper = this.songsList;
            }
            //Check position in songsListHelper to set other songs on other positions
            int actualSongIndex = 0;

            for (int i = 0; i < songsListHelper.size(); i++) {
                if (songsListHelper.get(i) == actualSong) {
                    actualSongIndex = i;
                    break;
                }
            }

            if (forceShuffleSongsList) {
                shuffleSongsList(actualSongIndex, false);
                actualSongIndex = 0;
            }
            prepareSongsList(actualSongIndex);
        }
    }

    void playNextSong(Boolean forcePlayNextSong) {
        Log.d(TAG, "playNextSong");

        // mState stays Stopped until a data source is set, so a failed source leaves no Preparing
        // state behind; the counters for the song restart from zero.
        mState = State.Stopped;
        lastCurrentPosition = 0;
        playedStreamingForThisSong = 0;
        lastDurationSent = 0;
        // The advert threshold is read from remote config again for every song, in milliseconds
        // like playedStreaming.
        PLAYED_STREAMING_FOR_AD = (int)firebaseRemoteConfig.getDouble("played_streaming_for_add");
        AsyncTask.execute(() -> {
            // The reward lookups run off the main thread; choosing the song and driving the player
            // are posted back to it.
            Boolean hasActiveSkipAds = rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL)
                    || rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL_MONTH)
                    || rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_STREAMING);


            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    ArrayList<JSONObject> songsListHelper = null;
                    String path = "";
                    Boolean errorFound = false;
                    Log.d(TAG, "PLAYED_STREAMING_FOR_AD: " + PLAYED_STREAMING_FOR_AD + ", advertState: " + advertState.toString());

                    // An advert plays only when the streaming count has reached the threshold, one
                    // has been fetched and no skip-ads reward is active. It plays from a one-item
                    // list, and the streaming count starts over.
                    if (playedStreaming >= PLAYED_STREAMING_FOR_AD && advertState == AdvertState.AdvertReady && !hasActiveSkipAds){
                        playedStreaming = 0;
                        songsListHelper = new ArrayList<>();
                        songsListHelper.add(joAdvert);
                        advertState = AdvertState.Nothing;
                        isQueuePlaying = false;
                        Log.d(TAG, "Advert added to the next song");
                    } else {
                        // Otherwise the queue head comes first unless forcePlayNextSong is set,
                        // which processPreviousRequest uses to return to the current list.
                        if(queueSongsList != null && queueSongsList.size() > 0 && !forcePlayNextSong) {
                            songsListHelper = queueSongsList;
                            isQueuePlaying = true;
                        } else {
                            songsListHelper = currentlyPlayingSongsList;
                            isQueuePlaying = false;
                        }
                    }

                    if (songsListHelper != null && songsListHelper.size() > 0) { // Avoid null or empty list from crashing app
                        // The head is played but not removed; skip and previous remove or rotate
                        // it before calling here again.
                        playingSong = songsListHelper.get(0);

                        if(playingSong == null){
                            Log.e(TAG, "Playing song is null. Check stack trace developers now!!!!!! Probably index out of bounds");
                            return;
                        } else {
                            notifyPlayingSongChanged();
                            if (serviceCallbacks == null) {
                                Log.e(TAG, "serviceCallbacks is null in line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
                            }
                            // The notification leaves the foreground, but the player instance is
                            // kept and only reset by createMediaPlayerIfNeeded.
                            relaxResources(false);
                            createMediaPlayerIfNeeded();
                            Log.i(TAG, "Playing song is: " + playingSong.toString());
                            // A song with path plays from the device. Other songs stream from
                            // audio_url when present, otherwise from the listen endpoint built
                            // from their pk, and need a network connection.
                            if (playingSong.has("path")) {
                                mPlayer.setDataSource(getApplicationContext(), Uri.parse(playingSong.getString("path")));
                                mIsStreaming = false;
                                mState = State.Preparing;
                                Log.i(TAG, "Song from device with path: " +  Uri.parse(playingSong.getString("path")).toString() + ". It can be a downloaded sync song, " +
                                        " device song or" +
                                        " uploaded sync song");
                            } else {
                                if(playingSong.has("audio_url")){
                                    path = playingSong.optString("audio_url");
                                }else{
                                    path = API.apiUrl("song/" + playingSong.getInt("pk") + "/listen");
                                }
                                if (path != null && networkUtil.isInternet()) {
                                    mPlayer.setDataSource(getApplicationContext(), Uri.parse(path));
                                    mState = State.Preparing;
                                    mIsStreaming = path.startsWith("http:") || path.startsWith("https:");
                                    Log.i(TAG, "Song in streaming with url: " + path + ". It can be a normal song, " +
                                            " downloaded unsync song, " +
                                            " uploaded unsync song" +
                                            " or an advert");
                                } else {
                                    errorFound = true;
                                    Log.e(TAG, "Error trying to get new url for media player. So skip song");
                                    // Each song that cannot be reached counts as a try. After more
                                    // tries than the list has songs, it shows the
                                    // no-downloaded-songs toast and leaves the state Paused
                                    // instead of calling onError; a 3-song list reaches the toast
                                    // on the fourth failure.
                                    if (++songsTried > songsListHelper.size()) {
                                        errorFound = false;
                                        Toast.makeText(getBaseContext(), getString(R.string.thereAreNoDownloadedSongsInThisList), Toast.LENGTH_SHORT).show();
                                    }
                                    mState = State.Paused;
                                }
                            }
                        }
                    } else {
                        errorFound = true;
                        Log.e(TAG, "Error, Playing list is null or has no song on it");
                        Toast.makeText(getBaseContext(), "Error, Playing list is null or has no song on it", Toast.LENGTH_SHORT).show();
                    }

                    // onError stops the player and releases resources. On success the notification
                    // text and cover are filled and the panel refreshed, while the player prepares
                    // and later calls onPrepared.
                    if (errorFound) {
                        onError(MyExoPlayer.ErrorType.PlayingListNull);
                    } else {
                        setNewTitleAuthor();
                        setNewCover();
                        updateMediaPlayerUI();

                        // The lock follows the source: held for streamed songs and released before
                        // a local one.
                        if (mIsStreaming) mWifiLock.acquire();
                        else if (mWifiLock.isHeld()) mWifiLock.release();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        });

    }

    /**
     * Static, so startWithCommand can test for a playing song without an instance. It is set only
     * in playNextSong and cleared by updateMediaPlayerUI once the player is gone.
     */
    private static JSONObject playingSong;
    /**
     * Redraws every registered song list so the playing song is highlighted. For a song with pk it
     * then clears all playing flags in the song repository and sets the new one, on a separate
     * thread.
     */
    public void notifyPlayingSongChanged(){
        if(serviceCallbacks != null) {
            ArrayList<SongsListViewContent> songsListViewContentsRegister = serviceCallbacks.getMainActivity().getSongsListViewContentsRegister();
            for (int i = 0; i < songsListViewContentsRegister.size(); i++) {
                if (songsListViewContentsRegister.get(i) != null)
                    songsListViewContentsRegister.get(i).notifyDataChanged(false, false,true, false, false);
            }
            // Songs without pk are not marked in the repository.
            if(playingSong.has("pk")) {
                new Thread(() -> {
                    try {
                        serviceCallbacks.getMainActivity().songRepository.resetAllPlayingStates();
                        if (playingSong != null) {
                            serviceCallbacks.getMainActivity().songRepository.setPlayingSong(playingSong.getInt("pk"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

        }
    }

    /**
     * Keeps the sliding player panel in line with the player: hidden when no player exists, left
     * alone while the user drags it, collapsed if it was hidden, and otherwise set again to its
     * current state. It then refreshes the play button and, when a song is loaded and not stopped,
     * the notification.
     */
    public void updateMediaPlayerUI(){
        Log.d(TAG, "updateMediaPlayerUI");
        // Do the Panel
        if (serviceCallbacks != null && serviceCallbacks.getMainActivity() != null && serviceCallbacks.getMainActivity().getMusicPlayerPanel() != null) {
            // With the player released, a background thread clears the song's playing flag in the
            // repository and sets playingSong to null.
            if (mPlayer == null) {
                serviceCallbacks.getMainActivity().setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                new Thread(() -> {
                    try {
                        serviceCallbacks.getMainActivity().songRepository.setPlayingStatus(getPlayingSong().getInt("pk"), false);
                        playingSong = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).start();
            } else if (serviceCallbacks.getMainActivity().getMusicPlayerPanel().getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
                Log.d(TAG, "panel state was dragging, do nothing");
            } else if (serviceCallbacks.getMainActivity().getMusicPlayerPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN
                    && serviceCallbacks.getMainActivity().getMusicPlayerPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED)
            {
                Log.d(TAG, "setPanelState COLLAPSED from music service");
                serviceCallbacks.getMainActivity().setMusicPlayerPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                Log.d(TAG, "setPanelState from music service " + serviceCallbacks.getMainActivity().getMusicPlayerPanelState().toString());
                serviceCallbacks.getMainActivity().setMusicPlayerPanelState(serviceCallbacks.getMainActivity().getMusicPlayerPanelState());
            }
        } else {
            Log.e(TAG, "serviceCallbacks is null in line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
        }
        updateMediaPlayerPlayPause();
        if(getPlayingSong() != null && mState != State.Stopped)
            CustomNotification();
    }

    /**
     * Builds the media notification from the current title, authors and state, and posts it
     * through startForeground. Returns without a notification when no song is loaded.
     */
    public void CustomNotification() {
        Log.d(TAG, "Build CustomNotification " + mSongTitle);
        JSONObject actualSong = new JSONObject();
        if(getPlayingSong() != null) {
            actualSong = getPlayingSong();
        } else {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second channel, so
            // this can run on every rebuild.
            notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Music Player Notifications", NotificationManager.IMPORTANCE_LOW));
        }
        // Preparing counts as playing, so the notification shows pause and stays ongoing while a
        // song loads.
        boolean playing = mState == State.Playing || mState == State.Preparing;
        Intent activityIntent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each button sends this service one of its own commands; dismissing the notification stops
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ralrivel_svg_48px_status_bar)
                .setColor(ContextCompat.getColor(this, R.color.black))
                .setContentTitle(mSongTitle)
                .setContentText(mSongAuthors)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setOngoing(playing)
                .setContentIntent(PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(commandIntent(ACTION_STOP))
                .addAction(R.drawable.ic_previous_placeholder, getString(R.string.previous_song), commandIntent(ACTION_PREVIOUS))
                // The system's art: the app's play and pause differ only in colour, which the notification tints away
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, getString(R.string.play_pause), commandIntent(ACTION_TOGGLE_PLAYBACK))
                .addAction(R.drawable.ic_next_placeholder, getString(R.string.next_song), commandIntent(ACTION_SKIP))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2));
        // An advert, or a song without "pk", is neither liked nor downloaded
        if (actualSong.has("pk") && !isAdvert()) {
            // The save icon is filled when the song's pk is already in the user's liked list.
            boolean liked = userRepositoryLegacy.getActualUserModel().getSongLikes().contains(actualSong.optInt("pk"));
            builder.addAction(liked ? R.drawable.ic_save_filled : R.drawable.ic_save, getString(R.string.save), commandIntent(ACTION_LIKE))
                    .addAction(R.drawable.ic_download, getString(R.string.download), commandIntent(ACTION_DOWNLOAD));
        }
        mNotification = builder.build();
        // Every command sent with startForegroundService needs its startForeground. Paused, the
        // notification then leaves the foreground and can be dismissed.
        startForeground(NOTIFICATION_ID, mNotification);
        if (!playing) {
            stopForeground(false);
        }
    }

    /** Starts this service with the action, from the notification. */
    private PendingIntent commandIntent(String action) {
        // Every button uses request code 0; their PendingIntents stay distinct because each intent
        // carries a different action.
        return PendingIntent.getService(this, 0, new Intent(action, null, this, MusicService.class), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * An entry with audio_url takes its author line from advertiser, and optString gives empty
     * strings for missing keys. Other songs need name, and getString throws JSONException without
     * it.
     */
    public void setNewTitleAuthor() throws JSONException {
        if (getPlayingSong().has("audio_url")) {
            mSongAuthors = getPlayingSong().optString("advertiser");
            mSongTitle = getPlayingSong().optString("name");
        } else {
            mSongAuthors = Utils.getAuthors(this, getPlayingSong());
            mSongTitle = getPlayingSong().getString("name");
        }
    }

    public void setNewCover() throws JSONException {
        // A cover_img of "0" counts as no cover, so the cover becomes an empty string.
        if(getPlayingSong().has("cover_img") && !getPlayingSong().getString("cover_img").equals("0")){
            mSongCover = getPlayingSong().getString("cover_img");
        } else {
            mSongCover = "";
        }
    }

    public String getmSongCover() {
        return mSongCover;
    }

    /**
     * Preparing shows the same button as Playing; the argument is 0 while playing and 1 otherwise.
     */
    public void updateMediaPlayerPlayPause() {
        Log.d(TAG, "updateMediaPlayerPlayPause (state: " + mState.toString()+")");
        if(mState == State.Playing || mState == State.Preparing) {
            setImageToButtonPlayPause(0);
        } else {
            setImageToButtonPlayPause(1);
        }
    }

    public void setImageToButtonPlayPause(int resourceId) {
        Log.d(TAG, "setImageToButtonPlayPause");
        if (serviceCallbacks == null) {
            Log.e(TAG, "serviceCallbacks is null in line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
        }
    }
    /**
     * Interface callbacks
     */


    @Override
    public void onCompletion() {
        // forcePlay is passed so a finished advert also advances, unlike a user skip during one.
        Log.i(TAG, "Song completed without skipping (method onCompletion)");
        processSkipRequest(true);
    }

    /**
     * mState becomes Playing before configAndStartMediaPlayer runs, which then starts the player
     * or, without focus, leaves it paused while the state stays Playing.
     */
    @Override
    public void onPrepared() {
        Log.i(TAG, "Song prepared to play, so play it (method onPrepared)");
        // The media player is done preparing. That means we can start playing if we
        // have audio focus.

        mState = State.Playing;
        songDuration = mPlayer.getDuration();
        configAndStartMediaPlayer();
        userStatusRepository.setPlayedSongThisSession(true);
    }

    /**
     * Checks for API level 16; onCreate stores the result in currentVersionSupportBigNotification,
     * as it does for the level 14 check below.
     */
    public boolean currentVersionSupportBigNotification() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public boolean currentVersionSupportLockScreenControls() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    @Override
    public void onError(MyExoPlayer.ErrorType errorType) {
        Log.e(TAG, "onError " + errorType.toString());
        onMusicServiceError();
    }

    @Override
    public void onExoPlaybackException(ExoPlaybackException error) {
        Log.e(TAG, "onExoPlaybackException " + error.getMessage());
        onMusicServiceError();
    }

    /**
     * Shared by both error callbacks: it shows a toast and releases the player and focus, leaving
     * the service stopped but still running. The panel is hidden through relaxResources.
     */
    private void onMusicServiceError() {
        Toast.makeText(getApplicationContext(), getString(R.string.onErrorMediaPlayer), Toast.LENGTH_SHORT).show();
        // stop and reset the media player, ensuring its sane state
        mState = State.Stopped;
        relaxResources(true);
        giveUpAudioFocus();
    }
    /**
     * Interface audio focus
     */


    @Override
    public void onGainedAudioFocus() {
        // Only a song meant to be playing resumes; a Paused one stays paused.
        Log.d(TAG, "Gained audio focus");
        mAudioFocus = AudioFocus.Focused;

        // restart media player with new focus settings
        if (mState == State.Playing)
            configAndStartMediaPlayer();
    }

    @Override
    public void onLostAudioFocus(boolean canDuck) {
        Log.d(TAG, "lost audio focus." + (canDuck ? "can duck" : "no duck"));
        // Settings are reapplied only while the player is actually playing, so
        // configAndStartMediaPlayer pauses it or lowers its volume to DUCK_VOLUME.
        mAudioFocus = canDuck ? AudioFocus.NoFocusCanDuck : AudioFocus.NoFocusNoDuck;

        // start/restart musicplayer with new focus settings
        if (mPlayer != null && mPlayer.isPlaying())
            configAndStartMediaPlayer();
    }

    /**
     * Others overrided
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        mState = State.Stopped;

        relaxResources(true);
        giveUpAudioFocus();
        myHandler.removeCallbacks(updateMusicTimeCallback);
        if (remoteControlClientCompat != null) mAudioManager.unregisterRemoteControlClient(remoteControlClientCompat.getActualRemoteControlClient());
        // playedStreaming is saved so advert timing resumes in the next onCreate, and the cached
        // playlist is cleared.
        SharedPreferences prefs = getSharedPreferences("playedStreaming", Context.MODE_PRIVATE);
        SharedPreferences.Editor editer = prefs.edit();
        editer.putInt("playedStreaming", playedStreaming);
        editer.apply();
        MusicManagerStorageUtil storage = new MusicManagerStorageUtil(getApplicationContext());
        storage.clearCachedAudioPlaylist();
    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Every bind returns the same binder, whose getService gives callers this instance.
        return binder;
    }

    public class LocalBinder extends Binder{
        public MusicService getService(){
            return MusicService.this;
        }
    }

    /**
     * Passing null detaches the activity; a non-null one starts a background reset of all playing
     * flags in its song repository.
     */
    public void setCallbacks(ServiceCallbacks callbacks) {
        serviceCallbacks = callbacks;
        if (callbacks != null) {
            new Thread(() ->
                    callbacks.getMainActivity().songRepository.resetAllPlayingStates()
            ).start();
        }
    }


    /**
     * Does nothing while ApplicationClass.IS_TESTING is set. Otherwise it builds the tick and runs
     * it at once, and each run reposts itself after 300 ms until onDestroy removes it.
     */
    public void updateMusicTime(Boolean forceUpdate) {
        if(!ApplicationClass.IS_TESTING) {
            updateMusicTimeCallback = new Runnable() {
                public void run() {
                    if (serviceCallbacks != null && serviceCallbacks.getMainActivity().isActivityRunning()) {
                        updateProgressBar(forceUpdate);
                        updateTimeTextViews();
                    }
                    if(mPlayer != null) {
                        // Only streamed, non-advert songs count, so songs with path or stream_url
                        // and adverts add nothing. The difference since the last tick goes to both
                        // counters; positions 12,000 and then 12,300 ms add 300 ms.
                        if (isPlaying() && mState == State.Playing && !getPlayingSong().has("path") && (!getPlayingSong().has("isAdvert") || (getPlayingSong().has("isAdvert") && !getPlayingSong().optBoolean("isAdvert"))) && !getPlayingSong().has("stream_url")) {
                            int deltaToUpdate = (mPlayer.getCurrentPosition() - lastCurrentPosition);
                            playedStreaming += deltaToUpdate;
                            playedStreamingForThisSong += deltaToUpdate;
                        }
                        // Updated even when nothing is counted, so a pause or an advert does not
                        // turn into one large difference later.
                        lastCurrentPosition = mPlayer.getCurrentPosition();

                        // Reports listened time every 10 seconds: with lastDurationSent at 10 and
                        // 20,400 ms counted, 20 is at least 10 + 10, so 20 is sent and becomes the
                        // new mark.
                        if (isPlaying() && !isAdvert() && ( lastDurationSent + 10 ) <= ( playedStreamingForThisSong / 1000 )) {
                            lastDurationSent = ( playedStreamingForThisSong / 1000 );
                            sendStreamedDuration(lastDurationSent);
                        }

                        // The advert is requested at half the threshold so it is ready when
                        // playNextSong checks; with 1,200,000 ms that is after 600,000 ms of
                        // streaming.
                        if (playedStreaming * 2 >= PLAYED_STREAMING_FOR_AD && advertState == AdvertState.Nothing) {
                            Log.d(TAG, "Requesting advert");
                            advertState = AdvertState.DoingRequest;
                            new GetRequest(getBaseContext(), "tangazo/streaming", true) {
                                @Override
                                public void methodOnSucces(Object data) {
                                    Log.d(TAG, "Advert received");
                                    advertState = AdvertState.AdvertReady;
                                    try {
                                        joAdvert = Utils.objectToJSONObject(data);
                                        // isAdvert makes isAdvert() true for it, and cover_img
                                        // lets setNewCover show the advert's image.
                                        joAdvert.put("isAdvert", true);
                                        joAdvert.put("cover_img", joAdvert.getString("img"));
                                    } catch (JSONException e) { e.printStackTrace(); }
                                }

                                @Override
                                public void methodOnFailure(JSONObject response) {
                                    super.methodOnFailure(response);
                                    Integer counter = 2;
                                }

                                @Override
                                public void methodOnSuccesWithUerr(Object response) {
                                    super.methodOnSuccesWithUerr(response);
                                    Integer counter = 2;
                                }

                                @Override
                                public void methodNoInternet() {

                                }
                            };
                        }
                    }
                    myHandler.postDelayed(updateMusicTimeCallback, 300); // run again every 300 ms
                }
            };
            updateMusicTimeCallback.run();
        }
    }

    /**
     * Last listened-seconds value reported for the current song; playNextSong zeroes it.
     */
    private int lastDurationSent = 0;
    /**
     * Posts the seconds for the player's current history entry with an empty body; the response
     * handlers only log.
     */
    private void sendStreamedDuration(int duration) {
        String url = "historic/" + mPlayer.getActualHistoricSongPlay() + "/streamed_duration/" + duration;
        JSONObject jsonObject = new JSONObject();
        postRequestPercentage = new PostRequest(getBaseContext(), url, jsonObject, true) {
            @Override
            public void methodOnSucces(Object response) {
                Log.d(TAG, "Streamed Duration Sent:  " + duration);
            }

            @Override
            public void methodOnSuccesWithUerr(Object response) {
                super.methodOnSuccesWithUerr(response);
                Log.d(TAG, "Streamed Duration Sent:  Failed with reason -> " + response);
            }

            @Override
            public void methodOnFailure(JSONObject response) {
                super.methodOnFailure(response);
                Log.d(TAG, "Streamed Duration Sent:  Failed with reason -> " + response);
            }

            @Override
            public void methodNoInternet() {

            }
        };
    }

    public void updateProgressBar(Boolean resetMaxProgress) {

    }

    @Override
    public void onSeek(int currentPosition) {
        // Moves the baseline to the seek target, so the jump is not counted as streamed time.
        lastCurrentPosition = currentPosition;
    }

    /**
     * Steps of one advert fetch, as described at advertState.
     */
    public enum AdvertState {
        Nothing, DoingRequest, AdvertReady
    }

    public void updateTimeTextViews() {
        if(mPlayer != null && mState != null && (mState == MusicService.State.Playing || mState == MusicService.State.Paused)){
            int actualPosition = mPlayer.getCurrentPosition();
        }


        if (serviceCallbacks != null) {
            serviceCallbacks.getMainActivity().isActivityRunning();
        }
    }

    public Boolean isShuffleEnabled() {
        return sharedPreferences.getBoolean("isShuffle", false);
    }

    public int getLoopState() {
        return sharedPreferences.getInt("loopingState", 1);
    }

    /**
     * In loop-one the list is padded before it is returned, so callers see the repeated song
     * ahead.
     */
    public ArrayList<JSONObject> getCurrentPlayingSongsList() {
        if(sharedPreferences.getInt("loopingState", 1) == 2){ // Case looping state is repeat last song
            resetOneSongLoop();
        }
        return currentlyPlayingSongsList;
    }

    public ArrayList<JSONObject> getQueueSongsList() {
        return queueSongsList;
    }

    public Boolean isQueuePlaying() {
        return isQueuePlaying;
    }

    enum PauseReason {
        UserRequest,  // paused by user request
        FocusLoss,    // paused because of audio focus loss
    }

    PauseReason mPauseReason = PauseReason.UserRequest;

    public boolean isPlaying() {
        return (mPlayer != null) ? mPlayer.isPlaying() : false;
    }

    /**
     * Appends to the end of the queue, creating it on first use; playNextSong plays the queue head
     * first.
     */
    public void addToCue(JSONObject song) {
        if(queueSongsList == null)
            queueSongsList = new ArrayList<>();
        queueSongsList.add(song);
    }

    /**
     * Inserts at the queue head, so the song plays at the next skip.
     */
    public void addSongNext(JSONObject song) {
        Log.d(TAG, "addSongNext");
        if(queueSongsList == null){
            queueSongsList = new ArrayList<>();
        }
        queueSongsList.add(0, song);
    }

    public State getMState() {
        return mState;
    }

    public MyExoPlayer getMusicPlayer() {
        return mPlayer;
    }

    public void deleteSongFromList(String attribute, int pk) {
        for (int i = 0; i < songsList.size(); i++) {
            try {
                if (songsList.get(i).has(attribute) && songsList.get(i).getInt(attribute) == pk)
                    songsList.remove(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves the song whose key equals pkOfList to index toList of songsList by building a new
     * list. Only songsList changes; the play order follows only after prepareSongsList or
     * updateSongsList rebuilds it.
     */
    public void putSongOnPosition(String key, int pkOfList, int toList) {
        JSONObject songToPut = new JSONObject();
        ArrayList<JSONObject> songsListHelper = new ArrayList<>();

        // Find the song to move and take it out of the list
        for (int i = 0; i < songsList.size(); i++) {
            try {
                if (songsList.get(i).has(key) && songsList.get(i).getInt(key) == pkOfList) {
                    songToPut = songsList.get(i);
                    songsList.remove(i);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        boolean elementInList = false;
        // The loop runs one past the shortened list so the moved song fits; once it is placed,
        // elementInList shifts the reads back by one.
        for (int i = 0; i < songsList.size() + 1; i++) {
            if (i == toList) {
                songsListHelper.add(songToPut);
                elementInList = true;
            } else {
                songsListHelper.add(songsList.get(i - (elementInList ? 1 : 0)));
            }
        }
        songsList = songsListHelper;
    }

    /**
     * Example with [A, B, C, D], from 0 and to 2: A is removed, leaving [B, C, D], then the loop
     * writes B, C, A and finally D, giving [B, C, A, D].
     */
    public void putSongOnPosition(int to, int from) {
        JSONObject songToPut = new JSONObject();
        ArrayList<JSONObject> songsListHelper = new ArrayList<>();

        songToPut = songsList.get(from);
        songsList.remove(from);
        boolean elementInList = false;
        for (int i = 0; i < songsList.size() + 1; i++) {
            if (i == to) {
                songsListHelper.add(songToPut);
                elementInList = true;
            } else {
                songsListHelper.add(songsList.get(i - (elementInList ? 1 : 0)));
            }
        }
        songsList = songsListHelper;
    }

    /**
     * Rebuilds shuffleSongsList from a copy of songsList: the song at actualSongIndex goes first,
     * or last when swapSongToEnd is set, and the rest follow in random order.
     */
    public void shuffleSongsList(int actualSongIndex, boolean swapSongToEnd) {
        Log.d(TAG, "New shuffle list");
        if(shuffleSongsList == null){
            shuffleSongsList = new ArrayList<>();
        } else {
            shuffleSongsList.clear();
        }
        ArrayList<JSONObject> songsListHelper = new ArrayList<>();
        for (int i = 0; i < songsList.size(); i++) {
            songsListHelper.add(songsList.get(i));
        }
        JSONObject songToMove = null;
        if(!swapSongToEnd) {
            shuffleSongsList.add(songsListHelper.get(actualSongIndex));
            songsListHelper.remove(actualSongIndex);
        } else {
            songToMove = songsListHelper.get(actualSongIndex);
            songsListHelper.remove(actualSongIndex);
        }
        while (songsListHelper.size() != 0) {
            // Picks from what is left: with 3 songs left and Math.random() at 0.7, the index is
            // (int) 2.1 = 2.
            int randomIndex = (int) ((songsListHelper.size()) * Math.random());
            shuffleSongsList.add(songsListHelper.get(randomIndex));
            songsListHelper.remove(randomIndex);
        }
        if(swapSongToEnd) {
            shuffleSongsList.add(songToMove);
        }
    }

    /**
     * Likes the playing song at once, locally and in the notification, then posts the like; a
     * failure or a missing connection removes it again. A song already liked, or no playing song,
     * changes nothing.
     */
    void processLikeRequest() {
        try {
            UserModel userModel = userRepositoryLegacy.getActualUserModel();
            if (getPlayingSong() != null && !userModel.getSongLikes().contains(getPlayingSong().getInt("pk"))) {
                try {
                    userModel.getSongLikes().add(getPlayingSong().getInt("pk"));
                    userRepositoryLegacy.updateLoggedUser(userModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (serviceCallbacks != null && serviceCallbacks.getMainActivity() != null)
                    serviceCallbacks.getMainActivity().getLikeManagement().updateHearts();
                // The notification is rebuilt through a new service command, so the save icon
                // turns filled.
                startWithCommand(ACTION_UPDATE_NOTIFICATION, getApplicationContext());
                new PostRequest(getApplicationContext(), "song/" + getPlayingSong().getInt("pk") + "/like", new JSONObject(), true) {

                    @Override
                    public void methodOnSucces(Object response) {
                    }

                    @Override
                    public void methodOnSuccesWithUerr(Object response) {
                        onFail();
                    }

                    @Override
                    public void methodOnFailure(JSONObject response) {
                        onFail();
                    }

                    @Override
                    public void methodNoInternet() {
                        onFail();
                        Toast.makeText(getApplicationContext(), getString(R.string.internet_connection_is_required) + " " + getString(R.string.toDoThisAction), Toast.LENGTH_SHORT).show();
                    }

                    // Removes the pk from the liked list if it is there, saves the user, and
                    // refreshes the hearts and the notification.
                    void onFail(){
                        try {
                            if(userModel.getSongLikes().contains(getPlayingSong().getInt("pk"))) {
                                userModel.getSongLikes().remove(userModel.getSongLikes().indexOf(getPlayingSong().getInt("pk")));
                                userRepositoryLegacy.updateLoggedUser(userModel);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (serviceCallbacks != null && serviceCallbacks.getMainActivity() != null)
                            serviceCallbacks.getMainActivity().getLikeManagement().updateHearts();
                        startWithCommand(ACTION_UPDATE_NOTIFICATION, getApplicationContext());
                    };

                };
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adverts and an empty player are ignored. A song whose download_type is "F" downloads
     * directly; others open the main activity with a DOWNLOAD_SONG redirection script that carries
     * the song.
     */
    void processDownloadRequest() {
        Log.d(TAG, "processDownloadRequest");
        if (getPlayingSong() != null && !isAdvert()) {
            try {
                // A server song has no songType: it gets setCorrectSongType's server value, which
                // the finished download needs to store the song among the synced ones.
                if (!getPlayingSong().has("songType")) getPlayingSong().put("songType", 1);
                if (getPlayingSong().has("download_type") && getPlayingSong().getString("download_type").equals("F"))
                    new SongMethods(). downloadSong(getApplicationContext(), this, getPlayingSong(), null);
                else {
                    Intent activityIntent = new Intent(getApplicationContext(), MainActivity.class);
                    activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activityIntent.setAction(API.IntentProvenience.NOTIFICATION.id);
                    JSONObject script = new JSONObject();
                    script.put("action", "DOWNLOAD_SONG");
                    JSONArray arr = new JSONArray().put(getPlayingSong());
                    script.put("actionTargets", arr);
                    activityIntent.putExtra("intent_redirection", script.toString());
                    // Closes the notification shade before the activity opens.
                    sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                    getApplicationContext().startActivity(activityIntent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the song from the "song" extra as a one-song list at index 0 and loads it through
     * processListRequest. With an activity attached it also fetches related songs and queues each
     * one after setting its type, sync, color, path and author attributes.
     */
    void processSongAndRecommend(Intent intent) {
        Log.d(TAG, "processSongAndRecommend");
        if (intent.hasExtra("song"))
            Log.d(TAG,"with song: "+intent.getStringExtra("song"));
        try {
            JSONObject song = new JSONObject(intent.getStringExtra("song"));
            JSONArray songsList = new JSONArray().put(song);

            MusicManagerStorageUtil storageUtil = new MusicManagerStorageUtil(getApplicationContext());
            storageUtil.storeAudioList(songsList);
            storageUtil.storeAudioIndex(0);
            processListRequest();
            if (serviceCallbacks != null) {
                MainActivity mainActivity = serviceCallbacks.getMainActivity();
                // Load the other songs
                new GetRequest(mainActivity, ("song/" + song.getInt("pk") + "/related/0/"), false) {
                    @Override
                    public void methodOnSucces(Object data) {
                        final JSONArray jsonArray = Utils.objectToJSONArray(data);
                        Log.d(TAG, jsonArray.toString());
                        if (serviceCallbacks != null) {
                            MainActivity mainActivity = serviceCallbacks.getMainActivity();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject songI = jsonArray.getJSONObject(i);
                                    songI = SongListViewStaticMethods.setCorrectSongType(mainActivity, songI);
                                    songI = SongListViewStaticMethods.setImageViewSyncAtributes(songI);
                                    songI = SongListViewStaticMethods.setCorrectColorTitlesDependingOnPlayingSong(mainActivity, songI);
                                    songI = SongListViewStaticMethods.setPathAtributes(mainActivity, songI);
                                    songI = SongListViewStaticMethods.setAuthorsString(mainActivity, songI);
                                    // Related songs go to the end of the queue, so they play one
                                    // after another once the requested song ends.
                                    addToCue(songI);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Log.e(TAG, "serviceCallbacks is null in line " + Thread.currentThread().getStackTrace()[2].getLineNumber());
                        }
                    }

                    @Override
                    public void methodNoInternet() {

                    }
                };
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewarded Ad related
     */

    private Boolean shouldShowRewardedVideo(JSONObject songMetaData) {
        // songType 6, 3 or 5 never shows the video.
        Boolean isSkillOrReal = false;
        if (songMetaData != null && songMetaData.has("songType")) {
            try {
                int songType = songMetaData.getInt("songType");
                if (songType == 6 || songType == 3 || songType == 5) // If song is skill or real
                    isSkillOrReal = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Beyond the song type, the video needs the remote-config switch on and no skip-ads
        // reward; only then does the counter move.
        if (firebaseRemoteConfig.getBoolean("is_streaming_video_ad_enabled") && !rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL) && !rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL_MONTH) && !rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_STREAMING) && !isSkillOrReal) {
            // The video is shown on the second list request of the session
            Boolean shouldShowRewardedVideo = false;
            // The first qualifying list request moves the counter from 0 to 1 and plays; the
            // second moves it from 1 to 2 and shows the video; later ones return false while the
            // counter stays at 2.
            if (mediaSessionCounter == 0) {
                mediaSessionCounter++;
            } else if (mediaSessionCounter == 1) {
                shouldShowRewardedVideo = true;
                mediaSessionCounter++;
            }
            if(shouldShowRewardedVideo) {
                return true;
            }
        }
        return false;
    }

    /**
     * True between the first qualifying list request and the one that shows the video.
     */
    public Boolean willShowRewardedVideoBeforePlay() {
        Boolean mediaSession = mediaSessionCounter == 1;
        return mediaSession;
    }


    /**
     * With a loaded ad, only pauses playback. Without one, it sets the counter back to 0 and
     * repeats the list request, whose check moves it to 1 and plays, so the next list request
     * tries the video again.
     */
    private void showRewardedVideo() {
        if (serviceCallbacks != null && playingSong != null) {
            if (IronSourceRewardedAd.INSTANCE.isLoaded()) {
                Log.d("pmm", "Testing streaming ad: " + playingSong);
                processPauseRequest();
            } else {
                mediaSessionCounter = 0;
                processListRequest();
            }
        } else {
            // Without an activity or a playing song, the same reset path replays the list request.
            mediaSessionCounter = 0;
            processListRequest();
        }
    }

    /**
     * Returns the static playingSong.
     */
    public JSONObject getPlayingSong() {
        return playingSong;
    }
}
