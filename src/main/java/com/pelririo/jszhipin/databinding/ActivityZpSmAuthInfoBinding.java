/*
 * Binds the activity_zp_sm_auth_info layout, a LinearLayout root, to a title view, four
 * ZpTextFormView fields and one TextView, each held in a final field. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the six ids in order and either
 * constructs the instance or throws, naming the first id not found.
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

public final class ActivityZpSmAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Four fields share the ZpTextFormView type, so only the order of the constructor arguments in
   * bind tells them apart. Reordering parameters without reordering that call would compile and
   * mix the fields up.
   */
  @NonNull
  public final ZpTextFormView tfvCmpConfirm;

  @NonNull
  public final ZpTextFormView tfvCmpLatter;

  @NonNull
  public final ZpTextFormView tfvIdCard;

  @NonNull
  public final ZpTextFormView tfvName;

  @NonNull
  public final TextView tvCmp;

  private ActivityZpSmAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull ZpTextFormView tfvCmpConfirm,
      @NonNull ZpTextFormView tfvCmpLatter, @NonNull ZpTextFormView tfvIdCard,
      @NonNull ZpTextFormView tfvName, @NonNull TextView tvCmp) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvCmpConfirm = tfvCmpConfirm;
    this.tfvCmpLatter = tfvCmpLatter;
    this.tfvIdCard = tfvIdCard;
    this.tfvName = tfvName;
    this.tvCmp = tvCmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSmAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSmAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here. The root is added by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zp_sm_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSmAuthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tfv_id_card and tv_cmp are both missing, the message names tfv_id_card, since lookups
    // stop at the first null.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_cmp_confirm;
      ZpTextFormView tfvCmpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tfvCmpConfirm == null) {
        break missingId;
      }

      id = R.id.tfv_cmp_latter;
      ZpTextFormView tfvCmpLatter = ViewBindings.findChildViewById(rootView, id);
      if (tfvCmpLatter == null) {
        break missingId;
      }

      id = R.id.tfv_id_card;
      ZpTextFormView tfvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tfvIdCard == null) {
        break missingId;
      }

      id = R.id.tfv_name;
      ZpTextFormView tfvName = ViewBindings.findChildViewById(rootView, id);
      if (tfvName == null) {
        break missingId;
      }

      id = R.id.tv_cmp;
      TextView tvCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCmp == null) {
        break missingId;
      }

      // The rootView cast runs only here, after all six lookups succeed. A root that is not a
      // LinearLayout therefore surfaces as ClassCastException rather than a missing-view error.
      return new ActivityZpSmAuthInfoBinding((LinearLayout) rootView, stvTitle, tfvCmpConfirm,
          tfvCmpLatter, tfvIdCard, tfvName, tvCmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
