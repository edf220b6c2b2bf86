/*
 * Holds typed references to the activity_update_reserve_order layout's title, two
 * SimpleInputFormView fields (ifvCarNum and ifvOrderSn) and the tvAction TextView. The layout is
 * either inflated through the inflate overloads or bound from an existing root via bind. bind
 * looks up the four views in order and aborts with a NullPointerException naming the first one
 * that is absent. That check is what lets every field carry NonNull.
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

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.SimpleInputFormView;

public final class ActivityUpdateReserveOrderBinding implements ViewBinding {
  /**
   * Private; getRoot narrows it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleInputFormView ifvCarNum;

  @NonNull
  public final SimpleInputFormView ifvOrderSn;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityUpdateReserveOrderBinding(@NonNull LinearLayout rootView, @NonNull SimpleInputFormView ifvCarNum, @NonNull SimpleInputFormView ifvOrderSn, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ifvCarNum = ifvCarNum;
    this.ifvOrderSn = ifvOrderSn;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so this returns the layout root. The optional
    // addView below does the attaching and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_update_reserve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReserveOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ifv_car_num, ifv_order_sn, stv_title, tv_action. If ifv_order_sn is missing, id
    // holds R.id.ifv_order_sn when the block breaks, and stv_title and tv_action are not searched.
    missingId: {
      id = R.id.ifv_car_num;
      SimpleInputFormView ifvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (ifvCarNum == null) {
        break missingId;
      }

      id = R.id.ifv_order_sn;
      SimpleInputFormView ifvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (ifvOrderSn == null) {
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

      // The constructor is private, so this is the only place a binding is built. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityUpdateReserveOrderBinding((LinearLayout) rootView, ifvCarNum, ifvOrderSn, stvTitle, tvAction);
    }
    // Converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
