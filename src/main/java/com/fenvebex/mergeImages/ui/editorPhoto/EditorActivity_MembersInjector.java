/*
 * Fills an EditorActivity's ad helpers, image helpers and list adapters from seventeen providers
 * that are supplied once, through the constructor or create. The constructor only stores the
 * providers, and nothing is fetched until injectMembers runs. That method calls get on every
 * provider in turn and passes each result to a matching static setter, which writes one field of
 * the activity. The static setters can also be called on their own to set a single field. Because
 * this class writes the activity's fields directly, those fields must be visible within this
 * package rather than private.
 */
package com.fenvebex.mergeImages.ui.editorPhoto;

import com.fenvebex.mergeImages.ui.adapters.ColorsStickerAdapter;
import com.fenvebex.mergeImages.ui.adapters.FontsAdapter;
import com.fenvebex.mergeImages.ui.adapters.FramesAdapter;
import com.fenvebex.mergeImages.ui.adapters.PhotoFiltersAdapter;
import com.fenvebex.mergeImages.ui.adapters.StickersAdapter;
import com.fenvebex.mergeImages.ui.adapters.TashkelAdapter;
import com.fenvebex.mergeImages.ui.adapters.TypeOfStickerAdapter;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.ads.RewardedAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {

    /**
     * These are held for the injector's lifetime, and get is called on each only inside
     * injectMembers, so whether a provider hands back a new or a shared object is decided by that
     * provider.
     */
    private final Provider<InterstitialAds> interstitialAdsProvider;
    private final Provider<NativeAds> nativeAdsProvider;
    private final Provider<RewardedAds> rewardedAdsProvider;
    private final Provider<BannerAds> bannerAdsProvider;
    private final Provider<CameraImage> cameraImageProvider;
    private final Provider<CropImage> cropImageProvider;

    private final Provider<TypeOfStickerAdapter> typeOfStickerAdapterProvider;
    private final Provider<StickersAdapter> stickersAdapterProvider;
    private final Provider<FramesAdapter> framesAdapterProvider;
    /**
     * Five providers share the ColorsStickerAdapter type and differ only in the field they feed,
     * so whether those five fields hold one object or five depends on what each provider returns.
     */
    private final Provider<ColorsStickerAdapter> colorsStickerAdapterProvider;
    private final Provider<ColorsStickerAdapter> colorsTextBackgroundAdapterProvider;
    private final Provider<ColorsStickerAdapter> colorsAdapterProvider;
    private final Provider<ColorsStickerAdapter> shadowColorsAdapterProvider;
    private final Provider<ColorsStickerAdapter> colorsTextStrokeAdapterProvider;
    private final Provider<TashkelAdapter> tashkelAdapterProvider;
    private final Provider<FontsAdapter> fontsAdapterProvider;
    private final Provider<PhotoFiltersAdapter> photoFiltersAdapterProvider;


    /**
     * Only stores the providers and never calls get, so building the injector creates none of the
     * ad, image or adapter objects.
     */
    public EditorActivity_MembersInjector(
            Provider<InterstitialAds> interstitialAdsProvider,
            Provider<NativeAds> nativeAdsProvider,
            Provider<RewardedAds> rewardedAdsProvider,
            Provider<BannerAds> bannerAdsProvider,
            Provider<CameraImage> cameraImageProvider,
            Provider<CropImage> cropImageProvider,
            Provider<TypeOfStickerAdapter> typeOfStickerAdapterProvider,
            Provider<StickersAdapter> stickersAdapterProvider,
            Provider<FramesAdapter> framesAdapterProvider,
            Provider<ColorsStickerAdapter> colorsStickerAdapterProvider,
            Provider<ColorsStickerAdapter> colorsTextBackgroundAdapterProvider,
            Provider<ColorsStickerAdapter> colorsAdapterProvider,
            Provider<ColorsStickerAdapter> shadowColorsAdapterProvider,
            Provider<ColorsStickerAdapter> colorsTextStrokeAdapterProvider,
            Provider<TashkelAdapter> tashkelAdapterProvider,
            Provider<FontsAdapter> fontsAdapterProvider,
            Provider<PhotoFiltersAdapter> photoFiltersAdapterProvider
            ) {
        this.interstitialAdsProvider = interstitialAdsProvider;
        this.nativeAdsProvider = nativeAdsProvider;
        this.rewardedAdsProvider = rewardedAdsProvider;
        this.bannerAdsProvider = bannerAdsProvider;
        this.cameraImageProvider = cameraImageProvider;
        this.cropImageProvider = cropImageProvider;
        this.typeOfStickerAdapterProvider = typeOfStickerAdapterProvider;
        this.stickersAdapterProvider = stickersAdapterProvider;
        this.framesAdapterProvider = framesAdapterProvider;
        this.colorsStickerAdapterProvider = colorsStickerAdapterProvider;
        this.colorsTextBackgroundAdapterProvider = colorsTextBackgroundAdapterProvider;
        this.colorsAdapterProvider = colorsAdapterProvider;
        this.shadowColorsAdapterProvider = shadowColorsAdapterProvider;
        this.colorsTextStrokeAdapterProvider = colorsTextStrokeAdapterProvider;
        this.tashkelAdapterProvider = tashkelAdapterProvider;
        this.fontsAdapterProvider = fontsAdapterProvider;
        this.photoFiltersAdapterProvider = photoFiltersAdapterProvider;
    }

    /**
     * Arguments are matched by position and five of them share one type. Swapping two
     * ColorsStickerAdapter providers still compiles but would put, for example, the shadow colors
     * adapter into the text stroke field.
     */
    public static dagger.MembersInjector<EditorActivity> create(
            Provider<InterstitialAds> interstitialAdsProvider,
            Provider<NativeAds> nativeAdsProvider,
            Provider<RewardedAds> rewardedAdsProvider,
            Provider<BannerAds> bannerAdsProvider,
            Provider<CameraImage> cameraImageProvider,
            Provider<CropImage> cropImageProvider,
            Provider<TypeOfStickerAdapter> typeOfStickerAdapterProvider,
            Provider<StickersAdapter> stickersAdapterProvider,
            Provider<FramesAdapter> framesAdapterProvider,
            Provider<ColorsStickerAdapter> colorsStickerAdapterProvider,
            Provider<ColorsStickerAdapter> colorsTextBackgroundAdapterProvider,
            Provider<ColorsStickerAdapter> colorsAdapterProvider,
            Provider<ColorsStickerAdapter> shadowColorsAdapterProvider,
            Provider<ColorsStickerAdapter> colorsTextStrokeAdapterProvider,
            Provider<TashkelAdapter> tashkelAdapterProvider,
            Provider<FontsAdapter> fontsAdapterProvider,
            Provider<PhotoFiltersAdapter> photoFiltersAdapterProvider) {
        return new EditorActivity_MembersInjector(interstitialAdsProvider, nativeAdsProvider, rewardedAdsProvider,
                bannerAdsProvider, cameraImageProvider, cropImageProvider, typeOfStickerAdapterProvider,
                stickersAdapterProvider, framesAdapterProvider, colorsStickerAdapterProvider, colorsTextBackgroundAdapterProvider,
                colorsAdapterProvider, shadowColorsAdapterProvider, colorsTextStrokeAdapterProvider,
                tashkelAdapterProvider, fontsAdapterProvider, photoFiltersAdapterProvider);
    }

    /**
     * Assigns all seventeen fields in a fixed order, with one get call each. If a get throws, the
     * fields set before it keep their new values and the later ones stay untouched. With a null
     * instance, the first provider's get still runs, and then the first field write throws
     * NullPointerException.
     */
    @Override
    public void injectMembers(EditorActivity instance) {
        // Each line fetches the object from its provider first and then stores it. The write does
        // no checking, so a provider that returns null leaves that field null.
        injectInterstitialAds(instance, interstitialAdsProvider.get());
        injectNativeAds(instance, nativeAdsProvider.get());
        injectRewardedAds(instance, rewardedAdsProvider.get());
        injectBannerAds(instance, bannerAdsProvider.get());
        injectCameraImage(instance, cameraImageProvider.get());
        injectCropImage(instance, cropImageProvider.get());
        injectTypeOfStickerAdapter(instance, typeOfStickerAdapterProvider.get());
        injectStickersAdapter(instance, stickersAdapterProvider.get());
        injectFramesAdapter(instance, framesAdapterProvider.get());
        // The next five calls take the same type from five different providers, matched to fields
        // only by name, so keep each provider paired with its own setter when editing.
        injectColorsStickerAdapter(instance, colorsStickerAdapterProvider.get());
        injectColorsTextBackgroundAdapter(instance, colorsTextBackgroundAdapterProvider.get());
        injectColorsAdapter(instance, colorsAdapterProvider.get());
        injectShadowColorsAdapter(instance, shadowColorsAdapterProvider.get());
        injectColorsTextStrokeAdapter(instance, colorsTextStrokeAdapterProvider.get());
        injectTashkelAdapter(instance, tashkelAdapterProvider.get());
        injectFontsAdapter(instance, fontsAdapterProvider.get());
        injectPhotoFiltersAdapter(instance, photoFiltersAdapterProvider.get());
    }

    /**
     * Writes the field directly, with no null check and no guard against repeat calls, so calling
     * it again replaces whatever value the activity already holds.
     */
    public static void injectInterstitialAds(EditorActivity instance, InterstitialAds interstitialAds) {
        instance.interstitialAds = interstitialAds;
    }

    public static void injectNativeAds(EditorActivity instance, NativeAds nativeAds) {
        instance.nativeAds = nativeAds;
    }

    public static void injectRewardedAds(EditorActivity instance, RewardedAds rewardedAds) {
        instance.rewardedAds = rewardedAds;
    }

    public static void injectBannerAds(EditorActivity instance, BannerAds bannerAds) {
        instance.bannerAds = bannerAds;
    }

    /**
     * Image helpers are set after the four ad helpers, so if the camera helper's provider throws,
     * the ad fields are already filled.
     */
    public static void injectCameraImage(EditorActivity instance, CameraImage cameraImage) {
        instance.cameraImage = cameraImage;
    }

    public static void injectCropImage(EditorActivity instance, CropImage cropImage) {
        instance.cropImage = cropImage;
    }

    /**
     * The adapter setters follow the same pattern as the ad setters: one plain field write each,
     * usable outside injectMembers to replace a single adapter.
     */
    public static void injectTypeOfStickerAdapter(EditorActivity instance, TypeOfStickerAdapter typeOfStickerAdapter) {
        instance.typeOfStickerAdapter = typeOfStickerAdapter;
    }

    public static void injectStickersAdapter(EditorActivity instance, StickersAdapter stickersAdapter) {
        instance.stickersAdapter = stickersAdapter;
    }

    public static void injectFramesAdapter(EditorActivity instance, FramesAdapter framesAdapter) {
        instance.framesAdapter = framesAdapter;
    }

    /**
     * Sets the sticker color adapter field. The four setters after it take the same type, and each
     * must write its own field, because a copy-paste slip here would compile but leave one field
     * unset.
     */
    public static void injectColorsStickerAdapter(EditorActivity instance, ColorsStickerAdapter colorsStickerAdapter) {
        instance.colorsStickerAdapter = colorsStickerAdapter;
    }
    public static void injectColorsTextBackgroundAdapter(EditorActivity instance, ColorsStickerAdapter colorsTextBackgroundAdapter) {
        instance.colorsTextBackgroundAdapter = colorsTextBackgroundAdapter;
    }
    public static void injectColorsAdapter(EditorActivity instance, ColorsStickerAdapter colorsAdapter) {
        instance.colorsAdapter = colorsAdapter;
    }
    public static void injectShadowColorsAdapter(EditorActivity instance, ColorsStickerAdapter shadowColorsAdapter) {
        instance.shadowColorsAdapter = shadowColorsAdapter;
    }
    public static void injectColorsTextStrokeAdapter(EditorActivity instance, ColorsStickerAdapter colorsTextStrokeAdapter) {
        instance.colorsTextStrokeAdapter = colorsTextStrokeAdapter;
    }

    /**
     * Like every setter here, it performs a single assignment, and the value stays until another
     * assignment replaces it.
     */
    public static void injectTashkelAdapter(EditorActivity instance, TashkelAdapter tashkelAdapter) {
        instance.tashkelAdapter = tashkelAdapter;
    }
    public static void injectFontsAdapter(EditorActivity instance, FontsAdapter fontsAdapter) {
        instance.fontsAdapter = fontsAdapter;
    }

    /**
     * This is the last field written by injectMembers, so once this returns without an exception,
     * every field listed in this class has been assigned exactly once by that call.
     */
    public static void injectPhotoFiltersAdapter(EditorActivity instance, PhotoFiltersAdapter photoFiltersAdapter) {
        instance.photoFiltersAdapter = photoFiltersAdapter;
    }
}
