/*
 * Declares the one method that injects a PipPhotoActivity's fields.
 */
package com.fenvebex.mergeImages.ui.pipPhoto;

public interface PipPhotoActivity_GeneratedInjector {
  void injectPipPhotoActivity(PipPhotoActivity pipPhotoActivity);
}
