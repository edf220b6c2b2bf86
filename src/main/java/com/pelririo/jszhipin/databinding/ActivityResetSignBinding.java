/*
 * Maps the activity_reset_sign layout to a binding with three EditTexts, a title view and one
 * TextView beneath a LinearLayout root. inflate builds and optionally attaches the tree before
 * bind locates each child; the binding exists only if all five IDs are present.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

/**
 * Binds the views of activity_reset_sign: driver name, order and waybill inputs and the action.
 */
public final class ActivityResetSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etOrderSn;

  @NonNull
  public final EditText etWaybillSn;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Assigns fields in the same order as the parameters; nothing is validated here because bind has
   * already rejected null lookups.
   */
  private ActivityResetSignBinding(@NonNull LinearLayout rootView, @NonNull EditText etDriverName, @NonNull EditText etOrderSn, @NonNull EditText etWaybillSn, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.etDriverName = etDriverName;
    this.etOrderSn = etOrderSn;
    this.etWaybillSn = etWaybillSn;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach off, the only combination with a null parent that does not
    // reach parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means the returned root is the layout's own
    // LinearLayout, which bind casts; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_reset_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSignBinding bind(@NonNull View rootView) {
    int id;
    // On a tree lacking et_order_sn, et_driver_name resolves, then id becomes R.id.et_order_sn,
    // the lookup returns null and control jumps past the return to the throw.
    missingId: {
      id = R.id.et_driver_name;
      EditText etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.et_order_sn;
      EditText etOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSn == null) {
        break missingId;
      }

      id = R.id.et_waybill_sn;
      EditText etWaybillSn = ViewBindings.findChildViewById(rootView, id);
      if (etWaybillSn == null) {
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

      return new ActivityResetSignBinding((LinearLayout) rootView, etDriverName, etOrderSn, etWaybillSn, stvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
