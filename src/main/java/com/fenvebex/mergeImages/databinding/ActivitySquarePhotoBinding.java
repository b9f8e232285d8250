/*
 * Gives typed, non-null handles to the sixteen child views of the activity_square_photo layout, so
 * callers never look up ids themselves. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each child by id, casts the root to RelativeLayout and
 * hands everything to the private constructor. Every field is final and set once there, so a
 * binding either holds every view or is never built. A missing child ends bind with a
 * NullPointerException that names the missing view's resource.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivitySquarePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null once bind succeeds, because bind refuses to
   * build the binding while any lookup came back null.
   */
  @NonNull
  public final LinearLayout aspectRatiosLayout;

  @NonNull
  public final RecyclerView aspectRatiosRecyclerView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView blurBgId;

  @NonNull
  public final ImageView blurImgId;

  @NonNull
  public final CardView cardviewId;

  @NonNull
  public final RelativeLayout constraint;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LinearLayout editorBgColor;

  @NonNull
  public final LinearLayout editorButtons;

  @NonNull
  public final RecyclerView editorColorRecyclerView;

  @NonNull
  public final Toolbar editorToolBar;

  @NonNull
  public final ImageView mainImgId;

  @NonNull
  public final TextView squareBgTV;

  @NonNull
  public final TextView squarePhotoTV;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. Many
   * parameters share a type, so the argument order in bind must match this list exactly: swapping
   * two ImageView arguments would still compile but wire the wrong views.
   */
  private ActivitySquarePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aspectRatiosLayout, @NonNull RecyclerView aspectRatiosRecyclerView,
      @NonNull FrameLayout bannerId, @NonNull ImageView blurBgId, @NonNull ImageView blurImgId,
      @NonNull CardView cardviewId, @NonNull RelativeLayout constraint, @NonNull ImageView doneBtn,
      @NonNull ImageView editorBackBT, @NonNull LinearLayout editorBgColor,
      @NonNull LinearLayout editorButtons, @NonNull RecyclerView editorColorRecyclerView,
      @NonNull Toolbar editorToolBar, @NonNull ImageView mainImgId, @NonNull TextView squareBgTV,
      @NonNull TextView squarePhotoTV) {
    this.rootView = rootView;
    this.aspectRatiosLayout = aspectRatiosLayout;
    this.aspectRatiosRecyclerView = aspectRatiosRecyclerView;
    this.bannerId = bannerId;
    this.blurBgId = blurBgId;
    this.blurImgId = blurImgId;
    this.cardviewId = cardviewId;
    this.constraint = constraint;
    this.doneBtn = doneBtn;
    this.editorBackBT = editorBackBT;
    this.editorBgColor = editorBgColor;
    this.editorButtons = editorButtons;
    this.editorColorRecyclerView = editorColorRecyclerView;
    this.editorToolBar = editorToolBar;
    this.mainImgId = mainImgId;
    this.squareBgTV = squareBgTV;
    this.squarePhotoTV = squarePhotoTV;
  }

  /**
   * Returns the same root view that bind received, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to be resolved against.
   */
  @NonNull
  public static ActivitySquarePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout's own root rather than
   * the parent, and bind needs that root. The parent is still passed so the root's layout params
   * can be built for it. Attaching is then done by hand, and a true attachToParent needs a
   * non-null parent because addView is called on it directly.
   */
  @NonNull
  public static ActivitySquarePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_square_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the same order as the fields and returns only when all are found.
   * rootView must itself be a RelativeLayout; otherwise the cast in the return throws
   * ClassCastException, and that happens only after every lookup has passed.
   */
  @NonNull
  public static ActivitySquarePhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Every successful path returns inside this block, so reaching the code after it means some
    // break ran and id holds the id of the lookup that failed.
    missingId: {
      id = R.id.aspect_ratios_layout;
      // findChildViewById is generic, so the declared variable type sets the cast; a view of
      // another class under this id fails with ClassCastException here instead of a null.
      LinearLayout aspectRatiosLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatiosLayout == null) {
        break missingId;
      }

      id = R.id.aspect_ratios_recycler_view;
      RecyclerView aspectRatiosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatiosRecyclerView == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.blurBg_Id;
      ImageView blurBgId = ViewBindings.findChildViewById(rootView, id);
      if (blurBgId == null) {
        break missingId;
      }

      id = R.id.blurImgId;
      ImageView blurImgId = ViewBindings.findChildViewById(rootView, id);
      if (blurImgId == null) {
        break missingId;
      }

      id = R.id.cardview_id;
      CardView cardviewId = ViewBindings.findChildViewById(rootView, id);
      if (cardviewId == null) {
        break missingId;
      }

      id = R.id.constraint;
      RelativeLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.editor_back_BT;
      ImageView editorBackBT = ViewBindings.findChildViewById(rootView, id);
      if (editorBackBT == null) {
        break missingId;
      }

      id = R.id.editor_bg_color;
      LinearLayout editorBgColor = ViewBindings.findChildViewById(rootView, id);
      if (editorBgColor == null) {
        break missingId;
      }

      id = R.id.editor_buttons;
      LinearLayout editorButtons = ViewBindings.findChildViewById(rootView, id);
      if (editorButtons == null) {
        break missingId;
      }

      id = R.id.editor_color_recycler_view;
      RecyclerView editorColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_tool_bar;
      Toolbar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.mainImgId;
      ImageView mainImgId = ViewBindings.findChildViewById(rootView, id);
      if (mainImgId == null) {
        break missingId;
      }

      id = R.id.squareBg_TV;
      TextView squareBgTV = ViewBindings.findChildViewById(rootView, id);
      if (squareBgTV == null) {
        break missingId;
      }

      id = R.id.squarePhoto_TV;
      TextView squarePhotoTV = ViewBindings.findChildViewById(rootView, id);
      if (squarePhotoTV == null) {
        break missingId;
      }

      return new ActivitySquarePhotoBinding((RelativeLayout) rootView, aspectRatiosLayout,
          aspectRatiosRecyclerView, bannerId, blurBgId, blurImgId, cardviewId, constraint, doneBtn,
          editorBackBT, editorBgColor, editorButtons, editorColorRecyclerView, editorToolBar,
          mainImgId, squareBgTV, squarePhotoTV);
    }
    // Example: if doneBtn is absent, id still holds R.id.doneBtn, getResourceName yields a name of
    // the form package:id/doneBtn, and the later views from editor_back_BT through squarePhoto_TV
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
