package com.fenvebex.mergeImages.ui.squarePhoto;

/**
 * Generated injector for {@link com.fenvebex.mergeImages.ui.squarePhoto.SquarePhotoActivity}
 */
public interface SquarePhotoActivity_GeneratedInjector {
  /**
   * Declares one entry point that performs field injection on the given SquarePhotoActivity.
   */
  void injectSquarePhotoActivity(SquarePhotoActivity squarePhotoActivity);
}
