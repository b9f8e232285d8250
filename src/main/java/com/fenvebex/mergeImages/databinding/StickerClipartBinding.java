/*
 * Wraps the views of the sticker_clipart layout in typed final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds ten
 * required child views in a fixed order and hands them to the private constructor. The instance
 * holds no other state, and getRoot returns the same RelativeLayout that bind received.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class StickerClipartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.Rel_clip_text, an ID name that TextClipartBinding also looks up.
   */
  @NonNull
  public final RelativeLayout RelClipText;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSticker;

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

  /**
   * Private, so every instance comes from bind, and only after each argument has been checked for
   * null.
   */
  private StickerClipartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelClipText, @NonNull ImageButton del, @NonNull ImageButton edit,
      @NonNull ImageView image, @NonNull ImageView imageSticker, @NonNull ImageView moveItem,
      @NonNull ImageButton rotate, @NonNull ImageButton scale, @NonNull ImageButton scaleHight,
      @NonNull ImageButton scaleWidth) {
    this.rootView = rootView;
    this.RelClipText = RelClipText;
    this.del = del;
    this.edit = edit;
    this.image = image;
    this.imageSticker = imageSticker;
    this.moveItem = moveItem;
    this.rotate = rotate;
    this.scale = scale;
    this.scaleHight = scaleHight;
    this.scaleWidth = scaleWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerClipartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.sticker_clipart, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerClipartBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, id still holds the ID
    // of the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls into the error path below.
    // Lookups run in order, so only the first missing ID is reported. Example: if del is absent,
    // id was just set to R.id.del, and the message carries that resource's name.
    missingId: {
      id = R.id.Rel_clip_text;
      RelativeLayout RelClipText = ViewBindings.findChildViewById(rootView, id);
      if (RelClipText == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSticker;
      ImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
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

      // The root is cast, not searched for. A root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new StickerClipartBinding((RelativeLayout) rootView, RelClipText, del, edit, image,
          imageSticker, moveItem, rotate, scale, scaleHight, scaleWidth);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
