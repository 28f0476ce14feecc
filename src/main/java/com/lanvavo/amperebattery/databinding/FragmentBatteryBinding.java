/*
 * Binds the battery screen's views to typed fields. The screen has a FrameLayout for a medium
 * rectangle ad and eleven ItemInfoView rows, one per battery property, inside a ScrollView root.
 * inflate creates the tree and hands its root to bind. bind resolves the twelve children one by
 * one in declaration order and throws on the first missing id, so a returned binding always has
 * every field set. Code that fills the rows reads them through these public fields.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;
import com.lanvavo.amperebattery.ui.other.ItemInfoView;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Container view that the ad is placed into; the binding only locates it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout mediumRectangleAdView;

  /**
   * Each tv-prefixed field is an ItemInfoView, the app's own view type, so the layout must declare
   * these ids on that class for the lookups below to return them.
   */
  @NonNull
  public final ItemInfoView tvBatteryCapacity;

  @NonNull
  public final ItemInfoView tvBatteryHealth;

  @NonNull
  public final ItemInfoView tvBatteryLevel;

  @NonNull
  public final ItemInfoView tvBatteryLow;

  @NonNull
  public final ItemInfoView tvBatteryPowerPlug;

  @NonNull
  public final ItemInfoView tvBatteryPresent;

  @NonNull
  public final ItemInfoView tvBatteryScale;

  @NonNull
  public final ItemInfoView tvBatteryStatus;

  @NonNull
  public final ItemInfoView tvBatteryTechnology;

  @NonNull
  public final ItemInfoView tvBatteryTemperature;

  @NonNull
  public final ItemInfoView tvBatteryVoltage;

  private FragmentBatteryBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout mediumRectangleAdView, @NonNull ItemInfoView tvBatteryCapacity,
      @NonNull ItemInfoView tvBatteryHealth, @NonNull ItemInfoView tvBatteryLevel,
      @NonNull ItemInfoView tvBatteryLow, @NonNull ItemInfoView tvBatteryPowerPlug,
      @NonNull ItemInfoView tvBatteryPresent, @NonNull ItemInfoView tvBatteryScale,
      @NonNull ItemInfoView tvBatteryStatus, @NonNull ItemInfoView tvBatteryTechnology,
      @NonNull ItemInfoView tvBatteryTemperature, @NonNull ItemInfoView tvBatteryVoltage) {
    this.rootView = rootView;
    this.mediumRectangleAdView = mediumRectangleAdView;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBatteryHealth = tvBatteryHealth;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryLow = tvBatteryLow;
    this.tvBatteryPowerPlug = tvBatteryPowerPlug;
    this.tvBatteryPresent = tvBatteryPresent;
    this.tvBatteryScale = tvBatteryScale;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryTechnology = tvBatteryTechnology;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.tvBatteryVoltage = tvBatteryVoltage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout params and is never attached at this
    // step. Attaching happens just below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups run in a fixed order. For example, if both tv_battery_low and
    // tv_battery_voltage were absent, the exception would name tv_battery_low, because it is
    // searched first.
    missingId: {
      id = R.id.medium_rectangle_ad_view;
      FrameLayout mediumRectangleAdView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleAdView == null) {
        break missingId;
      }

      id = R.id.tv_battery_capacity;
      // ViewBindings.findChildViewById returns the match with whatever type the variable declares.
      // A view of the wrong class under this id would fail at this assignment, not as a missing
      // view.
      ItemInfoView tvBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.tv_battery_health;
      ItemInfoView tvBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryHealth == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      ItemInfoView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_battery_low;
      ItemInfoView tvBatteryLow = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLow == null) {
        break missingId;
      }

      id = R.id.tv_battery_power_plug;
      ItemInfoView tvBatteryPowerPlug = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPowerPlug == null) {
        break missingId;
      }

      id = R.id.tv_battery_present;
      ItemInfoView tvBatteryPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPresent == null) {
        break missingId;
      }

      id = R.id.tv_battery_scale;
      ItemInfoView tvBatteryScale = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryScale == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      ItemInfoView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_technology;
      ItemInfoView tvBatteryTechnology = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTechnology == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      ItemInfoView tvBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage;
      ItemInfoView tvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      // Only after all children are found is the root cast to ScrollView and the binding built. A
      // root of another type throws ClassCastException here.
      return new FragmentBatteryBinding((ScrollView) rootView, mediumRectangleAdView,
          tvBatteryCapacity, tvBatteryHealth, tvBatteryLevel, tvBatteryLow, tvBatteryPowerPlug,
          tvBatteryPresent, tvBatteryScale, tvBatteryStatus, tvBatteryTechnology,
          tvBatteryTemperature, tvBatteryVoltage);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
