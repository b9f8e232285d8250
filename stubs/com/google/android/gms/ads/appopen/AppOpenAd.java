// Stand-in for Google Mobile Ads' AppOpenAd (no ad network here): a load succeeds on the main
// thread with a plain ad; show() runs its content callback (showed, then dismissed).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;

public class AppOpenAd extends StandInFullScreenAd {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        StandInAds.post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
