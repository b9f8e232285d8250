package com.fenvebex.mergeImages.ui.myApp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for the @HiltAndroidApp MyApplication. It owns the SingletonC component
 * and injects the application at the start of onCreate, before MyApplication's body runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerMyApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        super.onCreate();
    }
}
