/*
 * Dagger factory for PlayBilling: each get() pulls a Context from the injected provider and passes
 * it to the module's static provides method.
 */
package com.fenvebex.mergeImages.di.paymentActivity;

import android.content.Context;

import com.fenvebex.mergeImages.utils.billing.PlayBilling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayBillingModule_ProvidePlayBillingFactory implements Factory<PlayBilling> {
  /**
   * Resolved on each get(), so the Context is looked up only when a PlayBilling is requested.
   */
  private final Provider<Context> contextProvider;

  public PlayBillingModule_ProvidePlayBillingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayBilling get() {
    return providePlayBilling(contextProvider.get());
  }

  public static PlayBillingModule_ProvidePlayBillingFactory create(
      Provider<Context> contextProvider) {
    return new PlayBillingModule_ProvidePlayBillingFactory(contextProvider);
  }

  public static PlayBilling providePlayBilling(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PlayBillingModule.providePlayBilling(context));
  }
}
