/*
 * Holds one static setter per injected MainActivity field. ActivityCImpl.injectMainActivity calls
 * all four, bannerAds first, when MainActivity's context becomes available.
 */
package com.fenvebex.mergeImages.ui.main;

import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

/**
 * Sets MainActivity's four injected fields directly, so they must stay package-visible.
 */
public final class MainActivity_MembersInjector {
  /**
   * The private constructor leaves the class as a holder of static setters only.
   */
  private MainActivity_MembersInjector() {
  }

  public static void injectBannerAds(MainActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  public static void injectCameraImage(MainActivity instance, CameraImage cameraImage) {
    instance.cameraImage = cameraImage;
  }

  public static void injectCropImage(MainActivity instance, CropImage cropImage) {
    instance.cropImage = cropImage;
  }

  public static void injectInterstitialAds(MainActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }
}
