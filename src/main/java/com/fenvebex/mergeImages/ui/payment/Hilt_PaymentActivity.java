package com.fenvebex.mergeImages.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for the @AndroidEntryPoint PaymentActivity. Its fields are injected when the
 * context becomes available, inside super.onCreate, so they are set before onCreate's body runs.
 */
public abstract class Hilt_PaymentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    Hilt_PaymentActivity() {
        addOnContextAvailableListener(context ->
                ((PaymentActivity_GeneratedInjector) generatedComponent()).injectPaymentActivity((PaymentActivity) this));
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
