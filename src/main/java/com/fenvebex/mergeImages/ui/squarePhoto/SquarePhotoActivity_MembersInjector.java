/*
 * Fills SquarePhotoActivity's five injected fields from five Providers. The constructor and create
 * only store the providers. Each injectMembers call takes get() from every provider and assigns
 * the results through static setters. The order is interstitial ads, native ads, banner ads, the
 * aspect-ratio adapter, then the background-colors adapter. The setters write package-visible
 * fields directly, so those fields cannot become private without breaking this class.
 */
package com.fenvebex.mergeImages.ui.squarePhoto;

import com.fenvebex.mergeImages.ui.adapters.AspectRatiosAdapter;
import com.fenvebex.mergeImages.ui.adapters.BackgroundsColorsAdapter;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquarePhotoActivity_MembersInjector implements MembersInjector<SquarePhotoActivity> {
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<NativeAds> nativeAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<AspectRatiosAdapter> aspectRatiosAdapterProvider;

  private final Provider<BackgroundsColorsAdapter> backgroundsColorsAdapterProvider;

  /**
   * Keeps the providers unresolved; no dependency is obtained until injectMembers runs.
   */
  public SquarePhotoActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<NativeAds> nativeAdsProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<AspectRatiosAdapter> aspectRatiosAdapterProvider,
      Provider<BackgroundsColorsAdapter> backgroundsColorsAdapterProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.nativeAdsProvider = nativeAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.aspectRatiosAdapterProvider = aspectRatiosAdapterProvider;
    this.backgroundsColorsAdapterProvider = backgroundsColorsAdapterProvider;
  }

  public static MembersInjector<SquarePhotoActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider, Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider,
      Provider<AspectRatiosAdapter> aspectRatiosAdapterProvider,
      Provider<BackgroundsColorsAdapter> backgroundsColorsAdapterProvider) {
    // A static factory that only forwards its arguments to the constructor in the same order.
    return new SquarePhotoActivity_MembersInjector(interstitialAdsProvider, nativeAdsProvider, bannerAdsProvider, aspectRatiosAdapterProvider, backgroundsColorsAdapterProvider);
  }

  @Override
  public void injectMembers(SquarePhotoActivity instance) {
    // Whether get() returns a shared or a new instance depends on each provider's binding scope,
    // not on this class.
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectNativeAds(instance, nativeAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectAspectRatiosAdapter(instance, aspectRatiosAdapterProvider.get());
    injectBackgroundsColorsAdapter(instance, backgroundsColorsAdapterProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set one field, for example with a test
   * double, without touching the others.
   */
  public static void injectInterstitialAds(SquarePhotoActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectNativeAds(SquarePhotoActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }

  public static void injectBannerAds(SquarePhotoActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  public static void injectAspectRatiosAdapter(SquarePhotoActivity instance,
      AspectRatiosAdapter aspectRatiosAdapter) {
    instance.aspectRatiosAdapter = aspectRatiosAdapter;
  }

  public static void injectBackgroundsColorsAdapter(SquarePhotoActivity instance,
      BackgroundsColorsAdapter backgroundsColorsAdapter) {
    instance.backgroundsColorsAdapter = backgroundsColorsAdapter;
  }
}
