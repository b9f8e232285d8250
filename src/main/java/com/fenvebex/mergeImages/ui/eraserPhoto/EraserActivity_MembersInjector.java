/*
 * Dagger members injector that fills the activity's two @Inject fields. injectMembers calls get()
 * once on each provider per injection and assigns the results straight to the fields. That works
 * only because the fields are not private. The static inject methods let generated code set one
 * field at a time.
 */
package com.fenvebex.mergeImages.ui.eraserPhoto;

import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EraserActivity_MembersInjector implements MembersInjector<EraserActivity> {
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<NativeAds> nativeAdsProvider;

  public EraserActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<NativeAds> nativeAdsProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.nativeAdsProvider = nativeAdsProvider;
  }

  public static MembersInjector<EraserActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider, Provider<NativeAds> nativeAdsProvider) {
    return new EraserActivity_MembersInjector(interstitialAdsProvider, nativeAdsProvider);
  }

  @Override
  public void injectMembers(EraserActivity instance) {
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectNativeAds(instance, nativeAdsProvider.get());
  }

  public static void injectInterstitialAds(EraserActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectNativeAds(EraserActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }
}
