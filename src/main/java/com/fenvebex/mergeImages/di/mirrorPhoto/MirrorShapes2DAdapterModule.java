/*
 * Dagger module whose static provides method builds a new MirrorShapes2DAdapter, passing null as
 * its only constructor argument.
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.ui.adapters.MirrorShapes2DAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MirrorShapes2DAdapterModule {

    @Provides
    public static MirrorShapes2DAdapter provideMirrorShapes2DAdapter() {
        return new MirrorShapes2DAdapter(null);
    }
}
