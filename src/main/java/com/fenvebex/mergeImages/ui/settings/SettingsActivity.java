/*
 * Shows a settings screen whose rows open outside destinations. Each click handler builds a view
 * or share intent, stores it in the single intent field and starts it. A banner ad is loaded only
 * when the stored IS_SUBSCRIPTIONS flag is false. The lifecycle overrides pause, resume and
 * destroy that banner's ad view so it follows the activity. All listeners are wired in onCreate
 * after the view binding is inflated, so they rely on binding already being set.
 */
package com.fenvebex.mergeImages.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenvebex.mergeImages.R;
import com.fenvebex.mergeImages.databinding.ActivitySettingsBinding;
import com.fenvebex.mergeImages.utils.Constants;
import com.fenvebex.mergeImages.utils.Pref;
import com.fenvebex.mergeImages.utils.ads.BannerAds;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity {

    ActivitySettingsBinding binding;
    /**
     * Holds the intent most recently built by a click handler; each handler overwrites it before
     * starting it, so nothing carries over between clicks.
     */
    Intent intent;

    @Inject
    BannerAds bannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            // Posting defers the banner load to the banner view's message queue, so it runs after
            // this onCreate has returned rather than during it.
            binding.bannerId.post(() -> bannerAds.loadBanner(binding.bannerId));
        }
        onRateAppClick();
        onShareAppClick();
        onOurAppsClick();
        onPrivacyAppClick();
        onOurWebsiteClick();
        onIconBackClick();
    }

    private void onIconBackClick() {
        binding.iconBack.setOnClickListener(v -> onBackPressed());
    }

    private void onRateAppClick() {
        binding.rateAppText.setOnClickListener(v -> {
            String url = "https://play.google.com/store/apps/details?id=com.example.photoblender";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });
    }

    private void onShareAppClick() {
        binding.cardShareApp.setOnClickListener(v -> {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Joins the message, the store prefix and this app's own package name, so the shared
            // link always names the installed app's id.
            String link = Constants.SHARE_APP_MESSAGE + Constants.GOOGLE_PLAY_URL + getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, link);
            startActivity(Intent.createChooser(intent, "Share via"));
        });
    }

    private void onOurAppsClick() {
        binding.cardOurApps.setOnClickListener(v -> {
            String url = Constants.OUR_APPS_URL;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

    }

    private void onPrivacyAppClick() {
        binding.privacyCard.setOnClickListener(v -> {
            String url = "https://sites.google.com/view/example-studio/privacy-policy";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });
    }

    private void onOurWebsiteClick() {
        binding.websiteText.setOnClickListener(v -> {
            String url = "http://www.studio.example";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

    }

    @Override
    public void onPause() {
        // Pause is not gated on IS_SUBSCRIPTIONS; only the null check guards the call here.
        if (bannerAds.adView != null) {
            bannerAds.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the ad view before super.onDestroy, while the activity is still alive.
        if (!Pref.INSTANCE.getValue(this, "IS_SUBSCRIPTIONS")) {
            if (bannerAds.adView != null) {
                bannerAds.adView.destroy();
            }
        }
        super.onDestroy();
    }
}
