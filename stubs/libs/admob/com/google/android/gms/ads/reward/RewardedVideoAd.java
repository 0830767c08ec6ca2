// Stand-in for Google Mobile Ads, legacy API (com.google.android.gms:play-services-ads), an ad service that is not
// served in a version with this API: only the members the app calls. Its ads are always at hand: a load reports the
// ad loaded, and a show reports it opened, started, completed, rewarded (rewarded video) and closed, posted to the
// main thread as a shown ad would be.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener rewardedVideoAdListener;
    private boolean loaded;

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.rewardedVideoAdListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        if (rewardedVideoAdListener != null) rewardedVideoAdListener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        final RewardedVideoAdListener listener = rewardedVideoAdListener;
        if (!loaded || listener == null) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem("reward", 1));
            listener.onRewardedVideoAdClosed();
        });
    }
}
