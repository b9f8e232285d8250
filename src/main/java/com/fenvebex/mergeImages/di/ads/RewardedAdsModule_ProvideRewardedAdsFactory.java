/*
 * Dagger factory producing RewardedAds by fetching a Context from its provider and passing it to
 * RewardedAdsModule's static method.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.RewardedAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardedAdsModule_ProvideRewardedAdsFactory implements Factory<RewardedAds> {
  private final Provider<Context> contextProvider;

  public RewardedAdsModule_ProvideRewardedAdsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardedAds get() {
    // Each get call constructs a new RewardedAds; the factory keeps no reference, so reuse for the
    // @Singleton binding is not done here.
    return provideRewardedAds(contextProvider.get());
  }

  public static RewardedAdsModule_ProvideRewardedAdsFactory create(
      Provider<Context> contextProvider) {
    return new RewardedAdsModule_ProvideRewardedAdsFactory(contextProvider);
  }

  public static RewardedAds provideRewardedAds(Context context) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RewardedAdsModule.provideRewardedAds(context));
  }
}
