/*
 * Interface through which a component fills the injected fields of a MyApplication instance.
 */
package com.fenvebex.mergeImages.ui.myApp;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
