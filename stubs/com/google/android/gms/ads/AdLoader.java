// Stand-in for Google Mobile Ads' AdLoader of native ads (no ad network here): a load hands a
// plain native ad to its listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAds.post(() -> nativeAdLoadedListener.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

        /** No network: the unit id is not sent anywhere. */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
            this.nativeAdLoadedListener = nativeAdLoadedListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener);
        }
    }
}
