// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports ready, and a show reports the ad
// opened, started, ended, rewarded (rewarded video) and closed, posted to the main thread as a shown ad would be.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAvailabilityChanged(boolean available);
    void onRewardedVideoAdStarted();
    void onRewardedVideoAdEnded();
    void onRewardedVideoAdRewarded(Placement placement);
    void onRewardedVideoAdShowFailed(IronSourceError error);
    void onRewardedVideoAdClicked(Placement placement);
}
