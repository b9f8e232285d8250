/*
 * Binds the toast layout: a LinearLayout root with one required TextView, exposed as toastId.
 * Callers inflate the layout or bind an existing root. Either way, bind does the lookup and throws
 * NullPointerException with the resource name if the TextView is absent.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastId;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastId) {
    this.rootView = rootView;
    this.toastId = toastId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.toast, parent, false);
    // A null parent here with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toastId;
      // With a single lookup, any failure reports R.id.toastId.
      TextView toastId = ViewBindings.findChildViewById(rootView, id);
      if (toastId == null) {
        break missingId;
      }

      return new ToastBinding((LinearLayout) rootView, toastId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
