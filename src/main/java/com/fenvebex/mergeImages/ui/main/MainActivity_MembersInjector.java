package com.fenvebex.mergeImages.ui.main;

import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's four injected fields directly, so they must stay package-visible.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<CameraImage> cameraImageProvider;

  private final Provider<CropImage> cropImageProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  public MainActivity_MembersInjector(Provider<BannerAds> bannerAdsProvider,
      Provider<CameraImage> cameraImageProvider, Provider<CropImage> cropImageProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
    this.cameraImageProvider = cameraImageProvider;
    this.cropImageProvider = cropImageProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BannerAds> bannerAdsProvider,
      Provider<CameraImage> cameraImageProvider, Provider<CropImage> cropImageProvider,
      Provider<InterstitialAds> interstitialAdsProvider) {
    return new MainActivity_MembersInjector(bannerAdsProvider, cameraImageProvider, cropImageProvider, interstitialAdsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBannerAds(instance, bannerAdsProvider.get());
    injectCameraImage(instance, cameraImageProvider.get());
    injectCropImage(instance, cropImageProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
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
