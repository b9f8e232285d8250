/*
 * Dagger module that creates a new TypeOfBackgroundAdapter per request, passing null as its single
 * constructor argument.
 */
package com.fenvebex.mergeImages.di.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.TypeOfBackgroundAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TypesOfBackgroundsAdapterModule {
    @Provides
    public static TypeOfBackgroundAdapter provideTypeOfBackgroundsAdapter() {
        return new TypeOfBackgroundAdapter(null);
    }
}
