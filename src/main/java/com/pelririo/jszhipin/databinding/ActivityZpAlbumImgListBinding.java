/*
 * Binds the activity_zp_album_img_list layout to an EmptyView, a LinearLayout, a
 * SimpleImageFormView, a SimpleTitleView, a TextView and a plain View. inflate builds the tree and
 * passes its root to bind. bind looks up each view by id in a set order and passes the results to
 * the private constructor. Because vHeight is typed as View, its lookup succeeds for any kind of
 * view with the id v_height. A missing view stops the lookups and ends in a NullPointerException
 * naming it.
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
import com.pelririo.jszhipin.widget.EmptyView;
import com.pelririo.jszhipin.widget.form.SimpleImageFormView;

public final class ActivityZpAlbumImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View vHeight;

  /**
   * Only bind calls this, after each of the six views has been found.
   */
  private ActivityZpAlbumImgListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout llAction,
      @NonNull SimpleImageFormView sifImage, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull View vHeight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llAction = llAction;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpAlbumImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAlbumImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the layout root itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_zp_album_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAlbumImgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      // llAction is a child LinearLayout, separate from the root LinearLayout held in rootView.
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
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

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      return new ActivityZpAlbumImgListBinding((LinearLayout) rootView, emptyView, llAction,
          sifImage, stvTitle, tvAction, vHeight);
    }
    // Example: with every view present except v_height, five checks pass, id ends as
    // R.id.v_height, and the message ends in id/v_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
