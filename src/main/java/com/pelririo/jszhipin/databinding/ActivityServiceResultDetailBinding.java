/*
 * Binds the activity_service_result_detail layout: a title view, two SimpleInputFormView fields,
 * an ImageView and nine TextViews. A caller gets a binding either through inflate, which inflates
 * the layout and passes its root to bind, or by calling bind on a root it already has. bind finds
 * all thirteen child views before building anything. It stops at the first one that is absent, so
 * a returned binding never holds a null view. The binding stores only references and keeps no
 * other state; reading or writing the views is left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.SimpleInputFormView;

public final class ActivityServiceResultDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, narrower than the View that ViewBinding
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  /**
   * sifInput and sifTime share the SimpleInputFormView type, so they differ only by the layout id
   * each is bound from.
   */
  @NonNull
  public final SimpleInputFormView sifInput;

  @NonNull
  public final SimpleInputFormView sifTime;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvDisputeStatus;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  private ActivityServiceResultDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile, @NonNull SimpleInputFormView sifInput, @NonNull SimpleInputFormView sifTime, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvDisputeStatus, @NonNull TextView tvFile, @NonNull TextView tvLoadingPlace, @NonNull TextView tvOrderSn, @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.sifInput = sifInput;
    this.sifTime = sifTime;
    this.stvTitle = stvTitle;
    this.tvDisputeStatus = tvDisputeStatus;
    this.tvFile = tvFile;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false: the root is built without a container's
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so inflate returns the layout's own
    // root instead of the parent. The root is attached by hand below only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceResultDetailBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order below, each writing its id first so that a break leaves id
    // naming the view that was absent. Trace: if iv_file through tv_order_sn are all found but
    // tv_result is missing, the break happens with id equal to R.id.tv_result. tv_status, tv_time,
    // tv_type and tv_unload_place are then not searched.
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.sif_input;
      SimpleInputFormView sifInput = ViewBindings.findChildViewById(rootView, id);
      if (sifInput == null) {
        break missingId;
      }

      id = R.id.sif_time;
      SimpleInputFormView sifTime = ViewBindings.findChildViewById(rootView, id);
      if (sifTime == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_dispute_status;
      TextView tvDisputeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputeStatus == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityServiceResultDetailBinding((LinearLayout) rootView, ivFile, sifInput, sifTime, stvTitle, tvDisputeStatus, tvFile, tvLoadingPlace, tvOrderSn, tvResult, tvStatus, tvTime, tvType, tvUnloadPlace);
    }
    // Runs only after a break; getResourceName gives the id's package:type/entry text, and a
    // NullPointerException carries it out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
