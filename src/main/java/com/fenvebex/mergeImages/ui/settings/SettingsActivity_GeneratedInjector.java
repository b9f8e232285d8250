package com.fenvebex.mergeImages.ui.settings;

/**
 * Generated injector for {@link com.fenvebex.mergeImages.ui.settings.SettingsActivity}
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
