/*
 * Binds the contact bottom sheet layout to typed fields: one cancel button, five more buttons and
 * one text view. inflate creates the tree under a LinearLayout root and passes it to bind. bind
 * resolves each child by id in order and either builds the binding or throws naming the first id
 * it could not find. Callers reach the children through the public fields and the sheet itself
 * through getRoot.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

public final class BottomSheetContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * The iv-prefixed fields are typed as Button, so the layout must declare those ids on Button
   * views (or subclasses) for the binding to hold them.
   */
  @NonNull
  public final Button ivFb;

  @NonNull
  public final Button ivMail;

  @NonNull
  public final Button ivMsg;

  @NonNull
  public final Button ivTelegram;

  @NonNull
  public final Button ivWa;

  @NonNull
  public final TextView tvAlertPermission;

  private BottomSheetContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button ivFb, @NonNull Button ivMail, @NonNull Button ivMsg,
      @NonNull Button ivTelegram, @NonNull Button ivWa, @NonNull TextView tvAlertPermission) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivFb = ivFb;
    this.ivMail = ivMail;
    this.ivMsg = ivMsg;
    this.ivTelegram = ivTelegram;
    this.ivWa = ivWa;
    this.tvAlertPermission = tvAlertPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params, then adds the view only if
    // asked.
    View root = inflater.inflate(R.layout.bottom_sheet_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup so that a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      Button ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      Button ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      Button ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      Button ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.iv_wa;
      Button ivWa = ViewBindings.findChildViewById(rootView, id);
      if (ivWa == null) {
        break missingId;
      }

      id = R.id.tv_alert_permission;
      TextView tvAlertPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertPermission == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all seven children are resolved.
      return new BottomSheetContactBinding((LinearLayout) rootView, btnCancel, ivFb, ivMail, ivMsg,
          ivTelegram, ivWa, tvAlertPermission);
    }
    // Builds the error text from the id's full resource name, so a missing iv_telegram reports its
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
