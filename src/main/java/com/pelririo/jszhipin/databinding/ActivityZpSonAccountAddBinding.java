/*
 * Wraps the activity_zp_son_account_add layout, whose LinearLayout root holds three EditText
 * fields, a SimpleTitleView and two TextViews, and exposes those views as final fields. Instances
 * come only from inflate or bind. inflate builds the view tree and passes its root to bind, which
 * resolves every child by id and throws if any one is absent, so a returned binding never holds a
 * null view.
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

public final class ActivityZpSonAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvSendSms;

  private ActivityZpSonAccountAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSmsCode, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSonAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSonAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching
    // happens in the separate step below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zp_son_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSonAccountAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it holds the id that failed.
      // For example, if et_name is found but et_phone is absent, the message names et_phone.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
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

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found, and it throws
      // ClassCastException if the layout root is some other class.
      return new ActivityZpSonAccountAddBinding((LinearLayout) rootView, etName, etPhone,
          etSmsCode, stvTitle, tvAction, tvSendSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
