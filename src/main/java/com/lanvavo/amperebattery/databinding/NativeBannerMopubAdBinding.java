/*
 * Exposes the children of the native_banner_mopub_ad layout as typed fields, so callers set text,
 * images and the button without ID searches. The inflate overloads build the layout and forward
 * the root to bind, and bind also works on a root inflated elsewhere. bind performs seven lookups
 * in order and constructs the object only when all succeed. Any missing ID ends in an exception,
 * so a returned binding always has every field set.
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

public final class NativeBannerMopubAdBinding implements ViewBinding {
  /**
   * Held as received by bind; getRoot returns it, and nativeOuterView refers to it too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * bind fills this by casting the root, so it is the root view, not a separate child.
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
   * A child container found by ID below the root.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Called solely from bind, after each required view was found.
   */
  private NativeBannerMopubAdBinding(@NonNull RelativeLayout rootView, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull RelativeLayout nativeOuterView,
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
  public static NativeBannerMopubAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerMopubAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so it returns the layout root that bind expects. Attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.native_banner_mopub_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerMopubAdBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // Breaking out of this label skips construction, leaving id equal to the ID whose lookup
    // returned null.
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

      // The root also serves as the outer view. A root of another type fails with
      // ClassCastException here, after two successful lookups.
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

      // rootView appears twice, as the root and as nativeOuterView.
      return new NativeBannerMopubAdBinding((RelativeLayout) rootView, nativeCta, nativeIconImage,
          nativeOuterView, nativePrivacyInformationIconImage, nativeSponsoredTextView, nativeText,
          nativeTitle, rlTop);
    }
    // For example, if native_text is missing, five lookups pass and the sixth stops the search. id
    // then holds R.id.native_text, whose full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
