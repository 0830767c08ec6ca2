package com.ralrivel.monkingmeapp;

import org.koin.core.context.ContextFunctionsKt;

/**
 * The app's Application as Robolectric runs it (Robolectric picks Test + the manifest's name): it
 * makes a new Application for every test in one process, while Koin is started once per process
 * on a device, so the previous test's Koin is stopped first.
 */
public class TestApplicationClass extends ApplicationClass {
    @Override
    public void onCreate() {
        ContextFunctionsKt.stopKoin();
        super.onCreate();
    }
}
