/*
 * Dagger factory for MirrorShapes3DAdapter that, unlike the static-provider factories, holds the
 * module object and calls its instance provides method on every get().
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.ui.adapters.MirrorShapes3DAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory implements Factory<MirrorShapes3DAdapter> {
  /**
   * Kept because provideMirrorShapes3DAdapter is not static; a null module would throw
   * NullPointerException at get() time.
   */
  private final MirrorShapes3DAdapterModule module;

  public MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory(MirrorShapes3DAdapterModule module) {
    this.module = module;
  }

  @Override
  public MirrorShapes3DAdapter get() {
    return provideMirrorShapes3DAdapter(module);
  }

  public static MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory create(
      MirrorShapes3DAdapterModule module) {
    return new MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory(module);
  }

  public static MirrorShapes3DAdapter provideMirrorShapes3DAdapter(
      MirrorShapes3DAdapterModule instance) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMirrorShapes3DAdapter());
  }
}
