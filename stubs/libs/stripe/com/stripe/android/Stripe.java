// Stand-in for Stripe Android's Stripe client (com.stripe:stripe-android, payment service, not rebuilt).
// No card is ever charged here: createToken always answers that the payment was not made.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    /** Answers on the main thread, always unpaid: the error callback with the reason. */
    public void createToken(Card card, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new Exception("Payment service unavailable: the card was not charged")));
    }
}
