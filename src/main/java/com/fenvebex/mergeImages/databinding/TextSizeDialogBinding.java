/*
 * Binds the text_size_dialog layout, giving typed access to its LinearLayout root, the cancelTV
 * and doneTV ImageViews and the editTextSize EditText. Instances are created through inflate or
 * bind. inflate leaves all lookups to bind, which either returns a complete binding or throws,
 * naming the first absent view.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class TextSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelTV;

  @NonNull
  public final ImageView doneTV;

  /**
   * Found by R.id.edit_text_size, not by the R.id.edit_text that TextDialogBinding uses.
   */
  @NonNull
  public final EditText editTextSize;

  private TextSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelTV,
      @NonNull ImageView doneTV, @NonNull EditText editTextSize) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.doneTV = doneTV;
    this.editTextSize = editTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The inflater does not attach, so root is the inflated
    // layout root.
    View root = inflater.inflate(R.layout.text_size_dialog, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // If doneTV is missing, the break leaves id at R.id.doneTV, and editTextSize is never looked
    // up.
    missingId: {
      id = R.id.cancelTV;
      ImageView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.doneTV;
      ImageView doneTV = ViewBindings.findChildViewById(rootView, id);
      if (doneTV == null) {
        break missingId;
      }

      id = R.id.edit_text_size;
      EditText editTextSize = ViewBindings.findChildViewById(rootView, id);
      if (editTextSize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TextSizeDialogBinding((LinearLayout) rootView, cancelTV, doneTV, editTextSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
