/*
 * Fills the seven @Inject fields of MirrorPhotoActivity from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers then calls get on each provider in field
 * order and passes the value to a static setter that writes directly into the activity's
 * package-private field. The static setters can also be called alone to set a single field. The
 * two zoom helpers come from separate providers, so whether they share an instance depends on how
 * those providers are bound.
 */
package com.fenvebex.mergeImages.ui.mirrorPhoto;

import com.fenvebex.mergeImages.ui.adapters.MirrorShapes2DAdapter;
import com.fenvebex.mergeImages.ui.adapters.MirrorShapes3DAdapter;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.mirrorPhotoZoom.MirrorPhotoZoomAndMove;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MirrorPhotoActivity_MembersInjector implements MembersInjector<MirrorPhotoActivity> {
  // Providers are held here and not resolved until injectMembers runs.
  private final Provider<InterstitialAds> interstitialAdsProvider;

  private final Provider<NativeAds> nativeAdsProvider;

  private final Provider<BannerAds> bannerAdsProvider;

  // Vertical and horizontal helpers have their own providers even though they share a type, which
  // keeps the two fields apart.
  private final Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveVerticalTouchProvider;

  private final Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveHorizontalTouchProvider;

  private final Provider<MirrorShapes2DAdapter> mirrorShapes2DAdapterProvider;

  private final Provider<MirrorShapes3DAdapter> mirrorShapes3DAdapterProvider;

  // Stores the provider references as given and checks none of them; a null provider fails only
  // when injectMembers calls get on it.
  public MirrorPhotoActivity_MembersInjector(Provider<InterstitialAds> interstitialAdsProvider,
      Provider<NativeAds> nativeAdsProvider, Provider<BannerAds> bannerAdsProvider,
      Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveVerticalTouchProvider,
      Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveHorizontalTouchProvider,
      Provider<MirrorShapes2DAdapter> mirrorShapes2DAdapterProvider,
      Provider<MirrorShapes3DAdapter> mirrorShapes3DAdapterProvider) {
    this.interstitialAdsProvider = interstitialAdsProvider;
    this.nativeAdsProvider = nativeAdsProvider;
    this.bannerAdsProvider = bannerAdsProvider;
    this.mirrorPhotoZoomAndMoveVerticalTouchProvider = mirrorPhotoZoomAndMoveVerticalTouchProvider;
    this.mirrorPhotoZoomAndMoveHorizontalTouchProvider = mirrorPhotoZoomAndMoveHorizontalTouchProvider;
    this.mirrorShapes2DAdapterProvider = mirrorShapes2DAdapterProvider;
    this.mirrorShapes3DAdapterProvider = mirrorShapes3DAdapterProvider;
  }

  // Static factory that builds the injector with the same arguments in the same order as the
  // constructor.
  public static MembersInjector<MirrorPhotoActivity> create(
      Provider<InterstitialAds> interstitialAdsProvider, Provider<NativeAds> nativeAdsProvider,
      Provider<BannerAds> bannerAdsProvider,
      Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveVerticalTouchProvider,
      Provider<MirrorPhotoZoomAndMove> mirrorPhotoZoomAndMoveHorizontalTouchProvider,
      Provider<MirrorShapes2DAdapter> mirrorShapes2DAdapterProvider,
      Provider<MirrorShapes3DAdapter> mirrorShapes3DAdapterProvider) {
    return new MirrorPhotoActivity_MembersInjector(interstitialAdsProvider, nativeAdsProvider, bannerAdsProvider, mirrorPhotoZoomAndMoveVerticalTouchProvider, mirrorPhotoZoomAndMoveHorizontalTouchProvider, mirrorShapes2DAdapterProvider, mirrorShapes3DAdapterProvider);
  }

  @Override
  public void injectMembers(MirrorPhotoActivity instance) {
    injectInterstitialAds(instance, interstitialAdsProvider.get());
    injectNativeAds(instance, nativeAdsProvider.get());
    injectBannerAds(instance, bannerAdsProvider.get());
    injectMirrorPhotoZoomAndMoveVerticalTouch(instance, mirrorPhotoZoomAndMoveVerticalTouchProvider.get());
    injectMirrorPhotoZoomAndMoveHorizontalTouch(instance, mirrorPhotoZoomAndMoveHorizontalTouchProvider.get());
    injectMirrorShapes2DAdapter(instance, mirrorShapes2DAdapterProvider.get());
    injectMirrorShapes3DAdapter(instance, mirrorShapes3DAdapterProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.interstitialAds")
  public static void injectInterstitialAds(MirrorPhotoActivity instance,
      InterstitialAds interstitialAds) {
    // The direct assignment compiles only because the field is package-private in the same
    // package; making it private would break this setter.
    instance.interstitialAds = interstitialAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.nativeAds")
  public static void injectNativeAds(MirrorPhotoActivity instance, NativeAds nativeAds) {
    instance.nativeAds = nativeAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.bannerAds")
  public static void injectBannerAds(MirrorPhotoActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.mirrorPhotoZoomAndMoveVerticalTouch")
  public static void injectMirrorPhotoZoomAndMoveVerticalTouch(MirrorPhotoActivity instance,
      MirrorPhotoZoomAndMove mirrorPhotoZoomAndMoveVerticalTouch) {
    // Writes the helper whose listeners drive the vertical image pair.
    instance.mirrorPhotoZoomAndMoveVerticalTouch = mirrorPhotoZoomAndMoveVerticalTouch;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.mirrorPhotoZoomAndMoveHorizontalTouch")
  public static void injectMirrorPhotoZoomAndMoveHorizontalTouch(MirrorPhotoActivity instance,
      MirrorPhotoZoomAndMove mirrorPhotoZoomAndMoveHorizontalTouch) {
    // Writes the helper whose listeners drive the horizontal image pair.
    instance.mirrorPhotoZoomAndMoveHorizontalTouch = mirrorPhotoZoomAndMoveHorizontalTouch;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.mirrorShapes2DAdapter")
  public static void injectMirrorShapes2DAdapter(MirrorPhotoActivity instance,
      MirrorShapes2DAdapter mirrorShapes2DAdapter) {
    // The adapter set here gets its click listener later, in initMirror2DRecyclerView.
    instance.mirrorShapes2DAdapter = mirrorShapes2DAdapter;
  }

  @InjectedFieldSignature("com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity.mirrorShapes3DAdapter")
  public static void injectMirrorShapes3DAdapter(MirrorPhotoActivity instance,
      MirrorShapes3DAdapter mirrorShapes3DAdapter) {
    // The adapter set here gets its click listener later, in initMirror3DRecyclerView.
    instance.mirrorShapes3DAdapter = mirrorShapes3DAdapter;
  }
}
