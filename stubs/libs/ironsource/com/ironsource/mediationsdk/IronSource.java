// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports ready, and a show reports the ad
// opened, started, ended, rewarded (rewarded video) and closed, posted to the main thread as a shown ad would be.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static final Set<AD_UNIT> initialized = EnumSet.noneOf(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    private IronSource() {}

    /**
     * The app key is ignored and no network is contacted, unlike IronSource, whose init starts its
     * SDK with that key.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initialized.addAll(Arrays.asList(adUnits));
        if (rewardedVideoListener != null && Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)) {
            reportRewardedVideoAvailable();
        }
    }

    /**
     * Ignored here; IronSource applies the key and value as SDK settings.
     */
    public static void setMetaData(String key, String value) {}

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** A rewarded video is at hand as soon as the unit is initialized; the listener hears it next on the main thread. */
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        if (initialized.contains(AD_UNIT.REWARDED_VIDEO)) reportRewardedVideoAvailable();
    }

    private static void reportRewardedVideoAvailable() {
        post(() -> {
            if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    /**
     * The listener hears the result at once on the calling thread, not after a network load as
     * with IronSource.
     */
    public static void loadInterstitial() {
        if (interstitialListener == null) return;
        if (initialized.contains(AD_UNIT.INTERSTITIAL)) {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Interstitial not initialized"));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        final InterstitialListener listener = interstitialListener;
        if (listener == null) return;
        if (!interstitialReady) {
            post(() -> listener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show")));
            return;
        }
        interstitialReady = false;
        post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        final RewardedVideoListener listener = rewardedVideoListener;
        if (listener == null) return;
        if (!isRewardedVideoAvailable()) {
            post(() -> listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show")));
            return;
        }
        final Placement placement = new Placement(placementName);
        post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(placement);
            listener.onRewardedVideoAdClosed();
        });
    }

    /**
     * Empty here, as is onPause; IronSource's own pair tell the SDK the activity's lifecycle
     * state.
     */
    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
