/*
 * Binds the text_clipart layout, exposing thirteen required child views plus the RelativeLayout
 * root as final fields. Its lookups overlap with StickerClipartBinding: both resolve
 * Rel_clip_text, del, edit, image, move_item, rotate, scale, scale_hight and scale_width. Here
 * edit is typed as a TextView rather than an ImageButton, and four more views are added: bg_img,
 * cardview, clipart and strokeText. inflate only creates the view and optionally attaches it; bind
 * does every lookup and is the single caller of the private constructor.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class TextClipartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelClipText;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView clipart;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView moveItem;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton scale;

  @NonNull
  public final ImageButton scaleHight;

  @NonNull
  public final ImageButton scaleWidth;

  @NonNull
  public final TextView strokeText;

  /**
   * Receives only views that bind has already checked for null, so the fields keep their NonNull
   * promise.
   */
  private TextClipartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelClipText, @NonNull ImageView bgImg, @NonNull CardView cardview,
      @NonNull TextView clipart, @NonNull ImageButton del, @NonNull TextView edit,
      @NonNull ImageView image, @NonNull ImageView moveItem, @NonNull ImageButton rotate,
      @NonNull ImageButton scale, @NonNull ImageButton scaleHight, @NonNull ImageButton scaleWidth,
      @NonNull TextView strokeText) {
    this.rootView = rootView;
    this.RelClipText = RelClipText;
    this.bgImg = bgImg;
    this.cardview = cardview;
    this.clipart = clipart;
    this.del = del;
    this.edit = edit;
    this.image = image;
    this.moveItem = moveItem;
    this.rotate = rotate;
    this.scale = scale;
    this.scaleHight = scaleHight;
    this.scaleWidth = scaleWidth;
    this.strokeText = strokeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextClipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater, so root is the
    // layout's own root view.
    View root = inflater.inflate(R.layout.text_clipart, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextClipartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it identifies the missing view for
    // the exception message.
    int id;
    // Lookups run in field order and stop at the first null. Example: with cardview present but
    // clipart absent, id is R.id.clipart when the break happens, so the exception names clipart
    // and the later lookups never run.
    missingId: {
      id = R.id.Rel_clip_text;
      RelativeLayout RelClipText = ViewBindings.findChildViewById(rootView, id);
      if (RelClipText == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clipart;
      TextView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      // The lookup is generic, and the target type comes from this declaration. A view of another
      // class under R.id.edit therefore throws ClassCastException here instead of returning null.
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.move_item;
      ImageView moveItem = ViewBindings.findChildViewById(rootView, id);
      if (moveItem == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.scale;
      ImageButton scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.scale_hight;
      ImageButton scaleHight = ViewBindings.findChildViewById(rootView, id);
      if (scaleHight == null) {
        break missingId;
      }

      id = R.id.scale_width;
      ImageButton scaleWidth = ViewBindings.findChildViewById(rootView, id);
      if (scaleWidth == null) {
        break missingId;
      }

      id = R.id.strokeText;
      TextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // after all lookups have succeeded.
      return new TextClipartBinding((RelativeLayout) rootView, RelClipText, bgImg, cardview,
          clipart, del, edit, image, moveItem, rotate, scale, scaleHight, scaleWidth, strokeText);
    }
    // Resolves the int ID to its resource name for a readable message. An ID these resources do
    // not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
