/*
 * Binds the item_zp_yudou_bill_list layout, which has four TextViews for a bill's money, remark,
 * time and title plus a top-margin View. inflate produces the tree and passes its root to bind.
 * bind checks each of the five ids in turn and either builds a complete binding or throws a
 * NullPointerException that names the first absent id.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemZpYudouBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillRemark;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final View vTopMargin;

  private ItemZpYudouBillListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillRemark, @NonNull TextView tvBillTime,
      @NonNull TextView tvBillTitle, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.tvBillMoney = tvBillMoney;
    this.tvBillRemark = tvBillRemark;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpYudouBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpYudouBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added to the parent only when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_zp_yudou_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpYudouBillListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_bill_time is absent, the money and remark lookups succeed and id is set to
    // R.id.tv_bill_time. The null check then breaks out, and the message is built from that id's
    // resource name.
    missingId: {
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

      id = R.id.v_top_margin;
      // Typed as plain View, so a view of any class with this id passes the check.
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemZpYudouBillListBinding((LinearLayout) rootView, tvBillMoney, tvBillRemark,
          tvBillTime, tvBillTitle, vTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
