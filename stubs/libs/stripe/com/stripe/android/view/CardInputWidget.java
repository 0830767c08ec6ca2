// Stand-in for Stripe Android's CardInputWidget (com.stripe:stripe-android, payment service, not rebuilt):
// three fields (number, MM/YY, CVC) giving the Card the app reads.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field(context, "1234 1234 1234 1234", 3);
        expiry = field(context, "MM/YY", 1);
        cvc = field(context, "CVC", 1);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setSingleLine(true);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardNumber(String cardNumber) {
        number.setText(cardNumber);
    }

    public void setExpiryDate(int month, int year) {
        expiry.setText(String.format(java.util.Locale.US, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvcCode) {
        cvc.setText(cvcCode);
    }

    /** The entered card, or null when a field is empty or the expiry is not MM/YY. */
    public Card getCard() {
        // The library gives null when the number, expiry or CVC is invalid; this stub returns any
        // entry that parses, so validation happens only if the caller runs validateCard.
        String n = number.getText().toString(), e = expiry.getText().toString(), c = cvc.getText().toString();
        String[] parts = e.split("/");
        if (n.isEmpty() || c.isEmpty() || parts.length != 2) return null;
        try {
            return new Card(n, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), c);
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
