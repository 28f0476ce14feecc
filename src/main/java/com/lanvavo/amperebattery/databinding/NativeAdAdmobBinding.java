/*
 * Binds the native_ad_admob layout, whose root is a LinearLayout, to typed fields for a Button,
 * two ImageViews, three TextViews and a RelativeLayout. Either inflate overload ends in bind,
 * which resolves the seven children in a fixed order and throws on the first one absent, naming
 * it. The root appears twice: privately as rootView for getRoot, and publicly as nativeOuterView.
 * bind takes nativeOuterView straight from the root instead of searching for it.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

/** @noinspection ALL*/
public final class NativeAdAdmobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * Always the same object as rootView. It gives public access to the outer container without a
   * call to getRoot.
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

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Private, so bind is the only way to build an instance. The call at the end of bind must pass
   * the arguments in this parameter order.
   */
  private NativeAdAdmobBinding(@NonNull LinearLayout rootView, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull LinearLayout nativeOuterView,
      @NonNull ImageView nativePrivacyInformationIconImage, @NonNull TextView nativeSponsoredTextView,
      @NonNull TextView nativeText, @NonNull TextView nativeTitle, @NonNull RelativeLayout rlTop) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. When attachToParent
    // is true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.native_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdmobBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView. If rootView is not a ViewGroup, this
      // first lookup returns null and native_cta is reported as missing.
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

      // The outer view is the layout's root itself.
      LinearLayout nativeOuterView = (LinearLayout) rootView;

      // The outer view has no lookup because findChildViewById never matches rootView itself. Its
      // cast, made just before this step, throws ClassCastException if the root is not a
      // LinearLayout, and at that point id still refers to native_icon_image.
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and inside nativeOuterView, so both fields
      // refer to one view.
      return new NativeAdAdmobBinding((LinearLayout) rootView, nativeCta, nativeIconImage,
          nativeOuterView, nativePrivacyInformationIconImage, nativeSponsoredTextView, nativeText,
          nativeTitle, rlTop);
    }
    // The message names the entry in package:type/entry form. An id these resources do not know
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
