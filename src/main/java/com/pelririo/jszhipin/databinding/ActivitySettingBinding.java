/*
 * Gives the activity_setting screen typed fields for fifteen views: a title, one SwitchButton,
 * eleven SimpleTextFormView rows and two TextViews. inflate builds the view tree from the layout
 * and hands its root to bind. bind can also be called on a root that was inflated elsewhere. bind
 * resolves every view in sequence and refuses to build a binding if any is absent, which is why
 * each field can be marked NonNull. The binding itself reacts to nothing; listeners and text are
 * set by whatever code holds it.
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
import com.pelririo.jszhipin.widget.form.SimpleTextFormView;
import com.pelririo.jszhipin.widget.form.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns LinearLayout instead of ViewBinding's
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * The only SwitchButton here, taken from the form widget package; every other row view is a
   * SimpleTextFormView or TextView.
   */
  @NonNull
  public final SwitchButton suggestToggle;

  @NonNull
  public final SimpleTextFormView tfvAboutUs;

  @NonNull
  public final SimpleTextFormView tfvAccountLogout;

  @NonNull
  public final SimpleTextFormView tfvAccusation;

  @NonNull
  public final SimpleTextFormView tfvAppVersion;

  @NonNull
  public final SimpleTextFormView tfvClearCache;

  @NonNull
  public final SimpleTextFormView tfvNotify;

  @NonNull
  public final SimpleTextFormView tfvPermission;

  @NonNull
  public final SimpleTextFormView tfvPrivacyPolicy;

  @NonNull
  public final SimpleTextFormView tfvShield;

  @NonNull
  public final SimpleTextFormView tfvUserAgreement;

  @NonNull
  public final SimpleTextFormView tfvWhiteList;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNewVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle, @NonNull SwitchButton suggestToggle, @NonNull SimpleTextFormView tfvAboutUs, @NonNull SimpleTextFormView tfvAccountLogout, @NonNull SimpleTextFormView tfvAccusation, @NonNull SimpleTextFormView tfvAppVersion, @NonNull SimpleTextFormView tfvClearCache, @NonNull SimpleTextFormView tfvNotify, @NonNull SimpleTextFormView tfvPermission, @NonNull SimpleTextFormView tfvPrivacyPolicy, @NonNull SimpleTextFormView tfvShield, @NonNull SimpleTextFormView tfvUserAgreement, @NonNull SimpleTextFormView tfvWhiteList, @NonNull TextView tvLogout, @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.suggestToggle = suggestToggle;
    this.tfvAboutUs = tfvAboutUs;
    this.tfvAccountLogout = tfvAccountLogout;
    this.tfvAccusation = tfvAccusation;
    this.tfvAppVersion = tfvAppVersion;
    this.tfvClearCache = tfvClearCache;
    this.tfvNotify = tfvNotify;
    this.tfvPermission = tfvPermission;
    this.tfvPrivacyPolicy = tfvPrivacyPolicy;
    this.tfvShield = tfvShield;
    this.tfvUserAgreement = tfvUserAgreement;
    this.tfvWhiteList = tfvWhiteList;
    this.tvLogout = tvLogout;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned View is the layout root
    // even when a parent is given. The parent still supplies layout params, and the attach happens
    // in the explicit addView below. If the caller asks to attach but passes a null parent, that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run top to bottom, and each sets id before searching so that a break reports
    // the exact view that failed. Worked case: with tfv_notify absent, the seven lookups before it
    // succeed. The break leaves id equal to R.id.tfv_notify, and the seven after it
    // (tfv_permission through tv_new_version) are skipped. Only one missing view is ever reported
    // per call, even if several are absent.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.suggest_toggle;
      SwitchButton suggestToggle = ViewBindings.findChildViewById(rootView, id);
      if (suggestToggle == null) {
        break missingId;
      }

      id = R.id.tfv_about_us;
      SimpleTextFormView tfvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tfvAboutUs == null) {
        break missingId;
      }

      id = R.id.tfv_account_logout;
      SimpleTextFormView tfvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tfvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tfv_accusation;
      SimpleTextFormView tfvAccusation = ViewBindings.findChildViewById(rootView, id);
      if (tfvAccusation == null) {
        break missingId;
      }

      id = R.id.tfv_app_version;
      SimpleTextFormView tfvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tfvAppVersion == null) {
        break missingId;
      }

      id = R.id.tfv_clear_cache;
      SimpleTextFormView tfvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tfvClearCache == null) {
        break missingId;
      }

      id = R.id.tfv_notify;
      SimpleTextFormView tfvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tfvNotify == null) {
        break missingId;
      }

      id = R.id.tfv_permission;
      SimpleTextFormView tfvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tfvPermission == null) {
        break missingId;
      }

      id = R.id.tfv_privacy_policy;
      SimpleTextFormView tfvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tfvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tfv_shield;
      SimpleTextFormView tfvShield = ViewBindings.findChildViewById(rootView, id);
      if (tfvShield == null) {
        break missingId;
      }

      id = R.id.tfv_user_agreement;
      SimpleTextFormView tfvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tfv_white_list;
      SimpleTextFormView tfvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tfvWhiteList == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // The constructor receives the cast root plus fifteen views in the same order they were
      // looked up. The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, stvTitle, suggestToggle, tfvAboutUs, tfvAccountLogout, tfvAccusation, tfvAppVersion, tfvClearCache, tfvNotify, tfvPermission, tfvPrivacyPolicy, tfvShield, tfvUserAgreement, tfvWhiteList, tvLogout, tvNewVersion);
    }
    // Reached only when a lookup broke out; resolves id to its package:type/entry name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
