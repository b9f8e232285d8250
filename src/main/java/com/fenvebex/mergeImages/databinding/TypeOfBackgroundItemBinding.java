/*
 * Binds the type_of_background_item layout: a ConstraintLayout root and the TextView found by
 * R.id.btn_bg_id, exposed as btnBgId. inflate produces the tree and optionally attaches it. bind
 * checks the child and casts the root, and getRoot hands back that same root.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class TypeOfBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any view that is a TextView or a subclass of one satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btnBgId;

  private TypeOfBackgroundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBgId) {
    this.rootView = rootView;
    this.btnBgId = btnBgId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOfBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOfBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.type_of_background_item, parent, false);
    // When true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOfBackgroundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bg_id;
      TextView btnBgId = ViewBindings.findChildViewById(rootView, id);
      if (btnBgId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new TypeOfBackgroundItemBinding((ConstraintLayout) rootView, btnBgId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
