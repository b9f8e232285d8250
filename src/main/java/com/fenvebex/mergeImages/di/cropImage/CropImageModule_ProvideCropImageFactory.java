/*
 * Dagger factory producing CropImage by fetching a Context from its provider and handing it to
 * CropImageModule's static method.
 */
package com.fenvebex.mergeImages.di.cropImage;

import android.content.Context;

import com.fenvebex.mergeImages.utils.cropImage.CropImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropImageModule_ProvideCropImageFactory implements Factory<CropImage> {
  private final Provider<Context> contextProvider;

  public CropImageModule_ProvideCropImageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CropImage get() {
    // The factory stores only the provider, so each get builds a new CropImage; single-instance
    // reuse for the @Singleton binding is not done here.
    return provideCropImage(contextProvider.get());
  }

  public static CropImageModule_ProvideCropImageFactory create(Provider<Context> contextProvider) {
    return new CropImageModule_ProvideCropImageFactory(contextProvider);
  }

  public static CropImage provideCropImage(Context context) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CropImageModule.provideCropImage(context));
  }
}
