/*
 * Wraps one inflated item_zp_home_search_cmp layout whose root is a LinearLayout and exposes its
 * twenty-four required child views as typed final fields. Besides a header group, the views form
 * three parallel job blocks, each with a ConstraintLayout container and money, name and three tag
 * TextViews. Both inflate overloads lead to bind. bind finds each id in a fixed order and builds
 * the object through the private constructor only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemZpHomeSearchCmpBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCmpHome;

  /**
   * The three job blocks are separate fields rather than an array, so code that fills them has to
   * address clJob1, clJob2 and clJob3 and their TextViews by name.
   */
  @NonNull
  public final ConstraintLayout clJob1;

  @NonNull
  public final ConstraintLayout clJob2;

  @NonNull
  public final ConstraintLayout clJob3;

  @NonNull
  public final ImageView ivCpmIcon;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view under ll_more is a
   * different class.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvCmpInfo;

  @NonNull
  public final TextView tvCmpName;

  /**
   * Each job block owns five TextViews: money, name and tags 1 to 3, all required by bind even if
   * a caller leaves some empty.
   */
  @NonNull
  public final TextView tvJob1Money;

  @NonNull
  public final TextView tvJob1Name;

  @NonNull
  public final TextView tvJob1Tag1;

  @NonNull
  public final TextView tvJob1Tag2;

  @NonNull
  public final TextView tvJob1Tag3;

  @NonNull
  public final TextView tvJob2Money;

  @NonNull
  public final TextView tvJob2Name;

  @NonNull
  public final TextView tvJob2Tag1;

  @NonNull
  public final TextView tvJob2Tag2;

  @NonNull
  public final TextView tvJob2Tag3;

  @NonNull
  public final TextView tvJob3Money;

  @NonNull
  public final TextView tvJob3Name;

  @NonNull
  public final TextView tvJob3Tag1;

  @NonNull
  public final TextView tvJob3Tag2;

  @NonNull
  public final TextView tvJob3Tag3;

  /**
   * Plain View type, so only View members are available on it without a cast.
   */
  @NonNull
  public final View vTopMargin;

  /**
   * Private; bind calls it only after all twenty-four lookups returned non-null, which keeps every
   * field non-null.
   */
  private ItemZpHomeSearchCmpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCmpHome, @NonNull ConstraintLayout clJob1,
      @NonNull ConstraintLayout clJob2, @NonNull ConstraintLayout clJob3,
      @NonNull ImageView ivCpmIcon, @NonNull LinearLayout llMore, @NonNull TextView tvCmpInfo,
      @NonNull TextView tvCmpName, @NonNull TextView tvJob1Money, @NonNull TextView tvJob1Name,
      @NonNull TextView tvJob1Tag1, @NonNull TextView tvJob1Tag2, @NonNull TextView tvJob1Tag3,
      @NonNull TextView tvJob2Money, @NonNull TextView tvJob2Name, @NonNull TextView tvJob2Tag1,
      @NonNull TextView tvJob2Tag2, @NonNull TextView tvJob2Tag3, @NonNull TextView tvJob3Money,
      @NonNull TextView tvJob3Name, @NonNull TextView tvJob3Tag1, @NonNull TextView tvJob3Tag2,
      @NonNull TextView tvJob3Tag3, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.clCmpHome = clCmpHome;
    this.clJob1 = clJob1;
    this.clJob2 = clJob2;
    this.clJob3 = clJob3;
    this.ivCpmIcon = ivCpmIcon;
    this.llMore = llMore;
    this.tvCmpInfo = tvCmpInfo;
    this.tvCmpName = tvCmpName;
    this.tvJob1Money = tvJob1Money;
    this.tvJob1Name = tvJob1Name;
    this.tvJob1Tag1 = tvJob1Tag1;
    this.tvJob1Tag2 = tvJob1Tag2;
    this.tvJob1Tag3 = tvJob1Tag3;
    this.tvJob2Money = tvJob2Money;
    this.tvJob2Name = tvJob2Name;
    this.tvJob2Tag1 = tvJob2Tag1;
    this.tvJob2Tag2 = tvJob2Tag2;
    this.tvJob2Tag3 = tvJob2Tag3;
    this.tvJob3Money = tvJob3Money;
    this.tvJob3Name = tvJob3Name;
    this.tvJob3Tag1 = tvJob3Tag1;
    this.tvJob3Tag2 = tvJob3Tag2;
    this.tvJob3Tag3 = tvJob3Tag3;
    this.vTopMargin = vTopMargin;
  }

  /**
   * Returns the LinearLayout root with its narrow type, so the caller can add or hand over the
   * whole item without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemZpHomeSearchCmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpHomeSearchCmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.item_zp_home_search_cmp, parent, false);
    // With true, parent must not be null or addView throws NullPointerException; because addView
    // comes before bind, the view stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is always built through bind, so both inflate paths apply the same missing-view
    // checks.
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other code, as long as it is a LinearLayout and every id
   * below can be found under it.
   */
  @NonNull
  public static ItemZpHomeSearchCmpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor call and reaches the throw after the block,
    // while id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.cl_cmp_home;
      // The lookup order sets which id gets reported when several are missing: cl_cmp_home is
      // tried first, v_top_margin last.
      ConstraintLayout clCmpHome = ViewBindings.findChildViewById(rootView, id);
      if (clCmpHome == null) {
        break missingId;
      }

      id = R.id.cl_job_1;
      ConstraintLayout clJob1 = ViewBindings.findChildViewById(rootView, id);
      if (clJob1 == null) {
        break missingId;
      }

      id = R.id.cl_job_2;
      ConstraintLayout clJob2 = ViewBindings.findChildViewById(rootView, id);
      if (clJob2 == null) {
        break missingId;
      }

      id = R.id.cl_job_3;
      ConstraintLayout clJob3 = ViewBindings.findChildViewById(rootView, id);
      if (clJob3 == null) {
        break missingId;
      }

      id = R.id.iv_cpm_icon;
      ImageView ivCpmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCpmIcon == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_cmp_info;
      TextView tvCmpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpInfo == null) {
        break missingId;
      }

      id = R.id.tv_cmp_name;
      TextView tvCmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpName == null) {
        break missingId;
      }

      // Job 1's views are found in the order money, name, tag 1, tag 2, tag 3; jobs 2 and 3 repeat
      // that pattern.
      id = R.id.tv_job_1_money;
      TextView tvJob1Money = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1Money == null) {
        break missingId;
      }

      id = R.id.tv_job_1_name;
      TextView tvJob1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1Name == null) {
        break missingId;
      }

      id = R.id.tv_job_1_tag_1;
      TextView tvJob1Tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1Tag1 == null) {
        break missingId;
      }

      id = R.id.tv_job_1_tag_2;
      TextView tvJob1Tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1Tag2 == null) {
        break missingId;
      }

      id = R.id.tv_job_1_tag_3;
      TextView tvJob1Tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob1Tag3 == null) {
        break missingId;
      }

      id = R.id.tv_job_2_money;
      TextView tvJob2Money = ViewBindings.findChildViewById(rootView, id);
      if (tvJob2Money == null) {
        break missingId;
      }

      id = R.id.tv_job_2_name;
      TextView tvJob2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvJob2Name == null) {
        break missingId;
      }

      id = R.id.tv_job_2_tag_1;
      TextView tvJob2Tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob2Tag1 == null) {
        break missingId;
      }

      id = R.id.tv_job_2_tag_2;
      TextView tvJob2Tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob2Tag2 == null) {
        break missingId;
      }

      id = R.id.tv_job_2_tag_3;
      TextView tvJob2Tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob2Tag3 == null) {
        break missingId;
      }

      id = R.id.tv_job_3_money;
      TextView tvJob3Money = ViewBindings.findChildViewById(rootView, id);
      if (tvJob3Money == null) {
        break missingId;
      }

      id = R.id.tv_job_3_name;
      TextView tvJob3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvJob3Name == null) {
        break missingId;
      }

      id = R.id.tv_job_3_tag_1;
      TextView tvJob3Tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob3Tag1 == null) {
        break missingId;
      }

      id = R.id.tv_job_3_tag_2;
      TextView tvJob3Tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob3Tag2 == null) {
        break missingId;
      }

      id = R.id.tv_job_3_tag_3;
      TextView tvJob3Tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJob3Tag3 == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast of rootView to LinearLayout
      // is the last check that can fail here.
      return new ItemZpHomeSearchCmpBinding((LinearLayout) rootView, clCmpHome, clJob1, clJob2,
          clJob3, ivCpmIcon, llMore, tvCmpInfo, tvCmpName, tvJob1Money, tvJob1Name, tvJob1Tag1,
          tvJob1Tag2, tvJob1Tag3, tvJob2Money, tvJob2Name, tvJob2Tag1, tvJob2Tag2, tvJob2Tag3,
          tvJob3Money, tvJob3Name, tvJob3Tag1, tvJob3Tag2, tvJob3Tag3, vTopMargin);
    }
    // Example: with every view present except tv_job_2_name, id equals R.id.tv_job_2_name here,
    // and the message names it in the form package:id/tv_job_2_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
