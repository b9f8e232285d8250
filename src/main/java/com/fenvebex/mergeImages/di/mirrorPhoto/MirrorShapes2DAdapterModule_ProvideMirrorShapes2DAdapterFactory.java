/*
 * Stateless Dagger factory for MirrorShapes2DAdapter: get() calls the static provides path, which
 * asks the module for a new adapter each time and rejects a null result.
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.ui.adapters.MirrorShapes2DAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory implements Factory<MirrorShapes2DAdapter> {
  @Override
  public MirrorShapes2DAdapter get() {
    return provideMirrorShapes2DAdapter();
  }

  public static MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MirrorShapes2DAdapter provideMirrorShapes2DAdapter() {
    return Preconditions.checkNotNullFromProvides(MirrorShapes2DAdapterModule.provideMirrorShapes2DAdapter());
  }

  /**
   * Class-initialization holder: the JVM builds the sole factory object once, lazily, the first
   * time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory INSTANCE = new MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory();
  }
}
