// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports ready, and a show reports the ad
// opened, started, ended, rewarded (rewarded video) and closed, posted to the main thread as a shown ad would be.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
