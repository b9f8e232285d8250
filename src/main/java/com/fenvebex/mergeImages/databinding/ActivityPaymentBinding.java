/*
 * Gives typed access to the nineteen child views of the activity_payment layout: text views, image
 * views, linear layouts, relative layouts and three androidx ConstraintLayout containers. Callers
 * obtain an instance from either inflate method or from bind on an existing tree, and both inflate
 * paths end in bind. bind resolves every id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned instance always holds non-null views. The
 * fields are final and public, so callers read them directly but cannot replace them.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot hands it back for placing in a view
   * hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activateTxt;

  @NonNull
  public final TextView adFreeTextView;

  @NonNull
  public final ImageView appIconId;

  @NonNull
  public final LinearLayout beneifitsLinearLayout;

  @NonNull
  public final LinearLayout description1;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final ConstraintLayout month6Subscriptions;

  @NonNull
  public final ImageView month6SubscriptionsImage;

  @NonNull
  public final ConstraintLayout monthSubscriptions;

  @NonNull
  public final ImageView monthSubscriptionsImage;

  @NonNull
  public final RelativeLayout proIcon;

  /**
   * Held as a RelativeLayout; the lookup in bind fails with a ClassCastException if the layout
   * puts another class at subscriptionsLinearLayout.
   */
  @NonNull
  public final RelativeLayout subscriptionsLinearLayout;

  @NonNull
  public final TextView subscriptionsTxt;

  @NonNull
  public final LinearLayout textViewsLinearLayout;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ConstraintLayout yearSubscriptions;

  @NonNull
  public final ImageView yearSubscriptionsImage;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null. Three
   * ConstraintLayouts and many ImageViews and TextViews share types, so the compiler does not
   * check the argument order.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView activateTxt,
      @NonNull TextView adFreeTextView, @NonNull ImageView appIconId,
      @NonNull LinearLayout beneifitsLinearLayout, @NonNull LinearLayout description1,
      @NonNull ImageView exit, @NonNull TextView firstTxt,
      @NonNull ConstraintLayout month6Subscriptions,
      @NonNull ImageView month6SubscriptionsImage,
      @NonNull ConstraintLayout monthSubscriptions,
      @NonNull ImageView monthSubscriptionsImage, @NonNull RelativeLayout proIcon,
      @NonNull RelativeLayout subscriptionsLinearLayout, @NonNull TextView subscriptionsTxt,
      @NonNull LinearLayout textViewsLinearLayout, @NonNull LinearLayout topLin,
      @NonNull ImageView vipImg, @NonNull ConstraintLayout yearSubscriptions,
      @NonNull ImageView yearSubscriptionsImage) {
    this.rootView = rootView;
    this.activateTxt = activateTxt;
    this.adFreeTextView = adFreeTextView;
    this.appIconId = appIconId;
    this.beneifitsLinearLayout = beneifitsLinearLayout;
    this.description1 = description1;
    this.exit = exit;
    this.firstTxt = firstTxt;
    this.month6Subscriptions = month6Subscriptions;
    this.month6SubscriptionsImage = month6SubscriptionsImage;
    this.monthSubscriptions = monthSubscriptions;
    this.monthSubscriptionsImage = monthSubscriptionsImage;
    this.proIcon = proIcon;
    this.subscriptionsLinearLayout = subscriptionsLinearLayout;
    this.subscriptionsTxt = subscriptionsTxt;
    this.textViewsLinearLayout = textViewsLinearLayout;
    this.topLin = topLin;
    this.vipImg = vipImg;
    this.yearSubscriptions = yearSubscriptions;
    this.yearSubscriptionsImage = yearSubscriptionsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent or container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and outlives the labeled block, which lets the code
    // after it name the missing view.
    int id;
    missingId: {
      id = R.id.activateTxt;
      TextView activateTxt = ViewBindings.findChildViewById(rootView, id);
      if (activateTxt == null) {
        // A null result means no view beneath rootView has this id; breaking here skips all later
        // lookups.
        break missingId;
      }

      id = R.id.adFreeTextView;
      TextView adFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (adFreeTextView == null) {
        break missingId;
      }

      id = R.id.app_icon_id;
      ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
      if (appIconId == null) {
        break missingId;
      }

      id = R.id.beneifitsLinearLayout;
      LinearLayout beneifitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneifitsLinearLayout == null) {
        break missingId;
      }

      id = R.id.description1;
      LinearLayout description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.month6Subscriptions;
      // The target type comes from the variable. findChildViewById returns its result as the
      // declared View subtype, so a view other than a ConstraintLayout at month6Subscriptions
      // fails the assignment rather than yielding null.
      ConstraintLayout month6Subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (month6Subscriptions == null) {
        break missingId;
      }

      id = R.id.month6SubscriptionsImage;
      ImageView month6SubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (month6SubscriptionsImage == null) {
        break missingId;
      }

      id = R.id.monthSubscriptions;
      ConstraintLayout monthSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (monthSubscriptions == null) {
        break missingId;
      }

      id = R.id.monthSubscriptionsImage;
      ImageView monthSubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (monthSubscriptionsImage == null) {
        break missingId;
      }

      id = R.id.proIcon;
      RelativeLayout proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionsLinearLayout;
      RelativeLayout subscriptionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionsTxt;
      TextView subscriptionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTxt == null) {
        break missingId;
      }

      id = R.id.textViewsLinearLayout;
      LinearLayout textViewsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewsLinearLayout == null) {
        break missingId;
      }

      id = R.id.topLin;
      LinearLayout topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.yearSubscriptions;
      ConstraintLayout yearSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscriptions == null) {
        break missingId;
      }

      id = R.id.yearSubscriptionsImage;
      ImageView yearSubscriptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscriptionsImage == null) {
        // Final check; only when all nineteen lookups pass does control reach the constructor
        // call.
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityPaymentBinding((RelativeLayout) rootView, activateTxt, adFreeTextView,
          appIconId, beneifitsLinearLayout, description1, exit, firstTxt, month6Subscriptions,
          month6SubscriptionsImage, monthSubscriptions, monthSubscriptionsImage, proIcon,
          subscriptionsLinearLayout, subscriptionsTxt, textViewsLinearLayout, topLin, vipImg,
          yearSubscriptions, yearSubscriptionsImage);
    }
    // Reached only through a break. With exit absent and the five earlier ids present, id is
    // R.id.exit and the message ends in id/exit, the resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
