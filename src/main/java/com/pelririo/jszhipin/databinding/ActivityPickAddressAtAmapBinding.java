/*
 * Resolves eight child views of activity_pick_address_at_amap: five EditTexts, a SimpleTitleView
 * and two TextViews under a LinearLayout root. Control runs from inflate, which builds the tree,
 * to bind, which finds each ID in sequence and constructs the binding only when none is missing. A
 * binding therefore never holds a null field, and each one belongs to the tree returned by
 * getRoot.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

/**
 * Binds the views of activity_pick_address_at_amap: the point, the address fields and the confirm action.
 */
public final class ActivityPickAddressAtAmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLocation;

  /**
   * The five EditText parameters sit in alphabetical ID order, matching the lookup order in bind;
   * swapping two EditText arguments would still compile, so the order must be kept by hand.
   */
  private ActivityPickAddressAtAmapBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress, @NonNull EditText etCity, @NonNull EditText etDistrict, @NonNull EditText etProvince, @NonNull EditText etTitle, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDistrict = etDistrict;
    this.etProvince = etProvince;
    this.etTitle = etTitle;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field itself, the exact root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPickAddressAtAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickAddressAtAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside inflate, so the value
    // returned is the new root.
    View root = inflater.inflate(R.layout.activity_pick_address_at_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickAddressAtAmapBinding bind(@NonNull View rootView) {
    int id;
    // Because every EditText shares one type, the ID alone tells them apart: a layout that swaps
    // the IDs et_city and et_district still binds, with each field pointing to the other view.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_district;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast is the last check.
      return new ActivityPickAddressAtAmapBinding((LinearLayout) rootView, etAddress, etCity, etDistrict, etProvince, etTitle, stvTitle, tvAction, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
