/*
 * Turns the TypeOfStickerAdapter provider method into a Factory the graph can call. Both get and
 * the static method route through the module, so each call returns a new adapter while one
 * stateless factory object is shared.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.TypeOfStickerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory
    implements Factory<TypeOfStickerAdapter> {
  @Override
  public TypeOfStickerAdapter get() {
    return provideTypeOfStickerAdapter();
  }

  public static TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeOfStickerAdapter provideTypeOfStickerAdapter() {
    // Throws a NullPointerException if the module method returns null, so a null adapter never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(TypeOfStickerAdapterModule.provideTypeOfStickerAdapter());
  }

  /**
   * Holds the single factory instance; this holder class creates it only when create is first
   * called.
   */
  private static final class InstanceHolder {
    private static final TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory INSTANCE = new TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory();
  }
}
