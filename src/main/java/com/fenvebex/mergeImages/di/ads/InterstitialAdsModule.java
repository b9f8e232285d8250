/*
 * Dagger module supplying InterstitialAds built from the injected Context; @Singleton lets a
 * component holding this binding keep one shared instance.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.InterstitialAds;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class InterstitialAdsModule {
    @Provides
    @Singleton
    public static InterstitialAds provideInterstitialAds(Context context) {
        return new InterstitialAds(context);
    }
}
