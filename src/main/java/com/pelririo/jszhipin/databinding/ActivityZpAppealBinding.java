/*
 * Binds the activity_zp_appeal layout, a LinearLayout root holding a FrameLayout, a
 * SimpleTitleView and nine TextViews, to typed fields. inflate builds the tree from the layout
 * resource and always passes its root to bind; bind may also be called directly on a tree already
 * made from the same layout. bind looks up all eleven views by id in alphabetical field order and
 * constructs the binding only after every lookup returns a view. The resulting fields are final,
 * so one binding always refers to one view tree.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

/**
 * Each field has a matching constructor parameter and a matching lookup in bind, so the three
 * lists must stay in step.
 */
public final class ActivityZpAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAppeal;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAppealInfo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the eleven null checks in bind.
   */
  private ActivityZpAppealBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAppeal,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAppealInfo, @NonNull TextView tvApply,
      @NonNull TextView tvApplyTime, @NonNull TextView tvConnect, @NonNull TextView tvExit,
      @NonNull TextView tvHandleTime, @NonNull TextView tvHint, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAppeal = flAppeal;
    this.stvTitle = stvTitle;
    this.tvAppealInfo = tvAppealInfo;
    this.tvApply = tvApply;
    this.tvApplyTime = tvApplyTime;
    this.tvConnect = tvConnect;
    this.tvExit = tvExit;
    this.tvHandleTime = tvHandleTime;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries no LayoutParams from a
   * parent.
   */
  @NonNull
  public static ActivityZpAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind; parent, when given, only
    // supplies LayoutParams here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_appeal;
      // findChildViewById searches below rootView; a null result means the tree has no view with
      // this id.
      FrameLayout flAppeal = ViewBindings.findChildViewById(rootView, id);
      if (flAppeal == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_appeal_info;
      TextView tvAppealInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last check: a tree that is complete except for tv_title runs all ten earlier lookups
      // before breaking here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityZpAppealBinding((LinearLayout) rootView, flAppeal, stvTitle, tvAppealInfo,
          tvApply, tvApplyTime, tvConnect, tvExit, tvHandleTime, tvHint, tvStatus, tvTitle);
    }
    // id still holds the id of the failed check, so the message names that view, for example
    // "com.pelririo.jszhipin:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
