/*
 * Supplies the graph with a new FramesAdapter, built with a null constructor argument, on each
 * request.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.FramesAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class FramesAdapterModule {

    @Provides
    public static FramesAdapter provideFramesAdapter(){
        return new FramesAdapter(null);
    }
}
