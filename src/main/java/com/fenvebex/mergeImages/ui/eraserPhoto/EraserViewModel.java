/*
 * Removes an image's background and publishes the result for the activity to observe.
 * removeImageBackground hands the bitmap and a listener to the library's singleton processor. On
 * success the result goes into the mutable LiveData, which the activity reads through a read-only
 * view.
 */
package com.fenvebex.mergeImages.ui.eraserPhoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvebex.mergeImages.base.BaseViewModel;
import com.slowmac.autobackgroundremover.BackgroundRemover;
import com.slowmac.autobackgroundremover.OnBackgroundChangeListener;

public class EraserViewModel extends BaseViewModel {
    private final MutableLiveData<Bitmap> removedBackgroundBitmapMutableLiveData = new MutableLiveData<>();
    /**
     * Read-only, package-private view of the mutable holder, so observers cannot set values.
     */
    LiveData<Bitmap> removedBackgroundBitmapLiveData = removedBackgroundBitmapMutableLiveData;

    public EraserViewModel(@NonNull Application application) {
        super(application);
    }

    public void removeImageBackground(Bitmap bitmap) {
        BackgroundRemover.INSTANCE.bitmapForProcessing(bitmap, null, new OnBackgroundChangeListener() {
            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {
                removedBackgroundBitmapMutableLiveData.setValue(bitmap);
            }

            @Override
            public void onFailed(@NonNull Exception exception) {
                // A failure publishes nothing, so the activity never builds a canvas and keeps
                // whatever it showed before.
                Log.e("Exception", "onFailed: " + exception.getLocalizedMessage());
            }
        });
    }
}
