/*
 * Binds the photo_filter_item layout, whose root is a CardView, to its ImageView and TextView.
 * inflate or an existing view feeds bind, which fails on the first missing child and otherwise
 * builds the binding.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class PhotoFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView filterName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PhotoFilterItemBinding(@NonNull CardView rootView, @NonNull ImageView filterImage,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; with attachToParent false, a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.photo_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With filter_name missing and filter_image present, id moves on to filter_name before the
      // break, and that name ends up in the thrown message.
      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new PhotoFilterItemBinding((CardView) rootView, filterImage, filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
