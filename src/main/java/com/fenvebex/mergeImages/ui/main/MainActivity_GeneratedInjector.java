package com.fenvebex.mergeImages.ui.main;

/**
 * Generated injector for {@link com.fenvebex.mergeImages.ui.main.MainActivity}
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
