/*
 * Exposes the activity_shield_setting layout's title and three SimpleTextFormView rows, tfvJob,
 * tfvSek and tfvUsr, as final fields. The inflate overloads produce the layout root and pass it to
 * bind. bind checks the four views in order and throws on the first one missing, so a binding
 * exists only when all four were found.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.SimpleTextFormView;

public final class ActivityShieldSettingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as LinearLayout for callers that set the activity's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvJob;

  @NonNull
  public final SimpleTextFormView tfvSek;

  @NonNull
  public final SimpleTextFormView tfvUsr;

  private ActivityShieldSettingBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvJob, @NonNull SimpleTextFormView tfvSek, @NonNull SimpleTextFormView tfvUsr) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvJob = tfvJob;
    this.tfvSek = tfvSek;
    this.tfvUsr = tfvUsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root comes back and the addView below does
    // the attaching instead. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shield_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldSettingBinding bind(@NonNull View rootView) {
    int id;
    // Order is stv_title, tfv_job, tfv_sek, tfv_usr. If tfv_sek is absent, the break leaves id at
    // R.id.tfv_sek and tfv_usr is never looked up.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_job;
      SimpleTextFormView tfvJob = ViewBindings.findChildViewById(rootView, id);
      if (tfvJob == null) {
        break missingId;
      }

      id = R.id.tfv_sek;
      SimpleTextFormView tfvSek = ViewBindings.findChildViewById(rootView, id);
      if (tfvSek == null) {
        break missingId;
      }

      id = R.id.tfv_usr;
      SimpleTextFormView tfvUsr = ViewBindings.findChildViewById(rootView, id);
      if (tfvUsr == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityShieldSettingBinding((LinearLayout) rootView, stvTitle, tfvJob, tfvSek, tfvUsr);
    }
    // The failing id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
