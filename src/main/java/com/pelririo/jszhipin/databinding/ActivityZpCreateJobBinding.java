/*
 * Binds the activity_zp_create_job layout and exposes ten required children: six ZpTextFormView
 * rows from the app's widget package, three plain TextViews and the SimpleTitleView header.
 * inflate builds the tree and delegates to bind. bind looks up each ID in a fixed order and keeps
 * the last tried ID in a shared local. It then either builds the binding from all ten views or
 * turns that ID into a resource name for the exception. The layout root must be a LinearLayout.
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

public final class ActivityZpCreateJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * This and the other ZpTextFormView fields need that exact class or a subclass under their IDs,
   * since each lookup result is cast to the declared type.
   */
  @NonNull
  public final ZpTextFormView tvAddress;

  @NonNull
  public final ZpTextFormView tvContent;

  @NonNull
  public final TextView tvGenderMen;

  @NonNull
  public final TextView tvGenderWomen;

  @NonNull
  public final ZpTextFormView tvJobTitle;

  @NonNull
  public final ZpTextFormView tvMoney;

  @NonNull
  public final ZpTextFormView tvType;

  @NonNull
  public final ZpTextFormView tvYear;

  /**
   * Private, so bind is the only caller, and it calls this only once all ten views are non-null.
   */
  private ActivityZpCreateJobBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull ZpTextFormView tvAddress,
      @NonNull ZpTextFormView tvContent, @NonNull TextView tvGenderMen,
      @NonNull TextView tvGenderWomen, @NonNull ZpTextFormView tvJobTitle,
      @NonNull ZpTextFormView tvMoney, @NonNull ZpTextFormView tvType,
      @NonNull ZpTextFormView tvYear) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvGenderMen = tvGenderMen;
    this.tvGenderWomen = tvGenderWomen;
    this.tvJobTitle = tvJobTitle;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but uses parent for layout parameters; attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_create_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Ten checks run in order; when tv_year alone is missing, nine lookups succeed first and id
    // ends as R.id.tv_year, the value the message reports.
    missingId: {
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

      id = R.id.tv_address;
      ZpTextFormView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ZpTextFormView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gender_men;
      TextView tvGenderMen = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMen == null) {
        break missingId;
      }

      id = R.id.tv_gender_women;
      TextView tvGenderWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWomen == null) {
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

      id = R.id.tv_type;
      ZpTextFormView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_year;
      ZpTextFormView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a LinearLayout.
      return new ActivityZpCreateJobBinding((LinearLayout) rootView, stvTitle, tvAction, tvAddress,
          tvContent, tvGenderMen, tvGenderWomen, tvJobTitle, tvMoney, tvType, tvYear);
    }
    // The resource name reads package:id/entry, for example com.pelririo.jszhipin:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
