/*
 * Wires the app's objects as a chain of components. Builder needs an ApplicationContextModule to
 * create SingletonCImpl. SingletonCImpl hands out ActivityRetainedCBuilder, each retained
 * component hands out ActivityCBuilder, and each ActivityCImpl fills the activities' fields
 * through their MembersInjector setters. SingletonCImpl creates its four providers once, in its
 * constructor, and every ActivityCImpl reaches them through its singletonCImpl reference. The
 * fragment, view, view model and service components declare no injection methods here; they are
 * empty or only delegate. An activity component must be given its Activity before build, because
 * the ad and billing factories are built from it.
 */
package com.fenvebex.mergeImages.ui.myApp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fenvebex.mergeImages.di.ads.BannerAdsModule_ProvideBannerAdsFactory;
import com.fenvebex.mergeImages.di.ads.InterstitialAdsModule_ProvideInterstitialAdsFactory;
import com.fenvebex.mergeImages.di.ads.NativeAdsModule_ProvideNativeAdsFactory;
import com.fenvebex.mergeImages.di.ads.RewardedAdsModule_ProvideRewardedAdsFactory;
import com.fenvebex.mergeImages.di.blendPhoto.BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory;
import com.fenvebex.mergeImages.di.blendPhoto.LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory;
import com.fenvebex.mergeImages.di.blendPhoto.TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory;
import com.fenvebex.mergeImages.di.cropImage.CropImageModule_ProvideCropImageFactory;
import com.fenvebex.mergeImages.di.editorPhoto.ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.FontsAdapterModule_ProvideFontsAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.FramesAdapterModule_ProvideFramesAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.StickersAdapterModule_ProvideStickersAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.TashkelAdapterModule_ProvideTashkelAdapterFactory;
import com.fenvebex.mergeImages.di.editorPhoto.TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory;
import com.fenvebex.mergeImages.di.getImage.CameraImageModule_ProvideCameraImageFactory;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorShapes3DAdapterModule;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory;
import com.fenvebex.mergeImages.di.paymentActivity.PlayBillingModule_ProvidePlayBillingFactory;
import com.fenvebex.mergeImages.di.pipPhoto.PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory;
import com.fenvebex.mergeImages.di.squarePhoto.AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory;
import com.fenvebex.mergeImages.di.squarePhoto.BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.eraserPhoto.EraserActivity;
import com.fenvebex.mergeImages.ui.eraserPhoto.EraserActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.main.MainActivity;
import com.fenvebex.mergeImages.ui.main.MainActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity;
import com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.pipPhoto.PipPhotoActivity;
import com.fenvebex.mergeImages.ui.pipPhoto.PipPhotoActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.settings.SettingsActivity;
import com.fenvebex.mergeImages.ui.settings.SettingsActivity_MembersInjector;
import com.fenvebex.mergeImages.ui.squarePhoto.SquarePhotoActivity;
import com.fenvebex.mergeImages.ui.squarePhoto.SquarePhotoActivity_MembersInjector;
import com.fenvebex.mergeImages.utils.ads.BannerAds;
import com.fenvebex.mergeImages.utils.ads.InterstitialAds;
import com.fenvebex.mergeImages.utils.ads.NativeAds;
import com.fenvebex.mergeImages.utils.ads.RewardedAds;
import com.fenvebex.mergeImages.utils.cropImage.CropImage;
import com.fenvebex.mergeImages.utils.getImage.CameraImage;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The Dagger component of MyApplication_HiltComponents, in the shape Dagger generates. The unqualified
 * Context of the modules is the application in SingletonC (its four @Singleton bindings are kept
 * once each) and the Activity in ActivityC (its bindings are unscoped: a new object per field).
 * No ViewModel is @HiltViewModel, so the view model maps and key set are empty.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Cannot be instantiated; builder() is the only way in.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, and each build a separate graph. Building twice would give
   * two sets of the four single-instance services.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here, at setup, instead of later inside a factory.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // Throws if the module setter was never called, so a SingletonCImpl never exists without a
      // context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * A shared reference, so every retained component and every activity component below it read
     * the same singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * No binding of these components uses the SavedStateHandle, so the holder is not kept.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is still rejected, even though the value is then dropped.
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Each call gives a new retained component with its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until activity() is called. The banner, native-ad and billing factories are built from
     * this Activity.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, so ActivityCImpl always holds a real Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Calling build before activity() fails here instead of inside an ad factory.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activity);
    }
  }

  /**
   * Keeps the parent activity component so that a fragment's view model factory comes from its
   * activity. The Fragment passed in is null-checked and dropped.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Each build gives a new fragment component tied to the same activity component.
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * The view builders take the view only to null-check it. The components they build hold nothing.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    @Override
    public ViewCBuilder view(View view) {
      Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      return new ViewCImpl();
    }
  }

  /**
   * Both inputs are null-checked and dropped, because ViewModelCImpl has no bindings to feed them
   * to.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      return new ViewModelCImpl();
    }
  }

  /**
   * The Service is null-checked and dropped; the service component holds no bindings.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    @Override
    public ServiceCBuilder service(Service service) {
      Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Delegates the view model factory to its activity, so fragments and their activity use the same
   * empty key set.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call, through the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
  }

  /**
   * One per Activity instance. Any binding here without a provider field returns a new object on
   * every call: bannerAds, nativeAds and the adapter and zoom factories. So two fields of one
   * activity get two instances, while the singletonCImpl providers give one shared instance.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    /**
     * Kept as an instance, because provideMirrorShapes3DAdapter is called on this module object,
     * unlike the static factories beside it. One module serves every call in this component.
     */
    private final MirrorShapes3DAdapterModule mirrorShapes3DAdapterModule = new MirrorShapes3DAdapterModule();

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
    }

    /**
     * A new BannerAds for each call, built from the Activity rather than the application, so each
     * screen gets its own.
     */
    private BannerAds bannerAds() {
      return BannerAdsModule_ProvideBannerAdsFactory.provideBannerAds(activity);
    }

    /**
     * A new NativeAds for each call, built from the Activity, like bannerAds.
     */
    private NativeAds nativeAds() {
      return NativeAdsModule_ProvideNativeAdsFactory.provideNativeAds(activity);
    }

    @Override
    public void injectBlendPhotoActivity(BlendPhotoActivity instance) {
      // The three singletonCImpl providers return the same object in every activity. bannerAds()
      // and nativeAds() build fresh ones for this activity alone.
      BlendPhotoActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      BlendPhotoActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      BlendPhotoActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      BlendPhotoActivity_MembersInjector.injectCameraImage(instance, singletonCImpl.provideCameraImageProvider.get());
      BlendPhotoActivity_MembersInjector.injectCropImage(instance, singletonCImpl.provideCropImageProvider.get());
      BlendPhotoActivity_MembersInjector.injectTypeOfBackgroundAdapter(instance, TypesOfBackgroundsAdapterModule_ProvideTypeOfBackgroundsAdapterFactory.provideTypeOfBackgroundsAdapter());
      BlendPhotoActivity_MembersInjector.injectBAdapter(instance, BackgroundsAdapterModule_ProvideBackgroundsAdapterFactory.provideBackgroundsAdapter());
      BlendPhotoActivity_MembersInjector.injectLayerPhotoBlendAdapter(instance, LayerPhotoBlendAdapterModule_ProvideLayerPhotoBlendAdapterFactory.provideLayerPhotoBlendAdapter());
    }

    @Override
    public void injectEditorActivity(EditorActivity instance) {
      EditorActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      EditorActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      EditorActivity_MembersInjector.injectRewardedAds(instance, singletonCImpl.provideRewardedAdsProvider.get());
      EditorActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      EditorActivity_MembersInjector.injectCameraImage(instance, singletonCImpl.provideCameraImageProvider.get());
      EditorActivity_MembersInjector.injectCropImage(instance, singletonCImpl.provideCropImageProvider.get());
      EditorActivity_MembersInjector.injectTypeOfStickerAdapter(instance, TypeOfStickerAdapterModule_ProvideTypeOfStickerAdapterFactory.provideTypeOfStickerAdapter());
      EditorActivity_MembersInjector.injectStickersAdapter(instance, StickersAdapterModule_ProvideStickersAdapterFactory.provideStickersAdapter());
      EditorActivity_MembersInjector.injectFramesAdapter(instance, FramesAdapterModule_ProvideFramesAdapterFactory.provideFramesAdapter());
      EditorActivity_MembersInjector.injectColorsStickerAdapter(instance, ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory.provideColorsStickerAdapter());
      // Five separate calls to one factory give the five colour lists their own adapter instances.
      // For example, selecting in colorsAdapter does not touch the adapter behind
      // shadowColorsAdapter.
      EditorActivity_MembersInjector.injectColorsTextBackgroundAdapter(instance, ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory.provideColorsStickerAdapter());
      EditorActivity_MembersInjector.injectColorsAdapter(instance, ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory.provideColorsStickerAdapter());
      EditorActivity_MembersInjector.injectShadowColorsAdapter(instance, ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory.provideColorsStickerAdapter());
      EditorActivity_MembersInjector.injectColorsTextStrokeAdapter(instance, ColorsStickerAdapterModule_ProvideColorsStickerAdapterFactory.provideColorsStickerAdapter());
      EditorActivity_MembersInjector.injectTashkelAdapter(instance, TashkelAdapterModule_ProvideTashkelAdapterFactory.provideTashkelAdapter());
      EditorActivity_MembersInjector.injectFontsAdapter(instance, FontsAdapterModule_ProvideFontsAdapterFactory.provideFontsAdapter());
      EditorActivity_MembersInjector.injectPhotoFiltersAdapter(instance, PhotoFiltersAdapterModule_ProvidePhotoFiltersAdapterFactory.providePhotoFiltersAdapter());
    }

    @Override
    public void injectEraserActivity(EraserActivity instance) {
      // The eraser receives only the interstitial and native ads.
      EraserActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      EraserActivity_MembersInjector.injectNativeAds(instance, nativeAds());
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
      // bannerAds is new for each MainActivity. The camera, crop and interstitial objects are
      // shared with every other screen that takes them.
      MainActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      MainActivity_MembersInjector.injectCameraImage(instance, singletonCImpl.provideCameraImageProvider.get());
      MainActivity_MembersInjector.injectCropImage(instance, singletonCImpl.provideCropImageProvider.get());
      MainActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
    }

    @Override
    public void injectMirrorPhotoActivity(MirrorPhotoActivity instance) {
      MirrorPhotoActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      MirrorPhotoActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      MirrorPhotoActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      // Two calls give separate zoom-and-move objects for the vertical and the horizontal touch
      // handlers.
      MirrorPhotoActivity_MembersInjector.injectMirrorPhotoZoomAndMoveVerticalTouch(instance, MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory.provideMirrorPhotoZoomAndMove());
      MirrorPhotoActivity_MembersInjector.injectMirrorPhotoZoomAndMoveHorizontalTouch(instance, MirrorPhotoZoomAndMoveModule_ProvideMirrorPhotoZoomAndMoveFactory.provideMirrorPhotoZoomAndMove());
      MirrorPhotoActivity_MembersInjector.injectMirrorShapes2DAdapter(instance, MirrorShapes2DAdapterModule_ProvideMirrorShapes2DAdapterFactory.provideMirrorShapes2DAdapter());
      // Goes through the instance module held in mirrorShapes3DAdapterModule.
      MirrorPhotoActivity_MembersInjector.injectMirrorShapes3DAdapter(instance, MirrorShapes3DAdapterModule_ProvideMirrorShapes3DAdapterFactory.provideMirrorShapes3DAdapter(mirrorShapes3DAdapterModule));
    }

    @Override
    public void injectPaymentActivity(PaymentActivity instance) {
      // PlayBilling is built from the Activity, so each payment screen gets its own.
      PaymentActivity_MembersInjector.injectPlayBilling(instance, PlayBillingModule_ProvidePlayBillingFactory.providePlayBilling(activity));
    }

    @Override
    public void injectPipPhotoActivity(PipPhotoActivity instance) {
      // The picture-in-picture screen receives the same shared camera, crop and interstitial
      // objects as the home screen.
      PipPhotoActivity_MembersInjector.injectPipPhotoBackgroundsAdapter(instance, PipPhotoBackgroundsAdapterModule_ProvidePipPhotoBackgroundsAdapterFactory.providePipPhotoBackgroundsAdapter());
      PipPhotoActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      PipPhotoActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      PipPhotoActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      PipPhotoActivity_MembersInjector.injectCameraImage(instance, singletonCImpl.provideCameraImageProvider.get());
      PipPhotoActivity_MembersInjector.injectCropImage(instance, singletonCImpl.provideCropImageProvider.get());
    }

    @Override
    public void injectSaveActivity(SaveActivity instance) {
      // SaveActivity receives native and banner ads, and no interstitial.
      SaveActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      SaveActivity_MembersInjector.injectBannerAds(instance, bannerAds());
    }

    @Override
    public void injectSettingsActivity(SettingsActivity instance) {
      // The settings screen receives only a banner.
      SettingsActivity_MembersInjector.injectBannerAds(instance, bannerAds());
    }

    @Override
    public void injectSquarePhotoActivity(SquarePhotoActivity instance) {
      SquarePhotoActivity_MembersInjector.injectInterstitialAds(instance, singletonCImpl.provideInterstitialAdsProvider.get());
      SquarePhotoActivity_MembersInjector.injectNativeAds(instance, nativeAds());
      SquarePhotoActivity_MembersInjector.injectBannerAds(instance, bannerAds());
      SquarePhotoActivity_MembersInjector.injectAspectRatiosAdapter(instance, AspectRatiosAdapterModule_ProvideAspectRatiosAdapterFactory.provideAspectRatiosAdapter());
      SquarePhotoActivity_MembersInjector.injectBackgroundsColorsAdapter(instance, BackgroundsColorsAdapterModule_ProvideBackgroundsColorsAdapterFactory.provideBackgroundsColorsAdapter());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the factory Hilt uses for view models, from the empty key set and a fresh
      // ViewModelCBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Empty: no class in this graph is keyed as a Hilt view model.
      return Collections.emptyMap();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; the view model components it builds hold no bindings.
      return new ViewModelCBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component, so the fragment component can reach its view model factory.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new view component builder on each call; it carries no bindings.
      return new ViewCBuilder();
    }
  }

  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Both maps are empty, matching the empty key set of getViewModelKeys.
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * Hilt keeps this component across configuration changes, while the ActivityCImpl it builds is
   * made anew for each Activity instance.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck makes the lifecycle a lazy single instance for each retained component, so
     * repeated getActivityRetainedLifecycle calls return the same object.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new activity builder that holds this component's singletonCImpl.
      return new ActivityCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
  }

  /**
   * The root of the graph. It owns the four application-scoped providers and builds the retained
   * components below it.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final Provider<InterstitialAds> provideInterstitialAdsProvider;

    private final Provider<RewardedAds> provideRewardedAdsProvider;

    private final Provider<CameraImage> provideCameraImageProvider;

    private final Provider<CropImage> provideCropImageProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      // The context provider reads the application context from the module. Each DoubleCheck below
      // calls its factory at most once, on the first get, and then returns that instance.
      Provider<Context> contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // For example, MyApplication, MainActivity and EditorActivity all receive the
      // InterstitialAds built on the first get, whichever asked first.
      this.provideInterstitialAdsProvider = DoubleCheck.provider(InterstitialAdsModule_ProvideInterstitialAdsFactory.create(contextProvider));
      this.provideRewardedAdsProvider = DoubleCheck.provider(RewardedAdsModule_ProvideRewardedAdsFactory.create(contextProvider));
      this.provideCameraImageProvider = DoubleCheck.provider(CameraImageModule_ProvideCameraImageFactory.create(contextProvider));
      this.provideCropImageProvider = DoubleCheck.provider(CropImageModule_ProvideCropImageFactory.create(contextProvider));
    }

    @Override
    public void injectMyApplication(MyApplication instance) {
      // The application holds the same InterstitialAds and RewardedAds objects that the activities
      // receive.
      MyApplication_MembersInjector.injectInterstitialAds(instance, provideInterstitialAdsProvider.get());
      MyApplication_MembersInjector.injectRewardedAds(instance, provideRewardedAdsProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set: no module contributes to this flag, so Hilt keeps its default behaviour for
      // a fragment's getContext.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder on each call, all sharing this singleton graph.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder on each call; the service component it builds holds nothing.
      return new ServiceCBuilder();
    }
  }
}
