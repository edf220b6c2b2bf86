/*
 * Wraps one inflated bill-list row so callers reach its icon, content frame, header and six text
 * views through final fields instead of repeated lookups. Callers either inflate the row layout
 * through one of the inflate overloads or pass an already-inflated root to bind. Both paths end in
 * bind, which looks up each child by id and either builds the holder or throws. The fields are
 * fixed at construction, so an instance stays tied to the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemBillListBinding implements ViewBinding {
  /**
   * Outer row container, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillRemark;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvHeaderExpend;

  @NonNull
  public final TextView tvHeaderMonth;

  private ItemBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBillIcon,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llHeader,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillRemark, @NonNull TextView tvBillTime,
      @NonNull TextView tvBillTitle, @NonNull TextView tvHeaderExpend,
      @NonNull TextView tvHeaderMonth) {
    this.rootView = rootView;
    this.ivBillIcon = ivBillIcon;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.tvBillMoney = tvBillMoney;
    this.tvBillRemark = tvBillRemark;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.tvHeaderExpend = tvHeaderExpend;
    this.tvHeaderMonth = tvHeaderMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build LayoutParams from, so the layout
    // root's own layout attributes are not turned into params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams for the
    // parent's type while attachment is left to the branch below. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break carries the id of the view that
    // failed. For example, if tv_bill_money is absent, the first three views are found, id holds
    // R.id.tv_bill_money at the break, and the message names that resource. When several views are
    // missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.iv_bill_icon;
      ImageView ivBillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBillIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_bill_money;
      TextView tvBillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_remark;
      TextView tvBillRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRemark == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_expend;
      TextView tvHeaderExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderExpend == null) {
        break missingId;
      }

      id = R.id.tv_header_month;
      TextView tvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMonth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemBillListBinding((LinearLayout) rootView, ivBillIcon, llContent, llHeader,
          tvBillMoney, tvBillRemark, tvBillTime, tvBillTitle, tvHeaderExpend, tvHeaderMonth);
    }
    // This is reached only through a break. The numeric id is turned into its package:type/entry
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
