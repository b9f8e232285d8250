/*
 * Holds the LinearLayout root of the tashkel_item layout and its single TextView, tashkelItem.
 * inflate creates the view tree and, when asked, adds it to a parent before handing it to bind.
 * bind is the only place an instance is built.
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

public final class TashkelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tashkelItem;

  private TashkelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tashkelItem) {
    this.rootView = rootView;
    this.tashkelItem = tashkelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TashkelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TashkelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater never attaches, so root is the layout's
    // own root view.
    View root = inflater.inflate(R.layout.tashkel_item, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TashkelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so any failure reports the tashkelItem ID.
      id = R.id.tashkelItem;
      TextView tashkelItem = ViewBindings.findChildViewById(rootView, id);
      if (tashkelItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TashkelItemBinding((LinearLayout) rootView, tashkelItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
