/*
 * Dagger module that builds a fresh BannerAds from the injected Context; the binding has no scope,
 * so each request gets a new instance.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.BannerAds;

import dagger.Module;
import dagger.Provides;

@Module
public class BannerAdsModule {
    @Provides
    public static BannerAds provideBannerAds(Context context) {
        return new BannerAds(context);
    }
}
