/*
 * Holds typed references to the twelve required views of the fragment_zp_home layout, whose root
 * is a LinearLayout. Callers get an instance from inflate, which inflates that layout and passes
 * its root to bind, or from bind directly on a view they inflated themselves. bind looks up each
 * view by id and then either builds the object or throws, naming the first id it could not find.
 * The fields are final and set once in the private constructor, so an instance keeps pointing at
 * the same views for its whole life.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pelririo.jszhipin.widget.HomeTabLayout;

public final class FragmentZpHomeBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; it is the same view bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivTopActionAdd;

  @NonNull
  public final ImageView ivTopActionSearch;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final HomeTabLayout tlJobType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before the object exists.
   */
  private FragmentZpHomeBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ImageView ivTopActionAdd, @NonNull ImageView ivTopActionSearch,
      @NonNull LinearLayout llCity, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull HomeTabLayout tlJobType,
      @NonNull TextView tvCity, @NonNull TextView tvNear, @NonNull TextView tvNew,
      @NonNull TextView tvSuggest, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTopActionAdd = ivTopActionAdd;
    this.ivTopActionSearch = ivTopActionSearch;
    this.llCity = llCity;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tlJobType = tlJobType;
    this.tvCity = tvCity;
    this.tvNear = tvNear;
    this.tvNew = tvNew;
    this.tvSuggest = tvSuggest;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without any parent's layout parameters and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentZpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; attaching is done by hand just below. A non-null parent still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_zp_home, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZpHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field-name order, so when several views are absent the earliest one is named;
    // with both tv_near and tv_new absent, the error names tv_near. findChildViewById searches the
    // views beneath rootView, not rootView itself.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_top_action_add;
      ImageView ivTopActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopActionAdd == null) {
        break missingId;
      }

      id = R.id.iv_top_action_search;
      ImageView ivTopActionSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopActionSearch == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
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

      id = R.id.tl_job_type;
      HomeTabLayout tlJobType = ViewBindings.findChildViewById(rootView, id);
      if (tlJobType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other kind of view
      // throws ClassCastException here.
      return new FragmentZpHomeBinding((LinearLayout) rootView, emptyView, ivTopActionAdd,
          ivTopActionSearch, llCity, rvContent, srlRefresh, tlJobType, tvCity, tvNear, tvNew,
          tvSuggest, vStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
