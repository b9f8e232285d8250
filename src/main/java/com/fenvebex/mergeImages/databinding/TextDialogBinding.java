/*
 * Binds the text_dialog layout: a LinearLayout root holding two ImageViews named cancelTV and
 * doneTV, an EditText and a RecyclerView. inflate builds the tree and optionally adds it to a
 * parent. bind then fetches the four children in order and builds the instance, throwing if one is
 * missing. This class only exposes the views; it sets no listeners and no adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class TextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelTV;

  @NonNull
  public final ImageView doneTV;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView tashkelRecyclerView;

  private TextDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelTV,
      @NonNull ImageView doneTV, @NonNull EditText editText,
      @NonNull RecyclerView tashkelRecyclerView) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.doneTV = doneTV;
    this.editText = editText;
    this.tashkelRecyclerView = tashkelRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind and the
    // LinearLayout cast expect.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // TextSizeDialogBinding looks up cancelTV and doneTV under the same ID names, and both
      // bindings expect ImageViews.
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

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Checked last, so a dialog missing several views reports an earlier one such as cancelTV
      // before this one.
      id = R.id.tashkelRecyclerView;
      RecyclerView tashkelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tashkelRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TextDialogBinding((LinearLayout) rootView, cancelTV, doneTV, editText,
          tashkelRecyclerView);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
