/*
 * Stateless Dagger factory for AspectRatiosAdapter, reached through the shared instance returned
 * by create(); each get() yields a new adapter from the module.
 */
package com.fenvebex.mergeImages.di.squarePhoto;

import com.fenvebex.mergeImages.ui.adapters.AspectRatiosAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory implements Factory<AspectRatiosAdapter> {
  @Override
  public AspectRatiosAdapter get() {
    return provideAspectRatiosAdapter();
  }

  public static AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AspectRatiosAdapter provideAspectRatiosAdapter() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(AspectRatiosAdapterModule.provideAspectRatiosAdapter());
  }

  private static final class InstanceHolder {
    private static final AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory INSTANCE = new AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory();
  }
}
