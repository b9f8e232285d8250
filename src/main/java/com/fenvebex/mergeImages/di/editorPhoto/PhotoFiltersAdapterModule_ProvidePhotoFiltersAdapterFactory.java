/*
 * Turns the PhotoFiltersAdapter provider method into a Factory the graph can call. get and the
 * static method share one path, so each call yields a new adapter while a single factory object is
 * reused.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.PhotoFiltersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory
    implements Factory<PhotoFiltersAdapter> {
  @Override
  public PhotoFiltersAdapter get() {
    return providePhotoFiltersAdapter();
  }

  public static PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoFiltersAdapter providePhotoFiltersAdapter() {
    // Throws a NullPointerException if the module's method returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(PhotoFiltersAdapterModule.providePhotoFiltersAdapter());
  }

  /**
   * Holds the one factory instance, which is created lazily when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory INSTANCE = new PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory();
  }
}
