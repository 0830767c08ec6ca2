// Stand-in for Android Multipicker's ImagePicker (com.kbeanie:multipicker, not served): asks the system for
// an image (request code 3111) and hands the chosen one's URI to the callback on submit.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.Collections;

public class ImagePicker {
    public static final int PICK_IMAGE_DEVICE = 3111;
    private final Activity activity;
    private ImagePickerCallback callback;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateMetadata(boolean generate) {
    }

    public void shouldGenerateThumbnails(boolean generate) {
    }

    public void pickImage() {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_DEVICE);
    }

    public void submit(Intent data) {
        if (callback == null) return;
        if (data == null || data.getData() == null) callback.onError("No image chosen");
        else callback.onImagesChosen(Collections.singletonList(new ChosenImage(data.getData().toString())));
    }
}
