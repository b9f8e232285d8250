/*
 * Binds the three required child views of the activity_splash layout, a RelativeLayout root
 * holding an image, a progress bar and a plain View, to typed fields. The inflate methods build
 * the tree and hand it to bind, which returns an instance only when all three are found and
 * otherwise throws with the missing view's resource name.
 */
package com.fenvebex.mergeImages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.mergeImages.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewId;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIconId,
      @NonNull ProgressBar progressBar, @NonNull View viewId) {
    this.rootView = rootView;
    this.appIconId = appIconId;
    this.progressBar = progressBar;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies LayoutParams; the addView below
    // attaches the root when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is left on the lookup that failed; if progressBar is absent, the message names
    // progressBar and viewId is never looked up.
    missingId: {
      id = R.id.app_icon_id;
      ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
      if (appIconId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewId;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, appIconId, progressBar, viewId);
    }
    // Converts the ID of the missing view into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
