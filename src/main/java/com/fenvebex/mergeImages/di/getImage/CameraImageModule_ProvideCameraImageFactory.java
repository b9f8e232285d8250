/*
 * Builds CameraImage objects for the graph from a Context supplied through a Provider. get asks
 * the provider for the Context and passes it to the module method, which constructs the image
 * helper. The factory itself does no caching, so each get call produces a new CameraImage.
 */
package com.fenvebex.mergeImages.di.getImage;

import android.content.Context;

import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraImageModule_ProvideCameraImageFactory implements Factory<CameraImage> {
  /**
   * Read on each get call, so the Context is fetched when a CameraImage is built, not when the
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  public CameraImageModule_ProvideCameraImageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraImage get() {
    return provideCameraImage(contextProvider.get());
  }

  public static CameraImageModule_ProvideCameraImageFactory create(
      Provider<Context> contextProvider) {
    // Unlike the adapter factories, this one holds a dependency, so each create call returns a new
    // factory instead of a shared instance.
    return new CameraImageModule_ProvideCameraImageFactory(contextProvider);
  }

  public static CameraImage provideCameraImage(Context context) {
    // Throws a NullPointerException if the module returns null instead of a CameraImage.
    return Preconditions.checkNotNullFromProvides(CameraImageModule.provideCameraImage(context));
  }
}
