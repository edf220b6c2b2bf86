/*
 * Binds the activity_service layout, whose sixteen required children are three FrameLayouts, four
 * LinearLayouts, a SimpleTitleView and eight TextViews under a LinearLayout root. inflate creates
 * the tree with the caller's inflater and passes it to bind, which searches each ID in turn and
 * stops at the first absent one with a NullPointerException naming it. A returned binding thus
 * holds a view for every field, and screen code reads them directly instead of searching the tree
 * again.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityServiceBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout; the other layouts held by this class are
   * found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCantReport;

  @NonNull
  public final FrameLayout flChangeDriver;

  @NonNull
  public final FrameLayout flUpdatePhone;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llConnectKf;

  @NonNull
  public final LinearLayout llDealResult;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Sixteen positional view parameters, many of the same type: the eight TextView arguments could
   * be reordered without a compile error, so edits must keep this list, the assignments and the
   * call in bind aligned.
   */
  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCantReport, @NonNull FrameLayout flChangeDriver, @NonNull FrameLayout flUpdatePhone, @NonNull LinearLayout llComplaint, @NonNull LinearLayout llConnectKf, @NonNull LinearLayout llDealResult, @NonNull LinearLayout llInsurance, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvLoadingPlace, @NonNull TextView tvNone, @NonNull TextView tvOrderSn, @NonNull TextView tvSelect, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.flCantReport = flCantReport;
    this.flChangeDriver = flChangeDriver;
    this.flUpdatePhone = flUpdatePhone;
    this.llComplaint = llComplaint;
    this.llConnectKf = llConnectKf;
    this.llDealResult = llDealResult;
    this.llInsurance = llInsurance;
    this.stvTitle = stvTitle;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvNone = tvNone;
    this.tvOrderSn = tvOrderSn;
    this.tvSelect = tvSelect;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, letting callers use layout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of attachToParent, so root is the layout's own
    // root and never the parent passed in.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can still read which ID was last tried.
    int id;
    // Lookups follow the field order; with sixteen required IDs, a tree missing only
    // tv_unload_place runs all sixteen searches before failing, while one missing fl_cant_report
    // fails on the first.
    missingId: {
      id = R.id.fl_cant_report;
      FrameLayout flCantReport = ViewBindings.findChildViewById(rootView, id);
      if (flCantReport == null) {
        break missingId;
      }

      id = R.id.fl_change_driver;
      FrameLayout flChangeDriver = ViewBindings.findChildViewById(rootView, id);
      if (flChangeDriver == null) {
        break missingId;
      }

      id = R.id.fl_update_phone;
      FrameLayout flUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (flUpdatePhone == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_connect_kf;
      LinearLayout llConnectKf = ViewBindings.findChildViewById(rootView, id);
      if (llConnectKf == null) {
        break missingId;
      }

      id = R.id.ll_deal_result;
      LinearLayout llDealResult = ViewBindings.findChildViewById(rootView, id);
      if (llDealResult == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      // Only reached after all sixteen lookups returned non-null, so the constructor never sees a
      // null child.
      return new ActivityServiceBinding((LinearLayout) rootView, flCantReport, flChangeDriver, flUpdatePhone, llComplaint, llConnectKf, llDealResult, llInsurance, stvTitle, tvLoadingPlace, tvNone, tvOrderSn, tvSelect, tvStatus, tvTime, tvType, tvUnloadPlace);
    }
    // Converts the failing int ID to its resource name, so a tree without tv_none yields a message
    // ending in id/tv_none rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
