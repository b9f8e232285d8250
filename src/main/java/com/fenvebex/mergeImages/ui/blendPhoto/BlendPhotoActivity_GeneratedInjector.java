/*
 * Declares the hook that a dependency-injection component implements to fill a
 * BlendPhotoActivity's injected fields.
 */
package com.fenvebex.mergeImages.ui.blendPhoto;

public interface BlendPhotoActivity_GeneratedInjector {
  void injectBlendPhotoActivity(BlendPhotoActivity blendPhotoActivity);
}
