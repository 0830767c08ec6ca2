// Stand-in for the Ogury (Presage) publisher SDK (io.presage:publisher-sdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports the ad available and loaded, and a
// show reports it displayed, rewarded (opt-in video) and closed, posted to the main thread as a shown ad would be.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();
    void onAdNotAvailable();
    void onAdLoaded();
    void onAdNotLoaded();
    void onAdDisplayed();
    void onAdClosed();
    void onAdError(int code);
}
