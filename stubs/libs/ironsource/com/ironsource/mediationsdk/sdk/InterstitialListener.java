// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports ready, and a show reports the ad
// opened, started, ended, rewarded (rewarded video) and closed, posted to the main thread as a shown ad would be.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdReady();
    void onInterstitialAdLoadFailed(IronSourceError error);
    void onInterstitialAdOpened();
    void onInterstitialAdClosed();
    void onInterstitialAdShowSucceeded();
    void onInterstitialAdShowFailed(IronSourceError error);
    void onInterstitialAdClicked();
}
