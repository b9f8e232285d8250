/*
 * Supplies the graph with a new StickersAdapter, built with a null constructor argument, whenever
 * one is requested.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.StickersAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class StickersAdapterModule {

    @Provides
    public static StickersAdapter provideStickersAdapter(){
        return new StickersAdapter(null);
    }
}
