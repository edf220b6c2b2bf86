/*
 * Binds the activity_zp_create_job_common layout, whose seven required children are the
 * SimpleTitleView header, one TextView and five ZpTextFormView rows. The inflate methods create
 * the tree and pass it to bind. bind resolves the IDs one after another and constructs the binding
 * only after the last one is found. The first lookup that returns null ends the call with an
 * exception naming that ID.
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

public final class ActivityZpCreateJobCommonBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind casts its argument to LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * One of five ZpTextFormView fields; each lookup casts to the declared type, so the layout entry
   * must be that class or a subclass.
   */
  @NonNull
  public final ZpTextFormView tvAge;

  @NonNull
  public final ZpTextFormView tvGender;

  @NonNull
  public final ZpTextFormView tvHeight;

  @NonNull
  public final ZpTextFormView tvJiGuan;

  @NonNull
  public final ZpTextFormView tvWeight;

  /**
   * Called only from bind, so all seven views passed in are known to be non-null.
   */
  private ActivityZpCreateJobCommonBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull ZpTextFormView tvAge,
      @NonNull ZpTextFormView tvGender, @NonNull ZpTextFormView tvHeight,
      @NonNull ZpTextFormView tvJiGuan, @NonNull ZpTextFormView tvWeight) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvJiGuan = tvJiGuan;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateJobCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateJobCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, and passing parent lets the inflater generate the
    // root's layout parameters; attachToParent true calls for a non-null parent.
    View root = inflater.inflate(R.layout.activity_zp_create_job_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens first, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateJobCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With tv_age and tv_weight both missing, the third check breaks out, so tv_age is the one
    // reported.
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

      id = R.id.tv_age;
      ZpTextFormView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ZpTextFormView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      ZpTextFormView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_ji_guan;
      ZpTextFormView tvJiGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiGuan == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      ZpTextFormView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ActivityZpCreateJobCommonBinding((LinearLayout) rootView, stvTitle, tvAction, tvAge,
          tvGender, tvHeight, tvJiGuan, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
