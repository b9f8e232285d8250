/*
 * Binds the blender_clipart layout, a RelativeLayout root with one required ImageView found by the
 * imageSticker id. inflate builds the tree, and bind either returns a complete binding or throws a
 * NullPointerException naming the missing view.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class BlenderClipartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSticker;

  /**
   * Called only from bind, after the image view has passed its null check.
   */
  private BlenderClipartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSticker) {
    this.rootView = rootView;
    this.imageSticker = imageSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlenderClipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the clipart's own root reaches bind. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static BlenderClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blender_clipart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails in one of two ways: ClassCastException if the root is not a RelativeLayout, after the
   * lookup succeeds, or NullPointerException if imageSticker is absent.
   */
  @NonNull
  public static BlenderClipartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imageSticker;
      ImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      return new BlenderClipartBinding((RelativeLayout) rootView, imageSticker);
    }
    // Only the imageSticker lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
