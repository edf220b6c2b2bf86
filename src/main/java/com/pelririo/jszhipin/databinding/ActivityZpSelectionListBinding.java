/*
 * Binds the activity_zp_selection_list layout, a LinearLayout root, to seven final fields that mix
 * platform, AndroidX and project view classes. inflate creates the tree and passes it to bind.
 * bind looks up each id in order and returns an instance only when all seven are present;
 * otherwise it throws, naming the first missing one. Callers then read the public fields directly.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.EmptyView;
import com.pelririo.jszhipin.widget.type.TabTypeLayout;

public final class ActivityZpSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyView, SimpleTitleView and TabTypeLayout are concrete non-platform types. The view under
   * each id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TabTypeLayout tlTab;

  @NonNull
  public final TextView tvAction;

  private ActivityZpSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull LinearLayout llAction, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TabTypeLayout tlTab, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.llAction = llAction;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must put getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own LinearLayout root, which bind
    // casts. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_zp_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSelectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order runs from ev_empty to tv_action. A tree lacking both rv_content and tv_action reports
    // rv_content, the earlier one, because the first null ends the block.
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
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

      id = R.id.tl_tab;
      TabTypeLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The rootView cast requires the layout root
      // to be a LinearLayout, so any other root class surfaces as ClassCastException, not as a
      // missing-view error.
      return new ActivityZpSelectionListBinding((LinearLayout) rootView, evEmpty, llAction,
          rvContent, srlRefresh, stvTitle, tlTab, tvAction);
    }
    // The message carries the resource name from getResourceName rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
