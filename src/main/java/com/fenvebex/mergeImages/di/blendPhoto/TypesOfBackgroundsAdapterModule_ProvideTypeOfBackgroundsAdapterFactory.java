/*
 * Dagger factory for TypeOfBackgroundAdapter; since it needs no inputs, create hands out one
 * shared factory held in a lazily initialised nested class.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.TypeOfBackgroundAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory implements Factory<TypeOfBackgroundAdapter> {
  @Override
  public TypeOfBackgroundAdapter get() {
    // Each get builds a new adapter through the module, so callers never share an adapter through
    // this factory.
    return provideTypeOfBackgroundsAdapter();
  }

  public static TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeOfBackgroundAdapter provideTypeOfBackgroundsAdapter() {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TypesOfBackgroundsAdapterModule.provideTypeOfBackgroundsAdapter());
  }

  private static final class InstanceHolder {
    private static final TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory INSTANCE = new TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory();
  }
}
