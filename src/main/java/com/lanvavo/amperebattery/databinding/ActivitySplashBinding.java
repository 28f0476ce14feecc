/*
 * Binds the splash screen layout's views to typed fields. Either inflate method builds the view
 * tree and hands its root to bind. bind looks up each required child by id and returns a binding
 * holding them, or throws naming the first id it could not find. The root view is cast once and
 * stored twice, as both the binding root and rlSplash.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSplash, @NonNull TextView tvBottom, @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.rlSplash = rlSplash;
    this.tvBottom = tvBottom;
    this.tvSplash = tvSplash;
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
    // The layout is always inflated unattached, so a given parent only supplies layout params.
    // Attaching happens through addView below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The inflated root must itself be a RelativeLayout, or this cast throws before any child
    // lookup runs.
    RelativeLayout rlSplash = (RelativeLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      // rlSplash is passed for both the root and the rlSplash field, so getRoot() and rlSplash
      // refer to the same view.
      return new ActivitySplashBinding(rlSplash, rlSplash, tvBottom, tvSplash);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/tv_splash,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
