/*
 * Gives typed access to the twelve required child views of the activity_save layout, whose root is
 * a RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind resolves
 * each child by ID and builds an instance only when none is missing; otherwise it throws with the
 * resource name of the missing view. Code that already holds the inflated tree can call bind
 * directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivitySaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adsContainer;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final FrameLayout nativeId;

  @NonNull
  public final ImageView saveBackBT;

  @NonNull
  public final RelativeLayout saveRelativeView;

  @NonNull
  public final Toolbar saveToolBar;

  @NonNull
  public final TextView savedPicUri;

  @NonNull
  public final TextView savedSuccessfullyTV;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup in bind
   * without risking a cast failure.
   */
  @NonNull
  public final View savedTick;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView tobeSavedIV;

  @NonNull
  public final CardView tobeSavedPicCard;

  /**
   * Reached only from bind after every lookup has produced a non-null view; the final fields then
   * stay bound to those exact views.
   */
  private ActivitySaveBinding(@NonNull RelativeLayout rootView, @NonNull CardView adsContainer,
      @NonNull FrameLayout bannerId, @NonNull FrameLayout nativeId, @NonNull ImageView saveBackBT,
      @NonNull RelativeLayout saveRelativeView, @NonNull Toolbar saveToolBar,
      @NonNull TextView savedPicUri, @NonNull TextView savedSuccessfullyTV, @NonNull View savedTick,
      @NonNull LinearLayout shareBtn, @NonNull ImageView tobeSavedIV,
      @NonNull CardView tobeSavedPicCard) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.bannerId = bannerId;
    this.nativeId = nativeId;
    this.saveBackBT = saveBackBT;
    this.saveRelativeView = saveRelativeView;
    this.saveToolBar = saveToolBar;
    this.savedPicUri = savedPicUri;
    this.savedSuccessfullyTV = savedSuccessfullyTV;
    this.savedTick = savedTick;
    this.shareBtn = shareBtn;
    this.tobeSavedIV = tobeSavedIV;
    this.tobeSavedPicCard = tobeSavedPicCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only builds LayoutParams from parent; the addView below does
    // the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out to the code after this block with id still set to the ID just
    // tried. If native_id is absent, for example, the message names native_id even when later
    // views such as share_btn are missing too.
    missingId: {
      id = R.id.adsContainer;
      CardView adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.native_id;
      FrameLayout nativeId = ViewBindings.findChildViewById(rootView, id);
      if (nativeId == null) {
        break missingId;
      }

      id = R.id.save_back_BT;
      ImageView saveBackBT = ViewBindings.findChildViewById(rootView, id);
      if (saveBackBT == null) {
        break missingId;
      }

      id = R.id.save_relative_view;
      RelativeLayout saveRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (saveRelativeView == null) {
        break missingId;
      }

      id = R.id.save_tool_bar;
      Toolbar saveToolBar = ViewBindings.findChildViewById(rootView, id);
      if (saveToolBar == null) {
        break missingId;
      }

      id = R.id.saved_pic_uri;
      TextView savedPicUri = ViewBindings.findChildViewById(rootView, id);
      if (savedPicUri == null) {
        break missingId;
      }

      id = R.id.saved_successfully_TV;
      TextView savedSuccessfullyTV = ViewBindings.findChildViewById(rootView, id);
      if (savedSuccessfullyTV == null) {
        break missingId;
      }

      id = R.id.saved_tick;
      View savedTick = ViewBindings.findChildViewById(rootView, id);
      if (savedTick == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tobe_saved_IV;
      ImageView tobeSavedIV = ViewBindings.findChildViewById(rootView, id);
      if (tobeSavedIV == null) {
        break missingId;
      }

      id = R.id.tobe_saved_pic_card;
      CardView tobeSavedPicCard = ViewBindings.findChildViewById(rootView, id);
      if (tobeSavedPicCard == null) {
        break missingId;
      }

      // All twelve children were found when execution gets here; the cast requires the layout root
      // to be a RelativeLayout, or it throws ClassCastException.
      return new ActivitySaveBinding((RelativeLayout) rootView, adsContainer, bannerId, nativeId,
          saveBackBT, saveRelativeView, saveToolBar, savedPicUri, savedSuccessfullyTV, savedTick,
          shareBtn, tobeSavedIV, tobeSavedPicCard);
    }
    // Converts the ID into its readable package:type/entry resource name for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
