/*
 * Binds the VIP center screen's layout to typed references, so callers reach its twenty-four child
 * views without looking them up again. Both inflate overloads inflate
 * R.layout.activity_zp_vip_center and pass the new root to bind. bind looks up each child by id
 * and hands all of them to the private constructor. Every instance therefore comes from bind, and
 * every public field is final and set once there. If any child id is absent under the root, bind
 * throws instead of returning a partly filled binding.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.MyTabLayout;
import com.pelririo.jszhipin.widget.TreeIndicator;

public final class ActivityZpVipCenterBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout, kept private and exposed through getRoot. bind casts
   * whatever root it receives to LinearLayout, so a layout whose root has another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVipNumDetail;

  @NonNull
  public final LinearLayout llConnectKf;

  @NonNull
  public final LinearLayout llRightsContent;

  @NonNull
  public final LinearLayout llRightsList;

  @NonNull
  public final LinearLayout llRightsText;

  /**
   * Typed as ConstraintLayout, so the view with id ll_vip must be a ConstraintLayout (or a
   * subclass) for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llVip;

  @NonNull
  public final LinearLayout llVipNum;

  @NonNull
  public final LinearLayout llVipRights;

  @NonNull
  public final RecyclerView rvRightsNum;

  @NonNull
  public final RecyclerView rvVipPlans;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final MyTabLayout tlType;

  @NonNull
  public final TreeIndicator trIndicator;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvRightsText;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Held as an ImageView, so the layout's tv_vip_logo view has to be an ImageView for the lookup
   * in bind to pass its cast.
   */
  @NonNull
  public final ImageView tvVipLogo;

  @NonNull
  public final TextView tvVipPlansNull;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  private ActivityZpVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVipNumDetail, @NonNull LinearLayout llConnectKf,
      @NonNull LinearLayout llRightsContent, @NonNull LinearLayout llRightsList,
      @NonNull LinearLayout llRightsText, @NonNull ConstraintLayout llVip,
      @NonNull LinearLayout llVipNum, @NonNull LinearLayout llVipRights,
      @NonNull RecyclerView rvRightsNum, @NonNull RecyclerView rvVipPlans,
      @NonNull RecyclerView rvVipRights, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlType,
      @NonNull TreeIndicator trIndicator, @NonNull TextView tvAction, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvRightsText,
      @NonNull TextView tvVipAgreement, @NonNull ImageView tvVipLogo,
      @NonNull TextView tvVipPlansNull, @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.flVipNumDetail = flVipNumDetail;
    this.llConnectKf = llConnectKf;
    this.llRightsContent = llRightsContent;
    this.llRightsList = llRightsList;
    this.llRightsText = llRightsText;
    this.llVip = llVip;
    this.llVipNum = llVipNum;
    this.llVipRights = llVipRights;
    this.rvRightsNum = rvRightsNum;
    this.rvVipPlans = rvVipPlans;
    this.rvVipRights = rvVipRights;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tlType = tlType;
    this.trIndicator = trIndicator;
    this.tvAction = tvAction;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvRightsText = tvRightsText;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipLogo = tvVipLogo;
    this.tvVipPlansNull = tvVipPlansNull;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply LayoutParams without adding the view. That keeps the
    // returned value the layout root itself, whereas inflate with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_zp_vip_center, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpVipCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported below.
    int id;
    // Lookups run in the order below, so the reported id is the earliest missing one. For example,
    // if both tv_money and tv_vip_title are absent, only tv_money reaches the exception, and
    // tv_vip_title is never checked.
    missingId: {
      id = R.id.fl_vip_num_detail;
      // findChildViewById searches the children of rootView by id. Its generic result is cast to
      // the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout flVipNumDetail = ViewBindings.findChildViewById(rootView, id);
      if (flVipNumDetail == null) {
        break missingId;
      }

      id = R.id.ll_connect_kf;
      LinearLayout llConnectKf = ViewBindings.findChildViewById(rootView, id);
      if (llConnectKf == null) {
        break missingId;
      }

      id = R.id.ll_rights_content;
      LinearLayout llRightsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightsContent == null) {
        break missingId;
      }

      id = R.id.ll_rights_list;
      LinearLayout llRightsList = ViewBindings.findChildViewById(rootView, id);
      if (llRightsList == null) {
        break missingId;
      }

      id = R.id.ll_rights_text;
      LinearLayout llRightsText = ViewBindings.findChildViewById(rootView, id);
      if (llRightsText == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      ConstraintLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_num;
      LinearLayout llVipNum = ViewBindings.findChildViewById(rootView, id);
      if (llVipNum == null) {
        break missingId;
      }

      id = R.id.ll_vip_rights;
      LinearLayout llVipRights = ViewBindings.findChildViewById(rootView, id);
      if (llVipRights == null) {
        break missingId;
      }

      id = R.id.rv_rights_num;
      RecyclerView rvRightsNum = ViewBindings.findChildViewById(rootView, id);
      if (rvRightsNum == null) {
        break missingId;
      }

      id = R.id.rv_vip_plans;
      RecyclerView rvVipPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPlans == null) {
        break missingId;
      }

      id = R.id.rv_vip_rights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      // stv_title also appears in the other bindings. Each lookup is relative to this rootView, so
      // ids shared between layouts do not collide.
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tl_type;
      MyTabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.tr_indicator;
      TreeIndicator trIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trIndicator == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_rights_text;
      TextView tvRightsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsText == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_logo;
      ImageView tvVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_vip_plans_null;
      TextView tvVipPlansNull = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlansNull == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the cast assumes the
      // layout root is a LinearLayout.
      return new ActivityZpVipCenterBinding((LinearLayout) rootView, flVipNumDetail, llConnectKf,
          llRightsContent, llRightsList, llRightsText, llVip, llVipNum, llVipRights, rvRightsNum,
          rvVipPlans, rvVipRights, srlRefresh, stvTitle, tlType, trIndicator, tvAction, tvMoney,
          tvMoneyUnit, tvRightsText, tvVipAgreement, tvVipLogo, tvVipPlansNull, tvVipTime,
          tvVipTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure names the exact view that the layout
    // lacks rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
