/*
 * Binds the layer_item layout: inflate builds the tree and bind fetches four ImageViews and one
 * TextView under the LinearLayout root, failing on the first one absent. The resulting object
 * holds no other state, so it only gives typed access to views that live in the tree.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class LayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layerDelete;

  @NonNull
  public final ImageView layerLock;

  @NonNull
  public final ImageView layerSticker;

  @NonNull
  public final TextView layerText;

  @NonNull
  public final ImageView layerVisibility;

  private LayerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView layerDelete,
      @NonNull ImageView layerLock, @NonNull ImageView layerSticker, @NonNull TextView layerText,
      @NonNull ImageView layerVisibility) {
    this.rootView = rootView;
    this.layerDelete = layerDelete;
    this.layerLock = layerLock;
    this.layerSticker = layerSticker;
    this.layerText = layerText;
    this.layerVisibility = layerVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the container's layout parameters, while
    // the false argument keeps it detached; only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.layer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, lock, sticker, text, visibility, and id is assigned just before each
    // one. With layer_lock and layer_text both gone, the block stops at layer_lock and never looks
    // up layer_text.
    missingId: {
      id = R.id.layer_delete;
      ImageView layerDelete = ViewBindings.findChildViewById(rootView, id);
      if (layerDelete == null) {
        break missingId;
      }

      id = R.id.layer_lock;
      ImageView layerLock = ViewBindings.findChildViewById(rootView, id);
      if (layerLock == null) {
        break missingId;
      }

      id = R.id.layer_sticker;
      ImageView layerSticker = ViewBindings.findChildViewById(rootView, id);
      if (layerSticker == null) {
        break missingId;
      }

      id = R.id.layer_text;
      TextView layerText = ViewBindings.findChildViewById(rootView, id);
      if (layerText == null) {
        break missingId;
      }

      id = R.id.layer_visibility;
      ImageView layerVisibility = ViewBindings.findChildViewById(rootView, id);
      if (layerVisibility == null) {
        break missingId;
      }

      return new LayerItemBinding((LinearLayout) rootView, layerDelete, layerLock, layerSticker,
          layerText, layerVisibility);
    }
    // Reached only through a break; the resource name gives a readable ID in the
    // NullPointerException instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
