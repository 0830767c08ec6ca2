/*
 * Checks under Robolectric that a resource message resolves its text through the context and that
 * a literal message returns its own text unchanged.
 */
package com.ralrivel.monkingmeapp.vo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.ralrivel.monkingmeapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void resourceMessageIsReadFromTheResourceApk() {
        Context context = ApplicationProvider.getApplicationContext();
        // This expects the app_name string resource to read MonkingMe, so renaming that resource
        // breaks this test.
        assertEquals("MonkingMe", new Message.Res(R.string.app_name).get(context));
        assertEquals("literal", new Message.String("literal").get(context));
    }
}
