/*
 * Wraps the activity_zp_create_cmp_step5 layout and exposes its nine required children as final
 * typed fields, among them a RoundedImageView from the roundedimageview library and a nested
 * LinearLayout. Inflation goes through the two inflate methods into bind, which looks each ID up
 * in a fixed order and builds the binding only when all nine are found. Otherwise it throws with
 * the name of the first ID that failed. The layout's root has to be a LinearLayout for the cast in
 * bind to hold.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpCreateCmpStep5Binding implements ViewBinding {
  /**
   * Root of the tree, handed back by getRoot and cast from the bound view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the iv_cmp_bl entry must be that class or a subclass; the
   * generic lookup casts to the declared type on assignment.
   */
  @NonNull
  public final RoundedImageView ivCmpBl;

  @NonNull
  public final ImageView ivSmSign;

  @NonNull
  public final LinearLayout llSmSign;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvChangeCmp;

  @NonNull
  public final TextView tvSmSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private: only bind calls it, once no lookup has returned null.
   */
  private ActivityZpCreateCmpStep5Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCmpBl, @NonNull ImageView ivSmSign,
      @NonNull LinearLayout llSmSign, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvChangeCmp, @NonNull TextView tvSmSign, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ivCmpBl = ivCmpBl;
    this.ivSmSign = ivSmSign;
    this.llSmSign = llSmSign;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvChangeCmp = tvChangeCmp;
    this.tvSmSign = tvSmSign;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateCmpStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateCmpStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout parameters;
    // attaching is done by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateCmpStep5Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the listed order: if both tv_action and tv_upload are absent, the block
    // is left at tv_action, id still holds R.id.tv_action, and that is the name in the message.
    missingId: {
      id = R.id.iv_cmp_bl;
      RoundedImageView ivCmpBl = ViewBindings.findChildViewById(rootView, id);
      if (ivCmpBl == null) {
        break missingId;
      }

      id = R.id.iv_sm_sign;
      ImageView ivSmSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSmSign == null) {
        break missingId;
      }

      id = R.id.ll_sm_sign;
      LinearLayout llSmSign = ViewBindings.findChildViewById(rootView, id);
      if (llSmSign == null) {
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

      id = R.id.tv_change_cmp;
      TextView tvChangeCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCmp == null) {
        break missingId;
      }

      id = R.id.tv_sm_sign;
      TextView tvSmSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSmSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityZpCreateCmpStep5Binding((LinearLayout) rootView, ivCmpBl, ivSmSign,
          llSmSign, stvTitle, tvAction, tvChangeCmp, tvSmSign, tvTitle, tvUpload);
    }
    // Maps the failed id back to its resource name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
