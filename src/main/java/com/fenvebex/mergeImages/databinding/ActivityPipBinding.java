/*
 * Binds the views of the activity_pip layout to typed fields so callers can reach them without
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-two child views by resource ID and calls the private constructor only when every one is
 * found, so a constructed instance never holds a null field. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivityPipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView bgImgId;

  @NonNull
  public final SeekBar blurSeekbar;

  @NonNull
  public final TextView blurToolTV;

  @NonNull
  public final LinearLayout btnReplaceBgId;

  @NonNull
  public final TextView btnReplaceBgTxtId;

  @NonNull
  public final LinearLayout btnReplacePhotoId;

  @NonNull
  public final TextView btnReplacePhotoTxtId;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LinearLayout editorBlur;

  @NonNull
  public final RecyclerView editorBlurRecyclerView;

  @NonNull
  public final LinearLayout editorButtons;

  @NonNull
  public final LinearLayout editorPhoto;

  @NonNull
  public final LinearLayout editorPip;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the view with this ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar editorToolBar;

  @NonNull
  public final ImageView mainImgId;

  @NonNull
  public final ImageView maskBlurImgId;

  @NonNull
  public final TextView pipFrameTV;

  @NonNull
  public final ImageView pipShapeId;

  @NonNull
  public final RelativeLayout relScreenshot;

  @NonNull
  public final TextView replacePhotoTV;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is final and set once, so it keeps pointing at the view found at bind time.
   */
  private ActivityPipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
      @NonNull ImageView bgImgId, @NonNull SeekBar blurSeekbar, @NonNull TextView blurToolTV,
      @NonNull LinearLayout btnReplaceBgId, @NonNull TextView btnReplaceBgTxtId,
      @NonNull LinearLayout btnReplacePhotoId, @NonNull TextView btnReplacePhotoTxtId,
      @NonNull ImageView doneBtn, @NonNull ImageView editorBackBT, @NonNull LinearLayout editorBlur,
      @NonNull RecyclerView editorBlurRecyclerView, @NonNull LinearLayout editorButtons,
      @NonNull LinearLayout editorPhoto, @NonNull LinearLayout editorPip,
      @NonNull Toolbar editorToolBar, @NonNull ImageView mainImgId,
      @NonNull ImageView maskBlurImgId, @NonNull TextView pipFrameTV, @NonNull ImageView pipShapeId,
      @NonNull RelativeLayout relScreenshot, @NonNull TextView replacePhotoTV) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.bgImgId = bgImgId;
    this.blurSeekbar = blurSeekbar;
    this.blurToolTV = blurToolTV;
    this.btnReplaceBgId = btnReplaceBgId;
    this.btnReplaceBgTxtId = btnReplaceBgTxtId;
    this.btnReplacePhotoId = btnReplacePhotoId;
    this.btnReplacePhotoTxtId = btnReplacePhotoTxtId;
    this.doneBtn = doneBtn;
    this.editorBackBT = editorBackBT;
    this.editorBlur = editorBlur;
    this.editorBlurRecyclerView = editorBlurRecyclerView;
    this.editorButtons = editorButtons;
    this.editorPhoto = editorPhoto;
    this.editorPip = editorPip;
    this.editorToolBar = editorToolBar;
    this.mainImgId = mainImgId;
    this.maskBlurImgId = maskBlurImgId;
    this.pipFrameTV = pipFrameTV;
    this.pipShapeId = pipShapeId;
    this.relScreenshot = relScreenshot;
    this.replacePhotoTV = replacePhotoTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here in every case so the inflater uses parent only to build the root's
    // LayoutParams; attaching, when asked for, happens through the addView below, and bind runs on
    // the root either way.
    View root = inflater.inflate(R.layout.activity_pip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the shared error code after it, and id holds
    // the ID last tried. If blur_seekbar is absent, for example, the break leaves id at
    // R.id.blur_seekbar and the nineteen lookups after it are never tried.
    missingId: {
      id = R.id.banner_id;
      // findChildViewById returns null when no child has the ID, which takes the break; the result
      // is assigned to the declared type without a check, so a view of the wrong class throws
      // ClassCastException here instead.
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.bgImgId;
      ImageView bgImgId = ViewBindings.findChildViewById(rootView, id);
      if (bgImgId == null) {
        break missingId;
      }

      id = R.id.blur_seekbar;
      SeekBar blurSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = R.id.blurTool_TV;
      TextView blurToolTV = ViewBindings.findChildViewById(rootView, id);
      if (blurToolTV == null) {
        break missingId;
      }

      id = R.id.btnReplaceBg_id;
      LinearLayout btnReplaceBgId = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceBgId == null) {
        break missingId;
      }

      id = R.id.btnReplaceBgTxt_id;
      TextView btnReplaceBgTxtId = ViewBindings.findChildViewById(rootView, id);
      if (btnReplaceBgTxtId == null) {
        break missingId;
      }

      id = R.id.btnReplacePhoto_id;
      LinearLayout btnReplacePhotoId = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacePhotoId == null) {
        break missingId;
      }

      id = R.id.btnReplacePhotoTxt_id;
      TextView btnReplacePhotoTxtId = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacePhotoTxtId == null) {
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

      id = R.id.editor_blur;
      LinearLayout editorBlur = ViewBindings.findChildViewById(rootView, id);
      if (editorBlur == null) {
        break missingId;
      }

      id = R.id.editor_blur_recycler_view;
      RecyclerView editorBlurRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorBlurRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_buttons;
      LinearLayout editorButtons = ViewBindings.findChildViewById(rootView, id);
      if (editorButtons == null) {
        break missingId;
      }

      id = R.id.editor_photo;
      LinearLayout editorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editorPhoto == null) {
        break missingId;
      }

      id = R.id.editor_pip;
      LinearLayout editorPip = ViewBindings.findChildViewById(rootView, id);
      if (editorPip == null) {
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

      id = R.id.maskBlurImgId;
      ImageView maskBlurImgId = ViewBindings.findChildViewById(rootView, id);
      if (maskBlurImgId == null) {
        break missingId;
      }

      id = R.id.pipFrame_TV;
      TextView pipFrameTV = ViewBindings.findChildViewById(rootView, id);
      if (pipFrameTV == null) {
        break missingId;
      }

      id = R.id.pipShapeId;
      ImageView pipShapeId = ViewBindings.findChildViewById(rootView, id);
      if (pipShapeId == null) {
        break missingId;
      }

      id = R.id.rel_screenshot;
      RelativeLayout relScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (relScreenshot == null) {
        break missingId;
      }

      id = R.id.replacePhoto_TV;
      TextView replacePhotoTV = ViewBindings.findChildViewById(rootView, id);
      if (replacePhotoTV == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; a layout root of any class other than
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityPipBinding((RelativeLayout) rootView, bannerId, bgImgId, blurSeekbar,
          blurToolTV, btnReplaceBgId, btnReplaceBgTxtId, btnReplacePhotoId, btnReplacePhotoTxtId,
          doneBtn, editorBackBT, editorBlur, editorBlurRecyclerView, editorButtons, editorPhoto,
          editorPip, editorToolBar, mainImgId, maskBlurImgId, pipFrameTV, pipShapeId, relScreenshot,
          replacePhotoTV);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the absent layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no catch clause at call sites; a layout that lacks a
    // required view fails here at bind time, not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
