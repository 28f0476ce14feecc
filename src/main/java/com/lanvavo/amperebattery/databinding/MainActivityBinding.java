/*
 * Wraps the main_activity layout so callers get typed, non-null references to its RelativeLayout
 * root and three required children. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind checks every child before the private
 * constructor runs, so a finished object never holds a missing view.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** @noinspection ALL*/
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abNavHolder;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final MaterialToolbar tb;

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout abNavHolder,
      @NonNull FrameLayout bannerAdView, @NonNull MaterialToolbar tb) {
    this.rootView = rootView;
    this.abNavHolder = abNavHolder;
    this.bannerAdView = bannerAdView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root and not
    // the parent. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ab_nav_holder;
      AppBarLayout abNavHolder = ViewBindings.findChildViewById(rootView, id);
      if (abNavHolder == null) {
        break missingId;
      }

      id = R.id.banner_ad_view;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.tb;
      MaterialToolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new MainActivityBinding((RelativeLayout) rootView, abNavHolder, bannerAdView, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
