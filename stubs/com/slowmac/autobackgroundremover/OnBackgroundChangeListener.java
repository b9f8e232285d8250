// Stand-in for com.slowmac:autobackgroundremover (not served here): hears the answer of BackgroundRemover.
package com.slowmac.autobackgroundremover;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface OnBackgroundChangeListener {
    void onSuccess(@NonNull Bitmap bitmap);

    void onFailed(@NonNull Exception exception);
}
