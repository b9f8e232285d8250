/*
 * Dagger factory that hands out MirrorPhotoZoomAndMove objects by delegating to the module's
 * static provides method; it keeps no state, so one shared factory instance serves all callers.
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.utils.mirrorPhotoZoom.MirrorPhotoZoomAndMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory implements Factory<MirrorPhotoZoomAndMove> {
  @Override
  public MirrorPhotoZoomAndMove get() {
    return provideMirrorPhotoZoomAndMove();
  }

  public static MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MirrorPhotoZoomAndMove provideMirrorPhotoZoomAndMove() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(MirrorPhotoZoomAndMoveModule.provideMirrorPhotoZoomAndMove());
  }

  private static final class InstanceHolder {
    private static final MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory INSTANCE = new MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory();
  }
}
