/*
 * Holds references into the activity_zp_switch_identity layout: a RoundedImageView, a
 * SimpleTitleView and two TextViews under a LinearLayout root. Both inflate overloads end in bind,
 * the single place the views are resolved. bind either returns a binding with all four children
 * set or throws NullPointerException naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpSwitchIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances exist only after every lookup in bind has succeeded.
   */
  private ActivityZpSwitchIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent resolve the root's layout params,
    // while attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_zp_switch_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSwitchIdentityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order: iv_img, stv_title, tv_action, tv_hint. If both tv_action and
      // tv_hint are missing, only tv_action is reported because the break skips the rest.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws ClassCastException rather than
      // NullPointerException.
      return new ActivityZpSwitchIdentityBinding((LinearLayout) rootView, ivImg, stvTitle, tvAction,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
