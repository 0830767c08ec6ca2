/*
 * Stateless helpers for the song actions the UI triggers: download, delete, upload, hide and
 * cancel. Most actions start DownloadSongsService, SynchronizedService or UploadSongsService with
 * an "action" extra and the song, sent either as full JSON or by "pk" or "mid". Alongside that, a
 * background thread updates the song's SongType in SongRepository. Methods that return the
 * JSONObject also change it in place, setting "imageViewSync" and "downloadProgressBarVisibility"
 * so the caller's row can show the new state. downloadServerSong chooses one of several paths from
 * the song's "download_type".
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.common.enums.RewardActionType;
import com.ralrivel.monkingmeapp.common.enums.SongType;
import com.ralrivel.monkingmeapp.managers.event.TrackEvent;
import com.ralrivel.monkingmeapp.managers.remoteConfig.Config;
import com.ralrivel.monkingmeapp.managers.remoteConfig.RemoteConfigManagerKt;
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference;
import com.ralrivel.monkingmeapp.managers.sharedPreferences.SharedPreferencesManager;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;
import com.ralrivel.monkingmeapp.old.app.fullScreens.Uploader;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.repo.old.SongRepository;
import com.ralrivel.monkingmeapp.ui.ads.download.artistVideo.DownloadArtistVideoScreen;

import java.util.HashMap;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;


public class SongMethods {

    private static String TAG = "PMM-SM";

    /**
     * Throws JSONException if "pk" is not an int or "download_type" is missing. "F" downloads at
     * once. "L" requires the uploader to be a liked artist. "P" and "V" go through the ad-skip
     * reward check. Any other value only logs the event and does nothing else.
     */
    public void downloadServerSong(final MainActivity mainActivity, final JSONObject item) throws JSONException{
        Log.i(TAG, "downloadServerSong");
        HashMap<String, String > data = new HashMap<>();
        data.put("entity_id", String.valueOf(item.getInt("pk")));
        data.put("trigger_action", "manual");

        // The event is logged before branching, so it is recorded even when no download starts,
        // for example when the like dialog is shown instead.
        mainActivity.getEventManager().logEvent(TrackEvent.SONG_DOWNLOAD,data);

        if(item.get("download_type").equals("F")){
            downloadSong(mainActivity, mainActivity.getMusicService(), item, mainActivity.songRepository);
        }else if (item.get("download_type").equals("L")){
            JSONArray likedArtists = Utils.stringArrayListToJsonArray(mainActivity.getActualUserModel().getLikedArtists());
            boolean isLiked = false;
            // There is no early exit: isLiked ends true if any entry in the liked-artists array
            // equals the "uploader" string.
            for (int i=0; i<likedArtists.length();i++){
                if(likedArtists.optString(i).equals(item.getString("uploader"))){
                    isLiked = true;
                }
            }
            if(isLiked){
                downloadSong(mainActivity, mainActivity.getMusicService(), item, mainActivity.songRepository);
            }else{
                // The user must like the artist first; the dialog receives the song so the
                // download can go ahead from there.
                if(item.has("uploader")){
                    LikeArtistDialog dialog = LikeArtistDialog.Companion.newInstance(item.getString("uploader"), item);
                    dialog.show(mainActivity.getSupportFragmentManager(),"");
                }else{
                    Log.e(TAG, "Download server song with force like without uploader key value");
                }

            }
        }else if(item.get("download_type").equals("P") || item.get("download_type").equals("V")){
            Log.d(TAG, "Download Type: show video");
            // Throws when the song has no uploader
            item.getString("uploader");
            // The reward checks run on a background executor thread, and every UI step below is
            // posted back with runOnUiThread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // The paid path applies only when none of the three skip-ads rewards is
                    // active. If any one of them is active, the else branch downloads directly,
                    // just like "F".
                    if (!mainActivity.rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL) &&
                            !mainActivity.rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_ALL_MONTH) &&
                            !mainActivity.rewardRepository.isRewardActive(RewardActionType.SKIP_ADS_DOWNLOAD)) {
                        try {
                            // "V" opens the artist-video screen on top of the current screen. "P"
                            // spends the bananas price from remote config, a long cast to int.
                            if(item.getString("download_type").equals("V")){
                                mainActivity.runOnUiThread(()->{
                                    DownloadArtistVideoScreen downloadVideo = DownloadArtistVideoScreen.Companion.newInstance(item);
                                    mainActivity.newTopFullScreenFragment(downloadVideo);
                                });
                            }else{
                                mainActivity.profileRepository.spendBananas((int)RemoteConfigManagerKt.remoteConfig().getLong(Config.DOWNLOAD_WITH_BANANAS_PRICE),
                                        ()->{
                                            mainActivity.runOnUiThread(()->{
                                                try {
                                                    downloadSongWithBananas(mainActivity, mainActivity.getMusicService(), item, mainActivity.songRepository);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            });
                                            return Unit.INSTANCE;
                                        });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    downloadSong(mainActivity, mainActivity.getMusicService(), item, mainActivity.songRepository);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            });

        }
    }

    /**
     * Asks for confirmation in a bottom sheet titled with the song's "name". If "name" is missing,
     * the generic delete question is used. Sheet id 0 is "yes" and id 1 is "no", and only 0 leads
     * to any action.
     */
    public void deleteSong (final MainActivity mainActivity, final JSONObject item){
        Log.d(TAG, "deleteSong");
        BottomSheet.Builder bottomSheet = new BottomSheet.Builder(mainActivity, R.style.BottomSheet_StyleDialog);
        String content;
        try{
            content = mainActivity.getResources().getString(R.string.areYouSureYouWantToDelete) + " "+item.getString("name") + "?";
        }catch (JSONException e){
            content = mainActivity.getResources().getString(R.string.areYouSureYouWantToDeleteThisSong);
            e.printStackTrace();
        }

        bottomSheet.title(
                content
        );

        bottomSheet.sheet(0, mainActivity.getResources().getString(R.string.yes));
        bottomSheet.sheet(1, mainActivity.getResources().getString(R.string.no));
        bottomSheet.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "which " + which);
                switch (which){
                    case 0:
                        try {
                            // The song is not deleted while it is playing. That is the case when a
                            // music service exists, its state is not Stopped, and the playing song
                            // matches the item by "pk" or by "mid". Since && binds tighter than
                            // ||, the inner group reads (pk match) || (mid match). Example: item
                            // pk 12, playing pk 12, state not Stopped → the toast is shown and
                            // nothing is sent.
                            if(mainActivity.getMusicService() != null && mainActivity.getMusicService().getMState() != MusicService.State.Stopped &&
                                    (item.has("pk") && mainActivity.getMusicService().getPlayingSong().has("pk") && item.getInt("pk") == mainActivity.getMusicService().getPlayingSong().getInt("pk") ||
                                            item.has("mid") && mainActivity.getMusicService().getPlayingSong().has("mid") && item.getInt("mid") == mainActivity.getMusicService().getPlayingSong().getInt("mid"))){
                                Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.cannotDeleteASongThatIsPlaying), Toast.LENGTH_LONG).show();
                                Log.w(TAG, "Could not deleteLegacy a song that is now playing");
                            }else{
                                // The whole song JSON goes to SynchronizedService with the DELETE
                                // action.
                                Intent deleteSong = new Intent(mainActivity, SynchronizedService.class);
                                deleteSong.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DELETE");
                                deleteSong.putExtra("song", item.toString());
                                mainActivity.startService(deleteSong);

                                // Resets the row icon from songType: 7 gets the upload icon, while
                                // 5 and 3 get the download icon. Any other type leaves
                                // "imageViewSync" as it was. The item is changed in place, since
                                // this method returns nothing.
                                switch (item.getInt("songType")){
                                    case 7:
                                        item.put("imageViewSync", R.mipmap.upload_black);
                                        break;
                                    case 5:
                                        item.put("imageViewSync", R.drawable.ic_download);
                                        break;
                                    case 3:
                                        item.put("imageViewSync", R.drawable.ic_download);
                                        break;
                                }
                                //Unsynchronized songs might be here
                                //      -> Change type to unsynchronized.
                                final Integer pk = item.getInt("pk");
                                // On a new thread, the song type goes back to UNSYNCHRONIZED when
                                // the pk is in the unsynced list, and to STREAMING otherwise. The
                                // pk key is then removed from the DOWNLOADED_SONGS_KEYS
                                // preferences.
                                Runnable r = ()->{
                                    if(SynchronizedServiceStaticMethods.getUnsyncedSongs(mainActivity).contains(pk)){
                                        mainActivity.songRepository.setSongType(pk, SongType.UNSYNCHRONIZED);
                                    }else{
                                        mainActivity.songRepository.setSongType(pk, SongType.STREAMING);
                                    }
                                    //TODO: Move this methods to songRepository
                                    SharedPreferences.Editor editor =  SharedPreferencesManager.INSTANCE.getSharedPreference(Preference.DOWNLOADED_SONGS_KEYS, Context.MODE_PRIVATE).edit();
                                    editor.remove(pk.toString());
                                    // commit writes synchronously, which only blocks this worker
                                    // thread.
                                    editor.commit();
                                };
                                new Thread(r).start();
                            }

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        break;
                }
            }

        });
        bottomSheet.show();
    }

    /**
     * Unlike the four-argument overload, this one has no advert check and no null-context check.
     * It always starts DOWNLOAD_SONG, marks the song DOWNLOADING on a new thread when a repository
     * is given, and switches the row to the cancel icon with a visible progress bar.
     */
    public JSONObject downloadSong(Context context, JSONObject item, SongRepository songRepository) throws JSONException {
        Intent intent = new Intent(context, DownloadSongsService.class);
        intent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DOWNLOAD_SONG");
        intent.putExtra("song", item.toString());
        context.startService(intent);
        if (songRepository != null){
            new Thread(()->{
                try {
                    // A missing or non-int "pk" only prints the exception on this thread; the
                    // intent has already been sent and the row is still updated.
                    songRepository.setSongType(item.getInt("pk"), SongType.DOWNLOADING);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }).start();
        }
        item.put("imageViewSync", R.mipmap.cancel);
        item.put("downloadProgressBarVisibility", View.VISIBLE);
        return item;
    }

    /**
     * Returns the item unchanged when the music service is playing an advert or the context is
     * null. A null musicService skips the advert check. Otherwise it behaves like the
     * three-argument overload and returns the same, changed item.
     */
    public JSONObject downloadSong(Context context, MusicService musicService, final JSONObject item, final SongRepository songRepository) throws JSONException {
        Log.d(TAG, "downloadSong");
        if (musicService != null && musicService.isAdvert()) {
            Log.e(TAG, "An advert cannot be downloaded!!");
            return item;
        }
        if(context != null){
            Intent intent = new Intent(context, DownloadSongsService.class);
            intent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DOWNLOAD_SONG");
            intent.putExtra("song", item.toString());
            context.startService(intent);
            if (songRepository != null){
                new Thread(()->{
                    try {
                        songRepository.setSongType(item.getInt("pk"), SongType.DOWNLOADING);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }).start();
            }
            item.put("imageViewSync", R.mipmap.cancel);
            item.put("downloadProgressBarVisibility", View.VISIBLE);
        }
        return item;
    }
    /**
     * Same steps as the four-argument downloadSong; the only difference is the
     * DOWNLOAD_SONG_WITH_BANANAS action string sent to DownloadSongsService.
     */
    public JSONObject downloadSongWithBananas(Context context, MusicService musicService, final JSONObject item, final SongRepository songRepository) throws JSONException {
        Log.d(TAG, "downloadSong");
        if (musicService != null && musicService.isAdvert()) {
            Log.e(TAG, "An advert cannot be downloaded!!");
            return item;
        }
        if(context != null){
            Intent intent = new Intent(context, DownloadSongsService.class);
            intent.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DOWNLOAD_SONG_WITH_BANANAS");
            intent.putExtra("song", item.toString());
            context.startService(intent);
            if (songRepository != null){
                new Thread(()->{
                    try {
                        songRepository.setSongType(item.getInt("pk"), SongType.DOWNLOADING);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }).start();
            }
            item.put("imageViewSync", R.mipmap.cancel);
            item.put("downloadProgressBarVisibility", View.VISIBLE);
        }
        return item;
    }

    /**
     * The cast means the activity must be a MainActivity when online, or a ClassCastException
     * follows. When offline, a short toast joins the offline and cannot-upload strings.
     */
    public void uploadSong(Activity activity, NetworkUtil networkUtil, JSONObject item){
        Log.d(TAG, "uploadSong");
        if (networkUtil.isInternet()) {
            Uploader uploader = Uploader.newInstance(item);
            ((MainActivity)activity).newFullscreenFragment(uploader);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.yourOffline)+". "+ activity.getResources().getString(R.string.cannotUploadASong)+"!", Toast.LENGTH_SHORT).show();
        }
    }

    public void hideSong(Activity activity, JSONObject item){
        Log.d(TAG, "hideSong");
        Intent notAppearMe = new Intent(activity, SynchronizedService.class);
        notAppearMe.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.HIDE");
        // optInt yields 0 when "mid" is missing or not numeric, so the HIDE action is still sent,
        // with mid 0.
        notAppearMe.putExtra("mid", item.optInt("mid"));
        activity.startService(notAppearMe);
    }

    /**
     * "pk" is required: getInt throws before the cancel intent is sent.
     */
    public JSONObject cancelDownload(Activity activity, final JSONObject item) throws JSONException {
        Log.d(TAG, "cancelDownload");
        Intent cancelDownload = new Intent(activity, DownloadSongsService.class);
        cancelDownload.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_DOWNLOAD");
        cancelDownload.putExtra("pk", item.getInt("pk"));
        activity.startService(cancelDownload);
        // The song type is reverted only when the activity is a MainActivity, because the
        // repository is reached through it; the row icon and progress bar are reset in every case.
        if(activity instanceof  MainActivity){
            final MainActivity mainActivity = (MainActivity)activity;
            //Unsynchronized songs might be here
            //      -> Change type to unsynchronized.
            final Integer pk = item.getInt("pk");
            // Same rule as in deleteSong: back to UNSYNCHRONIZED if the pk is still waiting to
            // sync, otherwise STREAMING.
            Runnable r = () -> {
                if (SynchronizedServiceStaticMethods.getUnsyncedSongs(mainActivity).contains(pk)) {
                    mainActivity.songRepository.setSongType(pk, SongType.UNSYNCHRONIZED);
                } else {
                    mainActivity.songRepository.setSongType(pk, SongType.STREAMING);
                }
            };
            new Thread(r).start();
        }
        item.put("imageViewSync", R.drawable.ic_download);
        item.put("downloadProgressBarVisibility", View.GONE);
        return item;
    }

    /**
     * Keyed by "mid", not "pk", and sent to UploadSongsService. No repository type is changed; the
     * row only gets the upload icon back and its progress bar hidden.
     */
    public JSONObject cancelUpload(Activity activity, final JSONObject item) throws JSONException {
        Log.d(TAG, "cancelDownload");
        Intent cancelDownload = new Intent(activity, UploadSongsService.class);
        cancelDownload.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_UPLOAD");
        cancelDownload.putExtra("mid", item.getInt("mid"));
        activity.startService(cancelDownload);
        item.put("imageViewSync", R.mipmap.upload_black);
        item.put("downloadProgressBarVisibility", View.GONE);
        return item;
    }

}
