/*
 * Wraps the module's static provider method in a Factory so the graph can request
 * ColorsStickerAdapter instances. Both get and the static method build a new adapter on every
 * call, and one shared factory object serves all callers.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.ColorsStickerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory
    implements Factory<ColorsStickerAdapter> {
  @Override
  public ColorsStickerAdapter get() {
    return provideColorsStickerAdapter();
  }

  public static ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorsStickerAdapter provideColorsStickerAdapter() {
    // Throws a NullPointerException if the module method returns null, so a caller never receives
    // a null adapter.
    return Preconditions.checkNotNullFromProvides(ColorsStickerAdapterModule.provideColorsStickerAdapter());
  }

  /**
   * Holds the one shared factory; it keeps no state, so a single instance is enough, and the
   * holder class delays building it until create is first called.
   */
  private static final class InstanceHolder {
    private static final ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory INSTANCE = new ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory();
  }
}
