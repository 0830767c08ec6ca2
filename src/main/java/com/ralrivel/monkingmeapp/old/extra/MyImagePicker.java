/*
 * Title-less activity that chains two steps: it opens the picker library's gallery, and when an
 * image is chosen it starts ImageCropper with that image's path and the caller's cropMode. The
 * cropper's "path" and "name" extras are copied into this activity's own result, so the caller
 * receives a single result for the whole pick-and-crop. Any non-OK result ends the activity
 * without setting a result.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

import trikita.log.Log;

public class MyImagePicker extends Activity {

    private static String TAG = "PMM-IP";

    private static final int IMAGE_CROPPER_CODE = 1;

    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        imagePicker = new ImagePicker(this);
        imagePicker.setImagePickerCallback(imagePickerCallback);

        imagePicker.shouldGenerateMetadata(false);
        imagePicker.shouldGenerateThumbnails(false);

        // The gallery opens only on a fresh start, so recreating the activity does not open it a
        // second time.
        if (savedInstanceState == null) {
            imagePicker.pickImage();
        }

        Log.d(TAG, "gallerry opened");
    }

    ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> images) {

            Log.d(TAG, "onImagesChosen");

            // Only the first chosen image is used.
            ChosenImage chosenImage = images.get(0);

            Intent intent = getIntent();
            Intent imageCropperIntent = new Intent(MyImagePicker.this, ImageCropper.class);

            imageCropperIntent.putExtra("cropMode", intent.getIntExtra("cropMode", 0));
            imageCropperIntent.putExtra("path", chosenImage.getOriginalPath());

            startActivityForResult(imageCropperIntent, IMAGE_CROPPER_CODE);
        }

        // Errors are logged and the activity finishes, so the caller sees RESULT_CANCELED.
        @Override
        public void onError(String message) {
            Log.d(TAG, "onError");
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);

        Log.d(TAG, "onActivityResult");

        if (resultCode == RESULT_OK) {

            // request code used by the image picker library for gallery picks
            if (requestCode == 3111) {
                // Rebuilds the picker with its callback if it is missing before handing it the
                // gallery result.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                    imagePicker.setImagePickerCallback(imagePickerCallback);
                }

                imagePicker.submit(results);
            }

            if (requestCode == IMAGE_CROPPER_CODE) {
                // A RESULT_OK without data still finishes, but without setting a result.
                if (results != null) {
                    Intent returnIntent = new Intent();

                    returnIntent.putExtra("path", results.getStringExtra("path"));
                    returnIntent.putExtra("name", results.getStringExtra("name"));

                    setResult(RESULT_OK, returnIntent);
                }

                finish();
            }
        } else {

            finish();
        }
    }

}
