/*
 * Wraps the fonts_view layout, a LinearLayout root with one required TextView, which bind finds
 * and the constructor stores.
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

public final class FontsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewId;

  private FontsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtViewId) {
    this.rootView = rootView;
    this.txtViewId = txtViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand only when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fonts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning the binding or by break. Falling out means
    // txt_viewId was not found, and getResourceName turns the numeric id into its resource name
    // for the NullPointerException message.
    missingId: {
      id = R.id.txt_viewId;
      TextView txtViewId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewId == null) {
        break missingId;
      }

      return new FontsViewBinding((LinearLayout) rootView, txtViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
