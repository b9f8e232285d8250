/*
 * Binds the views of the activity_blender layout to typed, non-null fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass the new view to
 * bind, and a caller can also hand an already inflated view to bind directly. bind looks up each
 * required id under the root in a fixed order and builds the binding only when every lookup
 * succeeds. The first id that is absent ends the lookups and is named in a NullPointerException. A
 * built binding holds only final view references and keeps no other state.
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
import com.vashisthg.startpointseekbar.StartPointSeekBar;

/**
 * Instances come only from bind, since the constructor is private, and bind passes a non-null view
 * for every field, so any field can be read without a null check.
 */
public final class ActivityBlenderBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to RelativeLayout in bind; getRoot hands this out,
   * and it is never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addImgBtnId;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final TextView bgBtnId;

  @NonNull
  public final ImageView bgImgId;

  @NonNull
  public final TextView blenderBtnId;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView darkenEffectId;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LinearLayout editorBackgrounds;

  @NonNull
  public final RecyclerView editorBackgroundsRecyclerView;

  @NonNull
  public final LinearLayout editorBlender;

  @NonNull
  public final Toolbar editorToolBar;

  @NonNull
  public final RecyclerView editorTypesOfBackgroundsRecyclerView;

  @NonNull
  public final TextView effectBtnId;

  @NonNull
  public final ImageView effectImgId;

  @NonNull
  public final TextView eraseButton;

  @NonNull
  public final RecyclerView layersRecycler;

  @NonNull
  public final TextView lightenEffectId;

  @NonNull
  public final ImageView multiLayer;

  @NonNull
  public final TextView multiplyEffectId;

  @NonNull
  public final TextView normalEffectId;

  @NonNull
  public final SeekBar opacityCornerBlenderSeekbar;

  @NonNull
  public final TextView overlayEffectId;

  @NonNull
  public final RelativeLayout relScreenshot;

  @NonNull
  public final ImageView resetStickerRotate;

  /**
   * Found by R.id.root among the descendants of rootView, so it is a view inside the layout and
   * not the object getRoot returns; mixing the two up would act on the wrong view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView screenEffectId;

  @NonNull
  public final ImageView stickerFlipHor;

  @NonNull
  public final ImageView stickerFlipVer;

  @NonNull
  public final SeekBar stickerOpacitySeekBar;

  @NonNull
  public final StartPointSeekBar stickerRotateX;

  @NonNull
  public final StartPointSeekBar stickerRotateY;

  /**
   * Only stores references and checks nothing itself; it relies on bind having rejected every null
   * lookup before the call.
   */
  private ActivityBlenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView addImgBtnId,
      @NonNull FrameLayout bannerId, @NonNull TextView bgBtnId, @NonNull ImageView bgImgId,
      @NonNull TextView blenderBtnId, @NonNull LinearLayout bottomBar,
      @NonNull TextView darkenEffectId, @NonNull ImageView doneBtn, @NonNull ImageView editorBackBT,
      @NonNull LinearLayout editorBackgrounds, @NonNull RecyclerView editorBackgroundsRecyclerView,
      @NonNull LinearLayout editorBlender, @NonNull Toolbar editorToolBar,
      @NonNull RecyclerView editorTypesOfBackgroundsRecyclerView, @NonNull TextView effectBtnId,
      @NonNull ImageView effectImgId, @NonNull TextView eraseButton,
      @NonNull RecyclerView layersRecycler, @NonNull TextView lightenEffectId,
      @NonNull ImageView multiLayer, @NonNull TextView multiplyEffectId,
      @NonNull TextView normalEffectId, @NonNull SeekBar opacityCornerBlenderSeekbar,
      @NonNull TextView overlayEffectId, @NonNull RelativeLayout relScreenshot,
      @NonNull ImageView resetStickerRotate, @NonNull RelativeLayout root,
      @NonNull TextView screenEffectId, @NonNull ImageView stickerFlipHor,
      @NonNull ImageView stickerFlipVer, @NonNull SeekBar stickerOpacitySeekBar,
      @NonNull StartPointSeekBar stickerRotateX, @NonNull StartPointSeekBar stickerRotateY) {
    this.rootView = rootView;
    this.addImgBtnId = addImgBtnId;
    this.bannerId = bannerId;
    this.bgBtnId = bgBtnId;
    this.bgImgId = bgImgId;
    this.blenderBtnId = blenderBtnId;
    this.bottomBar = bottomBar;
    this.darkenEffectId = darkenEffectId;
    this.doneBtn = doneBtn;
    this.editorBackBT = editorBackBT;
    this.editorBackgrounds = editorBackgrounds;
    this.editorBackgroundsRecyclerView = editorBackgroundsRecyclerView;
    this.editorBlender = editorBlender;
    this.editorToolBar = editorToolBar;
    this.editorTypesOfBackgroundsRecyclerView = editorTypesOfBackgroundsRecyclerView;
    this.effectBtnId = effectBtnId;
    this.effectImgId = effectImgId;
    this.eraseButton = eraseButton;
    this.layersRecycler = layersRecycler;
    this.lightenEffectId = lightenEffectId;
    this.multiLayer = multiLayer;
    this.multiplyEffectId = multiplyEffectId;
    this.normalEffectId = normalEffectId;
    this.opacityCornerBlenderSeekbar = opacityCornerBlenderSeekbar;
    this.overlayEffectId = overlayEffectId;
    this.relScreenshot = relScreenshot;
    this.resetStickerRotate = resetStickerRotate;
    this.root = root;
    this.screenEffectId = screenEffectId;
    this.stickerFlipHor = stickerFlipHor;
    this.stickerFlipVer = stickerFlipVer;
    this.stickerOpacitySeekBar = stickerOpacitySeekBar;
    this.stickerRotateX = stickerRotateX;
    this.stickerRotateY = stickerRotateY;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view from inflation or bind, not the child held in the field named root.
    return rootView;
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is built detached, its top-level layout
    // params are not resolved against any container, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only lets the inflater build
    // layout params for the new view; attaching is decided solely by the check below.
    View root = inflater.inflate(R.layout.activity_blender, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new view whether or not it was attached, so an absent id fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityBlenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block stands in for nested ifs: a full run returns from inside it, so the two
    // statements after it are reached only through a break.
    missingId: {
      // id is set before each lookup, so at a break it still names the view that failed; lookups
      // run in this order and only the first absent id is reported, even when later ones are also
      // absent.
      id = R.id.addImgBtn_id;
      // findChildViewById is generic and its result is cast to the declared type, so a view that
      // exists under this id but has another class ends bind with a ClassCastException rather than
      // the missing-view message.
      TextView addImgBtnId = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtnId == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.bgBtn_id;
      TextView bgBtnId = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnId == null) {
        break missingId;
      }

      id = R.id.bgImgId;
      ImageView bgImgId = ViewBindings.findChildViewById(rootView, id);
      if (bgImgId == null) {
        break missingId;
      }

      id = R.id.blenderBtn_id;
      TextView blenderBtnId = ViewBindings.findChildViewById(rootView, id);
      if (blenderBtnId == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.darkenEffectId;
      TextView darkenEffectId = ViewBindings.findChildViewById(rootView, id);
      if (darkenEffectId == null) {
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

      id = R.id.editor_backgrounds;
      LinearLayout editorBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (editorBackgrounds == null) {
        break missingId;
      }

      id = R.id.editor_backgrounds_recycler_view;
      RecyclerView editorBackgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorBackgroundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.editor_blender;
      LinearLayout editorBlender = ViewBindings.findChildViewById(rootView, id);
      if (editorBlender == null) {
        break missingId;
      }

      id = R.id.editor_tool_bar;
      // The Toolbar here is the androidx.appcompat one, so the view under editor_tool_bar must be
      // of that class, not the platform Toolbar.
      Toolbar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.editor_types_of_backgrounds_recycler_view;
      RecyclerView editorTypesOfBackgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorTypesOfBackgroundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.effectBtn_id;
      TextView effectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (effectBtnId == null) {
        break missingId;
      }

      id = R.id.effect_img_id;
      ImageView effectImgId = ViewBindings.findChildViewById(rootView, id);
      if (effectImgId == null) {
        break missingId;
      }

      id = R.id.eraseButton;
      TextView eraseButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      id = R.id.layers_recycler;
      RecyclerView layersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layersRecycler == null) {
        break missingId;
      }

      id = R.id.lightenEffectId;
      TextView lightenEffectId = ViewBindings.findChildViewById(rootView, id);
      if (lightenEffectId == null) {
        break missingId;
      }

      id = R.id.multi_layer;
      ImageView multiLayer = ViewBindings.findChildViewById(rootView, id);
      if (multiLayer == null) {
        break missingId;
      }

      id = R.id.multiplyEffectId;
      TextView multiplyEffectId = ViewBindings.findChildViewById(rootView, id);
      if (multiplyEffectId == null) {
        break missingId;
      }

      id = R.id.normalEffectId;
      TextView normalEffectId = ViewBindings.findChildViewById(rootView, id);
      if (normalEffectId == null) {
        break missingId;
      }

      id = R.id.opacity_corner_blender_seekbar;
      SeekBar opacityCornerBlenderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacityCornerBlenderSeekbar == null) {
        break missingId;
      }

      id = R.id.overlayEffectId;
      TextView overlayEffectId = ViewBindings.findChildViewById(rootView, id);
      if (overlayEffectId == null) {
        break missingId;
      }

      id = R.id.rel_screenshot;
      RelativeLayout relScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (relScreenshot == null) {
        break missingId;
      }

      id = R.id.reset_sticker_rotate;
      ImageView resetStickerRotate = ViewBindings.findChildViewById(rootView, id);
      if (resetStickerRotate == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.screenEffectId;
      TextView screenEffectId = ViewBindings.findChildViewById(rootView, id);
      if (screenEffectId == null) {
        break missingId;
      }

      id = R.id.sticker_flip_hor;
      ImageView stickerFlipHor = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipHor == null) {
        break missingId;
      }

      id = R.id.sticker_flip_ver;
      ImageView stickerFlipVer = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipVer == null) {
        break missingId;
      }

      id = R.id.stickerOpacitySeekBar;
      SeekBar stickerOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.stickerRotateX;
      // Typed as StartPointSeekBar, so both rotate views must be of that class for these
      // assignments to succeed.
      StartPointSeekBar stickerRotateX = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateX == null) {
        break missingId;
      }

      id = R.id.stickerRotateY;
      StartPointSeekBar stickerRotateY = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateY == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed, and throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityBlenderBinding((RelativeLayout) rootView, addImgBtnId, bannerId, bgBtnId,
          bgImgId, blenderBtnId, bottomBar, darkenEffectId, doneBtn, editorBackBT,
          editorBackgrounds, editorBackgroundsRecyclerView, editorBlender, editorToolBar,
          editorTypesOfBackgroundsRecyclerView, effectBtnId, effectImgId, eraseButton,
          layersRecycler, lightenEffectId, multiLayer, multiplyEffectId, normalEffectId,
          opacityCornerBlenderSeekbar, overlayEffectId, relScreenshot, resetStickerRotate, root,
          screenEffectId, stickerFlipHor, stickerFlipVer, stickerOpacitySeekBar, stickerRotateX,
          stickerRotateY);
    }
    // Reached only after a break; for example, if bgBtn_id is the first absent id, id holds
    // R.id.bgBtn_id and getResourceName returns its full name in package:type/entry form, ending
    // in id/bgBtn_id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
