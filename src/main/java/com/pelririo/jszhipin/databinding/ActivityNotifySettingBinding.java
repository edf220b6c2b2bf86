/*
 * Wraps the activity_notify_setting layout, exposing its root LinearLayout and six child views,
 * four of them SwitchButton. The inflate overloads produce the tree and call bind. bind looks up
 * each child in a fixed order and either constructs the instance or throws NullPointerException
 * naming the first ID it did not find. The fields are final, so they keep the views found at bind
 * time.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.widget.SwitchButton;

public final class ActivityNotifySettingBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton appPushForegroundToggle;

  @NonNull
  public final SwitchButton appPushToggle;

  @NonNull
  public final FrameLayout flForeground;

  @NonNull
  public final SwitchButton smsPushToggle;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SwitchButton wxPushToggle;

  /**
   * Private, so only bind creates instances, and only once all six views are known to be non-null.
   */
  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton appPushForegroundToggle, @NonNull SwitchButton appPushToggle,
      @NonNull FrameLayout flForeground, @NonNull SwitchButton smsPushToggle,
      @NonNull SimpleTitleView stvTitle, @NonNull SwitchButton wxPushToggle) {
    this.rootView = rootView;
    this.appPushForegroundToggle = appPushForegroundToggle;
    this.appPushToggle = appPushToggle;
    this.flForeground = flForeground;
    this.smsPushToggle = smsPushToggle;
    this.stvTitle = stvTitle;
    this.wxPushToggle = wxPushToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below runs only
    // for attachToParent true, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set, e.g. a missing sms_push_toggle leaves
    // id on it after the first three views were found.
    missingId: {
      id = R.id.app_push_foreground_toggle;
      SwitchButton appPushForegroundToggle = ViewBindings.findChildViewById(rootView, id);
      if (appPushForegroundToggle == null) {
        break missingId;
      }

      id = R.id.app_push_toggle;
      SwitchButton appPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (appPushToggle == null) {
        break missingId;
      }

      id = R.id.fl_foreground;
      FrameLayout flForeground = ViewBindings.findChildViewById(rootView, id);
      if (flForeground == null) {
        break missingId;
      }

      id = R.id.sms_push_toggle;
      SwitchButton smsPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (smsPushToggle == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.wx_push_toggle;
      SwitchButton wxPushToggle = ViewBindings.findChildViewById(rootView, id);
      if (wxPushToggle == null) {
        break missingId;
      }

      // Arguments go by position, and appPushForegroundToggle, appPushToggle, smsPushToggle and
      // wxPushToggle share the SwitchButton type, so reordering them would compile but bind the
      // wrong switches.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, appPushForegroundToggle,
          appPushToggle, flForeground, smsPushToggle, stvTitle, wxPushToggle);
    }
    // getResourceName turns the missing ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
