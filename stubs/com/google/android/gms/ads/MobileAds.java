// Stand-in for Google Mobile Ads' MobileAds (no ad network here): initialisation answers its
// listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
