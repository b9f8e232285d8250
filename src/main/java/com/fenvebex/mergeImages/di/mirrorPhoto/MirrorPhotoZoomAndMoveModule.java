/*
 * Dagger module whose static provides method builds a fresh MirrorPhotoZoomAndMove on each call,
 * so no module instance is needed.
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.utils.mirrorPhotoZoom.MirrorPhotoZoomAndMove;

import dagger.Module;
import dagger.Provides;

@Module
public class MirrorPhotoZoomAndMoveModule {

      @Provides
    public static MirrorPhotoZoomAndMove provideMirrorPhotoZoomAndMove() {
        return new MirrorPhotoZoomAndMove();
    }
}
