/*
 * Activity that shows an image from a file path, lets the user rotate it in 90-degree steps and
 * crop it to a square or circle, then saves the crop to a file and hands its path and name back to
 * the caller. The path and crop mode arrive as intent extras. A successful save returns RESULT_OK
 * with "path" and "name" extras, while a crop or file error returns RESULT_CANCELED without them.
 * Glide loads the image into the crop view, and rotation replaces that view's bitmap, so cropping
 * always works on the orientation currently shown.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCropper extends Activity implements View.OnClickListener {

    private String TAG = "PMM-IC";

    private CropImageView cropper;
    private Button cropButton;

    private Button cropRotateN90;
    private Button cropRotateP90;

    /**
     * Caps the crop view's output at 500×500 pixels; the same value is used for both dimensions.
     */
    private int outputMaxSize = 500;

    public static final String CROPPED_IMAGE_NAME = "croppedImage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cropper);

        cropper = (CropImageView) findViewById(R.id.cropper);
        cropButton = (Button) findViewById(R.id.cropButton);
        cropRotateN90 = (Button) findViewById(R.id.cropRotateN90);
        cropRotateP90 = (Button) findViewById(R.id.cropRotateP90);

        cropper.setDebug(ApplicationClass.IS_DEBUG);

        GlideApp.with(this)
                .load(getIntent().getStringExtra("path"))
                .into(cropper);

        cropper.setOutputMaxSize(outputMaxSize, outputMaxSize);

        cropButton.setOnClickListener(this);
        cropRotateN90.setOnClickListener(this);
        cropRotateP90.setOnClickListener(this);

        // Any cropMode other than 1, including a missing extra that defaults to 0, gives a square
        // crop; only 1 gives a circle.
        if (getIntent().getIntExtra("cropMode", 0) != 1) {
            cropper.setCropMode(CropImageView.CropMode.SQUARE);
        } else {
            cropper.setCropMode(CropImageView.CropMode.CIRCLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity, so only the three registered buttons trigger an action.
        if (v == cropButton) {
            returnCroppedPhoto();
        }

        if (v == cropRotateN90) {
            rotateImage(-90);
        }

        if (v == cropRotateP90) {
            rotateImage(90);
        }
    }

    /**
     * Rotates the displayed bitmap by the given degrees, negative meaning counter-clockwise, and
     * puts the result back in the crop view. When no bitmap is loaded yet, for instance while
     * Glide is still loading, a toast is shown instead.
     */
    private void rotateImage(int degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);

        if (cropper.getImageBitmap() != null) {
            // Scaling to the bitmap's own width and height gives a same-size copy, which is then
            // rotated; a 400×300 image comes out 300×400 after a 90-degree turn.
            Bitmap imageToRotate = Bitmap.createScaledBitmap(cropper.getImageBitmap(),
                    cropper.getImageBitmap().getWidth(),
                    cropper.getImageBitmap().getHeight(), true);

            Bitmap rotatedImage = Bitmap.createBitmap(imageToRotate,
                    0, 0, imageToRotate.getWidth(), imageToRotate.getHeight(),
                    m, true);

            cropper.setImageBitmap(rotatedImage);
        } else {
            Toast.makeText(this, R.string.error_rotating_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Crops asynchronously; the result is set and the activity finished only from inside the
     * callback, on the success, file-error and crop-error paths alike.
     */
    private void returnCroppedPhoto() {

        final ImageCropper imageCropperActivity = this;

        cropper.startCrop(null, new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
                try {
                    Bitmap outputImage = Utils.getResizedBitmapWithMaxSize(cropped, 500);

                    // The name is the current time in milliseconds, so consecutive crops get
                    // different file names.
                    String imageFileName = String.valueOf(System.currentTimeMillis()) + ".png";

                    File croppedPhoto = new File(SynchronizedServiceStaticMethods.getPicturesAbsolutePath(imageCropperActivity), imageFileName);

                    String absolutePath = croppedPhoto.getAbsolutePath();

                    if (croppedPhoto.exists()) {
                        croppedPhoto.deleteOnExit();
                    }

                    // The stream is closed in finally so a failing compress or flush does not
                    // leave it open; the exception still reaches the outer catch blocks.
                    FileOutputStream out = new FileOutputStream(croppedPhoto);

                    try {
                        outputImage.compress(Bitmap.CompressFormat.JPEG, 100, out);

                        out.flush();
                    } finally {
                        out.close();
                    }

                    // Also registers the saved file with the device's image MediaStore, using the
                    // file name as both title and description.
                    MediaStore.Images.Media.insertImage(getContentResolver(), croppedPhoto.getAbsolutePath(), croppedPhoto.getName(), croppedPhoto.getName());

                    Intent returnIntent = new Intent();

                    returnIntent.putExtra("path", absolutePath);
                    returnIntent.putExtra("name", imageFileName);

                    setResult(RESULT_OK, returnIntent);
                    imageCropperActivity.finish();
                } catch (FileNotFoundException fne) {
                    fne.printStackTrace();
                    setResult(RESULT_CANCELED, new Intent());
                    imageCropperActivity.finish();
                } catch (IOException ie) {
                    ie.printStackTrace();
                    setResult(RESULT_CANCELED, new Intent());
                    imageCropperActivity.finish();
                }
            }

            @Override
            public void onError() {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                imageCropperActivity.finish();
            }
        }, null);
    }
}
