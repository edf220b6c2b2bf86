/*
 * Wraps a LinearLayout root and seven views inside it, among them a SwipeRefreshLayout and three
 * TextViews, as final public fields. inflate creates the tree, optionally adds it to a parent,
 * then hands it to bind. bind searches for each id in turn and either returns a fully populated
 * instance or throws, naming the first id it could not find. A caller that already holds an
 * inflated view can call bind directly and skip inflate.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpJobWantManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  private ActivityZpJobWantManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStatus,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpJobWantManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from one and is not attached; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpJobWantManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument makes inflate return the new root even when parent is non-null, and
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.activity_zp_job_want_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpJobWantManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order starting here; if both ll_status and tv_num were absent,
      // only ll_status would be reported, because the block exits at the first failure.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The result is assigned to a typed local, so a view with this id but of another class
      // throws ClassCastException here instead of yielding null.
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityZpJobWantManageBinding((LinearLayout) rootView, llContent, llStatus,
          srlRefresh, stvTitle, tvAdd, tvNum, tvStatus);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
