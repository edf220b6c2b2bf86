/*
 * Keeps five views from a LinearLayout root: an EmptyView, a RecyclerView, a SwipeRefreshLayout, a
 * title view and a tab layout. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind checks each id in a fixed order and, on the first miss, throws a
 * NullPointerException carrying that id's resource name. Once built, the object is an immutable
 * set of references that all live in the tree returned by getRoot.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityZpMsgPushListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TabTypeLayout tlTab;

  private ActivityZpMsgPushListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TabTypeLayout tlTab) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpMsgPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the tree is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpMsgPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root; when attachToParent is true
    // the root is added explicitly next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zp_msg_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpMsgPushListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: if ev_empty and tl_tab were both missing, the message
      // names ev_empty because the first failed lookup breaks out and the rest are skipped.
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Each view is found below rootView rather than on rootView itself, and a match of the wrong
      // class fails with ClassCastException at this typed assignment.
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

      // Only reached when all five lookups returned non-null; the root cast requires a
      // LinearLayout top element.
      return new ActivityZpMsgPushListBinding((LinearLayout) rootView, evEmpty, rvContent,
          srlRefresh, stvTitle, tlTab);
    }
    // id here is the last one assigned before the break, i.e. the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
