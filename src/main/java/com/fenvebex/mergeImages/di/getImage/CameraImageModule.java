/*
 * Supplies a CameraImage built from the injected Context, and the Singleton annotation asks the
 * component to reuse one instance for as long as it lives.
 */
package com.fenvebex.mergeImages.di.getImage;

import android.content.Context;

import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CameraImageModule {


    @Provides
    @Singleton
    public static CameraImage provideCameraImage(Context context){
        return new CameraImage(context);
    }
}
