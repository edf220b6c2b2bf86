/*
 * Holds direct references to the item_track_order_list layout's views so code filling a row can
 * reach each field without repeated searches. Either inflate overload produces the root and passes
 * it to bind. bind resolves the fifteen required children in a fixed order and constructs the
 * binding only if none is missing. The first absent id ends the search with a NullPointerException
 * that names it.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

/**
 * Fields are final and set once, so the binding describes exactly one inflated tree for its whole
 * life.
 */
public final class ItemTrackOrderListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to LinearLayout, which is why the
   * type is fixed here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child bind found and null-checked before the constructor ran.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final ImageView ivUnloadIcon;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarWeight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final View vBottomMg;

  @NonNull
  public final View vTopMg;

  /**
   * Private so bind is the only entry point; its parameters come in the same order bind looks them
   * up.
   */
  private ItemTrackOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView image11,
      @NonNull ImageView ivLoadingIcon, @NonNull ImageView ivUnloadIcon,
      @NonNull LinearLayout llCar, @NonNull TextView tvCarLength, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarWeight, @NonNull TextView tvInfo, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvUnloadPlace,
      @NonNull View vBottomMg, @NonNull View vTopMg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.image11 = image11;
    this.ivLoadingIcon = ivLoadingIcon;
    this.ivUnloadIcon = ivUnloadIcon;
    this.llCar = llCar;
    this.tvCarLength = tvCarLength;
    this.tvCarModel = tvCarModel;
    this.tvCarWeight = tvCarWeight;
    this.tvInfo = tvInfo;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvUnloadPlace = tvUnloadPlace;
    this.vBottomMg = vBottomMg;
    this.vTopMg = vTopMg;
  }

  /**
   * Returns the LinearLayout type instead of ViewBinding's View, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from its layout_ attributes and stays
   * unattached.
   */
  @NonNull
  public static ItemTrackOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated root rather than the parent.
   * Attaching then happens through addView, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ItemTrackOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_track_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried from cl_content through v_top_mg. If tv_status and tv_tag are both absent, the
   * search ends at tv_status, so fixing that one can reveal the next on a later run. The
   * LinearLayout cast is applied only after all fifteen lookups pass.
   */
  @NonNull
  public static ItemTrackOrderListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById looks only beneath rootView, so the root's own id cannot satisfy any of
      // these lookups.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_unload_icon;
      ImageView ivUnloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadIcon == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_weight;
      TextView tvCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWeight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.v_bottom_mg;
      View vBottomMg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMg == null) {
        break missingId;
      }

      id = R.id.v_top_mg;
      View vTopMg = ViewBindings.findChildViewById(rootView, id);
      if (vTopMg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several arguments are TextViews in a row, so
      // swapping two would compile yet bind the wrong views.
      return new ItemTrackOrderListBinding((LinearLayout) rootView, clContent, image11,
          ivLoadingIcon, ivUnloadIcon, llCar, tvCarLength, tvCarModel, tvCarWeight, tvInfo,
          tvLoadingPlace, tvStatus, tvTag, tvUnloadPlace, vBottomMg, vTopMg);
    }
    // Reached only by a break; getResourceName turns the failed id into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Using a fixed prefix plus the resource name makes the stack trace point at the exact view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
