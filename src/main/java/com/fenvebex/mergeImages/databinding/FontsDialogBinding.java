/*
 * Binds the fonts_dialog layout to typed fields. inflate produces the tree, bind checks that its
 * two TextViews and its RecyclerView exist below the root, and the constructor stores them with
 * the LinearLayout root that getRoot returns.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class FontsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arFont;

  @NonNull
  public final TextView enFont;

  @NonNull
  public final RecyclerView fontsRecyclerView;

  private FontsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView arFont,
      @NonNull TextView enFont, @NonNull RecyclerView fontsRecyclerView) {
    this.rootView = rootView;
    this.arFont = arFont;
    this.enFont = enFont;
    this.fontsRecyclerView = fontsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fonts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ar_font, en_font, fonts_recycler_view. findChildViewById searches
    // inside the root's children, so a matching ID on the root itself does not count. If en_font
    // alone is missing, the break leaves id at en_font and the exception names it.
    missingId: {
      id = R.id.ar_font;
      TextView arFont = ViewBindings.findChildViewById(rootView, id);
      if (arFont == null) {
        break missingId;
      }

      id = R.id.en_font;
      TextView enFont = ViewBindings.findChildViewById(rootView, id);
      if (enFont == null) {
        break missingId;
      }

      id = R.id.fonts_recycler_view;
      RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecyclerView == null) {
        break missingId;
      }

      return new FontsDialogBinding((LinearLayout) rootView, arFont, enFont, fontsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
