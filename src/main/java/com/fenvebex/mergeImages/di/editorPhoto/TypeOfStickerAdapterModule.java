/*
 * Supplies the dependency graph with a new TypeOfStickerAdapter, built with a null constructor
 * argument, each time one is requested.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.TypeOfStickerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TypeOfStickerAdapterModule {

    @Provides
    public static TypeOfStickerAdapter provideTypeOfStickerAdapter(){
        return new TypeOfStickerAdapter(null);
    }
}
