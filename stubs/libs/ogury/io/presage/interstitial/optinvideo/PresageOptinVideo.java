// Stand-in for the Ogury (Presage) publisher SDK (io.presage:publisher-sdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports the ad available and loaded, and a
// show reports it displayed, rewarded (opt-in video) and closed, posted to the main thread as a shown ad would be.
package io.presage.interstitial.optinvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.presage.common.AdConfig;
import io.presage.common.network.models.RewardItem;

public class PresageOptinVideo {
    private final AdConfig adConfig;
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public PresageOptinVideo(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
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
        final PresageOptinVideoCallback shown = callback;
        if (shown == null) return;
        if (!loaded) {
            shown.onAdNotLoaded();
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdDisplayed();
            shown.onAdRewarded(new RewardItem("reward", "1"));
            shown.onAdClosed();
        });
    }
}
