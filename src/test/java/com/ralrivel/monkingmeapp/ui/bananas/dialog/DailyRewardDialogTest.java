/*
 * Tests the daily reward dialog against the stub server. Each test registers an account through
 * API.postSync, initialises AdUnits with a bare AppCompatActivity and mounts BananasFragment in
 * it. The first test waits for the DAILY_REWARD quest and shows the dialog itself. It then taps
 * multiply and checks the completion request and the balance. The second test reaches the dialog
 * through the list row's claim button, collects, and checks that the row ends disabled with its
 * time left. The local waitUntil reports the network before each looper pass.
 */
package com.ralrivel.monkingmeapp.ui.bananas.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.common.enums.QuestActionType;
import com.ralrivel.monkingmeapp.databinding.DialogDailyRewardBinding;
import com.ralrivel.monkingmeapp.di.dagger.RalriVelModule;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.AdUnits;
import com.ralrivel.monkingmeapp.model.old.QuestEntity;
import com.ralrivel.monkingmeapp.repo.QuestRepo;
import com.ralrivel.monkingmeapp.start.AppRun;
import com.ralrivel.monkingmeapp.ui.bananas.BananasFragment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The daily reward: collected from the Bananas page, or multiplied by watching a rewarded ad (remote config daily_reward_multiplier). */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardDialogTest {

    /**
     * A server per test, from AppRun.server(), stopped in stopServer.
     */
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
    public void watchingTheAdDoublesTheClaimedReward() throws Exception {
        // The remote config's defaults, as the app's Dagger module sets them
        new RalriVelModule().provideFirebaseRemoteConfig();
        API api = KoinJavaComponent.get(API.class);
        // The handler overrides nothing, so the registration response is never inspected.
        api.postSync("register/", new JSONObject().put("name", "Ann").put("email", "ann@example.org")
                .put("password", "secret"), new JsonHttpResponseHandler());
        // The balance is read before any reward. bananas returns -1 if the call did not reach
        // onSuccess.
        int before = bananas(api);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Ad units are set up on the host before the fragment that uses them is added.
        AdUnits.INSTANCE.init(host);
        // The bananas page loads the quests (each quest's action takes its ad then); its daily reward quest opens the dialog
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BananasFragment()).commitNow();
        AtomicReference<QuestEntity> quest = new AtomicReference<>();
        // The dialog is shown only after the repository holds the DAILY_REWARD quest.
        KoinJavaComponent.get(QuestRepo.class).getQuest(QuestActionType.DAILY_REWARD).observeForever(quest::set);
        waitUntil(() -> quest.get() != null);
        DailyRewardDialog dialog = new DailyRewardDialog();
        dialog.show(host.getSupportFragmentManager(), "DailyRewardDialog");
        // Runs the pending show transaction so that the dialog's view exists for
        // DataBindingUtil.getBinding.
        host.getSupportFragmentManager().executePendingTransactions();
        DialogDailyRewardBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        // "5" is the base reward the dialog shows before any multiplier.
        waitUntil(() -> binding.tvTitle.getText().toString().equals("5"));

        binding.btMultiply.performClick();
        // The multiplied claim is detected by its request body. The test then waits for the dialog
        // to remove itself.
        waitUntil(() -> server.received().stream().anyMatch(r -> r.body.contains("daily_reward_multiplied")));
        waitUntil(() -> !dialog.isAdded());

        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("v2/bananas/quest/complete/")
                && r.body.contains("\"daily_reward\"")));
        // A base of 5 doubled by the ad adds 10. For example, a balance of 0 before must read 10
        // after.
        assertEquals(before + 2 * 5, bananas(api));
    }

    /** Collect from the Bananas page's daily reward row: the row then shows the cooldown left and cannot be tapped. */
    @Test
    public void collectingLocksTheDailyRewardRowWithItsTimeLeft() throws Exception {
        new RalriVelModule().provideFirebaseRemoteConfig();
        KoinJavaComponent.get(API.class).postSync("register/", new JSONObject().put("name", "Bo").put("email", "bo@example.org")
                .put("password", "secret"), new JsonHttpResponseHandler());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdUnits.INSTANCE.init(host);
        BananasFragment bananas = new BananasFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bananas).commitNow();
        RecyclerView list = bananas.requireView().findViewById(R.id.recyclerView);
        // The button must be both present and enabled before it is clicked.
        waitUntil(() -> dailyRewardButton(list) != null && dailyRewardButton(list).isEnabled());

        dailyRewardButton(list).performClick();
        // The row's click is expected to add the dialog under the tag "DailyRewardDialog", which
        // is looked up next.
        waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("DailyRewardDialog") != null);
        DailyRewardDialog dialog = (DailyRewardDialog) host.getSupportFragmentManager().findFragmentByTag("DailyRewardDialog");
        DialogDailyRewardBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        waitUntil(() -> binding.tvTitle.getText().toString().equals("5"));
        binding.btCollect.performClick();

        // The server's cooldown is 86400 s: 23 whole hours are left.
        waitUntil(() -> !dailyRewardButton(list).isEnabled() && dailyRewardButton(list).getText().toString().equals("23h"));
    }

    /** The claim button of the list's "Daily reward" row, the list scrolled to show it. */
    private static TextView dailyRewardButton(RecyclerView list) {
        // Scrolls to the last item so that rows near the end are laid out. Only children currently
        // attached are searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null && title.getText().toString().equals("Daily reward")) {
                return list.getChildAt(i).findViewById(R.id.btClaim);
            }
        }
        // The row is not laid out yet, so callers keep polling.
        return null;
    }

    private static int bananas(API api) {
        // Starts at -1, so a failure or a response that is not a JSONObject leaves -1. optInt
        // gives 0 when the key is missing.
        AtomicInteger bananas = new AtomicInteger(-1);
        // getSync completes before returning, so the value can be read on the next line.
        api.getSync("v2/my/bananas/", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                bananas.set(response.optInt("bananas"));
            }
        });
        return bananas.get();
    }

    /**
     * Unlike UiJobsTest.waitUntil, this one reports the network on every pass and lets
     * InterruptedException propagate.
     */
    private static void waitUntil(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            AppRun.reportNetwork();
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
