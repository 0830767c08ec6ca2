// Stand-in for the Ogury (Presage) publisher SDK (io.presage:publisher-sdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports the ad available and loaded, and a
// show reports it displayed, rewarded (opt-in video) and closed, posted to the main thread as a shown ad would be.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {
    void onAdRewarded(RewardItem rewardItem);
}
