/*
 * Dagger members injector that sets the NativeAds and BannerAds fields of a SaveActivity. Each
 * injectMembers call takes one value from each provider, native ads first. It assigns each value
 * through a static setter that writes the field directly.
 */
package com.fenvebex.mergeImages.ui.savePhoto;

import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveActivity_MembersInjector implements MembersInjector<SaveActivity> {
  private final Provider<NativeAds> nativeAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  public SaveActivity_MembersInjector(Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider) {
    this.nativeAdsProvider = nativeAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<SaveActivity> create(Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider) {
    return new SaveActivity_MembersInjector(nativeAdsProvider, bannerAdsProvider);
  }

  @Override
  public void injectMembers(SaveActivity instance) {
    injectNativeAds(instance, nativeAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  /**
   * The field is written directly, so SaveActivity must keep it non-private and in this package.
   */
  public static void injectNativeAds(SaveActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }

  public static void injectBannerAds(SaveActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }
}
