/*
 * Dagger module that builds a new LayerPhotoBlendAdapter with its no-argument constructor for
 * every request.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.LayerPhotoBlendAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class LayerPhotoBlendAdapterModule {
    @Provides
    public static LayerPhotoBlendAdapter provideLayerPhotoBlendAdapter() {
        return new LayerPhotoBlendAdapter();
    }
}
