/*
 * Binds the views of the native_list_fan_ad layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id and builds the binding through the private constructor, or throws if a
 * child is absent. The root must be a CardView and is held twice, as rootView for getRoot and as
 * nativeOuterView. An instance holds nothing beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class NativeListFanAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final Button nativeCta;

  /**
   * This is the same object as the root, because bind casts the root view itself instead of
   * searching its children.
   */
  @NonNull
  public final CardView nativeOuterView;

  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * The constructor is private so that bind, which checks every child, is the only way to build an
   * instance.
   */
  private NativeListFanAdBinding(@NonNull CardView rootView,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull Button nativeCta,
      @NonNull CardView nativeOuterView, @NonNull RelativeLayout nativePrivacyInformationIconLayout,
      @NonNull TextView nativeText, @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeCta = nativeCta;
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
  public static NativeListFanAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListFanAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is added below instead. With true it would
    // return the parent rather than the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_list_fan_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListFanAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. For example, if native_cta is absent, id holds R.id.native_cta and the exception
    // message names it.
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

      // The cast is unchecked, so a root that is not a CardView fails here with ClassCastException
      // rather than with the NullPointerException below.
      CardView nativeOuterView = (CardView) rootView;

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

      return new NativeListFanAdBinding((CardView) rootView, nativeAdSponsoredLabel, nativeCta,
          nativeOuterView, nativePrivacyInformationIconLayout, nativeText, nativeTitle);
    }
    // This is reached only through a break. getResourceName turns the failing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
