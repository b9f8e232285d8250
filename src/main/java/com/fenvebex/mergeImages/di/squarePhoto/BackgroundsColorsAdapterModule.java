/*
 * Dagger module whose static provides method builds a new BackgroundsColorsAdapter, passing null
 * as its only constructor argument.
 */
package com.fenvebex.mergeImages.di.squarePhoto;

import com.fenvebex.mergeImages.ui.adapters.BackgroundsColorsAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BackgroundsColorsAdapterModule {

    @Provides
    public static BackgroundsColorsAdapter provideBackgroundsColorsAdapter() {
        return new BackgroundsColorsAdapter(null);
    }
}
