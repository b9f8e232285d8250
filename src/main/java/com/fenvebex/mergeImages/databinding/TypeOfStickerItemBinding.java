/*
 * Binds the type_of_sticker_item layout, pairing its ConstraintLayout root with the TextView found
 * by R.id.btn_sticker_id. It follows the same pattern as TypeOfBackgroundItemBinding, with a
 * different layout and ID. inflate creates the view and may attach it, bind resolves the child or
 * throws, and the instance keeps only these two references.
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

public final class TypeOfStickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStickerId;

  private TypeOfStickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStickerId) {
    this.rootView = rootView;
    this.btnStickerId = btnStickerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOfStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built for the root and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOfStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. The inflater returns the inflated root because
    // attaching is false.
    View root = inflater.inflate(R.layout.type_of_sticker_item, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOfStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sticker_id;
      TextView btnStickerId = ViewBindings.findChildViewById(rootView, id);
      // This is the only check, so the exception always names btn_sticker_id.
      if (btnStickerId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException even though the child was
      // found.
      return new TypeOfStickerItemBinding((ConstraintLayout) rootView, btnStickerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
