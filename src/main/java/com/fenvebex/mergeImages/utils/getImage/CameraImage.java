package com.fenvebex.mergeImages.utils.getImage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.fenvebex.mergeImages.BuildConfig;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the camera app. The camera writes the photo to a file in the cache folder,
 * shared through the app's FileProvider, and returns no data, so callers read the photo from
 * getUri() once the result is RESULT_OK.
 */
public class CameraImage {

    private static final String CAMERA_IMAGE_NAME = "CameraImage.jpg";
    private static final String FILE_PROVIDER_AUTHORITY = BuildConfig.APPLICATION_ID + ".provider";

    private final Context context;
    private Uri uri;

    public CameraImage(Context context) {
        this.context = context;
    }

    /**
     * Every call reuses the same cache file, so a new photo replaces the previous one.
     */
    public void getImageByCamera(ActivityResultLauncher<Intent> cameraResult) {
        File imageFile = new File(context.getCacheDir(), CAMERA_IMAGE_NAME);
        try {
            imageFile.createNewFile();
        } catch (IOException ignored) {
            // The camera app can still create the file when it writes through the Uri.
        }
        uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, imageFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraResult.launch(intent);
    }

    /**
     * The Uri of the last getImageByCamera call, or null before the first one.
     */
    public Uri getUri() {
        return uri;
    }
}
