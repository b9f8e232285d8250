/*
 * Dagger factory producing InterstitialAds by fetching a Context from its provider and passing it
 * to InterstitialAdsModule's static method.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.InterstitialAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialAdsModule_ProvideInterstitialAdsFactory implements Factory<InterstitialAds> {
  private final Provider<Context> contextProvider;

  public InterstitialAdsModule_ProvideInterstitialAdsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialAds get() {
    // This factory holds no instance, so every get call constructs a new InterstitialAds; the one
    // shared instance of the @Singleton binding is not kept here.
    return provideInterstitialAds(contextProvider.get());
  }

  public static InterstitialAdsModule_ProvideInterstitialAdsFactory create(
      Provider<Context> contextProvider) {
    return new InterstitialAdsModule_ProvideInterstitialAdsFactory(contextProvider);
  }

  public static InterstitialAds provideInterstitialAds(Context context) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InterstitialAdsModule.provideInterstitialAds(context));
  }
}
