/*
 * Binds the frame_item layout, whose RelativeLayout root is exposed twice, as getRoot and as
 * RelId, next to the one required ImageView that bind looks up.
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

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelId;

  @NonNull
  public final ImageView effectIV;

  private FrameItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelId,
      @NonNull ImageView effectIV) {
    this.rootView = rootView;
    this.RelId = RelId;
    this.effectIV = effectIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // RelId is the root view itself, taken by cast rather than by lookup, because
      // findChildViewById only searches below the root. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout RelId = (RelativeLayout) rootView;

      // Only effect_IV can be missing, so the thrown message can name no other ID.
      id = R.id.effect_IV;
      ImageView effectIV = ViewBindings.findChildViewById(rootView, id);
      if (effectIV == null) {
        break missingId;
      }

      return new FrameItemBinding((RelativeLayout) rootView, RelId, effectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
