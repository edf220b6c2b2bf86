/*
 * Binds the activity_zp_work_exp layout: a LinearLayout root holding an EditText, a
 * SimpleTitleView, two TextViews and three ZpTextFormView fields. inflate creates the view tree,
 * and bind resolves all seven children by id in a fixed order. bind calls the private constructor
 * only when none is missing; otherwise it throws with the missing id's resource name. Callers keep
 * the returned object and reach views through its final fields.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.ZpTextFormView;

public final class ActivityZpWorkExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ZpTextFormView tvCity;

  @NonNull
  public final ZpTextFormView tvJobTitle;

  @NonNull
  public final ZpTextFormView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so the arguments are already checked non-null.
   */
  private ActivityZpWorkExpBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull ZpTextFormView tvCity,
      @NonNull ZpTextFormView tvJobTitle, @NonNull ZpTextFormView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCity = tvCity;
    this.tvJobTitle = tvJobTitle;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from inflation and the caller must
    // supply them when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_work_exp, parent, false);
    // Attaching is done here rather than by the inflater, so bind below always receives the
    // inflated root. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpWorkExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each missing view breaks to the throw below with id still set. For example, if tv_city is
    // absent, et_content, stv_title and tv_action have already been found, and lookups stop before
    // tv_job_title.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tv_city;
      ZpTextFormView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      ZpTextFormView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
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

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityZpWorkExpBinding((LinearLayout) rootView, etContent, stvTitle, tvAction,
          tvCity, tvJobTitle, tvMoney, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // package:id/tv_city, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
