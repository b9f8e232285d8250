/*
 * Dagger factory for LayerPhotoBlendAdapter; having no dependencies, it is a stateless singleton
 * reached through a lazily initialised holder class.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.LayerPhotoBlendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory implements Factory<LayerPhotoBlendAdapter> {
  @Override
  public LayerPhotoBlendAdapter get() {
    // Each get still builds a fresh adapter; only the factory object is shared.
    return provideLayerPhotoBlendAdapter();
  }

  public static LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LayerPhotoBlendAdapter provideLayerPhotoBlendAdapter() {
    return Preconditions.checkNotNullFromProvides(LayerPhotoBlendAdapterModule.provideLayerPhotoBlendAdapter());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, on first use by create, so no explicit locking is
     * needed.
     */
    private static final LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory INSTANCE = new LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory();
  }
}
