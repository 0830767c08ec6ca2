/*
 * Decodes a drawable resource at a reduced power-of-two sample size so the bitmap is not much
 * larger than a requested size.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImageMethods {

    /**
     * Two passes: the first reads only the dimensions, the second decodes pixels with the computed
     * sample size, so the full-size image is never decoded.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int target_width, int target_height) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, target_width, target_height);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Doubles the sample size while halving the image still leaves both sides at or above target.
     * Example: 4000×3000 to 500×500 gives halves 2000×1500; the size goes 1, 2, 4, then 500 and
     * 375 stop the loop, giving 4 and a 1000×750 bitmap. Images already within target keep 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int target_width, int target_height) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > target_height || width > target_width) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= target_height && (halfWidth / inSampleSize) >= target_width)
                inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
