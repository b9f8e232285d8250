/*
 * Hilt entry point through which a SaveActivity receives its injected fields.
 */
package com.fenvebex.mergeImages.ui.savePhoto;

public interface SaveActivity_GeneratedInjector {
  void injectSaveActivity(SaveActivity saveActivity);
}
