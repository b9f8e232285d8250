/*
 * Builds and loads an adaptive anchored banner inside a given FrameLayout. Each loadBanner call
 * creates a fresh AdView, replaces whatever the container held, sizes the view from the container
 * width in dp and then requests an ad.
 */
package com.fenvebex.mergeImages.utils.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.fenvebex.mergeImages.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAds {

    private final Context context;
    /**
     * Replaced on every loadBanner call, so it holds only the latest view.
     */
    public AdView adView;

    public BannerAds(Context context) {
        this.context = context;
    }

    public void loadBanner(FrameLayout adContainer) {
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.banner_ads_id));

        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = getAdSize(adContainer);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * The cast below requires the context passed to the constructor to be an Activity; any other
     * context throws ClassCastException.
     */
    private AdSize getAdSize(FrameLayout adContainer) {
        // Use the container width, or the screen width if the container is not laid out yet.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (adWidthPixels / density);

        // Create an adaptive banner ad size and return it.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

}
