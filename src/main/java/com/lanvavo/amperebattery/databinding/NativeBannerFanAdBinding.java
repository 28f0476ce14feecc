/*
 * Maps the native_banner_fan_ad layout onto typed fields for its social-context and sponsored
 * labels, button, title, text and containers. An inflate overload builds the layout and hands the
 * root to bind; bind can also take a root inflated by other means. bind checks seven children in
 * order and constructs the object only when each one is found, so no field is ever null. If any ID
 * is absent, bind throws and no binding is returned.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class NativeBannerFanAdBinding implements ViewBinding {
  /**
   * Root given to bind, returned unchanged by getRoot and also stored as nativeOuterView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final Button nativeCta;

  /**
   * The root itself, cast to RelativeLayout in bind rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  /**
   * Looked up as a RelativeLayout container, unlike the ImageView found under a similar ID in the
   * sibling layouts.
   */
  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Called only by bind once all seven lookups returned views.
   */
  private NativeBannerFanAdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull Button nativeCta, @NonNull RelativeLayout nativeOuterView,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeCta = nativeCta;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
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
  public static NativeBannerFanAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and LayoutParams to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerFanAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root, which bind needs. If attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.native_banner_fan_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerFanAdBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID just searched.
    missingId: {
      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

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

      // Cast after three lookups. A root that is not a RelativeLayout throws ClassCastException
      // here even if every child exists.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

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

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument here is non-null.
      return new NativeBannerFanAdBinding((RelativeLayout) rootView, nativeAdSocialContext,
          nativeAdSponsoredLabel, nativeCta, nativeOuterView, nativePrivacyInformationIconLayout,
          nativeText, nativeTitle, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. For example, a missing native_cta stops the search at its
    // third lookup, and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
