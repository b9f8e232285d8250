/*
 * Exposes the FontsAdapter provider method as a stateless Factory. Each get call delegates to the
 * static method, which builds a fresh adapter.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.FontsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontsAdapterModule_ProvideFontsAdapterFactory
    implements Factory<FontsAdapter> {
  @Override
  public FontsAdapter get() {
    return provideFontsAdapter();
  }

  public static FontsAdapterModule_ProvideFontsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontsAdapter provideFontsAdapter() {
    // Throws a NullPointerException if the module returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(FontsAdapterModule.provideFontsAdapter());
  }

  /**
   * The holder class delays creating the single shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final FontsAdapterModule_ProvideFontsAdapterFactory INSTANCE = new FontsAdapterModule_ProvideFontsAdapterFactory();
  }
}
