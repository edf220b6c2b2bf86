/*
 * Binds the wallet withdrawal layout to typed fields for its ten children. These are an alipay row
 * and a wxpay row, each with a container, a selection image and a bind text, plus a RecyclerView,
 * the title view, an action text and a number text. Both inflate overloads inflate
 * R.layout.activity_zp_wallet_withdrawal and hand the root to bind. bind resolves every child by
 * id and builds the binding through the private constructor. Any missing id makes bind throw,
 * naming the first in lookup order, so no binding is returned with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpWalletWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipaySelected;

  @NonNull
  public final ImageView ivWxpaySelected;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final RecyclerView rvContent;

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

  /**
   * bind passes arguments by position in field order. Same-typed neighbours, such as the two
   * ImageViews, the two LinearLayouts or the four TextViews, would still compile if swapped, so
   * keep the call in bind aligned with this list.
   */
  private ActivityZpWalletWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlipaySelected, @NonNull ImageView ivWxpaySelected,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWxpay,
      @NonNull RecyclerView rvContent, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvAlipayBind, @NonNull TextView tvNum,
      @NonNull TextView tvWxpayBind) {
    this.rootView = rootView;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivWxpaySelected = ivWxpaySelected;
    this.llAlipay = llAlipay;
    this.llWxpay = llWxpay;
    this.rvContent = rvContent;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAlipayBind = tvAlipayBind;
    this.tvNum = tvNum;
    this.tvWxpayBind = tvWxpayBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view below keeps the returned value the layout
    // root, which bind expects; inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_zp_wallet_withdrawal, parent, false);
    // A true flag requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpWalletWithdrawalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported below.
    int id;
    // Lookups run in alphabetical order of id, from iv_alipay_selected to tv_wxpay_bind. If only
    // rv_content and tv_num are missing, rv_content is reported.
    missingId: {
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

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // stv_title also appears in the other bindings. findChildViewById searches only under this
      // rootView, so ids shared between layouts do not collide.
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

      // Reached only when every lookup returned a non-null view; the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityZpWalletWithdrawalBinding((LinearLayout) rootView, ivAlipaySelected,
          ivWxpaySelected, llAlipay, llWxpay, rvContent, stvTitle, tvAction, tvAlipayBind, tvNum,
          tvWxpayBind);
    }
    // id still holds the failed lookup's value, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
