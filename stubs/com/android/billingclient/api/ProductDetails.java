// Stand-in for Google Play Billing's ProductDetails (no store here): a subscription the stand-in
// offers when asked, with one offer.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails(productId));
    }

    public static class SubscriptionOfferDetails {

        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
