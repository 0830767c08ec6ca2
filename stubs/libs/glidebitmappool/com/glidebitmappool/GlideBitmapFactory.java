// Stand-in for GlideBitmapPool's GlideBitmapFactory (com.github.amitshekhariitbhu:GlideBitmapPool, not
// served): decodes through BitmapFactory, without the pool.
package com.glidebitmappool;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class GlideBitmapFactory {
    public static Bitmap decodeResource(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }
}
