/*
 * Dagger module supplying RewardedAds built from the injected Context; @Singleton lets a component
 * holding it reuse one instance.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.RewardedAds;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RewardedAdsModule {
    @Provides
    @Singleton
    public static RewardedAds provideRewardedAds(Context context) {
        return new RewardedAds(context);
    }
}
