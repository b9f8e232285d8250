/*
 * Gives typed access to the views of the activity_main layout. Callers get an instance from either
 * inflate method, both of which end in bind, or pass an already inflated tree to bind directly.
 * bind looks up eleven required child ids in a fixed order and builds the object only when every
 * one is found. The first absent id is reported by resource name in a NullPointerException. The
 * final fields are set once by the private constructor.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after all children were found, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final LinearLayout btnBlendPhotoId;

  @NonNull
  public final RelativeLayout btnEffectPhotoId;

  @NonNull
  public final LinearLayout btnMirrorPhotoId;

  @NonNull
  public final LinearLayout btnPipPhotoId;

  @NonNull
  public final LinearLayout btnRemoveBgId;

  @NonNull
  public final LinearLayout btnSquarePhotoId;

  @NonNull
  public final RelativeLayout headerId;

  @NonNull
  public final LinearLayout howToUseId;

  @NonNull
  public final ImageView moreId;

  @NonNull
  public final ImageView removeAdsId;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
      @NonNull LinearLayout btnBlendPhotoId, @NonNull RelativeLayout btnEffectPhotoId,
      @NonNull LinearLayout btnMirrorPhotoId, @NonNull LinearLayout btnPipPhotoId,
      @NonNull LinearLayout btnRemoveBgId, @NonNull LinearLayout btnSquarePhotoId,
      @NonNull RelativeLayout headerId, @NonNull LinearLayout howToUseId, @NonNull ImageView moreId,
      @NonNull ImageView removeAdsId) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.btnBlendPhotoId = btnBlendPhotoId;
    this.btnEffectPhotoId = btnEffectPhotoId;
    this.btnMirrorPhotoId = btnMirrorPhotoId;
    this.btnPipPhotoId = btnPipPhotoId;
    this.btnRemoveBgId = btnRemoveBgId;
    this.btnSquarePhotoId = btnSquarePhotoId;
    this.headerId = headerId;
    this.howToUseId = howToUseId;
    this.moreId = moreId;
    this.removeAdsId = removeAdsId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true, yet parent still
    // supplies layout parameters. Attaching by hand below keeps the returned value the layout's
    // own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup and declared outside the block, so after a break it holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.btn_blendPhoto_id;
      LinearLayout btnBlendPhotoId = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first miss. With banner_id found and btn_blendPhoto_id absent, id is
      // R.id.btn_blendPhoto_id at the break and later ids are never looked up.
      if (btnBlendPhotoId == null) {
        break missingId;
      }

      id = R.id.btn_effectPhoto_id;
      RelativeLayout btnEffectPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (btnEffectPhotoId == null) {
        break missingId;
      }

      id = R.id.btn_mirrorPhoto_id;
      LinearLayout btnMirrorPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorPhotoId == null) {
        break missingId;
      }

      id = R.id.btn_pipPhoto_id;
      LinearLayout btnPipPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (btnPipPhotoId == null) {
        break missingId;
      }

      id = R.id.btn_removeBg_id;
      LinearLayout btnRemoveBgId = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBgId == null) {
        break missingId;
      }

      id = R.id.btn_squarePhoto_id;
      LinearLayout btnSquarePhotoId = ViewBindings.findChildViewById(rootView, id);
      if (btnSquarePhotoId == null) {
        break missingId;
      }

      id = R.id.headerId;
      RelativeLayout headerId = ViewBindings.findChildViewById(rootView, id);
      if (headerId == null) {
        break missingId;
      }

      id = R.id.howToUse_id;
      LinearLayout howToUseId = ViewBindings.findChildViewById(rootView, id);
      if (howToUseId == null) {
        break missingId;
      }

      id = R.id.moreId;
      ImageView moreId = ViewBindings.findChildViewById(rootView, id);
      if (moreId == null) {
        break missingId;
      }

      id = R.id.removeAdsId;
      ImageView removeAdsId = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsId == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bannerId, btnBlendPhotoId,
          btnEffectPhotoId, btnMirrorPhotoId, btnPipPhotoId, btnRemoveBgId, btnSquarePhotoId,
          headerId, howToUseId, moreId, removeAdsId);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry. The
    // message then ends, for example, in id/moreId when that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
