/*
 * Binds layout_bottom_tabs, a LinearLayout bar of four tabs, each made of a container, an icon
 * ImageView and a label TextView, plus a separate vDot view. inflate creates the tree and passes
 * its root to bind. bind resolves all thirteen ids one after another and stops at the first absent
 * one with a NullPointerException carrying its resource name. Only when every lookup succeeds does
 * it call the private constructor, so each public field of a returned binding refers to a real
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class LayoutBottomTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTb1Img;

  @NonNull
  public final ImageView ivTb2Img;

  @NonNull
  public final ImageView ivTb3Img;

  @NonNull
  public final ImageView ivTb4Img;

  @NonNull
  public final LinearLayout llTb1;

  @NonNull
  public final LinearLayout llTb2;

  /**
   * Unlike the other three tab containers, this one is a FrameLayout. Code that handles all four
   * containers alike has to use a common supertype such as ViewGroup.
   */
  @NonNull
  public final FrameLayout llTb3;

  @NonNull
  public final LinearLayout llTb4;

  @NonNull
  public final TextView tvTb1Txt;

  @NonNull
  public final TextView tvTb2Txt;

  @NonNull
  public final TextView tvTb3Txt;

  @NonNull
  public final TextView tvTb4Txt;

  /**
   * Plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vDot;

  private LayoutBottomTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTb1Img,
      @NonNull ImageView ivTb2Img, @NonNull ImageView ivTb3Img, @NonNull ImageView ivTb4Img,
      @NonNull LinearLayout llTb1, @NonNull LinearLayout llTb2, @NonNull FrameLayout llTb3,
      @NonNull LinearLayout llTb4, @NonNull TextView tvTb1Txt, @NonNull TextView tvTb2Txt,
      @NonNull TextView tvTb3Txt, @NonNull TextView tvTb4Txt, @NonNull View vDot) {
    this.rootView = rootView;
    this.ivTb1Img = ivTb1Img;
    this.ivTb2Img = ivTb2Img;
    this.ivTb3Img = ivTb3Img;
    this.ivTb4Img = ivTb4Img;
    this.llTb1 = llTb1;
    this.llTb2 = llTb2;
    this.llTb3 = llTb3;
    this.llTb4 = llTb4;
    this.tvTb1Txt = tvTb1Txt;
    this.tvTb2Txt = tvTb2Txt;
    this.tvTb3Txt = tvTb3Txt;
    this.tvTb4Txt = tvTb4Txt;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params for that parent
    // without adding it. The manual addView below does the attaching and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabsBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: four icons, four containers, four labels, then v_dot. Example: if only
    // tv_tb2_txt is missing, nine lookups succeed, id is set to R.id.tv_tb2_txt, and the break
    // sends that id to the message. v_dot is then never looked up.
    missingId: {
      id = R.id.iv_tb1_img;
      ImageView ivTb1Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb1Img == null) {
        break missingId;
      }

      id = R.id.iv_tb2_img;
      ImageView ivTb2Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb2Img == null) {
        break missingId;
      }

      id = R.id.iv_tb3_img;
      ImageView ivTb3Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb3Img == null) {
        break missingId;
      }

      id = R.id.iv_tb4_img;
      ImageView ivTb4Img = ViewBindings.findChildViewById(rootView, id);
      if (ivTb4Img == null) {
        break missingId;
      }

      id = R.id.ll_tb1;
      LinearLayout llTb1 = ViewBindings.findChildViewById(rootView, id);
      if (llTb1 == null) {
        break missingId;
      }

      id = R.id.ll_tb2;
      LinearLayout llTb2 = ViewBindings.findChildViewById(rootView, id);
      if (llTb2 == null) {
        break missingId;
      }

      id = R.id.ll_tb3;
      FrameLayout llTb3 = ViewBindings.findChildViewById(rootView, id);
      if (llTb3 == null) {
        break missingId;
      }

      id = R.id.ll_tb4;
      LinearLayout llTb4 = ViewBindings.findChildViewById(rootView, id);
      if (llTb4 == null) {
        break missingId;
      }

      id = R.id.tv_tb1_txt;
      TextView tvTb1Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb1Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb2_txt;
      TextView tvTb2Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb2Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb3_txt;
      TextView tvTb3Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb3Txt == null) {
        break missingId;
      }

      id = R.id.tv_tb4_txt;
      TextView tvTb4Txt = ViewBindings.findChildViewById(rootView, id);
      if (tvTb4Txt == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type. Swapping two of them, such as tvTb1Txt
      // and tvTb2Txt, still compiles but wires each field to the wrong view, so this order must
      // match the constructor's parameter list.
      return new LayoutBottomTabsBinding((LinearLayout) rootView, ivTb1Img, ivTb2Img, ivTb3Img,
          ivTb4Img, llTb1, llTb2, llTb3, llTb4, tvTb1Txt, tvTb2Txt, tvTb3Txt, tvTb4Txt, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
