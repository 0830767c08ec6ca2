// Stand-in for the AdGem offer wall SDK (com.adgem:adgem-android), an ad service that is not served: only the
// members the app calls. Its offer wall always holds one offer: a registered callback hears so, and showing the
// wall reports that offer rewarded and the wall closed, posted to the main thread as a shown wall would be.
package com.adgem.android;

public interface OfferWallCallback {
    default void onOfferWallStateChanged(int availableOffers) {}

    default void onOfferWallReward(int amount) {}

    default void onOfferWallClosed() {}
}
