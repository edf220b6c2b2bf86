/*
 * Holds typed, non-null references to seven views found under a LinearLayout root, so callers
 * reach them as fields instead of searching by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required id in a fixed order and constructs the
 * object only when all are present; otherwise it throws with the resource name of the first
 * missing id. Fields never change after construction, and getRoot returns the root that was given
 * to bind.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.ZpTextFormView;

public final class ActivityZpJobWantAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ZpTextFormView tvCity;

  @NonNull
  public final ZpTextFormView tvJob;

  @NonNull
  public final ZpTextFormView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZpTextFormView tvType;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private ActivityZpJobWantAddBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull ZpTextFormView tvCity,
      @NonNull ZpTextFormView tvJob, @NonNull ZpTextFormView tvMoney, @NonNull TextView tvTitle,
      @NonNull ZpTextFormView tvType) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpJobWantAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpJobWantAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout parameters; attaching happens separately below so
    // bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_zp_job_want_add, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpJobWantAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names exactly the view not found;
      // e.g. with tv_job absent, stv_title, tv_action and tv_city pass and the exception names
      // tv_job.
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

      id = R.id.tv_city;
      ZpTextFormView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_job;
      ZpTextFormView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_money;
      ZpTextFormView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ZpTextFormView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityZpJobWantAddBinding((LinearLayout) rootView, stvTitle, tvAction, tvCity,
          tvJob, tvMoney, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
