/*
 * Binds the save_img_dialog layout, the largest binding here. bind looks up eight required views,
 * six TextViews and two ImageViews, under the LinearLayout root. It either returns them all in one
 * binding or throws for the first one missing. inflate supplies the root, getRoot returns it, and
 * the public fields give typed access to each child.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class SaveImgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highQualityId;

  @NonNull
  public final TextView jpgImgId;

  @NonNull
  public final TextView lowQualityId;

  @NonNull
  public final TextView mediumQualityId;

  @NonNull
  public final ImageView perViewImgId;

  @NonNull
  public final TextView pngImgId;

  @NonNull
  public final ImageView rewardVideoImgId;

  @NonNull
  public final TextView saveBtnId;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the fields are
   * declared.
   */
  private SaveImgDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView highQualityId,
      @NonNull TextView jpgImgId, @NonNull TextView lowQualityId,
      @NonNull TextView mediumQualityId, @NonNull ImageView perViewImgId,
      @NonNull TextView pngImgId, @NonNull ImageView rewardVideoImgId,
      @NonNull TextView saveBtnId) {
    this.rootView = rootView;
    this.highQualityId = highQualityId;
    this.jpgImgId = jpgImgId;
    this.lowQualityId = lowQualityId;
    this.mediumQualityId = mediumQualityId;
    this.perViewImgId = perViewImgId;
    this.pngImgId = pngImgId;
    this.rewardVideoImgId = rewardVideoImgId;
    this.saveBtnId = saveBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the separate addView step runs only when attachToParent
    // is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.save_img_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImgDialogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and id tracks the current one. If perView_img_Id and
    // saveBtn_id are both missing, four lookups pass, the fifth breaks, and the message names
    // perView_img_Id.
    missingId: {
      id = R.id.highQualityId;
      TextView highQualityId = ViewBindings.findChildViewById(rootView, id);
      if (highQualityId == null) {
        break missingId;
      }

      id = R.id.jpgImgId;
      TextView jpgImgId = ViewBindings.findChildViewById(rootView, id);
      if (jpgImgId == null) {
        break missingId;
      }

      id = R.id.lowQualityId;
      TextView lowQualityId = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityId == null) {
        break missingId;
      }

      id = R.id.mediumQualityId;
      TextView mediumQualityId = ViewBindings.findChildViewById(rootView, id);
      if (mediumQualityId == null) {
        break missingId;
      }

      id = R.id.perView_img_Id;
      ImageView perViewImgId = ViewBindings.findChildViewById(rootView, id);
      if (perViewImgId == null) {
        break missingId;
      }

      id = R.id.pngImgId;
      TextView pngImgId = ViewBindings.findChildViewById(rootView, id);
      if (pngImgId == null) {
        break missingId;
      }

      id = R.id.rewardVideoImgId;
      ImageView rewardVideoImgId = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoImgId == null) {
        break missingId;
      }

      id = R.id.saveBtn_id;
      TextView saveBtnId = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnId == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; a root that is not a LinearLayout
      // still throws ClassCastException here.
      return new SaveImgDialogBinding((LinearLayout) rootView, highQualityId, jpgImgId,
          lowQualityId, mediumQualityId, perViewImgId, pngImgId, rewardVideoImgId, saveBtnId);
    }
    // getResourceName converts the stored integer into a readable resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
