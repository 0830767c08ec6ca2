// Stand-in for Google Mobile Ads, legacy API (com.google.android.gms:play-services-ads), an ad service that is not
// served in a version with this API: only the members the app calls. Its ads are always at hand: a load reports the
// ad loaded, and a show reports it opened, started, completed, rewarded (rewarded video) and closed, posted to the
// main thread as a shown ad would be.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;

    private MobileAds() {}

    public static void initialize(Context context, String applicationCode) {}

    /** One rewarded video ad per process, as the app expects. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) rewardedVideoAd = new RewardedVideoAd();
        return rewardedVideoAd;
    }
}
