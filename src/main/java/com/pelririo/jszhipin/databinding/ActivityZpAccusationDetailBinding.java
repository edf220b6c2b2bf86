/*
 * Binds the activity_zp_accusation_detail layout: a SimpleImagePrvView, a SimpleTitleView and six
 * TextViews under a LinearLayout root. Inflation goes through inflate, which always hands the new
 * root to bind; bind can also be called on its own for a tree already built from the same layout.
 * bind resolves the eight views by id one after another and constructs the binding only when all
 * are present. The fields are final and public, so the object is a fixed set of references into
 * one view tree.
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
import com.pelririo.jszhipin.widget.form.SimpleImagePrvView;

/**
 * Fields are filled once in the constructor and never change, so a binding stays tied to the tree
 * it was built from.
 */
public final class ActivityZpAccusationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImagePrvView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAccuInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ActivityZpAccusationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImagePrvView sifImage, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAccuInfo, @NonNull TextView tvReason, @NonNull TextView tvRemark,
      @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAccuInfo = tvAccuInfo;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no LayoutParams derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityZpAccusationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAccusationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate compute the root's LayoutParams, while false keeps inflate from
    // attaching it; addView does that step below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zp_accusation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAccusationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so a tree missing both sif_image and tv_time is reported as
      // missing sif_image.
      id = R.id.sif_image;
      SimpleImagePrvView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_accu_info;
      TextView tvAccuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      // Only reached after all eight views resolved; a root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivityZpAccusationDetailBinding((LinearLayout) rootView, sifImage, stvTitle,
          tvAccuInfo, tvReason, tvRemark, tvResult, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
