package com.fenvebex.mergeImages.ui.savePhoto;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for the @AndroidEntryPoint SaveActivity. Its fields are injected when the
 * context becomes available, inside super.onCreate, so they are set before onCreate's body runs.
 */
public abstract class Hilt_SaveActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    Hilt_SaveActivity() {
        addOnContextAvailableListener(context ->
                ((SaveActivity_GeneratedInjector) generatedComponent()).injectSaveActivity((SaveActivity) this));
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
