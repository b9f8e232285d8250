/*
 * Wraps the TashkelAdapter provider method in a Factory. Every get call goes through the static
 * method, which builds a new adapter, while one shared factory instance serves all callers.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.TashkelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TashkelAdapterModule_ProvideTashkelAdapterFactory
    implements Factory<TashkelAdapter> {
  @Override
  public TashkelAdapter get() {
    return provideTashkelAdapter();
  }

  public static TashkelAdapterModule_ProvideTashkelAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TashkelAdapter provideTashkelAdapter() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TashkelAdapterModule.provideTashkelAdapter());
  }

  /**
   * Creates the single shared factory lazily, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final TashkelAdapterModule_ProvideTashkelAdapterFactory INSTANCE = new TashkelAdapterModule_ProvideTashkelAdapterFactory();
  }
}
