/*
 * Collects fifteen views from a LinearLayout root into final fields: an EditText, two ImageViews,
 * two LinearLayouts, six TextViews, a RecyclerView, a SwipeRefreshLayout, an EmptyView and a plain
 * View. Either inflate overload creates the tree and passes its root to bind. bind performs one
 * lookup per field in a fixed order and exits at the first miss with a NullPointerException naming
 * that id. Only a fully found set reaches the private constructor. Afterwards every field is final
 * and points into the tree returned by getRoot.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityZpSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ImageView stvIvBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTypeCmp;

  @NonNull
  public final TextView tvTypeJob;

  @NonNull
  public final TextView tvTypeSeek;

  /**
   * Typed as plain View, so any view class under v_status_bar is accepted; the class check the
   * other lookups get does not apply here.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Takes all fifteen views in the same order bind finds them; with six TextView parameters in a
   * row, swapped arguments would still compile, so keep this list matched to the call in bind.
   */
  private ActivityZpSearchBinding(@NonNull LinearLayout rootView, @NonNull EmptyView emptyView,
      @NonNull EditText etInput, @NonNull ImageView ivClear, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull ImageView stvIvBack, @NonNull TextView tvCity,
      @NonNull TextView tvSearch, @NonNull TextView tvSort, @NonNull TextView tvTypeCmp,
      @NonNull TextView tvTypeJob, @NonNull TextView tvTypeSeek, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.llCity = llCity;
    this.llSort = llSort;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.stvIvBack = stvIvBack;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvTypeCmp = tvTypeCmp;
    this.tvTypeJob = tvTypeJob;
    this.tvTypeSeek = tvTypeSeek;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, so bind always searches the
    // freshly created tree.
    View root = inflater.inflate(R.layout.activity_zp_search, parent, false);
    // Attaching with a null parent fails at addView, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fifteen lookups run in this order and the first null breaks out, so e.g. a layout missing
      // both tv_sort and v_status_bar reports only tv_sort.
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The search returns a generic result assigned to a typed local; a view with this id but
      // another class throws ClassCastException here rather than reaching the null check.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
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

      // Like every lookup here, stv_iv_back is searched in the subtrees below rootView, not only
      // among its direct children.
      id = R.id.stv_iv_back;
      ImageView stvIvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvIvBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_type_cmp;
      TextView tvTypeCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCmp == null) {
        break missingId;
      }

      id = R.id.tv_type_job;
      TextView tvTypeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeJob == null) {
        break missingId;
      }

      id = R.id.tv_type_seek;
      TextView tvTypeSeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSeek == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // Any view with this id passes, since the local is typed View.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityZpSearchBinding((LinearLayout) rootView, emptyView, etInput, ivClear,
          llCity, llSort, rvContent, srlRefresh, stvIvBack, tvCity, tvSearch, tvSort, tvTypeCmp,
          tvTypeJob, tvTypeSeek, vStatusBar);
    }
    // Reached only through a break, so id holds the first missing view's id, and views after it
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
