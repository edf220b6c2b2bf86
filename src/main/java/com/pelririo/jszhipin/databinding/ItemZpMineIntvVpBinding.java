/*
 * Binds the item_zp_mine_intv_vp layout under a LinearLayout root, exposing a ConstraintLayout, a
 * FrameLayout, a RoundedImageView and four TextViews. The static inflate methods create the view
 * tree and pass it to bind. bind finds each child by ID in a fixed order and throws as soon as one
 * is absent, so callers never see a half-filled binding. The root itself is reached only through
 * getRoot().
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZpMineIntvVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flInterviewIconGender;

  /**
   * If the view with ID iv_interview_icon is not a RoundedImageView, the generic lookup result
   * fails its assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivInterviewIcon;

  @NonNull
  public final TextView tvInterviewJob;

  @NonNull
  public final TextView tvInterviewStatus;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvInterviewTitle;

  /**
   * Does no checks of its own and relies on bind for non-null arguments.
   */
  private ItemZpMineIntvVpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flInterviewIconGender,
      @NonNull RoundedImageView ivInterviewIcon, @NonNull TextView tvInterviewJob,
      @NonNull TextView tvInterviewStatus, @NonNull TextView tvInterviewTime,
      @NonNull TextView tvInterviewTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flInterviewIconGender = flInterviewIconGender;
    this.ivInterviewIcon = ivInterviewIcon;
    this.tvInterviewJob = tvInterviewJob;
    this.tvInterviewStatus = tvInterviewStatus;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewTitle = tvInterviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpMineIntvVpBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpMineIntvVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root, which bind then casts to
    // LinearLayout. Inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.item_zp_mine_intv_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpMineIntvVpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order from cl_content to tv_interview_title. The order only decides
    // which ID the exception reports when several are missing, since only the first miss is seen.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_interview_icon_gender;
      FrameLayout flInterviewIconGender = ViewBindings.findChildViewById(rootView, id);
      if (flInterviewIconGender == null) {
        break missingId;
      }

      id = R.id.iv_interview_icon;
      RoundedImageView ivInterviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInterviewIcon == null) {
        break missingId;
      }

      id = R.id.tv_interview_job;
      TextView tvInterviewJob = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewJob == null) {
        break missingId;
      }

      id = R.id.tv_interview_status;
      TextView tvInterviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewStatus == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_interview_title;
      TextView tvInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTitle == null) {
        break missingId;
      }

      return new ItemZpMineIntvVpBinding((LinearLayout) rootView, clContent, flInterviewIconGender,
          ivInterviewIcon, tvInterviewJob, tvInterviewStatus, tvInterviewTime, tvInterviewTitle);
    }
    // For a missing tv_interview_status, cl_content through tv_interview_job were found and id
    // still holds tv_interview_status. Its resource name is then placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
