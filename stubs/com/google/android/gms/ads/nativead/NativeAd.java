// Stand-in for Google Mobile Ads' NativeAd (no ad network here): a plain ad whose only asset is
// its headline "Ad"; the other assets are absent (null), as an ad may leave them.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    public NativeAd() {
    }

    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    /** A plain ad holds nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
