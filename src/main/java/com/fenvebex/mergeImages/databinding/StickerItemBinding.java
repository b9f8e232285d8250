/*
 * Binds the sticker_item layout, whose root RelativeLayout is exposed twice, through getRoot and
 * through the RelId field. It also holds one required ImageView found beneath that root. inflate
 * builds the view and may attach it, then bind looks up the child and throws if it is absent.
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

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout RelId;

  @NonNull
  public final ImageView effectIV;

  private StickerItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelId,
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
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // No lookup is done for this field, so it can never be the cause of the missing-view
    // exception. A root of another type throws ClassCastException here.
    RelativeLayout RelId = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.effect_IV;
      ImageView effectIV = ViewBindings.findChildViewById(rootView, id);
      if (effectIV == null) {
        break missingId;
      }

      return new StickerItemBinding((RelativeLayout) rootView, RelId, effectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
