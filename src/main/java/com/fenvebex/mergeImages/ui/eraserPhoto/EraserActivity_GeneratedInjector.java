/*
 * Hook through which Hilt's generated component injects this activity's fields.
 */
package com.fenvebex.mergeImages.ui.eraserPhoto;

public interface EraserActivity_GeneratedInjector {
  void injectEraserActivity(EraserActivity eraserActivity);
}
