/*
 * A Dagger MembersInjector fills the eight injected fields of BlendPhotoActivity. It holds one
 * Provider per field. injectMembers takes a value from each provider and hands it to a static
 * helper that assigns the matching field, always in the same fixed order. The static helpers can
 * also be called one at a time with a ready value. Whether a given get() yields a new or a shared
 * object depends on how that type is bound in the component, not on this class.
 */
package com.fenvebex.mergeImages.ui.blendPhoto;

import com.fenvebex.mergeImages.ui.adapters.BackgroundsAdapter;
import com.fenvebex.mergeImages.ui.adapters.LayerPhotoBlendAdapter;
import com.fenvebex.mergeImages.ui.adapters.TypeOfBackgroundAdapter;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BlendPhotoActivity_MembersInjector implements MembersInjector<BlendPhotoActivity> {
  /**
   * Providers are stored rather than values, so get() runs at each injectMembers call and not when
   * the injector is built.
   */
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  private final Provider<NativeAds> nativeAdsProvider;

  private final Provider<CameraImage> cameraImageProvider;

  private final Provider<CropImage> cropImageProvider;

  private final Provider<TypeOfBackgroundAdapter> typeOfBackgroundAdapterProvider;

  private final Provider<BackgroundsAdapter> bAdapterProvider;

  private final Provider<LayerPhotoBlendAdapter> layerPhotoBlendAdapterProvider;

  public BlendPhotoActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<BannerAds> bannerAdsProvider, Provider<NativeAds> nativeAdsProvider,
      Provider<CameraImage> cameraImageProvider, Provider<CropImage> cropImageProvider,
      Provider<TypeOfBackgroundAdapter> typeOfBackgroundAdapterProvider,
      Provider<BackgroundsAdapter> bAdapterProvider,
      Provider<LayerPhotoBlendAdapter> layerPhotoBlendAdapterProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.nativeAdsProvider = nativeAdsProvider;
    this.cameraImageProvider = cameraImageProvider;
    this.cropImageProvider = cropImageProvider;
    this.typeOfBackgroundAdapterProvider = typeOfBackgroundAdapterProvider;
    this.bAdapterProvider = bAdapterProvider;
    this.layerPhotoBlendAdapterProvider = layerPhotoBlendAdapterProvider;
  }

  /**
   * A static factory that builds the injector from the same eight providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<BlendPhotoActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<NativeAds> nativeAdsProvider, Provider<CameraImage> cameraImageProvider,
      Provider<CropImage> cropImageProvider,
      Provider<TypeOfBackgroundAdapter> typeOfBackgroundAdapterProvider,
      Provider<BackgroundsAdapter> bAdapterProvider,
      Provider<LayerPhotoBlendAdapter> layerPhotoBlendAdapterProvider) {
    return new BlendPhotoActivity_MembersInjector(interstitialAdsProvider, bannerAdsProvider, nativeAdsProvider, cameraImageProvider, cropImageProvider, typeOfBackgroundAdapterProvider, bAdapterProvider, layerPhotoBlendAdapterProvider);
  }

  /**
   * Each field is assigned directly, with no null check, so a provider that returns null leaves
   * that field null on the activity.
   */
  @Override
  public void injectMembers(BlendPhotoActivity instance) {
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectNativeAds(instance, nativeAdsProvider.get());
    injectCameraImage(instance, cameraImageProvider.get());
    injectCropImage(instance, cropImageProvider.get());
    injectTypeOfBackgroundAdapter(instance, typeOfBackgroundAdapterProvider.get());
    injectBAdapter(instance, bAdapterProvider.get());
    injectLayerPhotoBlendAdapter(instance, layerPhotoBlendAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes; the helper itself is
   * a plain assignment.
   */
  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.interstitialAds")
  public static void injectInterstitialAds(BlendPhotoActivity instance,
      InterstitialAds interstitialAds) {
    instance.interstitialAds = interstitialAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.bannerAds")
  public static void injectBannerAds(BlendPhotoActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.nativeAds")
  public static void injectNativeAds(BlendPhotoActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.cameraImage")
  public static void injectCameraImage(BlendPhotoActivity instance, CameraImage cameraImage) {
    instance.cameraImage = cameraImage;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.cropImage")
  public static void injectCropImage(BlendPhotoActivity instance, CropImage cropImage) {
    instance.cropImage = cropImage;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.typeOfBackgroundAdapter")
  public static void injectTypeOfBackgroundAdapter(BlendPhotoActivity instance,
      TypeOfBackgroundAdapter typeOfBackgroundAdapter) {
    instance.typeOfBackgroundAdapter = typeOfBackgroundAdapter;
  }

  /**
   * The value is assigned to the activity's bAdapter field as it stands.
   */
  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.bAdapter")
  public static void injectBAdapter(BlendPhotoActivity instance, BackgroundsAdapter bAdapter) {
    instance.bAdapter = bAdapter;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity.layerPhotoBlendAdapter")
  public static void injectLayerPhotoBlendAdapter(BlendPhotoActivity instance,
      LayerPhotoBlendAdapter layerPhotoBlendAdapter) {
    instance.layerPhotoBlendAdapter = layerPhotoBlendAdapter;
  }
}
