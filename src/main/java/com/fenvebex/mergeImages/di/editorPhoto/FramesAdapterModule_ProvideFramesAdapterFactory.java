/*
 * Exposes the FramesAdapter provider method as a Factory. get forwards to the static method, so
 * every request yields a new adapter from one shared, stateless factory.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.FramesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FramesAdapterModule_ProvideFramesAdapterFactory
    implements Factory<FramesAdapter> {
  @Override
  public FramesAdapter get() {
    return provideFramesAdapter();
  }

  public static FramesAdapterModule_ProvideFramesAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FramesAdapter provideFramesAdapter() {
    // Throws a NullPointerException if the module method returns null, so a null adapter is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(FramesAdapterModule.provideFramesAdapter());
  }

  /**
   * Builds the single factory instance lazily, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FramesAdapterModule_ProvideFramesAdapterFactory INSTANCE = new FramesAdapterModule_ProvideFramesAdapterFactory();
  }
}
