/*
 * Binds the VIP use-detail layout to typed references for its four required children: two
 * RecyclerViews, a SimpleTitleView and an action TextView. inflate inflates
 * R.layout.activity_zp_vip_use_detail and forwards the root to bind. bind looks up each child by
 * id and throws, naming the first one absent, before any binding exists. The root must be a
 * LinearLayout because bind casts it to that type.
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

public final class ActivityZpVipUseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVipPlans;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  private ActivityZpVipUseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVipPlans, @NonNull RecyclerView rvVipRights,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.rvVipPlans = rvVipPlans;
    this.rvVipRights = rvVipRights;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpVipUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpVipUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so inflate still returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_zp_vip_use_detail, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpVipUseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported below.
    int id;
    // The order is rv_vip_plans, rv_vip_rights, stv_title, tv_action. If the last two are both
    // missing, the message names stv_title.
    missingId: {
      id = R.id.rv_vip_plans;
      RecyclerView rvVipPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPlans == null) {
        break missingId;
      }

      id = R.id.rv_vip_rights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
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

      return new ActivityZpVipUseDetailBinding((LinearLayout) rootView, rvVipPlans, rvVipRights,
          stvTitle, tvAction);
    }
    // id holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
