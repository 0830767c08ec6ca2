package com.ralrivel.monkingmeapp;

import java.util.Collections;
import java.util.Map;

/**
 * Build settings, written by hand in the form of the generated class (there is no Gradle build).
 * BACKEND_URL is the backend's address: this machine's stubs/server unless the system property
 * "backend.url" names another.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrivel.monkingmeapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BACKEND_URL = System.getProperty("backend.url", "http://127.0.0.1:8765/");
  /** The VAST audio ad host that AudioAd's tags name: this machine's stubs/libs/vast-host unless "audio.ad.url" names another. */
  public static final String AUDIO_AD_URL = System.getProperty("audio.ad.url", "http://127.0.0.1:8766/");
  public static final Map<String, String> KEYS = Collections.emptyMap();
}
