/*
 * Binds the eraser_dialog layout: a LinearLayout root with three required TextView children.
 * inflate builds the tree and bind finds each TextView by id in field order, building the binding
 * only when all three exist. A missing child makes bind throw a NullPointerException naming it.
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

public final class EraserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBackgroundId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView saveId;

  /**
   * All three child parameters are TextView, so only the argument order in bind decides which view
   * lands in which field. Reordering either list without the other would compile and mislabel the
   * views.
   */
  private EraserDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addBackgroundId,
      @NonNull TextView moreDialogTitle, @NonNull TextView saveId) {
    this.rootView = rootView;
    this.addBackgroundId = addBackgroundId;
    this.moreDialogTitle = moreDialogTitle;
    this.saveId = saveId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EraserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the dialog's own root. attachToParent set to true
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static EraserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eraser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after all three lookups pass, so a wrong
   * root type shows up as ClassCastException.
   */
  @NonNull
  public static EraserDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.add_background_id;
      TextView addBackgroundId = ViewBindings.findChildViewById(rootView, id);
      if (addBackgroundId == null) {
        break missingId;
      }

      // This id is shared with ChoosePhotoDialogBinding. The lookup is scoped to this rootView, so
      // it finds only this dialog's title.
      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.save_id;
      TextView saveId = ViewBindings.findChildViewById(rootView, id);
      if (saveId == null) {
        break missingId;
      }

      return new EraserDialogBinding((LinearLayout) rootView, addBackgroundId, moreDialogTitle,
          saveId);
    }
    // Example: if save_id is missing while the other two exist, id holds R.id.save_id and the
    // message names save_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
