/*
 * Binds the activity_zp_user_info layout. Under a LinearLayout root it resolves one EditText, one
 * RoundedImageView, a SimpleTitleView, one TextView and five ZpTextFormView fields. inflate
 * creates the tree and hands its root to bind. bind looks up the nine ids in order and either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first id it could not find. The fields are final and set once, so a binding always exposes the
 * same nine views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Despite the tv prefix, this field and the four after it are ZpTextFormView, not TextView, and
   * bind casts each looked-up view to that class.
   */
  @NonNull
  public final ZpTextFormView tvBirthday;

  @NonNull
  public final ZpTextFormView tvGender;

  @NonNull
  public final ZpTextFormView tvHeightWeight;

  @NonNull
  public final ZpTextFormView tvJiGuan;

  @NonNull
  public final ZpTextFormView tvWorkYear;

  /**
   * Five parameters share the ZpTextFormView type, so their order must match the return statement
   * in bind. A swap would compile and bind the wrong views without any error.
   */
  private ActivityZpUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RoundedImageView ivIcon, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull ZpTextFormView tvBirthday,
      @NonNull ZpTextFormView tvGender, @NonNull ZpTextFormView tvHeightWeight,
      @NonNull ZpTextFormView tvJiGuan, @NonNull ZpTextFormView tvWorkYear) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHeightWeight = tvHeightWeight;
    this.tvJiGuan = tvJiGuan;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zp_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before every lookup, so after a break getResourceName below reports the view
      // that failed. For example, with tv_gender and tv_work_year both absent, tv_gender is named.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_birthday;
      ZpTextFormView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ZpTextFormView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      ZpTextFormView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_ji_guan;
      ZpTextFormView tvJiGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiGuan == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      ZpTextFormView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityZpUserInfoBinding((LinearLayout) rootView, etName, ivIcon, stvTitle,
          tvAction, tvBirthday, tvGender, tvHeightWeight, tvJiGuan, tvWorkYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
