/*
 * Sets SettingsActivity's bannerAds field from a Provider. Each injectMembers call asks the
 * provider for an instance and hands it to the static injectBannerAds. That method writes the
 * package-visible field directly, so the field cannot become private without breaking this class.
 */
package com.fenvebex.mergeImages.ui.settings;

import com.fenvebex.mergeImages.utils.ads.BannerAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<BannerAds> bannerAdsProvider;

  public SettingsActivity_MembersInjector(Provider<BannerAds> bannerAdsProvider) {
    this.bannerAdsProvider = bannerAdsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<BannerAds> bannerAdsProvider) {
    return new SettingsActivity_MembersInjector(bannerAdsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectBannerAds(instance, bannerAdsProvider.get());
  }

  public static void injectBannerAds(SettingsActivity instance, BannerAds bannerAds) {
    instance.bannerAds = bannerAds;
  }
}
