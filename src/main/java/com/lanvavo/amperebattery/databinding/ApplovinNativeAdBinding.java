/*
 * Binds the views of a native ad card layout to typed fields so callers can fill in the ad's
 * title, body, icon, media and call-to-action. inflate creates the tree under a CardView root and
 * passes it to bind. bind resolves eight required children by id and stops at the first one
 * missing. The result exposes each child directly and returns the card from getRoot.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class ApplovinNativeAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout nativeOuterView;

  @NonNull
  public final LinearLayout optionsView;

  @NonNull
  public final TextView titleTextView;

  private ApplovinNativeAdBinding(@NonNull CardView rootView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull Button ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout mediaViewContainer, @NonNull LinearLayout nativeOuterView,
      @NonNull LinearLayout optionsView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeOuterView = nativeOuterView;
    this.optionsView = optionsView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so a parent's layout params still apply. Only when
    // attachToParent is true is the root added, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.applovin_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order. If several views are absent, the exception names the first one
    // in this sequence, and no binding is built.
    missingId: {
      id = R.id.advertiserTextView;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeOuterView;
      LinearLayout nativeOuterView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOuterView == null) {
        break missingId;
      }

      // Unlike the others, this id comes from the mediation adapter library's R class rather than
      // the app's. The layout must therefore use that library's options_view id for the lookup to
      // succeed.
      id = com.applovin.mediation.adapters.google.R.id.options_view;
      LinearLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a wrong root type
      // surfaces here as a ClassCastException rather than as a missing-view error.
      return new ApplovinNativeAdBinding((CardView) rootView, advertiserTextView, bodyTextView,
          ctaButton, iconImageView, mediaViewContainer, nativeOuterView, optionsView, titleTextView);
    }
    // The id kept from the last assignment before the break is the one reported, turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
