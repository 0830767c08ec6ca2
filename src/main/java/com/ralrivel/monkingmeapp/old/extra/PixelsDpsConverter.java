package com.ralrivel.monkingmeapp.old.extra;

import android.content.res.Resources;

/** Converts between density-independent pixels and screen pixels with the screen's density. */
public class PixelsDpsConverter {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
