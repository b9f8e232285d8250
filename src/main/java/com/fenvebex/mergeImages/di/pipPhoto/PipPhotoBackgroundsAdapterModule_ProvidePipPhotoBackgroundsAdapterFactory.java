/*
 * Stateless Dagger factory for PipPhotoBackgroundsAdapter; get() forwards to the static provides
 * path, which builds a new adapter per call and rejects null.
 */
package com.fenvebex.mergeImages.di.pipPhoto;

import com.fenvebex.mergeImages.ui.adapters.PipPhotoBackgroundsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory implements Factory<PipPhotoBackgroundsAdapter> {
  @Override
  public PipPhotoBackgroundsAdapter get() {
    return providePipPhotoBackgroundsAdapter();
  }

  public static PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory create() {
    // Returns the same shared factory every time, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PipPhotoBackgroundsAdapter providePipPhotoBackgroundsAdapter() {
    return Preconditions.checkNotNullFromProvides(PipPhotoBackgroundsAdapterModule.providePipPhotoBackgroundsAdapter());
  }

  private static final class InstanceHolder {
    /**
     * Created once, lazily, when InstanceHolder is first initialized by create().
     */
    private static final PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory INSTANCE = new PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory();
  }
}
