/*
 * Fills PaymentActivity's playBilling field from a Provider. injectMembers calls get on the stored
 * provider for each activity instance and passes the result to injectPlayBilling. That method
 * assigns the field directly, so the field must stay non-private. Whether every call yields the
 * same PlayBilling depends on the provider supplied.
 */
package com.fenvebex.mergeImages.ui.payment;

import com.fenvebex.mergeImages.utils.billing.PlayBilling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PlayBilling> playBillingProvider;

  public PaymentActivity_MembersInjector(Provider<PlayBilling> playBillingProvider) {
    this.playBillingProvider = playBillingProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<PlayBilling> playBillingProvider) {
    return new PaymentActivity_MembersInjector(playBillingProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    injectPlayBilling(instance, playBillingProvider.get());
  }

  public static void injectPlayBilling(PaymentActivity instance, PlayBilling playBilling) {
    instance.playBilling = playBilling;
  }
}
