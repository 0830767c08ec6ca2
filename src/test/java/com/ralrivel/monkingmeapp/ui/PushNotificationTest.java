/*
 * Drives a push message from delivery to display. After signing up, the test finds the service the
 * manifest registers for Firebase's messaging event and hands it a RemoteMessage whose data
 * carries a notification JSON and a redirection JSON naming playlist 2160. It then checks the
 * title of the posted notification. Sending the notification's content intent records an activity
 * start, and that intent builds MainActivity. The main looper's clock is then advanced until a
 * PlaylistFragment shows and the server has been asked for that playlist. Each test gets its own
 * server from AppRun.server(), stopped after it.
 */
package com.ralrivel.monkingmeapp.ui;

import static com.ralrivel.monkingmeapp.ui.UiJobsTest.signIn;
import static com.ralrivel.monkingmeapp.ui.UiJobsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;
import com.ralrivel.monkingmeapp.start.AppRun;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Server;

/** A push message, as Firebase delivers it to the manifest's messaging service, and the tap on its notification. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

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
    public void aPushForAPlaylistPostsANotificationWhoseTapOpensIt() throws Exception {
        AppRun.launch(5000);
        signIn("push@example.org");
        UserStatusRepository status = KoinJavaComponent.get(UserStatusRepository.class);
        // Sign-in state is saved in the background, so the test polls for it before sending the
        // push.
        waitUntil(() -> status.getActualUserStatusModel().isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The first service the package manager resolves for the messaging action is used, so the
        // test follows whichever class the manifest declares. get(0) throws if none is declared.
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        // create() runs the service's onCreate before any message arrives, as it would on a
        // device.
        FirebaseMessagingService service = (FirebaseMessagingService)
                Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
        Map<String, String> data = new HashMap<>();
        // Both payloads are put in as JSON strings, because a RemoteMessage's data map holds only
        // string values.
        data.put("notification", new JSONObject().put("title", "New playlist").put("body", "Morning Calm").toString());
        JSONObject playlist = new JSONObject().put("pk", 2160).put("name", "Morning Calm").put("share_code", "p2160");
        data.put("redirection", new JSONObject().put("page", "FOR_YOU").put("subpage", "PLAYLIST")
                .put("elements", new JSONArray().put(playlist)).toString());
        // join() waits only until onMessageReceived returns. Work that it hands to other threads
        // or the main looper can still be pending, hence the polling below.
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(data))); // Firebase's thread
        worker.start();
        worker.join();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New playlist", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Robolectric records the activity start caused by send(), and getNextStartedActivity
        // returns that intent.
        posted.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        // MainActivity reads a launch intent's redirection 3 s after its start: the clock goes on as it waits.
        waitUntil(() -> {
            // Each poll moves the clock 100 ms, so the 3 s redirection delay needs about 30
            // passes. That fits well inside waitUntil's 15 s real-time limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return main.getSupportFragmentManager().getFragments().stream().anyMatch(shown ->
                    shown instanceof PlaylistFragment && shown.getView() != null);
        });
        // A prefix match accepts any request under playlist/2160. The name must also appear in the
        // activity's texts, so the playlist's data has to reach the screen.
        waitUntil(() -> server.received().stream().anyMatch(request -> request.path.startsWith("playlist/2160"))
                && AppRun.texts(main).contains("Morning Calm"));
    }
}
