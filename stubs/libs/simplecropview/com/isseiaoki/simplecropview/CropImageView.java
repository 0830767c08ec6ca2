// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): shows the image
// and crops the centred square (SQUARE and CIRCLE modes), no larger than the output maximum size.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

public class CropImageView extends AppCompatImageView {
    public enum CropMode { SQUARE, CIRCLE }

    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDebug(boolean debug) {
    }

    public void setCropMode(CropMode mode) {
    }

    public void setOutputMaxSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
    }

    public Bitmap getImageBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /**
     * Crops the centred square at once on the calling thread and ignores saveUri and saveCallback,
     * whereas the library crops the frame the user set, in the background, and saves to saveUri.
     */
    public void startCrop(Uri saveUri, CropCallback callback, SaveCallback saveCallback) {
        Bitmap source = getImageBitmap();
        if (source == null) {
            callback.onError();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        int out = Math.min(side, Math.min(maxWidth, maxHeight));
        callback.onSuccess(out == side ? cropped : Bitmap.createScaledBitmap(cropped, out, out, true));
    }
}
