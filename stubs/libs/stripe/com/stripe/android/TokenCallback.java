// Stand-in for Stripe Android's TokenCallback (com.stripe:stripe-android, payment service, not rebuilt).
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onSuccess(Token token);

    void onError(Exception error);
}
