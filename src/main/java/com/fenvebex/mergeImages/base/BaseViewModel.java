/*
 * Gives subclasses ViewModel-scoped bitmap loading through the application context. decodeUri
 * reads an image's bounds first, then decodes it downsampled so its sides stay near 400 pixels;
 * getBitmapFromAssets decodes a bundled asset at full size.
 */
package com.fenvebex.mergeImages.base;

import android.app.Application;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;

import java.io.IOException;
import java.io.InputStream;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }

    public Bitmap decodeUri(Uri selectedImage) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the image size is read here, so no pixel memory is allocated before the scale
            // is chosen.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getApplication().getContentResolver().openInputStream(selectedImage)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }

            final int REQUIRED_SIZE = 400;

            // Halve the sample size until either dimension would drop below REQUIRED_SIZE
            int width_temp = bounds.outWidth, height_temp = bounds.outHeight;
            // Example: a 1700x1300 image halves once to 850x650 (scale 2); halving again gives
            // 325, under 400, so the loop stops with scale 2.
            int scale = 1;
            while (true) {
                if (width_temp / 2 < REQUIRED_SIZE
                        || height_temp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_temp /= 2;
                height_temp /= 2;
                scale *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            // A second stream is opened because the first was consumed while reading the bounds.
            try (InputStream in = getApplication().getContentResolver().openInputStream(selectedImage)) {
                return BitmapFactory.decodeStream(in, null, options);
            }

        } catch (Exception e) {
            // Any failure, including an unreadable Uri, makes the method return null.
            e.printStackTrace();
            return null;
        }
    }


    protected Bitmap getBitmapFromAssets(String bitmapPath) {
        AssetManager assetManager = getApplication().getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(bitmapPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        // The stream is closed only if the asset was actually opened.
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;

    }
}
