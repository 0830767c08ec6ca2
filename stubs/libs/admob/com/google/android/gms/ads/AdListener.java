// Stand-in for Google Mobile Ads, legacy API (com.google.android.gms:play-services-ads), an ad service that is not
// served in a version with this API: only the members the app calls. Its ads are always at hand: a load reports the
// ad loaded, and a show reports it opened, started, completed, rewarded (rewarded video) and closed, posted to the
// main thread as a shown ad would be.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdLeftApplication() {}

    public void onAdClosed() {}
}
