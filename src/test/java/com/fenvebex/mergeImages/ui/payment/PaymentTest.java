/*
 * Exercises the remove-ads payment screen under Robolectric, opened from the home screen's button.
 * BillingClient here exposes a static HELD_PURCHASES list that the tests fill with purchases of a
 * named plan and a state. The list is cleared after each test so that nothing carries over. The
 * tests pick plans and press activate, then let the looper run. After that they read the latest
 * toast and the IS_SUBSCRIPTIONS preference, which only a paid purchase of the selected plan is
 * expected to set.
 */
package com.fenvebex.mergeImages.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenvebex.mergeImages.AppHost;
import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.utils.Pref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @After
    public void clearHeld() {
        // The list is static and outlives each test instance, so without this the purchases of one
        // test would be seen by the next.
        BillingClient.HELD_PURCHASES.clear();
    }

    private static PaymentActivity open() {
        MainActivity home = AppHost.start();
        home.findViewById(R.id.removeAdsId).performClick();
        return (PaymentActivity) AppHost.next(home);
    }

    private static boolean subscribed(PaymentActivity payment) {
        return Pref.INSTANCE.getValue(payment, "IS_SUBSCRIPTIONS");
    }

    private static void activate(PaymentActivity payment, View plan) {
        // Selects the plan, presses activate, and then idles so that the toast and preference set
        // by the answer are in place before the caller reads them.
        plan.performClick();
        payment.binding.activateTxt.performClick();
        AppHost.idle();
    }

    @Test
    public void plansSelectActivateIsAnsweredUnpaidAndExitCloses() {
        PaymentActivity payment = open();
        // The six-month plan is the one selected when the screen opens.
        assertSelected(payment, payment.binding.month6SubscriptionsImage);
        payment.binding.monthSubscriptions.performClick();
        assertSelected(payment, payment.binding.monthSubscriptionsImage);
        payment.binding.yearSubscriptions.performClick();
        assertSelected(payment, payment.binding.yearSubscriptionsImage);

        payment.binding.activateTxt.performClick();
        AppHost.idle();
        // With no held purchase at all, activating ends with the cancel message and no
        // subscription.
        assertEquals(payment.getString(R.string.cancelErrorMessage), ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed(payment));

        payment.binding.exit.performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void onlyAPaidPurchaseOfTheSelectedPlanIsRecorded() throws Exception {
        // the app's start query answers first (unpaid), before the store holds anything
        Pref.INSTANCE.setValue(RuntimeEnvironment.getApplication(), "IS_SUBSCRIPTIONS", true);
        PaymentActivity payment = open();
        // The flag was set to true so that the start query's unpaid answer shows as it turning
        // false. The loop waits up to 500 rounds of 10 ms for that, so the later assertFalse means
        // something.
        for (int i = 0; i < 500 && subscribed(payment); i++) {
            AppHost.idle();
            Thread.sleep(10);
        }
        // The six-month plan has no purchase and gets the cancel message. The monthly purchase is
        // pending and gets the state error, and only the paid yearly one sets the flag.
        BillingClient.HELD_PURCHASES.add(new Purchase("monthly", Purchase.PurchaseState.PENDING));
        BillingClient.HELD_PURCHASES.add(new Purchase("yearly", Purchase.PurchaseState.PURCHASED));
        activate(payment, payment.binding.month6Subscriptions);
        assertEquals(payment.getString(R.string.cancelErrorMessage), ShadowToast.getTextOfLatestToast());
        activate(payment, payment.binding.monthSubscriptions);
        assertEquals(payment.getString(R.string.stateErrorMessage), ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed(payment));
        activate(payment, payment.binding.yearSubscriptions);
        assertTrue(subscribed(payment));
        assertEquals(payment.getString(R.string.ads_removed_text), ShadowToast.getTextOfLatestToast());
    }

    /** Exactly one plan shows the selected circle. */
    private static void assertSelected(PaymentActivity payment, ImageView selected) {
        for (ImageView circle : new ImageView[]{payment.binding.monthSubscriptionsImage,
                payment.binding.month6SubscriptionsImage, payment.binding.yearSubscriptionsImage}) {
            // Each of the three circles must have been created from the selected drawable if it is
            // the given one and from the plain circle otherwise, so exactly one plan shows as
            // selected.
            assertEquals(circle == selected ? R.drawable.ic_circle_selected : R.drawable.ic_circle,
                    shadowOf(circle.getDrawable()).getCreatedFromResId());
        }
    }
}
