/*
 * Wraps one inflated item_zp_home_user layout whose root is a LinearLayout and exposes its sixteen
 * required child views as typed final fields. Both inflate overloads hand the new view to bind.
 * bind looks up each id in a fixed order and constructs the object only if every lookup succeeds;
 * otherwise it turns the first missing id into a named NullPointerException.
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

public final class ItemZpHomeUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if fl_user_online names a view of
   * another class.
   */
  @NonNull
  public final FrameLayout flUserOnline;

  @NonNull
  public final ImageView ivUnLike;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostName;

  /**
   * Four tag TextViews are all required; bind throws if any of tv_tag_1 through tv_tag_4 is
   * absent, even when a caller shows fewer tags.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomMargin;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so the only instances come from bind after its null checks, which keeps every field
   * non-null.
   */
  private ItemZpHomeUserBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flUserOnline, @NonNull ImageView ivUnLike,
      @NonNull RoundedImageView ivUserIcon, @NonNull TextView tvInfo,
      @NonNull TextView tvLocation, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPostName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTitle,
      @NonNull View vBottomMargin, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flUserOnline = flUserOnline;
    this.ivUnLike = ivUnLike;
    this.ivUserIcon = ivUserIcon;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPostName = tvPostName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTitle = tvTitle;
    this.vBottomMargin = vBottomMargin;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemZpHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false stops the inflater from attaching, which is
    // handled just below.
    View root = inflater.inflate(R.layout.item_zp_home_user, parent, false);
    // Requires a non-null parent when the flag is true, otherwise addView throws
    // NullPointerException; attachment happens before bind, so a bind failure leaves the view
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view inflated elsewhere if it is a LinearLayout and all sixteen ids can be found
   * under it.
   */
  @NonNull
  public static ItemZpHomeUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block early and falls to the throw below, with id holding the lookup
    // that returned null.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_user_online;
      FrameLayout flUserOnline = ViewBindings.findChildViewById(rootView, id);
      if (flUserOnline == null) {
        break missingId;
      }

      id = R.id.iv_un_like;
      ImageView ivUnLike = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLike == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // A view of another class under iv_user_icon makes this assignment throw ClassCastException
      // instead of the missing-view error.
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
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

      // Reached only after all sixteen lookups returned non-null, in the same order the
      // constructor takes its arguments.
      return new ItemZpHomeUserBinding((LinearLayout) rootView, clContent, flUserOnline, ivUnLike,
          ivUserIcon, tvInfo, tvLocation, tvMoney, tvName, tvPostName, tvTag1, tvTag2, tvTag3,
          tvTag4, tvTitle, vBottomMargin, vTopMargin);
    }
    // Example: if every view up to tv_tag_3 is found but tv_tag_4 is not, id is R.id.tv_tag_4 and
    // the message ends with a name in the form package:id/tv_tag_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
