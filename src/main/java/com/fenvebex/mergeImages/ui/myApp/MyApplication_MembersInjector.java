/*
 * Fills MyApplication's two injected fields. injectMembers takes one object from each provider per
 * call, the interstitial one first and then the rewarded one. The static setters assign directly
 * without using a provider. They write MyApplication's fields from this class, so those fields
 * must stay at least package-private for the assignments to compile.
 */
package com.fenvebex.mergeImages.ui.myApp;

import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.RewardedAds;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<RewardedAds> rewardedAdsProvider;

  public MyApplication_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<RewardedAds> rewardedAdsProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.rewardedAdsProvider = rewardedAdsProvider;
  }

  // Only stores the providers. Nothing is fetched from them until injectMembers runs.
  public static MembersInjector<MyApplication> create(
      Provider<InterstitialAds> interstitialAdsProvider,
      Provider<RewardedAds> rewardedAdsProvider) {
    return new MyApplication_MembersInjector(interstitialAdsProvider, rewardedAdsProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each call runs get() on both providers. Whether repeated calls return the same object
    // depends on how the bindings are scoped.
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectRewardedAds(instance, rewardedAdsProvider.get());
  }

  public static void injectInterstitialAds(MyApplication instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectRewardedAds(MyApplication instance, RewardedAds rewardedAds) {
    instance.rewardedAds = rewardedAds;
  }
}
