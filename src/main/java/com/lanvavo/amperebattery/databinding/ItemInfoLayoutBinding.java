/*
 * Binds the views of a row layout made of an icon, a title and a value inside a ConstraintLayout.
 * Unlike the other bindings, inflate always adds the layout's contents straight into the given
 * parent and then binds that parent. The binding root is therefore the caller's own view rather
 * than a view created here. bind resolves four children by id and throws naming the first one
 * missing.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class ItemInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemInfoLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated directly into it. A null parent throws
    // here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent immediately, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.item_info_layout, parent);
    // Binding starts from the parent because the inflated views now live inside it, and getRoot
    // will return the parent.
    return bind(parent);
  }

  @NonNull
  public static ItemInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so bind accepts any container that holds these
      // four ids.
      return new ItemInfoLayoutBinding(rootView, constraintLayout, ivIcon, tvTitle, tvValue);
    }
    // Reports the missing view by its resource name, using the id assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
