/*
 * Binds the views of the native_list_mopub_ad layout to typed fields: a button, three image views
 * and three text views inside a CardView root. inflate turns the layout into a view tree and calls
 * bind on its root. bind resolves each child by id in a fixed order and throws for the first one
 * that is absent; otherwise it builds an instance through the private constructor. nativeOuterView
 * and getRoot refer to the same root view.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class NativeListMopubAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  /**
   * Holds the root itself, which bind obtains by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView nativeOuterView;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeSponsoredTextView;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Private, so every instance comes from bind after all seven child lookups have succeeded.
   */
  private NativeListMopubAdBinding(@NonNull CardView rootView, @NonNull Button nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull CardView nativeOuterView, @NonNull ImageView nativePrivacyInformationIconImage,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeListMopubAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the caller to place getRoot in a
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListMopubAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the root is attached by hand below, so this method returns
    // the inflated root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.native_list_mopub_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListMopubAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search. A break therefore leaves id equal to the missing
    // child's id. For example, if only native_sponsored_text_view is absent, the first four
    // lookups and the cast succeed, and that id reaches the throw.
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

      // The root must be a CardView. Any other type makes this cast throw ClassCastException
      // instead of the missing-view error.
      CardView nativeOuterView = (CardView) rootView;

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

      return new NativeListMopubAdBinding((CardView) rootView, nativeCta, nativeIconImage,
          nativeMainImage, nativeOuterView, nativePrivacyInformationIconImage,
          nativeSponsoredTextView, nativeText, nativeTitle);
    }
    // Runs only after a break. getResourceName gives the failing id's full name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
