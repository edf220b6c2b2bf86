/*
 * Wraps one inflated item_zp_home_boss layout whose root is a LinearLayout and exposes its fifteen
 * required child views as typed final fields. Both inflate overloads end in bind. bind looks up
 * every id in a fixed order and is the only caller of the private constructor, so an instance
 * exists only when all fifteen views were found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZpHomeBossBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from bind's lookups, and none can be null once the object
   * exists.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentJob;

  @NonNull
  public final TextView tvExpectationJob;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so bind is the only caller; its arguments arrive in the order bind finds them.
   */
  private ItemZpHomeBossBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flGender, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView ivGender, @NonNull ImageView ivUnLike,
      @NonNull RoundedImageView ivUserIcon, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentJob, @NonNull TextView tvExpectationJob, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View vBottomMargin,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flGender = flGender;
    this.image1 = image1;
    this.image2 = image2;
    this.ivGender = ivGender;
    this.ivUnLike = ivUnLike;
    this.ivUserIcon = ivUserIcon;
    this.tvContent = tvContent;
    this.tvCurrentJob = tvCurrentJob;
    this.tvExpectationJob = tvExpectationJob;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers reach the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemZpHomeBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpHomeBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_zp_home_boss, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException; the view
    // is added before bind runs, so a failing bind still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a LinearLayout and all fifteen ids below can
   * be found under it.
   */
  @NonNull
  public static ItemZpHomeBossBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: a break skips the constructor and falls
    // through to the error code after the block, with id still holding the id that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_gender;
      FrameLayout flGender = ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_un_like;
      ImageView ivUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLike == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // Besides the null check, a view of another class under iv_user_icon makes this assignment
      // throw ClassCastException rather than the missing-view error.
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_job;
      TextView tvCurrentJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJob == null) {
        break missingId;
      }

      id = R.id.tv_expectation_job;
      TextView tvExpectationJob = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationJob == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      return new ItemZpHomeBossBinding((LinearLayout) rootView, clContent, flGender, image1, image2,
          ivGender, ivUnLike, ivUserIcon, tvContent, tvCurrentJob, tvExpectationJob, tvInfo, tvName,
          tvTitle, vBottomMargin, vTopMargin);
    }
    // Example: if cl_content through tv_name are found but tv_title is not, id is R.id.tv_title
    // here, getResourceName gives a name in the form package:id/tv_title, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
