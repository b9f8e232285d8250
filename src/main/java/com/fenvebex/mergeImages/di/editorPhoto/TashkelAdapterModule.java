/*
 * Supplies the dependency graph with a new TashkelAdapter, built with a null constructor argument,
 * on every request.
 */
package com.fenvebex.mergeImages.di.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.TashkelAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class TashkelAdapterModule {

    @Provides
    public static TashkelAdapter provideTashkelAdapter(){
        return new TashkelAdapter(null);
    }
}
