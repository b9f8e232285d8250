// Replacement for uCrop (com.yalantis:ucrop), which is not served here: only the members the app calls.
// The request travels as intent extras to UCropActivity, which crops for real and answers with the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UCrop {

    /**
     * Result code of a crop that failed; getError(Intent) gives the cause.
     */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    static final String EXTRA_SOURCE_URI = "com.yalantis.ucrop.SourceUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_RATIO_X = "com.yalantis.ucrop.RatioX";
    static final String EXTRA_RATIO_Y = "com.yalantis.ucrop.RatioY";
    static final String EXTRA_TITLE = "com.yalantis.ucrop.Title";
    static final String EXTRA_DIMMED_COLOR = "com.yalantis.ucrop.DimmedColor";

    private final Bundle cropBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropBundle.putParcelable(EXTRA_SOURCE_URI, source);
        cropBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Without it the whole picture is kept.
     */
    public UCrop withAspectRatio(float x, float y) {
        cropBundle.putFloat(EXTRA_RATIO_X, x);
        cropBundle.putFloat(EXTRA_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(@NonNull Options options) {
        cropBundle.putAll(options.optionBundle);
        return this;
    }

    public Intent getIntent(@NonNull Context context) {
        return new Intent(context, UCropActivity.class).putExtras(cropBundle);
    }

    @Nullable
    public static Uri getOutput(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @Nullable
    public static Throwable getError(@NonNull Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public void setToolbarTitle(@Nullable String title) {
            optionBundle.putString(EXTRA_TITLE, title);
        }

        /**
         * Colour laid over the part of the picture that the crop leaves out.
         */
        public void setDimmedLayerColor(int color) {
            optionBundle.putInt(EXTRA_DIMMED_COLOR, color);
        }
    }
}
