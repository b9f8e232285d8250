/*
 * Binds the choose_photo_dialog layout: a LinearLayout root holding two LinearLayout children, one
 * found by camera_id and one by gallery_id, and a TextView title. inflate builds the tree and bind
 * finds the three children in field order, then builds the binding. If a child is missing, bind
 * throws a NullPointerException naming the first one not found.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ChoosePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraId;

  @NonNull
  public final LinearLayout galleryId;

  @NonNull
  public final TextView moreDialogTitle;

  /**
   * cameraId and galleryId share a type, so bind must pass them in this order or the two entries
   * would be swapped without any error.
   */
  private ChoosePhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cameraId,
      @NonNull LinearLayout galleryId, @NonNull TextView moreDialogTitle) {
    this.rootView = rootView;
    this.cameraId = cameraId;
    this.galleryId = galleryId;
    this.moreDialogTitle = moreDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the dialog's own root for bind. The parent only
   * supplies layout params, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * three lookups succeed.
   */
  @NonNull
  public static ChoosePhotoDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.camera_id;
      LinearLayout cameraId = ViewBindings.findChildViewById(rootView, id);
      if (cameraId == null) {
        break missingId;
      }

      id = R.id.gallery_id;
      LinearLayout galleryId = ViewBindings.findChildViewById(rootView, id);
      if (galleryId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      // R.id.more_dialog_title is also looked up by EraserDialogBinding. Each lookup searches only
      // under its own rootView, so the two layouts do not clash.
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      return new ChoosePhotoDialogBinding((LinearLayout) rootView, cameraId, galleryId,
          moreDialogTitle);
    }
    // Example: if gallery_id is absent, camera_id has already been found, the message names
    // gallery_id, and more_dialog_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
