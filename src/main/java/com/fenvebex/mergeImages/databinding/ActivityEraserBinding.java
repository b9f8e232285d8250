/*
 * Binds the views of the activity_eraser layout to typed, non-null fields, by the same path as the
 * blender binding: both inflate overloads end in bind, and bind looks up each required id under
 * the root in a fixed order. The private constructor runs only when every lookup succeeds, so a
 * returned binding never holds a null view. The first absent id stops the lookups and is named in
 * a NullPointerException. Several ids, such as bottomBar, editor_back_BT and eraseButton, are the
 * same R.id constants the blender binding uses, and each binding resolves them only within the
 * layout it was given.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

/**
 * Holds only final view references and no other state; getRoot returns the top RelativeLayout,
 * while mainLayout is a separate view found inside it.
 */
public final class ActivityEraserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final TextView eraseButton;

  @NonNull
  public final ImageView eraseSubButton;

  @NonNull
  public final LinearLayout eraserLayout;

  @NonNull
  public final LinearLayout eraserSizeLayout;

  @NonNull
  public final SeekBar eraserSizeSeekBar;

  @NonNull
  public final TextView magicButton;

  @NonNull
  public final ImageView magicRemoveButton;

  @NonNull
  public final ImageView magicRestoreButton;

  @NonNull
  public final SeekBar magicSeekbar;

  @NonNull
  public final LinearLayout magicWandLayout;

  /**
   * Found by R.id.mainLayout among the descendants of the root, so it is nested in the layout and
   * is not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mirrorButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView originalImageButton;

  @NonNull
  public final TextView positionButton;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageView uneraseSubButton;

  /**
   * Private so that only bind, after every lookup has passed, can create a binding; it stores the
   * references without checks of its own.
   */
  private ActivityEraserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView colorButton, @NonNull ImageView editorBackBT,
      @NonNull TextView eraseButton, @NonNull ImageView eraseSubButton,
      @NonNull LinearLayout eraserLayout, @NonNull LinearLayout eraserSizeLayout,
      @NonNull SeekBar eraserSizeSeekBar, @NonNull TextView magicButton,
      @NonNull ImageView magicRemoveButton, @NonNull ImageView magicRestoreButton,
      @NonNull SeekBar magicSeekbar, @NonNull LinearLayout magicWandLayout,
      @NonNull RelativeLayout mainLayout, @NonNull TextView mirrorButton,
      @NonNull ImageView nextButton, @NonNull TextView originalImageButton,
      @NonNull TextView positionButton, @NonNull ImageView redoButton, @NonNull Toolbar toolBar,
      @NonNull ImageView undoButton, @NonNull ImageView uneraseSubButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.colorButton = colorButton;
    this.editorBackBT = editorBackBT;
    this.eraseButton = eraseButton;
    this.eraseSubButton = eraseSubButton;
    this.eraserLayout = eraserLayout;
    this.eraserSizeLayout = eraserSizeLayout;
    this.eraserSizeSeekBar = eraserSizeSeekBar;
    this.magicButton = magicButton;
    this.magicRemoveButton = magicRemoveButton;
    this.magicRestoreButton = magicRestoreButton;
    this.magicSeekbar = magicSeekbar;
    this.magicWandLayout = magicWandLayout;
    this.mainLayout = mainLayout;
    this.mirrorButton = mirrorButton;
    this.nextButton = nextButton;
    this.originalImageButton = originalImageButton;
    this.positionButton = positionButton;
    this.redoButton = redoButton;
    this.toolBar = toolBar;
    this.undoButton = undoButton;
    this.uneraseSubButton = uneraseSubButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built detached and its top-level layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only supplies layout params, and the
    // attach happens in the check below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A full run returns from inside this block; leaving it means a break, so the throw below runs
    // only for an absent view.
    missingId: {
      // id is reassigned before each lookup so its value at a break names the failing view; if
      // both redoButton and undoButton are absent, redoButton is checked first and is the one
      // reported.
      id = R.id.bottomBar;
      // The generic result is cast to the declared type, so a view under this id with a different
      // class throws ClassCastException instead of the missing-view message.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.colorButton;
      ImageView colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.editor_back_BT;
      ImageView editorBackBT = ViewBindings.findChildViewById(rootView, id);
      if (editorBackBT == null) {
        break missingId;
      }

      id = R.id.eraseButton;
      TextView eraseButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.erase_sub_button;
      ImageView eraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseSubButton == null) {
        break missingId;
      }

      id = R.id.eraser_layout;
      LinearLayout eraserLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = R.id.eraserSizeLayout;
      LinearLayout eraserSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeLayout == null) {
        break missingId;
      }

      id = R.id.eraserSizeSeekBar;
      SeekBar eraserSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.magicButton;
      TextView magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.magic_remove_button;
      ImageView magicRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRemoveButton == null) {
        break missingId;
      }

      id = R.id.magic_restore_button;
      ImageView magicRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRestoreButton == null) {
        break missingId;
      }

      id = R.id.magic_seekbar;
      SeekBar magicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (magicSeekbar == null) {
        break missingId;
      }

      id = R.id.magicWand_layout;
      LinearLayout magicWandLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicWandLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mirrorButton;
      TextView mirrorButton = ViewBindings.findChildViewById(rootView, id);
      if (mirrorButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.originalImageButton;
      TextView originalImageButton = ViewBindings.findChildViewById(rootView, id);
      if (originalImageButton == null) {
        break missingId;
      }

      id = R.id.positionButton;
      TextView positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      // The Toolbar type is the androidx.appcompat one, so the view under tool_bar must be of that
      // class for this assignment to succeed.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.unerase_sub_button;
      ImageView uneraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (uneraseSubButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed, and throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityEraserBinding((RelativeLayout) rootView, bottomBar, colorButton,
          editorBackBT, eraseButton, eraseSubButton, eraserLayout, eraserSizeLayout,
          eraserSizeSeekBar, magicButton, magicRemoveButton, magicRestoreButton, magicSeekbar,
          magicWandLayout, mainLayout, mirrorButton, nextButton, originalImageButton, positionButton,
          redoButton, toolBar, undoButton, uneraseSubButton);
    }
    // For example, if magic_seekbar is the first absent id, id still holds R.id.magic_seekbar, and
    // the message carries its full resource name in package:type/entry form, ending in
    // id/magic_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
