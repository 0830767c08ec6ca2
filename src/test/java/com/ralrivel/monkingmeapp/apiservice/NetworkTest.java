/*
 * Runs the app's request code under Robolectric against a stub server that AppRun starts once for
 * the class and stops after it. Before each test, the network is brought up by calling onAvailable
 * on NetworkStatus's private callback through reflection. Answers from Request.Post and GetRequest
 * arrive on the main looper, so the tests drain that looper until a callback has fired. The
 * coroutine request is instead run to the end with runBlocking. The tests cover a uerr answer, the
 * loss of one of two networks, a request with no network, and the unwrapping of the response
 * envelope.
 */
package com.ralrivel.monkingmeapp.apiservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.apiservice.helpers.network.RequestKt;
import com.ralrivel.monkingmeapp.apiservice.helpers.network.response.Response;
import com.ralrivel.monkingmeapp.apiservice.old.GetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.Request;
import com.ralrivel.monkingmeapp.singletons.NetworkStatus;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/**
 * The app's request stacks (Request, GetRequest, the coroutine request) against stubs/server, started
 * here on the port of backend.url.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private static Server server;

    private Context context;

    @BeforeClass
    public static void startServer() throws IOException {
        // The server's received list grows across tests, so a test reads its size before acting
        // and checks only what came after.
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * NetworkStatus registers its callback once, with the first test's Application (one per process on
     * a device), so the network comes up through that callback itself.
     */
    @Before
    public void online() throws ReflectiveOperationException {
        // Robolectric gives each test a new Application, so the context is read again before every
        // test.
        context = ApplicationProvider.getApplicationContext();
        // The field is private, hence reflection; renaming it in NetworkStatus breaks these tests
        // at run time, not at compile time.
        Field callback = NetworkStatus.class.getDeclaredField("networkCallback");
        callback.setAccessible(true);
        ((ConnectivityManager.NetworkCallback) callback.get(NetworkStatus.INSTANCE)).onAvailable(ShadowNetwork.newInstance(1));
    }

    @Test
    public void aUerrAnswerIsAFailureDespiteItsSuccessStatus() throws Exception {
        // The answer must be entry 1 of the uerr string array, a String that only onFailure adds,
        // and not the JSON object that onSuccess would add.
        List<Object> answers = post("sign_in/", new JSONObject().put("username", "nobody@example.org").put("password", "x"));

        assertEquals(context.getResources().getStringArray(R.array.uerr)[1], answers.get(0));
    }

    @Test
    public void losingOneNetworkWhileAnotherStaysUpKeepsRequestsGoing() throws Exception {
        Field callback = NetworkStatus.class.getDeclaredField("networkCallback");
        callback.setAccessible(true);
        ConnectivityManager.NetworkCallback networks = (ConnectivityManager.NetworkCallback) callback.get(NetworkStatus.INSTANCE);
        // Network 2 comes up before network 1, raised by the before-test step, is lost, so one
        // network stays available the whole time.
        networks.onAvailable(ShadowNetwork.newInstance(2));
        networks.onLost(ShadowNetwork.newInstance(1));

        List<Object> answers = post("sign_in/", new JSONObject().put("username", "nobody@example.org").put("password", "x"));

        assertEquals(context.getResources().getStringArray(R.array.uerr)[1], answers.get(0));
    }

    @Test
    public void withoutNetworkTheRequestReportsNoInternet() {
        // With no active network info reported, the request must end in methodNoInternet without
        // reaching the server.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Earlier tests' requests are still in the list, so only the ones after this index are
        // checked.
        int before = server.received().size();
        List<String> calls = new ArrayList<>();
        // Building the instance is what sends the request; nothing else is called on it.
        new GetRequest(context, "app_version", true) {
            @Override
            public void methodOnSucces(Object response) {
                calls.add("success");
            }

            @Override
            public void methodNoInternet() {
                calls.add("no internet");
            }
        };
        // Drains the main looper, so any callback posted there has run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one callback ran, and it was not the success callback.
        assertEquals(Collections.singletonList("no internet"), calls);
        assertTrue(server.received().subList(before, server.received().size()).stream().noneMatch(r -> r.path.equals("app_version")));
    }

    @Test
    public void theCoroutineRequestUnwrapsTheEnvelope() throws Exception {
        // Read through getData, so the assertions see the payload inside the server's envelope.
        Response<JSONObject> genres = suspend(RequestKt.request("explore/v1/genre/?page_offset=<key>&page_size=<key>", 0, 15));
        assertTrue(genres.isSucceed());
        assertEquals(200, genres.getStatusCode());
        assertEquals("pop", genres.getData().getJSONObject("genres").getJSONArray("results").getJSONObject(0).getString("name"));

        assertNotNull(suspendPost("register/", Map.of("name", "Bo", "email", "bo@example.org", "password", "pw")).getData());
        Response<JSONObject> claim = suspendPost("v2/bananas/reward/claim/", Map.of("reward_name", "skip_ads_all_month"));
        // A refused request still comes back as a Response, with isSucceed false, the HTTP status
        // and the error text, and no exception is thrown.
        assertFalse(claim.isSucceed());
        assertEquals(400, claim.getStatusCode());
        assertEquals("Not enough bananas", claim.getError());
    }

    /** A Request.Post like the repositories make; gives what reached onSuccess or onFailure. */
    private List<Object> post(String path, JSONObject body) {
        // Filled on the main looper and read here once await sees an entry.
        List<Object> answers = new ArrayList<>();
        new Request.Post(context, new RequestPath(path), body, true) {
            @Override
            public void onSuccess(JSONObject response, int statusCode) {
                answers.add(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                answers.add(errorMessage);
            }
        };
        // Returns as soon as either callback has added its entry.
        await(() -> !answers.isEmpty());
        return answers;
    }

    private static Response<JSONObject> suspend(com.ralrivel.monkingmeapp.apiservice.helpers.network.Request request) throws InterruptedException {
        // runBlocking drives the suspending get on this thread and returns its result; the lambda
        // passes on the continuation that the Kotlin function takes as its last argument.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.get(continuation));
    }

    private static Response<JSONObject> suspendPost(String path, Map<String, ?> params) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RequestKt.request(path).post(params, continuation));
    }

    /** Runs the main looper, where the async answers arrive, until done. */
    private static void await(BooleanSupplier done) {
        // A ten-second cap; past it the assertion fails the test instead of looping forever.
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < until);
            // Drains the looper and then sleeps 10 ms, so work finishing on other threads can post
            // its answer before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
