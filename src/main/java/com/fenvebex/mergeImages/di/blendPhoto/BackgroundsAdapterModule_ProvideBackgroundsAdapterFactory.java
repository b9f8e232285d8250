/*
 * Dagger factory for BackgroundsAdapter; the binding needs no dependencies, so one stateless
 * factory instance is shared through a lazily loaded holder class.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.BackgroundsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory implements Factory<BackgroundsAdapter> {
  @Override
  public BackgroundsAdapter get() {
    return provideBackgroundsAdapter();
  }

  public static BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory create() {
    // Always returns the same holder instance, because the factory has no fields that could differ
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundsAdapter provideBackgroundsAdapter() {
    return Preconditions.checkNotNullFromProvides(BackgroundsAdapterModule.provideBackgroundsAdapter());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched, during the JVM's thread-safe class
     * initialisation.
     */
    private static final BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory INSTANCE = new BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory();
  }
}
