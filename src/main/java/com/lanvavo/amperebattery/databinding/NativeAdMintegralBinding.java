/*
 * Binds the native_ad_mintegral layout, whose root is a LinearLayout, to typed fields for a
 * Button, three ImageViews and three TextViews. Both inflate overloads end in bind, which resolves
 * these seven children in a fixed order and throws on the first one absent, naming it. The root is
 * stored twice: privately as rootView for getRoot, and publicly as nativeOuterView. bind takes
 * nativeOuterView directly from the root instead of looking it up.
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

/** @noinspection ALL*/
public final class NativeAdMintegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  /**
   * Always the same object as rootView, which exposes the outer container without a call to
   * getRoot.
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
   * Private, so bind is the only way to build an instance. Three ImageView parameters sit side by
   * side, so the argument order at the end of bind must follow this list or images would cross
   * silently.
   */
  private NativeAdMintegralBinding(@NonNull LinearLayout rootView, @NonNull Button nativeCta,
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
  public static NativeAdMintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.native_ad_mintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMintegralBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView. If rootView is not a ViewGroup, this
      // lookup returns null and native_cta is reported as missing.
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

      // The outer view is the layout's root itself.
      LinearLayout nativeOuterView = (LinearLayout) rootView;

      // The outer view has no id lookup because findChildViewById never matches rootView itself.
      // The cast just before this step throws ClassCastException for a non-LinearLayout root, and
      // at that moment id still refers to native_main_image.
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

      // rootView and nativeOuterView receive the same object, so both fields hold one view.
      return new NativeAdMintegralBinding((LinearLayout) rootView, nativeCta, nativeIconImage,
          nativeMainImage, nativeOuterView, nativePrivacyInformationIconImage,
          nativeSponsoredTextView, nativeText, nativeTitle);
    }
    // The missing id is reported in package:type/entry form. If these resources do not know the
    // id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
