/*
 * Dagger module that creates a new BackgroundsAdapter on each request, passing null as its single
 * constructor argument.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.BackgroundsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BackgroundsAdapterModule {
    @Provides
    public static BackgroundsAdapter provideBackgroundsAdapter() {
        return new BackgroundsAdapter(null);
    }
}
