/*
 * Holds typed references into the item_zp_jsr_interview_user layout under a LinearLayout root: the
 * ImageView ivUserIcon, an inner LinearLayout llContent and five TextViews. Callers get it from
 * inflate or bind. bind searches for all seven children in field order and either builds the
 * binding or throws NullPointerException naming the first ID not found.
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

import com.pelririo.jszhipin.R;

public final class ItemZpJsrInterviewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Found by ID below the root, so unlike the llContent of the job-manage and rights-num bindings
   * it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ItemZpJsrInterviewUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llContent, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llContent = llContent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpJsrInterviewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpJsrInterviewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout_ attributes are resolved against
    // it. The boolean is forced to false, and attaching happens below.
    View root = inflater.inflate(R.layout.item_zp_jsr_interview_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpJsrInterviewUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labeled block by break skips the return, so control falls through to the
    // exception code with id set to the failed lookup.
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ItemZpJsrInterviewUserBinding((LinearLayout) rootView, ivUserIcon, llContent,
          tvInfo, tvName, tvStatus, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
