package com.fenvebex.mergeImages.ui.mirrorPhoto;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for the @AndroidEntryPoint MirrorPhotoActivity. Its fields are injected when the
 * context becomes available, inside super.onCreate, so they are set before onCreate's body runs.
 */
public abstract class Hilt_MirrorPhotoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    Hilt_MirrorPhotoActivity() {
        addOnContextAvailableListener(context ->
                ((MirrorPhotoActivity_GeneratedInjector) generatedComponent()).injectMirrorPhotoActivity((MirrorPhotoActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
