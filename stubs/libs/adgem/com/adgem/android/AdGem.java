// Stand-in for the AdGem offer wall SDK (com.adgem:adgem-android), an ad service that is not served: only the
// members the app calls. Its offer wall always holds one offer: a registered callback hears so, and showing the
// wall reports that offer rewarded and the wall closed, posted to the main thread as a shown wall would be.
package com.adgem.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class AdGem {
    private static final AdGem INSTANCE = new AdGem();
    private static final int AVAILABLE_OFFERS = 1;
    private static final int OFFER_REWARD = 1;

    private final List<OfferWallCallback> callbacks = new ArrayList<>();
    private PlayerMetadata playerMetaData;

    public static AdGem get() {
        return INSTANCE;
    }

    public PlayerMetadata getPlayerMetaData() {
        return playerMetaData;
    }

    public void setPlayerMetaData(PlayerMetadata playerMetaData) {
        this.playerMetaData = playerMetaData;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
        callbacks.add(callback);
        callback.onOfferWallStateChanged(AVAILABLE_OFFERS);
    }

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isOfferWallReady() {
        return true;
    }

    public void showOfferWall(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OfferWallCallback callback : new ArrayList<>(callbacks)) {
                callback.onOfferWallReward(OFFER_REWARD);
                callback.onOfferWallClosed();
            }
        });
    }
}
