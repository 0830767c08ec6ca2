/*
 * Holds the cursor after the last character whenever the selection changes, so the cursor cannot
 * be placed elsewhere and no range can be selected.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithCursorAtTheEnd extends AppCompatEditText {
    public EditTextWithCursorAtTheEnd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithCursorAtTheEnd(Context context) {
        super(context);
    }

    public EditTextWithCursorAtTheEnd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The reported start and end are ignored and super is not called. Every selection collapses to
     * the end of the text.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // keep the cursor at the end
        setSelection(getText().length());
    }
}
