/*
 * Supplies the dependency graph with a new PhotoFiltersAdapter, built with a null constructor
 * argument, each time one is requested.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.PhotoFiltersAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PhotoFiltersAdapterModule {

    @Provides
    public static PhotoFiltersAdapter providePhotoFiltersAdapter(){
        return new PhotoFiltersAdapter(null);
    }
}
