/*
 * Dagger module that creates a new NativeAds from the injected Context for every request, since
 * the binding carries no scope.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.Module;
import dagger.Provides;

@Module
public class NativeAdsModule {
    @Provides
    public static NativeAds provideNativeAds(Context context) {
        return new NativeAds(context);
    }
}
