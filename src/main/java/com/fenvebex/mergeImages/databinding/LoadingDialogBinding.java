/*
 * Gives typed access to the loading_dialog layout. bind confirms that its ProgressBar and smstext
 * TextView exist under the LinearLayout root and stores them for callers of getRoot and the public
 * fields.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView smstext;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView smstext) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.smstext = smstext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    // Reached only when attachToParent is true. parent must then be non-null, since a null parent
    // fails at this call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // progressBar is checked before smstext, so when both are absent the exception names
    // progressBar. The break skips the constructor, so no half-filled binding is returned.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smstext;
      TextView smstext = ViewBindings.findChildViewById(rootView, id);
      if (smstext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails here rather
      // than at the lookups.
      return new LoadingDialogBinding((LinearLayout) rootView, progressBar, smstext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
