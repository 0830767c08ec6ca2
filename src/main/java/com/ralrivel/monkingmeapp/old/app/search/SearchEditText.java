/*
 * Edit field that reports a back-key release to a listener before the input method handles it. A
 * listener must be set before back is pressed, since it is called whenever that key is released.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText {

    private OnKeyboardBackPressedListener onKeyboardBackPressedListener;
    private Context context;
    private String TAG = "PMM-SET";

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
            onKeyboardBackPressedListener.onKeyboardBackPressed();

        // Returning false lets the back key carry on to the input method as usual.
        return false;
    }

    public void setOnKeyboardBackPressedListener(OnKeyboardBackPressedListener listener) {
        onKeyboardBackPressedListener = listener;
    }

    public interface OnKeyboardBackPressedListener {
        void onKeyboardBackPressed();
    }

}
