/*
 * Maps the eighteen required child views of the activity_settings layout onto typed public fields,
 * with a LinearLayout as the root. Either inflate method produces the view tree and passes it to
 * bind; callers holding an existing tree call bind themselves. bind resolves the children in a
 * fixed order, builds the binding once all of them are found, and otherwise throws a
 * NullPointerException naming the first missing ID. The types mix platform widgets with CardView,
 * the AppCompat Toolbar and the Material AppBarLayout, so the layout must use those exact classes
 * or subclasses.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Unlike the other screen bindings, the root here is a LinearLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsText;

  /**
   * Material components AppBarLayout; the view in the layout with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final CardView cardOurApps;

  @NonNull
  public final CardView cardRateApp;

  @NonNull
  public final CardView cardShareApp;

  @NonNull
  public final TextView devabitsWord;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView ourAppsText;

  @NonNull
  public final CardView privacyCard;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView rateAppText;

  @NonNull
  public final TextView shareAppText;

  /**
   * AppCompat Toolbar rather than the platform Toolbar; a platform Toolbar with this ID would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView websiteText;

  /**
   * Only bind calls this, and only after checking every argument for null, so each public field is
   * guaranteed non-null for the life of the instance.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsText,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout bannerId, @NonNull CardView cardOurApps,
      @NonNull CardView cardRateApp, @NonNull CardView cardShareApp, @NonNull TextView devabitsWord,
      @NonNull ImageView iconBack, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView logo, @NonNull TextView ourAppsText,
      @NonNull CardView privacyCard, @NonNull TextView privacyPolicyText,
      @NonNull TextView rateAppText, @NonNull TextView shareAppText, @NonNull Toolbar toolbar,
      @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.aboutUsText = aboutUsText;
    this.appbar = appbar;
    this.bannerId = bannerId;
    this.cardOurApps = cardOurApps;
    this.cardRateApp = cardRateApp;
    this.cardShareApp = cardShareApp;
    this.devabitsWord = devabitsWord;
    this.iconBack = iconBack;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.logo = logo;
    this.ourAppsText = ourAppsText;
    this.privacyCard = privacyCard;
    this.privacyPolicyText = privacyPolicyText;
    this.rateAppText = rateAppText;
    this.shareAppText = shareAppText;
    this.toolbar = toolbar;
    this.websiteText = websiteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads parent's LayoutParams; any attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. Lookups run from
    // about_us_text to website_text; if both logo and toolbar were missing, only logo would be
    // reported, because the break at logo stops the search.
    missingId: {
      id = R.id.about_us_text;
      TextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.appbar;
      // A null result takes the break; a non-null view of the wrong class instead throws
      // ClassCastException at this assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.card_our_apps;
      CardView cardOurApps = ViewBindings.findChildViewById(rootView, id);
      if (cardOurApps == null) {
        break missingId;
      }

      id = R.id.card_rate_app;
      CardView cardRateApp = ViewBindings.findChildViewById(rootView, id);
      if (cardRateApp == null) {
        break missingId;
      }

      id = R.id.card_share_app;
      CardView cardShareApp = ViewBindings.findChildViewById(rootView, id);
      if (cardShareApp == null) {
        break missingId;
      }

      id = R.id.devabits_word;
      TextView devabitsWord = ViewBindings.findChildViewById(rootView, id);
      if (devabitsWord == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.our_apps_text;
      TextView ourAppsText = ViewBindings.findChildViewById(rootView, id);
      if (ourAppsText == null) {
        break missingId;
      }

      id = R.id.privacy_card;
      CardView privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.rate_app_text;
      TextView rateAppText = ViewBindings.findChildViewById(rootView, id);
      if (rateAppText == null) {
        break missingId;
      }

      id = R.id.share_app_text;
      TextView shareAppText = ViewBindings.findChildViewById(rootView, id);
      if (shareAppText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups found a view; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutUsText, appbar, bannerId,
          cardOurApps, cardRateApp, cardShareApp, devabitsWord, iconBack, linearLayout1,
          linearLayout2, logo, ourAppsText, privacyCard, privacyPolicyText, rateAppText,
          shareAppText, toolbar, websiteText);
    }
    // Resolves the numeric ID to its package:type/entry name so the error identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
