/*
 * Maps the item_zp_cmp_album_list row, a LinearLayout root, onto an image, a content container,
 * three TextViews and three plain View spacers named for left, right and top margins. The inflate
 * overloads produce the tree and pass it to bind, which resolves all eight children in one fixed
 * pass before calling the private constructor. The spacers are typed as plain View, so only View
 * methods are available on them.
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

import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZpCmpAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvIsJx;

  /**
   * Typed as View, so any widget class carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLeftMargin;

  @NonNull
  public final View vRightMargin;

  @NonNull
  public final View vTopMargin;

  private ItemZpCmpAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumNum, @NonNull TextView tvIsJx,
      @NonNull View vLeftMargin, @NonNull View vRightMargin, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumNum = tvAlbumNum;
    this.tvIsJx = tvIsJx;
    this.vLeftMargin = vLeftMargin;
    this.vRightMargin = vRightMargin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpCmpAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpCmpAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zp_cmp_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpCmpAlbumListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // With eight lookups, a layout missing several IDs still reports only the first absent one in
    // this order; once that ID is added, the next absent one is reported on the following bind.
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      TextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_is_jx;
      TextView tvIsJx = ViewBindings.findChildViewById(rootView, id);
      if (tvIsJx == null) {
        break missingId;
      }

      // The spacer locals are plain View, so they can fail only on absence; the typed locals above
      // would also throw ClassCastException if the view had the wrong class.
      id = R.id.v_left_margin;
      View vLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMargin == null) {
        break missingId;
      }

      id = R.id.v_right_margin;
      View vRightMargin = ViewBindings.findChildViewById(rootView, id);
      if (vRightMargin == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The arguments follow constructor order; the three spacers and the three TextViews share
      // types within each group, so swapping two of them would compile but bind the wrong view.
      return new ItemZpCmpAlbumListBinding((LinearLayout) rootView, ivImg, llContent, tvAlbumName,
          tvAlbumNum, tvIsJx, vLeftMargin, vRightMargin, vTopMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
