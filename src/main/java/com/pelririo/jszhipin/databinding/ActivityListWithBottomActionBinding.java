/*
 * Wraps the activity_list_with_bottom_action layout: the two inflate overloads build the view tree
 * and then call bind, while bind alone can wrap a tree that already exists. bind looks up seven
 * required child views in a fixed order. If all are found, it builds an instance through the
 * private constructor. Otherwise it throws NullPointerException naming the first missing ID. After
 * construction the references never change, and callers read them through the public final fields
 * and getRoot.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.EmptyView;

public final class ActivityListWithBottomActionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View vHeight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityListWithBottomActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout llAction,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull View vHeight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llAction = llAction;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListWithBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListWithBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the view is added
    // by hand below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_with_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListWithBottomActionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup must succeed before the next one runs; the first null leaves this block with id
    // still set to that view, e.g. if rv_content is absent, empty_view and ll_action were found
    // and id holds rv_content.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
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

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      return new ActivityListWithBottomActionBinding((ConstraintLayout) rootView, emptyView,
          llAction, rvContent, srlRefresh, stvTitle, tvAction, vHeight);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
