/*
 * Dagger module supplying a CropImage built from the injected Context; @Singleton lets a component
 * holding it keep one shared instance.
 */
package com.fenvebex.mergeImages.di.cropImage;

import android.content.Context;

import com.fenvebex.mergeImages.utils.cropImage.CropImage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CropImageModule {
    @Provides
    @Singleton
    public static CropImage provideCropImage(Context context) {
        return new CropImage(context);
    }
}
