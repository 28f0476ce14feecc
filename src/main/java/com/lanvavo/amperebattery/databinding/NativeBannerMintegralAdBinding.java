/*
 * Wraps the native_banner_mintegral_ad layout in typed fields for its button, icon, privacy icon,
 * sponsored label, title, text and top container. inflate creates the layout and passes the root
 * to bind, which can also be called directly on a root built elsewhere. bind finds seven children
 * in a set order, and the private constructor runs only after all are found. A finished object
 * therefore never carries a null field, and an incomplete layout makes bind throw.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class NativeBannerMintegralAdBinding implements ViewBinding {
  /**
   * The root view; the same object is returned by getRoot and held in nativeOuterView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * Equal to the root: bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * A child RelativeLayout located by ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only bind invokes this, after every lookup has returned non-null.
   */
  private NativeBannerMintegralAdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nativeCta, @NonNull ImageView nativeIconImage,
      @NonNull RelativeLayout nativeOuterView,
      @NonNull ImageView nativePrivacyInformationIconImage,
      @NonNull TextView nativeSponsoredTextView, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeSponsoredTextView = nativeSponsoredTextView;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerMintegralAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root starts unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerMintegralAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root itself. The optional addView that
    // follows needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_banner_mintegral_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerMintegralAdBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // Before each search, id takes that child's ID, so a break carries the ID of the first absent
    // view to the error path.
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

      // Throws ClassCastException if the root is not a RelativeLayout, which can only happen once
      // the first two lookups have passed.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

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

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new NativeBannerMintegralAdBinding((RelativeLayout) rootView, nativeCta, nativeIconImage,
          nativeOuterView, nativePrivacyInformationIconImage, nativeSponsoredTextView, nativeText,
          nativeTitle, rlTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing native_sponsored_text_view ends the search at its fourth lookup and is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
