package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrivel.monkingmeapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The artist's shop, from the launcher after a sign-up, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ExternalShopItemTest {

    private Server server;
    private FragmentActivity main;

    @Before
    public void signUp() throws Exception {
        server = AppRun.server();
        main = (FragmentActivity) AppRun.start(LauncherTest.signUp("shopper@example.com"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** An item sold outside the app: its page's store link opens the shop's address. */
    @Test
    public void anExternalItemsPageOpensTheShop() throws Exception {
        // The Orbits in For You's artists row
        SearchNoMatchTest.tap(main.getWindow().getDecorView(), "30 followers");
        SearchNoMatchTest.tap(main.getWindow().getDecorView(), "Merchandising");
        SearchNoMatchTest.tap(main.getWindow().getDecorView(), "Highway Hours vinyl");
        AppRun.waitFor(() -> (View) main.findViewById(R.id.tvGoToExternStore), 10_000).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://shop.theorbits.example/highway-hours-vinyl", shop.getDataString());
    }
}
