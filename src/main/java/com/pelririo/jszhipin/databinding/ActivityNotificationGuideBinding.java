/*
 * Wraps the activity_notification_guide layout and keeps typed references to its root LinearLayout
 * and six child views. inflate creates the tree and hands it to bind. bind looks up each required
 * view in order and constructs an instance only when all six are present. Otherwise it throws
 * NullPointerException with the name of the first missing ID.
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
import com.lihang.ShadowLayout;

public final class ActivityNotificationGuideBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must have that type or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChannelPermission;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final ShadowLayout slChannelPermission;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvAppPermission;

  @NonNull
  public final TextView tvChannelPermissionTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityNotificationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChannelPermission, @NonNull LinearLayout llHint,
      @NonNull ShadowLayout slChannelPermission, @NonNull SimpleTitleView stvTitle,
      @NonNull SimpleTextFormView tfvAppPermission, @NonNull TextView tvChannelPermissionTitle) {
    this.rootView = rootView;
    this.llChannelPermission = llChannelPermission;
    this.llHint = llHint;
    this.slChannelPermission = slChannelPermission;
    this.stvTitle = stvTitle;
    this.tfvAppPermission = tfvAppPermission;
    this.tvChannelPermissionTitle = tvChannelPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so parent only shapes layout params and the view is attached by hand
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_notification_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGuideBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null with id still naming it, e.g. if sl_channel_permission is
    // absent, ll_channel_permission and ll_hint were found and the exception names
    // sl_channel_permission.
    missingId: {
      id = R.id.ll_channel_permission;
      LinearLayout llChannelPermission = ViewBindings.findChildViewById(rootView, id);
      if (llChannelPermission == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.sl_channel_permission;
      ShadowLayout slChannelPermission = ViewBindings.findChildViewById(rootView, id);
      if (slChannelPermission == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_app_permission;
      SimpleTextFormView tfvAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (tfvAppPermission == null) {
        break missingId;
      }

      id = R.id.tv_channel_permission_title;
      TextView tvChannelPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelPermissionTitle == null) {
        break missingId;
      }

      // Arguments are matched by position; llChannelPermission and llHint are both LinearLayout,
      // so swapping them would compile yet bind the wrong views.
      return new ActivityNotificationGuideBinding((LinearLayout) rootView, llChannelPermission,
          llHint, slChannelPermission, stvTitle, tfvAppPermission, tvChannelPermissionTitle);
    }
    // getResourceName converts the missing ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
