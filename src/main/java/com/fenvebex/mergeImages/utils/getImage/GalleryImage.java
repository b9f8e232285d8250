package com.fenvebex.mergeImages.utils.getImage;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.fenvebex.mergeImages.utils.Constants;

/**
 * Opens the gallery picker. The picked image comes back as the data Uri of the result intent.
 */
public class GalleryImage {

    public static void getImageFromGallery(ActivityResultLauncher<Intent> galleryResult) {
        Intent intent = new Intent(Constants.ACTION_OF_INTENT);
        intent.setType(Constants.TYPE_OF_INTENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, Constants.MIME_TYPES);
        galleryResult.launch(intent);
    }
}
