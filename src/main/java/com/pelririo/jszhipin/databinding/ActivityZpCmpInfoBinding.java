/*
 * Binds the layout activity_zp_cmp_info to final references for nine child views and its
 * LinearLayout root: three FrameLayouts, an ImageView, a SimpleTitleView and four TextViews. The
 * two inflate methods both end in bind, which is the only caller of the private constructor. bind
 * checks each ID in order and builds the object only when all nine are found, so no public field
 * is null on an instance.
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

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpCmpInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind after the LinearLayout cast; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final FrameLayout flStaffSize;

  @NonNull
  public final FrameLayout flStoreArea;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCmpName;

  @NonNull
  public final TextView tvStaffSize;

  @NonNull
  public final TextView tvStoreArea;

  /**
   * Parameter order matches the argument list in bind. A view added to the layout needs a field, a
   * parameter, an assignment and a lookup in bind together.
   */
  private ActivityZpCmpInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAlbum,
      @NonNull FrameLayout flStaffSize, @NonNull FrameLayout flStoreArea,
      @NonNull ImageView ivBusinessLicense, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAlbum, @NonNull TextView tvCmpName, @NonNull TextView tvStaffSize,
      @NonNull TextView tvStoreArea) {
    this.rootView = rootView;
    this.flAlbum = flAlbum;
    this.flStaffSize = flStaffSize;
    this.flStoreArea = flStoreArea;
    this.ivBusinessLicense = ivBusinessLicense;
    this.stvTitle = stvTitle;
    this.tvAlbum = tvAlbum;
    this.tvCmpName = tvCmpName;
    this.tvStaffSize = tvStaffSize;
    this.tvStoreArea = tvStoreArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCmpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCmpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; parent, when given, only shapes the root's layout
    // params here.
    View root = inflater.inflate(R.layout.activity_zp_cmp_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCmpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw, keeping the failing ID in id.
    // For example, if fl_album through iv_business_license are found but stv_title is missing, the
    // message names stv_title and the last four IDs are never checked.
    missingId: {
      id = R.id.fl_album;
      FrameLayout flAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.fl_staff_size;
      FrameLayout flStaffSize = ViewBindings.findChildViewById(rootView, id);
      if (flStaffSize == null) {
        break missingId;
      }

      id = R.id.fl_store_area;
      FrameLayout flStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (flStoreArea == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cmp_name;
      TextView tvCmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpName == null) {
        break missingId;
      }

      id = R.id.tv_staff_size;
      TextView tvStaffSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffSize == null) {
        break missingId;
      }

      id = R.id.tv_store_area;
      TextView tvStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreArea == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast is the last check, so a
      // non-LinearLayout root fails here with ClassCastException.
      return new ActivityZpCmpInfoBinding((LinearLayout) rootView, flAlbum, flStaffSize,
          flStoreArea, ivBusinessLicense, stvTitle, tvAlbum, tvCmpName, tvStaffSize, tvStoreArea);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
