/*
 * Dagger members injector that fills six fields of a PipPhotoActivity: the backgrounds adapter,
 * three ad helpers, the camera-image helper and the crop helper. It holds one Provider per field,
 * each set once in the constructor. injectMembers asks each provider for a value and passes it to
 * the matching static setter, which writes the field directly. The static setters can also be
 * called on their own to set one field without touching the others.
 */
package com.fenvebex.mergeImages.ui.pipPhoto;

import com.fenvebex.mergeImages.ui.adapters.PipPhotoBackgroundsAdapter;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PipPhotoActivity_MembersInjector implements MembersInjector<PipPhotoActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches values again. Whether
   * those are new objects or shared ones depends on the binding's scope, not on this class.
   */
  private final Provider<PipPhotoBackgroundsAdapter> pipPhotoBackgroundsAdapterProvider;

  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<NativeAds> nativeAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<CameraImage> cameraImageProvider;

  private final Provider<CropImage> cropImageProvider;

  public PipPhotoActivity_MembersInjector(
      Provider<PipPhotoBackgroundsAdapter> pipPhotoBackgroundsAdapterProvider,
      Provider<InterstitialAds> interstitialAdsProvider, Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider, Provider<CameraImage> cameraImageProvider,
      Provider<CropImage> cropImageProvider) {
    this.pipPhotoBackgroundsAdapterProvider = pipPhotoBackgroundsAdapterProvider;
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.nativeAdsProvider = nativeAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.cameraImageProvider = cameraImageProvider;
    this.cropImageProvider = cropImageProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only forwards to it.
   */
  public static MembersInjector<PipPhotoActivity> create(
      Provider<PipPhotoBackgroundsAdapter> pipPhotoBackgroundsAdapterProvider,
      Provider<InterstitialAds> interstitialAdsProvider, Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider, Provider<CameraImage> cameraImageProvider,
      Provider<CropImage> cropImageProvider) {
    return new PipPhotoActivity_MembersInjector(pipPhotoBackgroundsAdapterProvider, interstitialAdsProvider, nativeAdsProvider, bannerAdsProvider, cameraImageProvider, cropImageProvider);
  }

  /**
   * Fields are set in a fixed order, with one get() per provider per call. If a get() throws, the
   * fields after it stay unset on that instance.
   */
  @Override
  public void injectMembers(PipPhotoActivity instance) {
    injectPipPhotoBackgroundsAdapter(instance, pipPhotoBackgroundsAdapterProvider.get());
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectNativeAds(instance, nativeAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectCameraImage(instance, cameraImageProvider.get());
    injectCropImage(instance, cropImageProvider.get());
  }

  /**
   * The field is written directly, so PipPhotoActivity must keep it non-private and in this
   * package for the assignment to compile.
   */
  public static void injectPipPhotoBackgroundsAdapter(PipPhotoActivity instance,
      PipPhotoBackgroundsAdapter pipPhotoBackgroundsAdapter) {
    instance.pipPhotoBackgroundsAdapter = pipPhotoBackgroundsAdapter;
  }

  public static void injectInterstitialAds(PipPhotoActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  public static void injectNativeAds(PipPhotoActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }

  public static void injectBannerAds(PipPhotoActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  public static void injectCameraImage(PipPhotoActivity instance, CameraImage cameraImage) {
    instance.cameraImage = cameraImage;
  }

  public static void injectCropImage(PipPhotoActivity instance, CropImage cropImage) {
    instance.cropImage = cropImage;
  }
}
