// Stand-in for the Ogury (Presage) publisher SDK (io.presage:publisher-sdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports the ad available and loaded, and a
// show reports it displayed, rewarded (opt-in video) and closed, posted to the main thread as a shown ad would be.
package io.presage.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.presage.common.AdConfig;

public class PresageInterstitial {
    private final AdConfig adConfig;
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public PresageInterstitial(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        loaded = true;
        if (callback != null) {
            callback.onAdAvailable();
            callback.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        final PresageInterstitialCallback shown = callback;
        if (shown == null) return;
        if (!loaded) {
            shown.onAdNotLoaded();
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdDisplayed();
            shown.onAdClosed();
        });
    }
}
