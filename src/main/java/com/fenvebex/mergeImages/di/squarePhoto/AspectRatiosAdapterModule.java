/*
 * Dagger module whose static provides method builds a new AspectRatiosAdapter, passing null as its
 * single constructor argument.
 */
package com.fenvebex.mergeImages.di.squarePhoto;

import com.fenvebex.mergeImages.ui.adapters.AspectRatiosAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class AspectRatiosAdapterModule {

     @Provides
    public static AspectRatiosAdapter provideAspectRatiosAdapter() {
        return new AspectRatiosAdapter(null);
    }
}
