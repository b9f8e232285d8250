/*
 * Dagger factory that turns a Context provider into BannerAds by passing the provider's Context to
 * BannerAdsModule's static method on every get call.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.BannerAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerAdsModule_ProvideBannerAdsFactory implements Factory<BannerAds> {
  private final Provider<Context> contextProvider;

  public BannerAdsModule_ProvideBannerAdsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAds get() {
    // The Context is pulled at call time and nothing is cached, so each get yields a newly built
    // BannerAds.
    return provideBannerAds(contextProvider.get());
  }

  public static BannerAdsModule_ProvideBannerAdsFactory create(
      Provider<Context> contextProvider) {
    return new BannerAdsModule_ProvideBannerAdsFactory(contextProvider);
  }

  public static BannerAds provideBannerAds(Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BannerAdsModule.provideBannerAds(context));
  }
}
