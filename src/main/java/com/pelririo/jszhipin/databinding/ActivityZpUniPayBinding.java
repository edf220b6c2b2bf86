/*
 * Binds the activity_zp_uni_pay layout, which has sixteen required children under a LinearLayout
 * root: one EditText, two ImageViews, three LinearLayouts, a SwitchButton, a SimpleTitleView,
 * seven TextViews and one plain View. inflate builds the tree and passes its root to bind. bind
 * resolves the sixteen ids one after another, then either builds the binding in one constructor
 * call or throws NullPointerException naming the first id it could not find. A binding therefore
 * never exists partly filled, and its fields never change after construction.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.widget.SwitchButton;

public final class ActivityZpUniPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUseNum;

  @NonNull
  public final ImageView ivAlipaySelected;

  @NonNull
  public final ImageView ivWxpaySelected;

  /**
   * Declared as LinearLayout, so if the layout put another view class under ll_alipay, bind would
   * fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final LinearLayout llYdUse;

  @NonNull
  public final SwitchButton sbUseYd;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWxpayBind;

  @NonNull
  public final TextView tvYdNum;

  @NonNull
  public final TextView tvYdNumInfo;

  @NonNull
  public final TextView tvYdUseInfo;

  /**
   * Declared as plain View, so any view class under v_yd_use satisfies the lookup, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View vYdUse;

  /**
   * Argument order must match the order in bind's return statement. Several parameters share a
   * type (three LinearLayouts, seven TextViews), so a swapped pair would still compile but bind
   * the wrong views.
   */
  private ActivityZpUniPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etUseNum,
      @NonNull ImageView ivAlipaySelected, @NonNull ImageView ivWxpaySelected,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWxpay, @NonNull LinearLayout llYdUse,
      @NonNull SwitchButton sbUseYd, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvAlipayBind, @NonNull TextView tvNum, @NonNull TextView tvWxpayBind,
      @NonNull TextView tvYdNum, @NonNull TextView tvYdNumInfo, @NonNull TextView tvYdUseInfo,
      @NonNull View vYdUse) {
    this.rootView = rootView;
    this.etUseNum = etUseNum;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivWxpaySelected = ivWxpaySelected;
    this.llAlipay = llAlipay;
    this.llWxpay = llWxpay;
    this.llYdUse = llYdUse;
    this.sbUseYd = sbUseYd;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAlipayBind = tvAlipayBind;
    this.tvNum = tvNum;
    this.tvWxpayBind = tvWxpayBind;
    this.tvYdNum = tvYdNum;
    this.tvYdNumInfo = tvYdNumInfo;
    this.tvYdUseInfo = tvYdUseInfo;
    this.vYdUse = vYdUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpUniPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpUniPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is the separate step below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_uni_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpUniPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The order of these sixteen lookups decides which id is reported when several are absent.
      // Because id is reassigned before each lookup, missing tv_num and v_yd_use, for example,
      // reports tv_num.
      id = R.id.et_use_num;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view message.
      EditText etUseNum = ViewBindings.findChildViewById(rootView, id);
      if (etUseNum == null) {
        break missingId;
      }

      id = R.id.iv_alipay_selected;
      ImageView ivAlipaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_wxpay_selected;
      ImageView ivWxpaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWxpaySelected == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wxpay;
      LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = R.id.ll_yd_use;
      LinearLayout llYdUse = ViewBindings.findChildViewById(rootView, id);
      if (llYdUse == null) {
        break missingId;
      }

      id = R.id.sb_use_yd;
      SwitchButton sbUseYd = ViewBindings.findChildViewById(rootView, id);
      if (sbUseYd == null) {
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

      id = R.id.tv_alipay_bind;
      TextView tvAlipayBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayBind == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_wxpay_bind;
      TextView tvWxpayBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxpayBind == null) {
        break missingId;
      }

      id = R.id.tv_yd_num;
      TextView tvYdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYdNum == null) {
        break missingId;
      }

      id = R.id.tv_yd_num_info;
      TextView tvYdNumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYdNumInfo == null) {
        break missingId;
      }

      id = R.id.tv_yd_use_info;
      TextView tvYdUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYdUseInfo == null) {
        break missingId;
      }

      id = R.id.v_yd_use;
      View vYdUse = ViewBindings.findChildViewById(rootView, id);
      if (vYdUse == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root cast can still
      // fail if the layout root is not a LinearLayout.
      return new ActivityZpUniPayBinding((LinearLayout) rootView, etUseNum, ivAlipaySelected,
          ivWxpaySelected, llAlipay, llWxpay, llYdUse, sbUseYd, stvTitle, tvAction, tvAlipayBind,
          tvNum, tvWxpayBind, tvYdNum, tvYdNumInfo, tvYdUseInfo, vYdUse);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
