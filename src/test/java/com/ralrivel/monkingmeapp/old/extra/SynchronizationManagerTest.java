/*
 * Tests the SynchronizationManager service against the stub server, which is started before each
 * test and stopped after it. The success test only creates the service and calls onSyncSuccess
 * itself, then checks that the in-progress flag for the request's type was cleared. The failure
 * test stores a request in the service's repository, starts the service, and waits for the error
 * message on a local broadcast. That request carries its own error text, and the test expects that
 * text back.
 */
package com.ralrivel.monkingmeapp.old.extra;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity;
import com.ralrivel.monkingmeapp.model.old.support.ModelParser;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import stubs.server.Server;

/** The sync service sends each queued request and settles it when the server answers. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizationManagerTest {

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
    public void aFollowPlaylistRequestThatSucceedsIsNoLongerInProgress() throws Exception {
        // Only create() runs here, with no startCommand, so the test feeds the success callback
        // itself.
        SynchronizationManager manager = Robolectric.buildService(SynchronizationManager.class).create().get();
        // The path template "playlist/<key>/like" gets the key "1". The last argument is null
        // here, while the failure test passes the text it expects the error broadcast to carry.
        SyncRequestEntity request = ModelParser.Companion.parseToSyncRequestEntity(SyncRequestType.FOLLOW_PLAYLIST, "1",
                new RequestPath("playlist/<key>/like", "1"), new JSONObject(), new JSONObject(), null);
        // The flag is set to true first, so the assertion below can only pass if onSyncSuccess
        // sets it back to false.
        manager.getVmSyncRequests().isSynchronizing().put("FOLLOW_PLAYLIST", true);

        manager.onSyncSuccess(request, "{\"n_likes\":1,\"liked\":true}");
        assertEquals(false, manager.getVmSyncRequests().isSynchronizing().get("FOLLOW_PLAYLIST"));
    }

    @Test
    public void aFollowPlaylistRequestThatFailsSendsItsError() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<String> errors = new ArrayList<>();
        // The receiver is registered before the service starts, so an error sent early is still
        // caught. It records each broadcast's errorMessage extra in order.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                errors.add(intent.getStringExtra("errorMessage"));
            }
        }, new IntentFilter(SynchronizationManager.Companion.getSYNC_ERROR_TAG()));
        ServiceController<SynchronizationManager> service = Robolectric.buildService(SynchronizationManager.class).create();
        // Not signed in, so the server turns the follow down.
        SyncRequestEntity request = ModelParser.Companion.parseToSyncRequestEntity(SyncRequestType.FOLLOW_PLAYLIST, "1",
                new RequestPath("playlist/<key>/like", "1"), new JSONObject(), new JSONObject(), "Could not follow");
        request.setStrikes(0);
        // The insert runs off the main thread, and join() waits for it, so the request is already
        // stored when startCommand runs.
        Thread insert = new Thread(() -> service.get().getSyncRequestsRepository().insertEntitySync(request));
        insert.start();
        insert.join();

        // This calls onStartCommand with flags 0 and start id 1.
        service.startCommand(0, 1);
        // The lambda gives null until the receiver has recorded a message, and then it gives the
        // first one. The wait is bounded at 15 000 ms.
        assertEquals("Could not follow", AppRun.waitFor(() -> errors.isEmpty() ? null : errors.get(0), 15_000));
    }
}
