/*
 * Binds the fragment_zp_list_tab layout, whose root is a LinearLayout, to six typed fields: an
 * EmptyView, a LinearLayout with a TextView, a RecyclerView, a SwipeRefreshLayout and a
 * TabTypeLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id and either returns a filled instance or throws, naming the first id it could not
 * find.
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

import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.EmptyView;
import com.pelririo.jszhipin.widget.type.TabTypeLayout;

public final class FragmentZpListTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabTypeLayout tlTab;

  @NonNull
  public final TextView tvAction;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private FragmentZpListTabBinding(@NonNull LinearLayout rootView, @NonNull EmptyView evEmpty,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabTypeLayout tlTab,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.llAction = llAction;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tlTab = tlTab;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZpListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZpListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself; the attachToParent branch
    // below adds it to parent instead, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zp_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZpListTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Views are checked in field-name order, so if ev_empty and tv_action are both absent, the
    // exception names ev_empty. Only views below rootView are searched.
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

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given a child view rather than the layout root.
      return new FragmentZpListTabBinding((LinearLayout) rootView, evEmpty, llAction, rvContent,
          srlRefresh, tlTab, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
