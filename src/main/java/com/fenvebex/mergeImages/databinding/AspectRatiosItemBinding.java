/*
 * Binds the aspect_ratios_item layout, a RelativeLayout root holding an ImageView and a TextView.
 * inflate builds it and bind finds both children by id before the binding is built. If either
 * child is missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class AspectRatiosItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aspectRatioImage;

  @NonNull
  public final TextView aspectRatioValue;

  /**
   * Reached only from bind, after both views have passed their null checks.
   */
  private AspectRatiosItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aspectRatioImage, @NonNull TextView aspectRatioValue) {
    this.rootView = rootView;
    this.aspectRatioImage = aspectRatioImage;
    this.aspectRatioValue = aspectRatioValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AspectRatiosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the item's own root. The parent only shapes the
   * layout params, and adding to it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AspectRatiosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aspect_ratios_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException once
   * both lookups succeed.
   */
  @NonNull
  public static AspectRatiosItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.aspect_ratio_image;
      ImageView aspectRatioImage = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioImage == null) {
        break missingId;
      }

      id = R.id.aspect_ratio_value;
      TextView aspectRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioValue == null) {
        break missingId;
      }

      return new AspectRatiosItemBinding((RelativeLayout) rootView, aspectRatioImage,
          aspectRatioValue);
    }
    // Example: if aspect_ratio_image is missing, the message names it and aspect_ratio_value is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
