/*
 * Lets the Hilt component fill MirrorPhotoActivity's @Inject fields.
 */
package com.fenvebex.mergeImages.ui.mirrorPhoto;

public interface MirrorPhotoActivity_GeneratedInjector {
  void injectMirrorPhotoActivity(MirrorPhotoActivity mirrorPhotoActivity);
}
