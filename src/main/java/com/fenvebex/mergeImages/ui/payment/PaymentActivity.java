/*
 * Shows three subscription plans and starts a Play Billing purchase for the chosen one. Each row's
 * click handler first calls disableAll to put every row back in the unselected look, then
 * highlights itself and stores a plan code in typeOfPayment: 1 for the month row, 2 for the
 * six-month row, 3 for the year row. The activate button maps that code to a product string for
 * PlayBilling. The billing client is started in onCreate and its connection is ended in onDestroy.
 */
package com.fenvebex.mergeImages.ui.payment;

import android.os.Bundle;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivityPaymentBinding;
import com.fenvebex.mergeImages.utils.billing.PlayBilling;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PaymentActivity extends Hilt_PaymentActivity {

    ActivityPaymentBinding binding;
    /**
     * Plan code read by the activate button. Starting at 2 means that tapping activate without
     * choosing a row requests "mid_year".
     */
    int typeOfPayment = 2;

    @Inject
    PlayBilling playBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs once for each activity creation and pairs with the endConnection call in onDestroy.
        playBilling.initBillingClient();

        onExitClick();
        onMonthClick();
        on_6_MonthClick();
        onYearClick();
        onActivateNowClick();
    }

    private void onMonthClick() {
        binding.monthSubscriptions.setOnClickListener(v -> {
            // Resetting all three rows first leaves exactly one row drawn as selected after each
            // tap.
            disableAll();
            binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 1;
        });
    }

    private void on_6_MonthClick() {
        binding.month6Subscriptions.setOnClickListener(v -> {
            disableAll();
            binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 2;
        });
    }

    private void onYearClick() {
        binding.yearSubscriptions.setOnClickListener(v -> {
            disableAll();
            binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout_selected);
            binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle_selected);
            typeOfPayment = 3;
        });
    }

    private void onExitClick() {
        binding.exit.setOnClickListener(v -> finish());
    }

    private void onActivateNowClick() {
        binding.activateTxt.setOnClickListener(v -> {
            // Only codes 1 to 3 map to a product string; any other value makes the tap do nothing.
            if (typeOfPayment == 1) {
                playBilling.onButtonSubscriptionClick("monthly");
            } else if (typeOfPayment == 2) {
                playBilling.onButtonSubscriptionClick("mid_year");
            } else if (typeOfPayment == 3) {
                playBilling.onButtonSubscriptionClick("yearly");
            }
        });
    }

    private void disableAll() {
        binding.monthSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.monthSubscriptionsImage.setImageResource(R.drawable.ic_circle);
        binding.month6Subscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.month6SubscriptionsImage.setImageResource(R.drawable.ic_circle);
        binding.yearSubscriptions.setBackgroundResource(R.drawable.custom_background_payment_linear_layout);
        binding.yearSubscriptionsImage.setImageResource(R.drawable.ic_circle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection of the billingClient that PlayBilling holds, read directly from
        // its field.
        playBilling.billingClient.endConnection();
    }
}
