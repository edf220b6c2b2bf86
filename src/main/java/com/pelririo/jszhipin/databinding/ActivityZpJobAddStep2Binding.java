/*
 * Holds typed references to the eleven required views of the R.layout.activity_zp_job_add_step2
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind finds each child view by ID and gives them all, with the root, to the private
 * constructor. Every field is final and set once there, so a returned binding always points at the
 * same view objects, and none of them is null.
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

public final class ActivityZpJobAddStep2Binding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot as a LinearLayout, which is the type bind
   * casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ZpTextFormView tvAddress;

  @NonNull
  public final ZpTextFormView tvCommon;

  @NonNull
  public final ZpTextFormView tvFuLi;

  @NonNull
  public final ZpTextFormView tvMoney;

  @NonNull
  public final ZpTextFormView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityZpJobAddStep2Binding(@NonNull LinearLayout rootView, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull SimpleTitleView stvTitle, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAction, @NonNull ZpTextFormView tvAddress,
      @NonNull ZpTextFormView tvCommon, @NonNull ZpTextFormView tvFuLi,
      @NonNull ZpTextFormView tvMoney, @NonNull ZpTextFormView tvYear) {
    this.rootView = rootView;
    this.num1 = num1;
    this.num2 = num2;
    this.stvTitle = stvTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAction = tvAction;
    this.tvAddress = tvAddress;
    this.tvCommon = tvCommon;
    this.tvFuLi = tvFuLi;
    this.tvMoney = tvMoney;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpJobAddStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to build layout
    // params from; use the three-argument overload when the view will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpJobAddStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's own root rather than
    // parent, while a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_zp_job_add_step2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView, not rootView itself, in a fixed order. The first
   * view it cannot find ends the search. rootView must be a LinearLayout, or the cast in the final
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityZpJobAddStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a break out of this labeled block leaves id holding
    // the ID that was not found. For example, if num1 and num2 are found but stv_title is not, the
    // third check breaks and the message names stv_title.
    missingId: {
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.tv_common;
      ZpTextFormView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_fu_li;
      ZpTextFormView tvFuLi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuLi == null) {
        break missingId;
      }

      id = R.id.tv_money;
      ZpTextFormView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_year;
      ZpTextFormView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new ActivityZpJobAddStep2Binding((LinearLayout) rootView, num1, num2, stvTitle, text1,
          text2, tvAction, tvAddress, tvCommon, tvFuLi, tvMoney, tvYear);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. Only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
