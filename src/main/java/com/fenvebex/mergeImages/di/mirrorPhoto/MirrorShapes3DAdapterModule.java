/*
 * Non-static provides method: Dagger needs a module object to build each MirrorShapes3DAdapter,
 * created with a null argument.
 */
package com.fenvebex.mergeImages.di.mirrorPhoto;

import com.fenvebex.mergeImages.ui.adapters.MirrorShapes3DAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MirrorShapes3DAdapterModule {

     @Provides
    public MirrorShapes3DAdapter provideMirrorShapes3DAdapter() {
        return new MirrorShapes3DAdapter(null);
    }
}
