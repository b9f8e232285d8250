/*
 * Exposes the StickersAdapter provider method through a Factory. get forwards to the static
 * method, so each request builds a fresh adapter from a single shared factory.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.StickersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickersAdapterModule_ProvideStickersAdapterFactory
    implements Factory<StickersAdapter> {
  @Override
  public StickersAdapter get() {
    return provideStickersAdapter();
  }

  public static StickersAdapterModule_ProvideStickersAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StickersAdapter provideStickersAdapter() {
    // Throws a NullPointerException if the module method returns null, so callers always get a
    // real adapter.
    return Preconditions.checkNotNullFromProvides(StickersAdapterModule.provideStickersAdapter());
  }

  /**
   * The factory holds no state, so this holder keeps one lazily created instance for every create
   * call.
   */
  private static final class InstanceHolder {
    private static final StickersAdapterModule_ProvideStickersAdapterFactory INSTANCE = new StickersAdapterModule_ProvideStickersAdapterFactory();
  }
}
