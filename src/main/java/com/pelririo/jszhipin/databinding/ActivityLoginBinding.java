/*
 * Wraps the activity_login layout and holds typed references to its root LinearLayout and twelve
 * child views. The inflate overloads build the tree and pass it to bind. bind looks up each
 * required child in turn and either returns an instance from the private constructor or throws
 * NullPointerException naming the first ID it could not find. The fields are final, so callers
 * read one fixed set of views for the life of the instance.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so this must be the layout's root type or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final EditText laEtAccount;

  @NonNull
  public final EditText laEtSmsCode;

  @NonNull
  public final ImageView laIvCheck;

  @NonNull
  public final LinearLayout laLlCheckPermission;

  @NonNull
  public final LinearLayout laLlSmsCode;

  @NonNull
  public final TextView laTvCheckYxzc;

  @NonNull
  public final TextView laTvLogin;

  @NonNull
  public final TextView laTvSendSms;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWxLogin, @NonNull EditText laEtAccount, @NonNull EditText laEtSmsCode,
      @NonNull ImageView laIvCheck, @NonNull LinearLayout laLlCheckPermission,
      @NonNull LinearLayout laLlSmsCode, @NonNull TextView laTvCheckYxzc,
      @NonNull TextView laTvLogin, @NonNull TextView laTvSendSms,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.laEtAccount = laEtAccount;
    this.laEtSmsCode = laEtSmsCode;
    this.laIvCheck = laIvCheck;
    this.laLlCheckPermission = laLlCheckPermission;
    this.laLlSmsCode = laLlSmsCode;
    this.laTvCheckYxzc = laTvCheckYxzc;
    this.laTvLogin = laTvLogin;
    this.laTvSendSms = laTvSendSms;
    this.stvTitle = stvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params; the view is attached
    // below only when asked, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first null, e.g. if la_ll_sms_code is
    // missing, the five views before it were found and id names la_ll_sms_code in the exception.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.la_et_account;
      EditText laEtAccount = ViewBindings.findChildViewById(rootView, id);
      if (laEtAccount == null) {
        break missingId;
      }

      id = R.id.la_et_sms_code;
      EditText laEtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laEtSmsCode == null) {
        break missingId;
      }

      id = R.id.la_iv_check;
      ImageView laIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (laIvCheck == null) {
        break missingId;
      }

      id = R.id.la_ll_check_permission;
      LinearLayout laLlCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (laLlCheckPermission == null) {
        break missingId;
      }

      id = R.id.la_ll_sms_code;
      LinearLayout laLlSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (laLlSmsCode == null) {
        break missingId;
      }

      id = R.id.la_tv_check_yxzc;
      TextView laTvCheckYxzc = ViewBindings.findChildViewById(rootView, id);
      if (laTvCheckYxzc == null) {
        break missingId;
      }

      id = R.id.la_tv_login;
      TextView laTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (laTvLogin == null) {
        break missingId;
      }

      id = R.id.la_tv_send_sms;
      TextView laTvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (laTvSendSms == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments go by position, and laTvCheckYxzc, laTvLogin, laTvSendSms and tvVersion are all
      // TextView, so swapping any of them here would still compile but bind the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, ivLogo, ivWxLogin, laEtAccount,
          laEtSmsCode, laIvCheck, laLlCheckPermission, laLlSmsCode, laTvCheckYxzc, laTvLogin,
          laTvSendSms, stvTitle, tvVersion);
    }
    // getResourceName maps the ID of the missing view to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
