/*
 * Supplies the graph with a new FontsAdapter, built with no arguments, each time one is requested.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.FontsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FontsAdapterModule {


    @Provides
    public static FontsAdapter provideFontsAdapter(){
        return new FontsAdapter();
    }
}
