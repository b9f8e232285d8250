/*
 * Declares the one method that injects a PaymentActivity's fields.
 */
package com.fenvebex.mergeImages.ui.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
