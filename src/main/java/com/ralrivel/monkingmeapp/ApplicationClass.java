/*
 * Startup runs in a fixed order: Koin starts, then the Dagger component is built, kept in a static
 * field and injected into the application, and only then are the lifecycle callbacks registered
 * and the managers set up. Activities and fragments created later are injected through that same
 * component, reached via androidInjector. One visibility flag is kept here and changes only
 * through the three activity methods, so it reflects the last of those calls rather than a count
 * of open activities.
 */
package com.ralrivel.monkingmeapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrivel.monkingmeapp.di.dagger.AppComponent;
import com.ralrivel.monkingmeapp.di.dagger.DaggerAppComponent;
import com.ralrivel.monkingmeapp.di.dagger.Injectable;
import com.ralrivel.monkingmeapp.di.koin.KoinInjector;
import com.ralrivel.monkingmeapp.old.extra.StorageUtil;
import com.ralrivel.monkingmeapp.old.notifications.AppLifecycleTracker;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * The app's Application: starts Koin and the Dagger graph, injects activities and Injectable
 * fragments as they are created, and tracks whether one of the app's activities is visible.
 */
public class ApplicationClass extends KotlinCompatApplicationClass implements HasAndroidInjector {

    public static final boolean IS_TESTING = false;
    /**
     * Follows BuildConfig.DEBUG, which is false in this build.
     */
    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
    public static final boolean IS_STRICT_MODE = false;

    /**
     * Static so code without an ApplicationClass reference can reach the graph; it stays null
     * until onCreate builds it.
     */
    public static AppComponent appComponent;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    UserRepositoryLegacy userRepositoryLegacy;
    @Inject
    StorageUtil storageUtil;

    /**
     * Last write wins: created or resumed sets it, paused clears it, so a pause after any resume
     * reads as not visible.
     */
    private boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        KoinInjector.INSTANCE.start(this);

        appComponent = DaggerAppComponent.builder().application(this).build();
        // Fills androidInjector before any callback is registered, so AndroidInjection finds it
        // when the first activity is created.
        appComponent.inject(this);

        registerActivityLifecycleCallbacks(new Injector());
        registerActivityLifecycleCallbacks(new AppLifecycleTracker(this));

        // Runs last, once the injected fields are set.
        initManagers();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void activityCreated() {
        activityVisible = true;
    }

    public void activityResumed() {
        activityVisible = true;
    }

    public void activityPaused() {
        activityVisible = false;
    }

    public boolean isActivityVisible() {
        return activityVisible;
    }

    /**
     * Injects each activity that has an injector when it is created, and the Injectable fragments
     * of a FragmentActivity before they attach.
     */
    private static final class Injector extends FragmentManager.FragmentLifecycleCallbacks
            implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof HasAndroidInjector) {
                AndroidInjection.inject(activity);
            }
            // Registered recursively, so fragments inside nested fragment managers are injected
            // too.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(this, true);
            }
        }

        /**
         * Pre-attach runs before the fragment's onAttach, so injected fields are set before the
         * fragment can read them.
         */
        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
                @NonNull Context context) {
            if (f instanceof Injectable) {
                AndroidSupportInjection.inject(f);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {}

        @Override
        public void onActivityResumed(@NonNull Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull Activity activity) {}

        @Override
        public void onActivityStopped(@NonNull Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}
    }
}
