/*
 * Builds the fullscreen screens reachable from the music section and hands each to MainActivity to
 * display. Most song lists are built from a server path that the screen loads itself. The
 * liked-songs list is instead built from ids already held in the user model. A playlist is first
 * stored in the local repository on a background thread, then opened by its pk on the UI thread.
 */
package com.ralrivel.monkingmeapp.old.app.music;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.model.old.support.ModelParser;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenSongs;
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistExternal;
import com.ralrivel.monkingmeapp.old.app.music.sections.LikedArtists;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.ui.library.sections.playlists.MyPlaylistsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MusicFullscreens {
    private MainActivity mainActivity;
    private static String TAG = "PMM-MF";
    /**
     * Tags passed to FullscreenSongs to label each song list.
     */
    public static String TAG_LIKED_SONGS = "ListView songs liked";
    public static String TAG_UPLOADS = "ListView songs uploaded";
    public static String TAG_DOWNLOADED = "ListView songs downloaded";
    public MusicFullscreens(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void openMMDownloads(int titleID) {
        // Points the screen at a relative server path for downloaded songs. The trailing true
        // matches openUploaded, whereas openLikedSongs passes false with inline data.
        FullscreenSongs fullscreenSongs = FullscreenSongs.newInstance(mainActivity.getString(titleID),
                null,
                "v2/my/songs/downloaded/0",
                null,
                null,
                "songs",
                mainActivity.getString(R.string.youHaveNotDownloadedAnySong),
                true,
                TAG_DOWNLOADED);
        newFullscreenFragment(fullscreenSongs);
    }

    public void openUploaded(int titleID) {
        FullscreenSongs fullscreenSongs = FullscreenSongs.newInstance(mainActivity.getString(titleID),
                null,
                "v2/my/songs/uploaded/0",
                null,
                null,
                "songs",
                mainActivity.getString(R.string.youDontHaveAnySongUploaded),
                true,
                TAG_UPLOADS);
        newFullscreenFragment(fullscreenSongs);
    }

    public void openFollowedArtists() {
        LikedArtists likedArtists = LikedArtists.Companion.newInstance();
        newFullscreenFragment(likedArtists);
    }

    public void openLikedSongs(int titleID) {
        FullscreenSongs fullscreenSongs = null;
        try {
            // The liked song ids from the current user model are wrapped under a songs key, so
            // this list comes from local data rather than a server path.
            fullscreenSongs = FullscreenSongs.newInstance(mainActivity.getString(titleID),
                    null,
                    "songs",
                    new JSONObject().put("songs", Utils.arrayListToJsonArray(mainActivity.getActualUserModel().getSongLikes())),
                    null,
                    null,
                    mainActivity.getString(R.string.youHaveNotLikedAnySong),
                    false,
                    TAG_LIKED_SONGS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        newFullscreenFragment(fullscreenSongs);
    }

    public void openPlaylists() {
        Fragment playlistsFragment = new MyPlaylistsFragment();
        newFullscreenFragment(playlistsFragment);
    }

    public void openPlaylist(JSONObject playlistJSON) {
        if(playlistJSON != null) {
            try {
                // getBoolean throws if is_mm_playlist is missing or not a boolean. The exception
                // is then logged below and no screen opens.
                if (playlistJSON.getBoolean("is_mm_playlist")) {
                    String string = mainActivity.getString(R.string.thereAreNoSongsOnThisPlaylistYet);
                } else {
                    String string1 = mainActivity.getString(R.string.thereAreNoSongsOnThisPlaylistYouCanAddSongsByETC);
                }
                Boolean isNewPlaylist = false;
                if (playlistJSON.has("isNewPlaylist")) isNewPlaylist = playlistJSON.getBoolean("isNewPlaylist");
                // Insert or rewrite the playlist in the db, then open it
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Parse the playlist JSON into a PlaylistEntity
                        PlaylistEntity playlistEntity = ModelParser.Companion.parseToPlaylistEntity(playlistJSON);
                        // The insert runs synchronously inside doInBackground, off the main
                        // thread. The screen opens only after the row exists, so it can load the
                        // playlist by pk.
                        mainActivity.playlistRepository.insertEntitySync(playlistEntity);
                        // Opening the fragment is posted back to the UI thread, since
                        // doInBackground runs on a worker thread.
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                newFullscreenFragment(FullscreenPlaylistExternal.Companion.newInstance(playlistEntity.getPk()));


                            }
                        });
                        return null;
                    }
                }.execute();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else Log.e(TAG, "openPlaylist item is null");
    }

    /**
     * Every opener routes through here, so each screen is shown by MainActivity the same way.
     */
    private void newFullscreenFragment(Fragment fragment) {
        mainActivity.newFullscreenFragment(fragment);
    }
}
