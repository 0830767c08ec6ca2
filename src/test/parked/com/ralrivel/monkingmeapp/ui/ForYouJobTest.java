package com.ralrivel.monkingmeapp.ui;

/**
 * PARKED (not compiled): For You shows the sections its view model loaded from stubs/server; it
 * belongs in UiJobsTest once it passes. Found so far: ComposedListRepo's legacy Request sends
 * nothing while NetworkStatus says offline (Robolectric's connectivity service never calls
 * NetworkStatus's callback; a test can call onAvailable on shadowOf(connectivity).getNetworkCallbacks()),
 * and its suspendCoroutine is then never resumed. Once online, the legacy Request.Get built on a
 * coroutine worker (no Looper) makes loopj's async client throw "Synchronous ResponseHandler used
 * in AsyncHttpClient" (API.get: a synchronous handler needs syncClient). With both, the rows still
 * did not show within 15 s; not yet followed further.
 *
 *     @Test
 *     public void forYouShowsTheSectionsItsViewModelLoaded() {
 *         showsRows(new ForYouFragment(), R.id.recyclerView, 1);
 *     }
 */
class ForYouJobTest {
}
