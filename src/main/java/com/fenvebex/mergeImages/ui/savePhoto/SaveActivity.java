/*
 * Shows a saved image with its path as text, and lets the user share it or go back. The image
 * arrives as the launching intent's data URI and the path as its "path" extra. init reads both
 * before the click handlers are set up. Banner and native ads load only when the IS_SUBSCRIPTIONS
 * preference is false. onResume and onDestroy read that flag again to resume or release the ads.
 */
package com.fenvebex.mergeImages.ui.savePhoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivitySaveBinding;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SaveActivity extends Hilt_SaveActivity {

    /**
     * URI of the saved image, taken from the intent data and used again by the share button.
     */
    Uri uri;
    String ImgPath;
    ActivitySaveBinding binding;
    FrameLayout nativeAdFrame;

    @Inject
    NativeAds nativeAds;

    @Inject
    BannerAds bannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        onSaveBackButtonClick();
        onShareButtonClick();

    }

    private void onShareButtonClick() {
        binding.shareBtn.setOnClickListener(v ->
            share(uri)
        );
    }

    private void onSaveBackButtonClick() {
        binding.saveBackBT.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Sends the URI as EXTRA_STREAM with a generic image type and lets the user choose the target
     * app through a chooser.
     */
    private void share(Uri uri) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, "Share Via"));

        } catch (Exception e) {

        }

    }

    private void init() {
        ImgPath = getIntent().getExtras().getString("path");
        uri = getIntent().getData();
        binding.savedPicUri.setText(ImgPath);
        binding.tobeSavedIV.setImageURI(uri);

        // ads init
        nativeAdFrame = findViewById(R.id.native_id);
        boolean isSubs = Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS");
        if (!isSubs) {

            // post defers the banner load until the container view is attached, instead of loading
            // it during onCreate.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
            nativeAds.refreshAd(nativeAdFrame);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isSubs = Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS");
        if (!isSubs) {
            if (bannerAds.adView != null) {
                bannerAds.adView.resume();
            }
        }

    }


    @Override
    public void onDestroy() {
        boolean isSubs = Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS");
        if (!isSubs) {
            // Ad objects are released before super.onDestroy. The null checks cover ads that were
            // never created.
            if (bannerAds.adView != null) {
                bannerAds.adView.destroy();
            }
            if (nativeAds.nativeAd != null) {
                nativeAds.nativeAd.destroy();
            }
        }
        super.onDestroy();
    }
}
