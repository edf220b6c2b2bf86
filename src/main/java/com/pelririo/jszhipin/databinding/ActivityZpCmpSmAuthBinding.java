/*
 * Wraps the activity_zp_cmp_sm_auth layout in typed view references, including a
 * SimpleImageFormView and several TextViews. inflate creates the view tree from the layout and
 * delegates to bind, which must locate ten required child views before the private constructor is
 * called. The resulting object only holds references and does not change the views. Callers read
 * the views through the final fields and getRoot.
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
import com.pelririo.jszhipin.widget.form.SimpleImageFormView;

public final class ActivityZpCmpSmAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCmp;

  @NonNull
  public final LinearLayout llSmAuth;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthHint;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvCmpStatus;

  @NonNull
  public final TextView tvGrInfo;

  private ActivityZpCmpSmAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCmp,
      @NonNull LinearLayout llSmAuth, @NonNull SimpleImageFormView sifImage,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvAuthHint,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvAuthType, @NonNull TextView tvCmpStatus,
      @NonNull TextView tvGrInfo) {
    this.rootView = rootView;
    this.llCmp = llCmp;
    this.llSmAuth = llSmAuth;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvAuthHint = tvAuthHint;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthType = tvAuthType;
    this.tvCmpStatus = tvCmpStatus;
    this.tvGrInfo = tvGrInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCmpSmAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCmpSmAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when non-null, is used for the root's
    // layout params, and attaching happens once in the addView below.
    View root = inflater.inflate(R.layout.activity_zp_cmp_sm_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCmpSmAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups follow in field order. For example, if ll_cmp and ll_sm_auth are found but
      // sif_image is not, id holds R.id.sif_image at the break and the remaining seven views are
      // never searched.
      id = R.id.ll_cmp;
      LinearLayout llCmp = ViewBindings.findChildViewById(rootView, id);
      if (llCmp == null) {
        break missingId;
      }

      id = R.id.ll_sm_auth;
      LinearLayout llSmAuth = ViewBindings.findChildViewById(rootView, id);
      if (llSmAuth == null) {
        break missingId;
      }

      id = R.id.sif_image;
      SimpleImageFormView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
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

      id = R.id.tv_auth_hint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_cmp_status;
      TextView tvCmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpStatus == null) {
        break missingId;
      }

      id = R.id.tv_gr_info;
      TextView tvGrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrInfo == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the unchecked cast assumes the
      // layout's root element is a LinearLayout.
      return new ActivityZpCmpSmAuthBinding((LinearLayout) rootView, llCmp, llSmAuth, sifImage,
          stvTitle, tvAction, tvAuthHint, tvAuthStatus, tvAuthType, tvCmpStatus, tvGrInfo);
    }
    // The id left by the break is resolved to its resource name, so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
