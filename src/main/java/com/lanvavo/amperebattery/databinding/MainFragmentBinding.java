/*
 * Gives typed access to the main_fragment layout: a RelativeLayout root with twenty-six required
 * children. These are nineteen TextViews, two Buttons, an ImageView, a ProgressBar, a RatingBar
 * and two LinearLayouts. Both inflate overloads end in bind, which resolves each child by resource
 * id in a fixed order and fails on the first one absent, so the private constructor only receives
 * a complete set. Nothing is looked up again after construction. Views swapped into the hierarchy
 * later therefore leave the final fields pointing at the ones found during bind.
 */
package com.lanvavo.amperebattery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavo.amperebattery.R;

/** @noinspection ALL*/
public final class MainFragmentBinding implements ViewBinding {
  /**
   * This is the same object passed to bind. getRoot returns it with the narrower RelativeLayout
   * type that the ViewBinding interface allows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final TextView brightness;

  /**
   * Both Button fields are found through the generic lookup. A view that exists under the id but
   * is of an unrelated class is not treated as missing: the assignment in bind throws
   * ClassCastException instead.
   */
  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnRecommend;

  @NonNull
  public final TextView buildId;

  @NonNull
  public final TextView currentNow;

  @NonNull
  public final TextView homeMaxCurrent;

  @NonNull
  public final TextView homeMinCurrent;

  @NonNull
  public final ImageView iconReset;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView model;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView screenDensity;

  @NonNull
  public final TextView screenResolution;

  @NonNull
  public final TextView screenSize;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView timeout;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final TextView tvRateThisApp;

  @NonNull
  public final TextView uptime;

  @NonNull
  public final TextView voltage;

  /**
   * Private, so bind is the only way to build an instance. Many adjacent parameters share the
   * TextView type, so a swap between this list and the argument order at the end of bind would
   * still compile and would silently cross the fields.
   */
  private MainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView androidVersion,
      @NonNull TextView brightness, @NonNull Button btnContactUs, @NonNull Button btnRecommend,
      @NonNull TextView buildId, @NonNull TextView currentNow, @NonNull TextView homeMaxCurrent,
      @NonNull TextView homeMinCurrent, @NonNull ImageView iconReset, @NonNull TextView level,
      @NonNull TextView manufacturer, @NonNull TextView model, @NonNull ProgressBar pb,
      @NonNull RatingBar rating, @NonNull TextView refresh, @NonNull TextView screenDensity,
      @NonNull TextView screenResolution, @NonNull TextView screenSize, @NonNull TextView status,
      @NonNull TextView temperature, @NonNull TextView timeout, @NonNull LinearLayout top,
      @NonNull LinearLayout top1, @NonNull TextView tvRateThisApp, @NonNull TextView uptime,
      @NonNull TextView voltage) {
    this.rootView = rootView;
    this.androidVersion = androidVersion;
    this.brightness = brightness;
    this.btnContactUs = btnContactUs;
    this.btnRecommend = btnRecommend;
    this.buildId = buildId;
    this.currentNow = currentNow;
    this.homeMaxCurrent = homeMaxCurrent;
    this.homeMinCurrent = homeMinCurrent;
    this.iconReset = iconReset;
    this.level = level;
    this.manufacturer = manufacturer;
    this.model = model;
    this.pb = pb;
    this.rating = rating;
    this.refresh = refresh;
    this.screenDensity = screenDensity;
    this.screenResolution = screenResolution;
    this.screenSize = screenSize;
    this.status = status;
    this.temperature = temperature;
    this.timeout = timeout;
    this.top = top;
    this.top1 = top1;
    this.tvRateThisApp = tvRateThisApp;
    this.uptime = uptime;
    this.voltage = voltage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout root. Attaching is done by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block stands in for twenty-six nested ifs. Each failed check breaks to the code
    // after the block, where id still holds the value assigned just before that lookup.
    missingId: {
      // Ids are checked in alphabetical order of field name. If several views are missing, only
      // the earliest in this sequence appears in the message.
      id = R.id.android_version;
      // findChildViewById searches only the children of rootView and below. If rootView is not a
      // ViewGroup, this first lookup returns null and android_version is reported as missing.
      TextView androidVersion = ViewBindings.findChildViewById(rootView, id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.brightness;
      TextView brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      Button btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.build_id;
      TextView buildId = ViewBindings.findChildViewById(rootView, id);
      if (buildId == null) {
        break missingId;
      }

      id = R.id.current_now;
      TextView currentNow = ViewBindings.findChildViewById(rootView, id);
      if (currentNow == null) {
        break missingId;
      }

      id = R.id.home_max_current;
      TextView homeMaxCurrent = ViewBindings.findChildViewById(rootView, id);
      if (homeMaxCurrent == null) {
        break missingId;
      }

      id = R.id.home_min_current;
      TextView homeMinCurrent = ViewBindings.findChildViewById(rootView, id);
      if (homeMinCurrent == null) {
        break missingId;
      }

      id = R.id.icon_reset;
      ImageView iconReset = ViewBindings.findChildViewById(rootView, id);
      if (iconReset == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Worked case: if the layout has every view up to pb but lacks rating, id equals R.id.rating
      // when the break runs. The message then ends with that entry's full name, in the form
      // <package>:id/rating.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.screen_density;
      TextView screenDensity = ViewBindings.findChildViewById(rootView, id);
      if (screenDensity == null) {
        break missingId;
      }

      id = R.id.screen_resolution;
      TextView screenResolution = ViewBindings.findChildViewById(rootView, id);
      if (screenResolution == null) {
        break missingId;
      }

      id = R.id.screen_size;
      TextView screenSize = ViewBindings.findChildViewById(rootView, id);
      if (screenSize == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.timeout;
      TextView timeout = ViewBindings.findChildViewById(rootView, id);
      if (timeout == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // top and top1 are separate ids. Removing either one from the layout makes bind fail, even
      // if the other is still present.
      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_this_app;
      TextView tvRateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateThisApp == null) {
        break missingId;
      }

      id = R.id.uptime;
      TextView uptime = ViewBindings.findChildViewById(rootView, id);
      if (uptime == null) {
        break missingId;
      }

      id = R.id.voltage;
      TextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of another type surfaces
      // here as ClassCastException, not as the missing-view exception.
      return new MainFragmentBinding((RelativeLayout) rootView, androidVersion, brightness,
          btnContactUs, btnRecommend, buildId, currentNow, homeMaxCurrent, homeMinCurrent,
          iconReset, level, manufacturer, model, pb, rating, refresh, screenDensity,
          screenResolution, screenSize, status, temperature, timeout, top, top1, tvRateThisApp,
          uptime, voltage);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
