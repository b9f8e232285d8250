/*
 * Dagger module whose static provides method builds a new PipPhotoBackgroundsAdapter, passing null
 * as its single constructor argument.
 */
package com.fenvebex.mergeImages.di.pipPhoto;

import com.fenvebex.mergeImages.ui.adapters.PipPhotoBackgroundsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PipPhotoBackgroundsAdapterModule {

   @Provides
    public static PipPhotoBackgroundsAdapter providePipPhotoBackgroundsAdapter() {
        return new PipPhotoBackgroundsAdapter(null);
    }
}
