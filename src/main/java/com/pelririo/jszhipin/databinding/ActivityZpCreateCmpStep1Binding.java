/*
 * Holds typed references to the fourteen views that the activity_zp_create_cmp_step1 layout must
 * contain. The inflate overloads create the tree and delegate to bind, which looks up each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. On success,
 * the root is cast to LinearLayout and stored with the views in final fields exposed by getRoot
 * and the public fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpCreateCmpStep1Binding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the root to LinearLayout, so binding a tree
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmpName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * ivUserHeader1 through ivUserHeader6 are six separate required views; bind fails if any one of
   * them is absent from the layout.
   */
  @NonNull
  public final RoundedImageView ivUserHeader1;

  @NonNull
  public final RoundedImageView ivUserHeader2;

  @NonNull
  public final RoundedImageView ivUserHeader3;

  @NonNull
  public final RoundedImageView ivUserHeader4;

  @NonNull
  public final RoundedImageView ivUserHeader5;

  @NonNull
  public final RoundedImageView ivUserHeader6;

  @NonNull
  public final LinearLayout llUserHeader;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInputNum;

  /**
   * Private, so instances exist only after bind has found every view. Arguments are assigned
   * positionally, and many share the RoundedImageView or EditText type, so their order must stay
   * aligned with bind's call.
   */
  private ActivityZpCreateCmpStep1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmpName, @NonNull EditText etName, @NonNull EditText etNickName,
      @NonNull RoundedImageView ivIcon, @NonNull RoundedImageView ivUserHeader1,
      @NonNull RoundedImageView ivUserHeader2, @NonNull RoundedImageView ivUserHeader3,
      @NonNull RoundedImageView ivUserHeader4, @NonNull RoundedImageView ivUserHeader5,
      @NonNull RoundedImageView ivUserHeader6, @NonNull LinearLayout llUserHeader,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.etCmpName = etCmpName;
    this.etName = etName;
    this.etNickName = etNickName;
    this.ivIcon = ivIcon;
    this.ivUserHeader1 = ivUserHeader1;
    this.ivUserHeader2 = ivUserHeader2;
    this.ivUserHeader3 = ivUserHeader3;
    this.ivUserHeader4 = ivUserHeader4;
    this.ivUserHeader5 = ivUserHeader5;
    this.ivUserHeader6 = ivUserHeader6;
    this.llUserHeader = llUserHeader;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateCmpStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityZpCreateCmpStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; the parent, if given, only
    // supplies layout params. Attaching happens in the next step, so the value returned here is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order the fields are declared, starting with et_cmp_name and ending with
   * tv_input_num. If, for example, et_name and iv_icon are both missing, only et_name is reported,
   * because the block is left at the first failure.
   */
  @NonNull
  public static ActivityZpCreateCmpStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_cmp_name;
      EditText etCmpName = ViewBindings.findChildViewById(rootView, id);
      if (etCmpName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_header_1;
      RoundedImageView ivUserHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_2;
      RoundedImageView ivUserHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_3;
      RoundedImageView ivUserHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_4;
      RoundedImageView ivUserHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader4 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_5;
      RoundedImageView ivUserHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader5 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_6;
      RoundedImageView ivUserHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader6 == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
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

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups succeed. The cast requires the root
      // of the layout to be a LinearLayout.
      return new ActivityZpCreateCmpStep1Binding((LinearLayout) rootView, etCmpName, etName,
          etNickName, ivIcon, ivUserHeader1, ivUserHeader2, ivUserHeader3, ivUserHeader4,
          ivUserHeader5, ivUserHeader6, llUserHeader, stvTitle, tvAction, tvInputNum);
    }
    // Converts the id left over from the failed step into its resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
