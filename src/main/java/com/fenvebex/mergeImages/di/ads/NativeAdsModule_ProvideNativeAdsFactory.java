/*
 * Dagger factory building NativeAds: get pulls a Context from its provider and hands it to
 * NativeAdsModule's static provide method.
 */
package com.fenvebex.mergeImages.di.ads;

import android.content.Context;

import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdsModule_ProvideNativeAdsFactory implements Factory<NativeAds> {
  private final Provider<Context> contextProvider;

  public NativeAdsModule_ProvideNativeAdsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeAds get() {
    // No caching happens here, so each get call yields a separate NativeAds built from the
    // provider's current Context.
    return provideNativeAds(contextProvider.get());
  }

  public static NativeAdsModule_ProvideNativeAdsFactory create(Provider<Context> contextProvider) {
    return new NativeAdsModule_ProvideNativeAdsFactory(contextProvider);
  }

  public static NativeAds provideNativeAds(Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NativeAdsModule.provideNativeAds(context));
  }
}
