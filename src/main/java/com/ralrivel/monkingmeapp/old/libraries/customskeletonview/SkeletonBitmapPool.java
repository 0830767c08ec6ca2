/*
 * Hands out blank ALPHA_8 bitmaps sized to a skeleton group and caches one template per distinct
 * key in a static map shared by every instance. getBitmapForGroup gets its key from generateId,
 * which MD5-hashes the width, height and children text, then returns a mutable copy so callers
 * never draw on the pooled template.
 */
package com.ralrivel.monkingmeapp.old.libraries.customskeletonview;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class SkeletonBitmapPool {

    /**
     * Static, so all pools share it; entries are never removed here.
     */
    private static HashMap<String, Bitmap> bitmapPool = new HashMap<>();

    private Bitmap.Config config = Bitmap.Config.ALPHA_8;

    public Bitmap getBitmapForGroup(CustomSkeletonGroup group){
        String id = generateId(group);
        if (bitmapPool.containsKey(id)){
            // A mutable copy keeps the caller's drawing out of the cached template.
            return bitmapPool.get(id).copy(config, true);
        } else {
           Bitmap skeletonBitmap = Bitmap.createBitmap(group.getWidth(), group.getHeight(), config);
           bitmapPool.put(id, skeletonBitmap);
           return skeletonBitmap.copy(config, true);
        }
    }

    private String generateId(CustomSkeletonGroup group) {
        // For width 300 and height 40 the text starts "300x40" and is followed by the children's
        // toString.
        String hashVal = group.getWidth() + "x" + group.getHeight() + group.skeletonAttributesChildren.toString();
        return computeMd5(hashVal);
    }

    private String computeMd5(String inputText) {
        String output = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(inputText.getBytes());
            byte[] bytes = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte aByte : bytes) {
                // Masking with 0xff turns a negative byte into 0 to 255, so -1 becomes "ff".
                stringBuffer.append(Integer.toHexString(0xff & aByte));
            }
            output = stringBuffer.toString();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        }
        return output;
    }
}
