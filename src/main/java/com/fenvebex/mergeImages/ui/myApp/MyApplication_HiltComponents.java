/*
 * Declares the Dagger component tree for the app. SingletonC is the root and holds the app-wide
 * modules. Nested subcomponents cover the activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service scopes. Each subcomponent has a Builder that extends
 * the matching Hilt builder interface. Each also has a small module that both registers it as a
 * child of its parent and binds its Builder to that interface. The tree is SingletonC over
 * ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over
 * FragmentC and ViewC, and FragmentC over ViewWithFragmentC. A child can use its parents'
 * bindings, but a parent cannot use its children's.
 */
package com.fenvebex.mergeImages.ui.myApp;

import com.fenvebex.mergeImages.di.ads.BannerAdsModule;
import com.fenvebex.mergeImages.di.ads.InterstitialAdsModule;
import com.fenvebex.mergeImages.di.ads.NativeAdsModule;
import com.fenvebex.mergeImages.di.ads.RewardedAdsModule;
import com.fenvebex.mergeImages.di.blendPhoto.BackgroundsAdapterModule;
import com.fenvebex.mergeImages.di.blendPhoto.LayerPhotoBlendAdapterModule;
import com.fenvebex.mergeImages.di.blendPhoto.TypesOfBackgroundsAdapterModule;
import com.fenvebex.mergeImages.di.cropImage.CropImageModule;
import com.fenvebex.mergeImages.di.editorPhoto.ColorsStickerAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.FontsAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.FramesAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.PhotoFiltersAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.StickersAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.TashkelAdapterModule;
import com.fenvebex.mergeImages.di.editorPhoto.TypeOfStickerAdapterModule;
import com.fenvebex.mergeImages.di.getImage.CameraImageModule;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorPhotoZoomAndMoveModule;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorShapes2DAdapterModule;
import com.fenvebex.mergeImages.di.mirrorPhoto.MirrorShapes3DAdapterModule;
import com.fenvebex.mergeImages.di.paymentActivity.PlayBillingModule;
import com.fenvebex.mergeImages.di.pipPhoto.PipPhotoBackgroundsAdapterModule;
import com.fenvebex.mergeImages.di.squarePhoto.AspectRatiosAdapterModule;
import com.fenvebex.mergeImages.di.squarePhoto.BackgroundsColorsAdapterModule;
import com.fenvebex.mergeImages.ui.blendPhoto.BlendPhotoActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.editorPhoto.EditorActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.eraserPhoto.EraserActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.main.MainActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.mirrorPhoto.MirrorPhotoActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.payment.PaymentActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.pipPhoto.PipPhotoActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.savePhoto.SaveActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.settings.SettingsActivity_GeneratedInjector;
import com.fenvebex.mergeImages.ui.squarePhoto.SquarePhotoActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor means no instances exist. The class only holds the nested
   * declarations.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Child of SingletonC, attached through ActivityRetainedCBuilderModule. Its two builder modules
   * make ActivityC and ViewModelC its children, so both can reach whatever is bound at this level.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger implements this Builder. ActivityRetainedCBuilderModule exposes it under the
    // ActivityRetainedComponentBuilder type, which the component managers request.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The ads (banner, native), billing and adapter modules listed here are visible only at activity
   * level and below. Because of that, a class injected from SingletonC, such as MyApplication,
   * cannot request their types; Dagger rejects the graph at build time.
   */
  @Subcomponent(
      modules = {
          AspectRatiosAdapterModule.class,
          BackgroundsAdapterModule.class,
          BackgroundsColorsAdapterModule.class,
          BannerAdsModule.class,
          ColorsStickerAdapterModule.class,
          FontsAdapterModule.class,
          FramesAdapterModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          LayerPhotoBlendAdapterModule.class,
          MirrorPhotoZoomAndMoveModule.class,
          MirrorShapes2DAdapterModule.class,
          MirrorShapes3DAdapterModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          NativeAdsModule.class,
          PhotoFiltersAdapterModule.class,
          PipPhotoBackgroundsAdapterModule.class,
          PlayBillingModule.class,
          StickersAdapterModule.class,
          TashkelAdapterModule.class,
          TypeOfStickerAdapterModule.class,
          TypesOfBackgroundsAdapterModule.class
      }
  )
  public abstract static class ActivityC implements BlendPhotoActivity_GeneratedInjector, EditorActivity_GeneratedInjector, EraserActivity_GeneratedInjector, MainActivity_GeneratedInjector, MirrorPhotoActivity_GeneratedInjector, PaymentActivity_GeneratedInjector, PipPhotoActivity_GeneratedInjector, SaveActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, SquarePhotoActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which sits in
    // ActivityRetainedC's module list.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, attached through FragmentCBuilderModule in ActivityC's list. Its only
   * module, ViewWithFragmentCBuilderModule, makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it only has what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, attached through ViewCBuilderModule. It lists no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, not ActivityC, so view models built here cannot inject
   * activity-level bindings such as the adapter or ads modules. Through its entry point interface,
   * HiltViewModelFactory reaches the view-model bindings in this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, attached through ServiceCBuilderModule. It lists no modules, so services
   * see only app-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          CameraImageModule.class,
          CropImageModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          InterstitialAdsModule.class,
          ActivityRetainedCBuilderModule.class,
          RewardedAdsModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityC, which places FragmentC under each activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by SingletonC, which places ServiceC directly under the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed by ActivityC, which places ViewC under each activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by FragmentC, which places ViewWithFragmentC under each fragment component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
