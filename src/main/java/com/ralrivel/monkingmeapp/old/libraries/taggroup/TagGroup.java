/*
 * Lays out tags left to right and wraps to a new row when the next tag would pass the right
 * padding edge, with one 8 dp gap used both between tags and between rows. onMeasure and onLayout
 * run the same wrapping walk over the children, the first to size the group and the second to
 * place each tag, so the two must stay in step. setTags replaces every child with a new TagView.
 * Each TagView toggles itself on click and then calls one of the two listeners that the group
 * holds.
 */
package com.ralrivel.monkingmeapp.old.libraries.taggroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tags laid out in rows that wrap. Tapping a tag checks or unchecks it: checking reports the tag to
 * the OnTagClickListener, unchecking reports it to the OnTagChangeListener as deleted.
 */
public class TagGroup extends ViewGroup {

    /**
     * Called when a tap leaves a tag checked.
     */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    /**
     * onDelete is called when a tap leaves a tag unchecked.
     */
    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }

    private OnTagClickListener onTagClickListener;
    private OnTagChangeListener onTagChangeListener;
    /**
     * The gap in pixels between tags in a row and between rows, fixed at 8 dp when the group is
     * constructed.
     */
    private final int spacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(int value) {
        // Converts dp to whole pixels; 8 dp at density 1.5, for example, is 12 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        onTagChangeListener = listener;
    }

    public void setTags(List<String> tags) {
        // Old tags and their checked states are discarded, and each new TagView starts unchecked.
        removeAllViews();
        for (String tag : tags) addView(new TagView(getContext(), tag));
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    public String[] getTags() {
        List<String> tags = new ArrayList<>();
        // Reads each child's text in order; getTagAtPosition casts, so every child must be a
        // TagView.
        for (int i = 0; i < getChildCount(); i++) tags.add(getTagAtPosition(i).getText().toString());
        return tags.toArray(new String[0]);
    }

    /** The tag at the position, or null when there is none. */
    public TagView getTagAtPosition(int position) {
        // Positions out of range, negative ones included, give null instead of throwing.
        return position >= 0 && position < getChildCount() ? (TagView) getChildAt(position) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for tags inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every tag goes on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild takes this group's padding into account when it derives each tag's
            // spec.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 check keeps a tag wider than the row on a row of its own instead of
            // wrapping before it; with maxWidth 100, a 120 px tag at x 0 stays on the first row.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                // With 40 px rows and 8 px spacing, for example, the second row starts at y 48.
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // Drops the trailing gap: tags 50 and 30 px wide with spacing 8 move x to 58 and then
            // 96, giving a usedWidth of 88.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, h);
        }
        // A bounded width takes the full spec size, even under AT_MOST; an unspecified width wraps
        // to the widest row plus padding.
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        // The height is the last row's top plus that row's height plus the vertical padding,
        // resolved against the height spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in this view's own coordinates, since l and r are in the parent's.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The same wrap rule as in onMeasure, with x offset by the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Each tag is placed at its measured size, so a tag wider than the row overflows
            // instead of shrinking.
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /** One tag: a rounded label, filled when checked. */
    public class TagView extends CheckedTextView {

        TagView(Context context, String tag) {
            super(context);
            setText(tag);
            setGravity(Gravity.CENTER);
            setPadding(dp(12), dp(6), dp(12), dp(6));
            // The state is read after toggling, so a tap on an unchecked tag reports a click and a
            // tap on a checked tag reports a delete.
            setOnClickListener(v -> {
                setChecked(!isChecked());
                if (isChecked()) {
                    if (onTagClickListener != null) onTagClickListener.onTagClick(tag);
                } else if (onTagChangeListener != null) {
                    onTagChangeListener.onDelete(TagGroup.this, tag);
                }
            });
            // Goes through the override, so a new tag gets its unchecked background and text
            // colour.
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            // A new drawable on every call, so each change of state replaces the background
            // outright.
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(16));
            background.setStroke(dp(1), Color.rgb(0x1E, 0x88, 0xE5));
            background.setColor(checked ? Color.rgb(0x1E, 0x88, 0xE5) : Color.WHITE);
            setBackground(background);
            setTextColor(checked ? Color.WHITE : Color.rgb(0x21, 0x21, 0x21));
        }
    }
}
