package com.fenvebex.mergeImages.utils.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.AdUnifiedBinding;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads a native ad and shows it in ad_unified inside the given frame (the exit dialogs and the
 * save screen). Callers load it only for non-subscribers and destroy nativeAd when they end.
 */
public class NativeAds {

    private final Context context;
    public NativeAd nativeAd;

    public NativeAds(Context context) {
        this.context = context;
    }

    /**
     * Each call loads a new ad and, once it arrives, replaces whatever the frame held.
     */
    public void refreshAd(FrameLayout frameLayout) {
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.native_ads_id))
                .forNativeAd(nativeAd -> {
                    // Only the latest ad is kept, so the previous one is released.
                    if (this.nativeAd != null) this.nativeAd.destroy();
                    this.nativeAd = nativeAd;

                    AdUnifiedBinding adBinding = AdUnifiedBinding.inflate(LayoutInflater.from(frameLayout.getContext()));
                    populateNativeAdView(nativeAd, adBinding);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adBinding.getRoot());
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateNativeAdView(NativeAd nativeAd, AdUnifiedBinding adBinding) {
        // The headline is always present; the other assets are hidden when the ad has none.
        adBinding.adHeadline.setText(nativeAd.getHeadline());
        setAssetText(adBinding.adBody, nativeAd.getBody());
        setAssetText(adBinding.adCallToAction, nativeAd.getCallToAction());
        setAssetText(adBinding.adStore, nativeAd.getStore());
        setAssetText(adBinding.adAdvertiser, nativeAd.getAdvertiser());

        if (nativeAd.getIcon() == null) {
            adBinding.adAppIcon.setVisibility(View.GONE);
        } else {
            adBinding.adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            adBinding.adAppIcon.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adBinding.adStars.setVisibility(View.INVISIBLE);
        } else {
            adBinding.adStars.setRating(nativeAd.getStarRating().floatValue());
            adBinding.adStars.setVisibility(View.VISIBLE);
        }

        adBinding.getRoot().setNativeAd(nativeAd);
    }

    private void setAssetText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
