// Stand-in for the Ogury (Presage) publisher SDK (io.presage:publisher-sdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports the ad available and loaded, and a
// show reports it displayed, rewarded (opt-in video) and closed, posted to the main thread as a shown ad would be.
package io.presage.common.network.models;

public class RewardItem {
    private final String name;
    private final String value;

    public RewardItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
