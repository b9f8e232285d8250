package com.fenvebex.mergeImages.utils.cropImage;

import static com.fenvebex.mergeImages.utils.Constants.SAMPLE_CROPPED_IMAGE_NAME;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.fenvebex.mergeImages.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Starts the uCrop screen on a picture and reports its errors. One instance is shared by the whole
 * app (CropImageModule), so it holds the application context.
 */
public class CropImage {

    private final Context context;

    public CropImage(Context context) {
        this.context = context;
    }

    /**
     * The crop is written to a new file in the cache folder and comes back through the launcher;
     * UCrop.getOutput reads its Uri. squareCrop true asks for a 1:1 crop, false keeps the whole
     * picture.
     */
    public void startCropActivity(Uri sourceUri, ActivityResultLauncher<Intent> launcher, boolean squareCrop) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME + System.currentTimeMillis() + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(context.getCacheDir(), destinationFileName));

        UCrop uCrop = UCrop.of(sourceUri, destinationUri).withOptions(getCropOptions());
        if (squareCrop) {
            uCrop = uCrop.withAspectRatio(1, 1);
        }
        launcher.launch(uCrop.getIntent(context));
    }

    private UCrop.Options getCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(context.getString(R.string.cropTitle));
        options.setDimmedLayerColor(ContextCompat.getColor(context, R.color.DimmedLayerColor));
        return options;
    }

    /**
     * Shows the crop error's message, or the app's unexpected error message when it has none.
     */
    public void handleCropError(Intent result) {
        Throwable cropError = UCrop.getError(result);
        String message = cropError != null ? cropError.getMessage() : null;
        if (message == null) {
            message = context.getString(R.string.toast_unexpected_error);
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
