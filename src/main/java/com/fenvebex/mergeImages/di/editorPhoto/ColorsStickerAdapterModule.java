/*
 * Supplies the dependency graph with a new ColorsStickerAdapter, built with a null constructor
 * argument, each time one is requested.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.ColorsStickerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ColorsStickerAdapterModule {

    @Provides
    public static ColorsStickerAdapter provideColorsStickerAdapter(){
        return new ColorsStickerAdapter(null);
    }
}
