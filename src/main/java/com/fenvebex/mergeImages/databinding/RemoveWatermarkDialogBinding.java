/*
 * Binds the remove_watermark_dialog layout: inflate builds the tree, bind finds an ImageView and
 * three TextViews below the RelativeLayout root, and the constructor keeps them for getRoot and
 * the public fields. A missing view stops binding with a NullPointerException that names it.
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

public final class RemoveWatermarkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here cancelId is an ImageView, so code written against the TextView cancelId of
   * ExitDialogBinding does not carry over.
   */
  @NonNull
  public final ImageView cancelId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView subscribeProVersion;

  @NonNull
  public final TextView watchId;

  private RemoveWatermarkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelId, @NonNull TextView moreDialogTitle,
      @NonNull TextView subscribeProVersion, @NonNull TextView watchId) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.moreDialogTitle = moreDialogTitle;
    this.subscribeProVersion = subscribeProVersion;
    this.watchId = watchId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; only the addView below attaches the root, so a
    // true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.remove_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so the break leaves id at the first absent view.
      // With watch_id alone missing, the three earlier lookups succeed and the message names
      // watch_id.
      id = R.id.cancel_id;
      ImageView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_pro_version;
      TextView subscribeProVersion = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProVersion == null) {
        break missingId;
      }

      id = R.id.watch_id;
      TextView watchId = ViewBindings.findChildViewById(rootView, id);
      if (watchId == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new RemoveWatermarkDialogBinding((RelativeLayout) rootView, cancelId, moreDialogTitle,
          subscribeProVersion, watchId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
