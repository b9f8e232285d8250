/*
 * Holds typed references to the views of the exit_dialog layout. inflate builds the view tree and
 * hands its root to bind, which looks up four required descendants by ID. bind then packs them
 * with the LinearLayout root into one immutable object. Callers use getRoot for the whole tree and
 * the public fields for its parts.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelId;

  @NonNull
  public final TextView exitId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final FrameLayout nativeId;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelId,
      @NonNull TextView exitId, @NonNull TextView moreDialogTitle,
      @NonNull FrameLayout nativeId) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.exitId = exitId;
    this.moreDialogTitle = moreDialogTitle;
    this.nativeId = nativeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it; attaching is
    // left to the next step. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view not found; with both
    // cancel_id and exit_id absent, the message names cancel_id.
    missingId: {
      id = R.id.cancel_id;
      TextView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.exit_id;
      TextView exitId = ViewBindings.findChildViewById(rootView, id);
      if (exitId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ExitDialogBinding((LinearLayout) rootView, cancelId, exitId, moreDialogTitle,
          nativeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
