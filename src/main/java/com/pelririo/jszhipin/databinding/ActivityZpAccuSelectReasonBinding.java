/*
 * Connects the activity_zp_accu_select_reason layout to typed Java fields. Either inflate overload
 * builds the view tree from that layout resource and passes its root to bind. bind looks up four
 * child views by id and gives them, with the root cast to LinearLayout, to the private
 * constructor. Callers only read the public final fields and getRoot afterwards, and nothing is
 * reassigned. When any of the four views cannot be found, no binding is created and bind throws a
 * NullPointerException that names the first absent id in check order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.EmptyView;

public final class ActivityZpAccuSelectReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityZpAccuSelectReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull RecyclerView rvContent,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.rvContent = rvContent;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root is created without
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityZpAccuSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAccuSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; parent only lends LayoutParams. Attaching happens afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_accu_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAccuSelectReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      // Reached only when all four lookups succeeded; the cast expects the layout root to be a
      // LinearLayout.
      return new ActivityZpAccuSelectReasonBinding((LinearLayout) rootView, evEmpty, rvContent,
          stvTitle, tvAction);
    }
    // This is reached only through a break. id still holds the id that failed, so the message
    // names that view, for example "com.pelririo.jszhipin:id/rv_content" when the RecyclerView is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
