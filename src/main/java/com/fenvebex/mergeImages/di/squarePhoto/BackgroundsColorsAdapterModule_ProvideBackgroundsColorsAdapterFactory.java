/*
 * Stateless Dagger factory for BackgroundsColorsAdapter; get() delegates to the static provides
 * path, so each get() call creates a separate adapter.
 */
package com.fenvebex.mergeImages.di.squarePhoto;

import com.fenvebex.mergeImages.ui.adapters.BackgroundsColorsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory implements Factory<BackgroundsColorsAdapter> {
  @Override
  public BackgroundsColorsAdapter get() {
    return provideBackgroundsColorsAdapter();
  }

  public static BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundsColorsAdapter provideBackgroundsColorsAdapter() {
    // A null from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(BackgroundsColorsAdapterModule.provideBackgroundsColorsAdapter());
  }

  /**
   * Holder idiom: the JVM's class initialization builds the single factory instance once, on first
   * access through create().
   */
  private static final class InstanceHolder {
    private static final BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory INSTANCE = new BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory();
  }
}
