/*
 * Binds a home tab item whose root ConstraintLayout also serves as the htlClContent field, plus
 * two text views found beneath it. inflate builds the view tree and hands it to bind. bind takes
 * the root as the content container without any search, then resolves the two text views and
 * throws with the first missing id.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout htlClContent;

  @NonNull
  public final TextView htlTvInfo;

  @NonNull
  public final TextView htlTvTab;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout htlClContent, @NonNull TextView htlTvInfo,
      @NonNull TextView htlTvTab) {
    this.rootView = rootView;
    this.htlClContent = htlClContent;
    this.htlTvInfo = htlTvInfo;
    this.htlTvTab = htlTvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tab is left detached and without params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the branch below attaches, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup here: htlClContent is the root itself, so it and getRoot return the
      // same object and it can never be the missing view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout htlClContent = (ConstraintLayout) rootView;

      // If htl_tv_info is absent, the break happens before htl_tv_tab is searched, so only the
      // first missing id is reported.
      id = R.id.htl_tv_info;
      TextView htlTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (htlTvInfo == null) {
        break missingId;
      }

      id = R.id.htl_tv_tab;
      TextView htlTvTab = ViewBindings.findChildViewById(rootView, id);
      if (htlTvTab == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((ConstraintLayout) rootView, htlClContent, htlTvInfo, htlTvTab);
    }
    // Reached only through a break, this turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
