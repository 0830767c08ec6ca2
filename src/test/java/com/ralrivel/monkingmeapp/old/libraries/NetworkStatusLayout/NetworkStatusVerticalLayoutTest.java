package com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.monkingmeapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error view that a vertical list shows in place of its rows. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusVerticalLayoutTest {

    /** A list found empty (an alert with no title and no button) that then goes offline offers the retry. */
    @Test
    public void goingOfflineAfterAnEmptyListShowsTheTitleAndTheRetryButton() {
        NetworkStatusVerticalLayout layout = new NetworkStatusVerticalLayout(ApplicationProvider.getApplicationContext());
        layout.showCustom(null, null, "No songs found", null, null);
        layout.showOffline();

        TextView title = layout.findViewById(R.id.tvTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(layout.getContext().getString(R.string.No_connection), title.getText().toString());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.btRetryContainer).getVisibility());
    }
}
