/*
 * Runs the rewarded quiz ad end to end with the singleton: init with a host activity, idle the
 * main looper, then check that it is loaded and READY. After a delegate is set, show starts the
 * quiz activity, which the test builds from the recorded intent. It then plays the page's part by
 * calling the web view client and the JavaScript bridge directly. The delegate must see the events
 * in order, the quiz must finish, and the ad must no longer be loaded.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.zenderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.zenderex.bridge.JsBridge;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd;
import io.zenderex.android.adUnit.rewarded.ui.RewardedQuizActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own application class, so only the ad code and what it
 * calls run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZendeRexRewardedTest {

    /** The quiz loads, opens its screen, and the page's finish and close reach the app as a reward and a finished close. */
    @Test
    public void finishedQuizRewardsAndClosesAsFinished() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        ZendeRexRewarded.INSTANCE.init(host);
        // Idling runs whatever init queued on the main looper before the loaded state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ZendeRexRewarded.INSTANCE.isLoaded());
        assertEquals(BaseAd.AdState.READY, ZendeRexRewarded.INSTANCE.getAdState().getValue());

        // Every callback except availability changes appends to events, so the list records the
        // order in which the ad reports them.
        ZendeRexRewarded.INSTANCE.setDelegate(new AdDelegateInterface() {
            public void onAdStarted() { events.add("started"); }
            public void onAdClosed(boolean didAdFinish) { events.add("closed " + didAdFinish); }
            public void onAdError(int error) { events.add("error " + error); }
            public void onReward() { events.add("reward"); }
            public void onAvailabilityChanged(boolean isAvailable) {}
            public void onLeftApplication() { events.add("left"); }
        });
        ZendeRexRewarded.INSTANCE.show(AdPlacement.QUIZ);

        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // quiz activity from that intent itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RewardedQuizActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RewardedQuizActivity> controller = Robolectric.buildActivity(RewardedQuizActivity.class, started).setup();
        RewardedQuizActivity quiz = controller.get();
        WebView webView = quiz.findViewById(R.id.webView);
        // The loaded HTML must mention androidObj, the name under which the bridge is fetched
        // below.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("androidObj"));

        // What the page does once it is shown: the client hears it loaded, then its script calls the bridge.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://api.sdkhost.example/sdk/");
        // Once the page has finished, the web view layout is shown and the loading layout is gone.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.webViewLayout).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.loadingLayout).getVisibility());
        // The bridge the activity registered under androidObj. Calling its methods does what the
        // page's script would do.
        JsBridge page = (JsBridge) shadowOf(webView).getJavascriptInterface("androidObj");
        page.onStarted("{}");
        // A finish that carries a reward amount yields the reward event, and the close that
        // follows a finish reports didAdFinish as true.
        page.onFinished("{\"amount_reward\":1}");
        page.onClosed("{}");
        // Idling delivers anything the bridge queued for the main thread before the events are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("started", "reward", "closed true"), events);
        // After the close, the quiz activity is finishing and the ad reports itself no longer
        // loaded.
        assertTrue(quiz.isFinishing());
        assertFalse(ZendeRexRewarded.INSTANCE.isLoaded());
    }
}
