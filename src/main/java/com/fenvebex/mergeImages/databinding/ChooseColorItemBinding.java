/*
 * Binds the choose_color_item layout: a RelativeLayout root, also exposed as lineViewId, a
 * CardView and an ImageView. inflate builds the tree and bind resolves the two children by id,
 * taking lineViewId straight from the root between those lookups. The binding is built only when
 * both children exist. Otherwise bind throws a NullPointerException naming the missing one.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ChooseColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewId;

  /**
   * Holds the root view itself, so lineViewId and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout lineViewId;

  @NonNull
  public final ImageView savedIV;

  /**
   * cardviewId and savedIV have different types, but lineViewId and rootView do not, so bind
   * passes the root for both RelativeLayout arguments.
   */
  private ChooseColorItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewId,
      @NonNull RelativeLayout lineViewId, @NonNull ImageView savedIV) {
    this.rootView = rootView;
    this.cardviewId = cardviewId;
    this.lineViewId = lineViewId;
    this.savedIV = savedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseColorItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If the root is not a RelativeLayout,
      // ClassCastException is thrown here after cardview_id has been found but before saved_IV is
      // checked.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      id = R.id.saved_IV;
      ImageView savedIV = ViewBindings.findChildViewById(rootView, id);
      if (savedIV == null) {
        break missingId;
      }

      return new ChooseColorItemBinding((RelativeLayout) rootView, cardviewId, lineViewId, savedIV);
    }
    // Example: with cardview_id present and saved_IV absent, id holds R.id.saved_IV, and the
    // message names saved_IV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
