/*
 * Tests the legacy PlaylistsService against a stub server that is started and stopped around each
 * test. Each test registers a user through API.postSync, creates a playlist holding songs 1 and 3,
 * and starts the service with the REQUEST_PLAYLISTS action. The first test finds the request the
 * server received on path "songs" and compares its JSON body. The second test waits until the
 * service's shared preferences hold "myPlaylistsSongs", then adds song 1 through a second service
 * instance. It checks that the stored playlist still lists exactly [1,3].
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonParser;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;
import com.ralrivel.monkingmeapp.start.AppRun;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The legacy playlists service reads the user's playlists and asks for their songs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsServiceTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePlaylistsSongsAreAskedFor() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // A user is registered before the playlist is created.
        API.init(context, FirebaseRemoteConfig.getInstance(), new LanguageManager(context)).postSync("register/",
                new JSONObject().put("name", "Ed").put("email", "ed@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        // The playlist holds songs 1 and 3, which are exactly the pks expected in the body checked
        // below.
        AppRun.api("POST", "playlist", "{\"name\":\"Trip\",\"songs\":[1,3]}");

        Intent request = new Intent(context, PlaylistsService.class).putExtra(PlaylistsService.ACTION, PlaylistsService.REQUEST_PLAYLISTS);
        // The intent given to buildService is the one onStartCommand receives, with flags 0 and
        // start id 1.
        Robolectric.buildService(PlaylistsService.class, request).create().startCommand(0, 1);
        // Scans what the server received for the "songs" path, giving null while it is absent, for
        // up to 15 000 ms.
        Server.Received songs = AppRun.waitFor(() -> {
            for (Server.Received received : server.received()) {
                if (received.path.equals("songs")) return received;
            }
            return null;
        }, 15_000);
        // Both sides are parsed first, so whitespace doesn't matter.
        assertEquals(JsonParser.parseString("{\"songs\":[1,3]}"), JsonParser.parseString(songs.body));
    }

    @Test
    public void aSongAlreadyInThePlaylistIsNotAddedAgain() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        API.init(context, FirebaseRemoteConfig.getInstance(), new LanguageManager(context)).postSync("register/",
                new JSONObject().put("name", "Al").put("email", "al@example.org").put("password", "secret"), new JsonHttpResponseHandler());
        // The new playlist's pk is read from the server's reply and used in the add intent below.
        int pk = AppRun.api("POST", "playlist", "{\"name\":\"Trip\",\"songs\":[1,3]}").get("pk").getAsInt();

        Intent request = new Intent(context, PlaylistsService.class).putExtra(PlaylistsService.ACTION, PlaylistsService.REQUEST_PLAYLISTS);
        Robolectric.buildService(PlaylistsService.class, request).create().startCommand(0, 1);
        SharedPreferences stored = PlaylistsService.getSharedPreferencesPlaylistService(context);
        // Waiting for this key means the service has stored the playlists before addSongToPlaylist
        // reads them.
        AppRun.waitFor(() -> stored.contains("myPlaylistsSongs") ? true : null, 15_000);

        // Both extras are JSON strings holding only a pk. Song 1 is already in the playlist.
        Intent add = new Intent(context, PlaylistsService.class)
                .putExtra("playlist", new JSONObject().put("pk", pk).toString())
                .putExtra("song", new JSONObject().put("pk", 1).toString());
        // A second service instance is only created, and addSongToPlaylist is called directly. It
        // shares the stored preferences read through getSharedPreferencesPlaylistService.
        Robolectric.buildService(PlaylistsService.class).create().get().addSongToPlaylist(add);
        // "[]" is the default if the key is missing, which would fail the length check.
        JSONArray playlists = new JSONArray(stored.getString(PlaylistsService.MY_PLAYLISTS_TAG, "[]"));
        assertEquals(1, playlists.length());
        // Still [1,3], with no second 1 appended.
        assertEquals("[1,3]", playlists.getJSONObject(0).getJSONArray("songs").toString());
    }
}
