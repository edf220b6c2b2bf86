/*
 * Holds direct references to the item_track_order_info layout's views for code that fills one such
 * item. inflate builds the tree and passes its root to bind. bind finds all six required children
 * by id and only then calls the private constructor. Otherwise it throws a NullPointerException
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

public final class ItemTrackOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderInfoSingle;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private ItemTrackOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderInfoSingle, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.llOrderInfoSingle = llOrderInfoSingle;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived LayoutParams; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself for bind; addView is then called by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ll_order_info_single to v_top_margin. With tv_order_sn and tv_order_status
   * both absent, only tv_order_sn is reported. A root that is not a LinearLayout fails the cast
   * only after every child has been found.
   */
  @NonNull
  public static ItemTrackOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_order_info_single;
      // The search covers views beneath rootView, so the root's own id is never matched.
      LinearLayout llOrderInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfoSingle == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new ItemTrackOrderInfoBinding((LinearLayout) rootView, llOrderInfoSingle,
          tvOrderAddress, tvOrderDetail, tvOrderSn, tvOrderStatus, vTopMargin);
    }
    // id still holds the failed lookup's value, turned into a readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
