/*
 * Binds the native_ad_fan layout, whose root is a CardView, to typed fields for eight children.
 * These are two TextViews for labels, a Button, two MediaView instances from com.facebook.ads, a
 * LinearLayout and a RelativeLayout, plus one more TextView. Every child, including the outer
 * LinearLayout, is found by id beneath the card, in the order bind lists them. The first one
 * absent aborts binding with its resource name. Both inflate overloads end in bind, and the
 * private constructor only runs once all eight views have been found.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;
import com.facebook.ads.MediaView;

/** @noinspection ALL*/
public final class NativeAdFanBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView. It is the view handed to bind, not the nested outer
   * LinearLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final Button nativeCta;

  /**
   * nativeIcon and nativeMediaView share the MediaView type and differ only by id. Swapping the
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final MediaView nativeIcon;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final LinearLayout nativeOuterView;

  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Private, so bind is the only way to build an instance. Several adjacent parameters share a
   * type, so the argument order at the end of bind must match this list exactly.
   */
  private NativeAdFanBinding(@NonNull CardView rootView,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull Button nativeCta,
      @NonNull MediaView nativeIcon, @NonNull MediaView nativeMediaView,
      @NonNull LinearLayout nativeOuterView,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeCta = nativeCta;
    this.nativeIcon = nativeIcon;
    this.nativeMediaView = nativeMediaView;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the card from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the card itself. Attaching afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks past the return while id still holds the last value assigned. If
    // rootView is not a ViewGroup, the first lookup already fails and native_ad_sponsored_label is
    // reported.
    missingId: {
      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon;
      MediaView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.native_media_view;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      // Here the outer LinearLayout is a descendant found by id, because the root is a CardView.
      // If it is missing, binding fails like it would for any other child.
      id = R.id.native_outer_view;
      LinearLayout nativeOuterView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOuterView == null) {
        break missingId;
      }

      id = R.id.native_privacy_information_icon_layout;
      RelativeLayout nativePrivacyInformationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconLayout == null) {
        break missingId;
      }

      id = R.id.native_text;
      TextView nativeText = ViewBindings.findChildViewById(rootView, id);
      if (nativeText == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all eight lookups succeed. A root of another type throws
      // ClassCastException here.
      return new NativeAdFanBinding((CardView) rootView, nativeAdSponsoredLabel, nativeCta,
          nativeIcon, nativeMediaView, nativeOuterView, nativePrivacyInformationIconLayout,
          nativeText, nativeTitle);
    }
    // The numeric id is turned into its package:type/entry name for the message. An id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
