/*
 * View binding for the apply-service layout: a LinearLayout root with ten required children,
 * namely an image form view, an input form view, a title bar and seven TextViews. bind checks them
 * in the alphabetical order of their ids and throws on the first one missing. If several are
 * absent, the error names only the first. getRoot returns the same root that was bound, so holding
 * the binding keeps the whole view tree reachable.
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
import com.pelririo.jszhipin.widget.form.SimpleInputFormView;

public final class ActivityApplyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleInputFormView sifInput;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * The constructor is private, so instances only come from bind, where every field has passed a
   * null check.
   */
  private ActivityApplyServiceBinding(@NonNull LinearLayout rootView, @NonNull SimpleImageFormView sifImage, @NonNull SimpleInputFormView sifInput, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvLoadingPlace, @NonNull TextView tvOrderSn, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnloadPlace) {
    this.rootView = rootView;
    this.sifImage = sifImage;
    this.sifInput = sifInput;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvOrderSn = tvOrderSn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnloadPlace = tvUnloadPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params.
    // attachToParent true then adds the root to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. Example: if tv_status and tv_time are both missing, id is R.id.tv_status.
    missingId: {
      id = R.id.sif_image;
      SimpleImageFormView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
        break missingId;
      }

      id = R.id.sif_input;
      SimpleInputFormView sifInput = ViewBindings.findChildViewById(rootView, id);
      if (sifInput == null) {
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

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      // All ten views were found. The cast still needs the layout root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityApplyServiceBinding((LinearLayout) rootView, sifImage, sifInput, stvTitle, tvAction, tvLoadingPlace, tvOrderSn, tvStatus, tvTime, tvType, tvUnloadPlace);
    }
    // The resource name, for example package:id/tv_status, lets the exception show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
