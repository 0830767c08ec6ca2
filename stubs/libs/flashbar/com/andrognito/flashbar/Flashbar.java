// Stand-in for Flashbar (com.andrognito.flashbar, not served): a coloured bar with an icon and a message,
// shown over the activity's content at the top or bottom for a while; a tap dismisses it.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andrognito.flashbar.anim.FlashAnim;

public class Flashbar {
    public enum Gravity { TOP, BOTTOM }

    private final Builder builder;
    private LinearLayout bar;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        bar = new LinearLayout(activity);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(builder.backgroundColor);
        if (builder.showIcon && builder.iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(builder.iconRes);
            if (builder.iconColor != null) icon.setColorFilter(builder.iconColor, PorterDuff.Mode.SRC_IN);
            bar.addView(icon);
        }
        TextView message = new TextView(activity);
        message.setText(builder.message);
        message.setTextColor(builder.messageColor);
        message.setPadding(pad, 0, 0, 0);
        bar.addView(message);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM);
        content.addView(bar, params);
        // The bar is dismissed by a tap once enableSwipeToDismiss is called here, whereas Flashbar
        // dismisses it when it is swiped away.
        if (builder.swipeToDismiss) bar.setOnClickListener(v -> dismiss());
        if (builder.duration > 0) new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, builder.duration);
    }

    /**
     * The bar is removed at once, with none of the exit animation Flashbar plays.
     */
    public void dismiss() {
        if (bar != null && bar.getParent() instanceof ViewGroup) ((ViewGroup) bar.getParent()).removeView(bar);
        bar = null;
    }

    public static class Builder {
        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private CharSequence message = "";
        private int iconRes;
        private Integer iconColor;
        private boolean showIcon;
        private int messageColor = 0xFFFFFFFF;
        private int backgroundColor = 0xFF323232;
        private boolean swipeToDismiss;
        private long duration = -1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder icon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder iconColorFilterRes(int colorRes) {
            this.iconColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        /**
         * The scale is ignored here; Flashbar scales the icon by it.
         */
        public Builder showIcon(float scale) {
            this.showIcon = true;
            return this;
        }

        public Builder messageColorRes(int colorRes) {
            this.messageColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            this.backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder enableSwipeToDismiss() {
            this.swipeToDismiss = true;
            return this;
        }

        public Builder duration(long millis) {
            this.duration = millis;
            return this;
        }

        /**
         * The animation is ignored, so the bar appears without one, unlike Flashbar, which plays
         * the given enter animation.
         */
        public Builder enterAnimation(FlashAnim anim) {
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }

        public Flashbar show() {
            Flashbar flashbar = build();
            flashbar.show();
            return flashbar;
        }
    }
}
