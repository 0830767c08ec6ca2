// Stand-in for the IronSource mediation SDK (com.ironsource.sdk:mediationsdk), an ad service that is not served:
// only the members the app calls. Its ads are always at hand: a load reports ready, and a show reports the ad
// opened, started, ended, rewarded (rewarded video) and closed, posted to the main thread as a shown ad would be.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
