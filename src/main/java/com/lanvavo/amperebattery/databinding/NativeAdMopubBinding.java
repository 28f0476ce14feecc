/*
 * Gives typed access to the views of the native_ad_mopub layout, so callers reach each child
 * through a field instead of searching by ID. Both inflate overloads build the layout and pass its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind resolves every child before
 * the private constructor runs, so a built object never holds a null field. A layout lacking any
 * listed ID makes bind throw rather than return a partial object.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class NativeAdMopubBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and nativeOuterView points at this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  /**
   * Not found by ID: bind casts the root itself to LinearLayout, so this field and getRoot are one
   * view.
   */
  @NonNull
  public final LinearLayout nativeOuterView;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Only bind calls this, and only after all seven lookups succeeded, so no argument is null.
   */
  private NativeAdMopubBinding(@NonNull LinearLayout rootView, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull LinearLayout nativeOuterView, @NonNull ImageView nativePrivacyInformationIconImage,
      @NonNull TextView nativeSponsoredTextView, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMopubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so whoever attaches it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because that branch calls parent.addView.
   */
  @NonNull
  public static NativeAdMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent shape the root's LayoutParams, and it
    // returns the layout root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.native_ad_mopub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMopubBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the child that
    // was absent.
    missingId: {
      id = R.id.native_cta;
      Button nativeCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeCta == null) {
        break missingId;
      }

      id = R.id.native_icon_image;
      ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconImage == null) {
        break missingId;
      }

      id = R.id.native_main_image;
      ImageView nativeMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeMainImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the first
      // three lookups have passed.
      LinearLayout nativeOuterView = (LinearLayout) rootView;

      id = R.id.native_privacy_information_icon_image;
      ImageView nativePrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_sponsored_text_view;
      TextView nativeSponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSponsoredTextView == null) {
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

      return new NativeAdMopubBinding((LinearLayout) rootView, nativeCta, nativeIconImage,
          nativeMainImage, nativeOuterView, nativePrivacyInformationIconImage,
          nativeSponsoredTextView, nativeText, nativeTitle);
    }
    // For example, with only native_main_image absent, the first two lookups pass and id holds
    // R.id.native_main_image. The message then carries that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
