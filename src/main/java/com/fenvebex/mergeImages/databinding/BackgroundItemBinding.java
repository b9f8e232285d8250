/*
 * Binds the background_item layout: a RelativeLayout root, exposed both as the root and as RelId,
 * plus one ImageView child. inflate builds the tree and bind checks for the single required child
 * before building the binding. If that child is missing, bind throws a NullPointerException naming
 * it.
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

public final class BackgroundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, not a child: bind fills it from rootView, so RelId and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout RelId;

  @NonNull
  public final ImageView effectIV;

  private BackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RelId,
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
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so bind receives the item's root. A true attachToParent requires
   * a non-null parent for addView.
   */
  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // No lookup or null check is needed because the root view is reused through a cast. A root
      // of another type throws ClassCastException here, before effect_IV is checked. id is still
      // unassigned at this point, which the language allows only because the sole break below
      // comes after id is set.
      RelativeLayout RelId = (RelativeLayout) rootView;

      id = R.id.effect_IV;
      ImageView effectIV = ViewBindings.findChildViewById(rootView, id);
      if (effectIV == null) {
        break missingId;
      }

      return new BackgroundItemBinding((RelativeLayout) rootView, RelId, effectIV);
    }
    // Reached only when effect_IV is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
