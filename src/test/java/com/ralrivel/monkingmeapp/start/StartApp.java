package com.ralrivel.monkingmeapp.start;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (build/start.sh): starts stubs/server, then the app under Robolectric
 * from its launcher activity; lets the app route, prints the texts on screen and saves a screenshot.
 */
public final class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            System.out.println("stubs/server: " + AppRun.server().url());
            Activity activity = AppRun.launch(10000);
            System.out.println("Screen: " + activity.getClass().getName());
            for (String text : AppRun.texts(activity)) System.out.println(text);
            File png = new File("target/screen.png");
            AppRun.screenshot(activity, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
