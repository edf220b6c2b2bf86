/*
 * Holds direct references to the item_wx_bill_list layout's views for code that fills one row.
 * inflate creates the tree and passes the root to bind. bind resolves five required children by id
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemWxBillListBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind with each view already checked for null.
   */
  private ItemWxBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillMoney,
      @NonNull TextView tvBillRemark, @NonNull TextView tvBillTime,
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
  public static ItemWxBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind; the manual addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wx_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from tv_bill_money to v_top_margin. If tv_bill_time and tv_bill_title are both
   * absent, only tv_bill_time appears in the exception. Lookups search beneath rootView only.
   */
  @NonNull
  public static ItemWxBillListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the four TextView arguments must keep the
      // constructor's order, or text would land in the wrong field.
      return new ItemWxBillListBinding((LinearLayout) rootView, tvBillMoney, tvBillRemark,
          tvBillTime, tvBillTitle, vTopMargin);
    }
    // id still holds the failed lookup, which getResourceName renders as a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
