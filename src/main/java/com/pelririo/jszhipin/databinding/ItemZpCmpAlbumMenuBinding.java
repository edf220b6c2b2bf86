/*
 * Binds the item_zp_cmp_album_menu item: a LinearLayout root containing a FrameLayout flContent, a
 * RoundedImageView, an info TextView and two plain Views, vBg and vLeftMg. inflate hands the tree
 * to bind, which looks up each of the five children by ID under the root and throws on the first
 * that is absent. Here flContent is an inner view found by ID, not the root as in the album
 * content binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZpCmpAlbumMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLeftMg;

  private ItemZpCmpAlbumMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RoundedImageView ivImg, @NonNull TextView tvInfo,
      @NonNull View vBg, @NonNull View vLeftMg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImg = ivImg;
    this.tvInfo = tvInfo;
    this.vBg = vBg;
    this.vLeftMg = vLeftMg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpCmpAlbumMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpCmpAlbumMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and attaching afterwards keeps to a single addView; if inflate were
    // given true as well, the later addView would fail because the view would already have a
    // parent.
    View root = inflater.inflate(R.layout.item_zp_cmp_album_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpCmpAlbumMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // fl_content is looked up like any other child, so it must sit below the root;
      // findChildViewById skips the root view itself.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_left_mg;
      View vLeftMg = ViewBindings.findChildViewById(rootView, id);
      if (vLeftMg == null) {
        break missingId;
      }

      return new ItemZpCmpAlbumMenuBinding((LinearLayout) rootView, flContent, ivImg, tvInfo, vBg,
          vLeftMg);
    }
    // Resources.getResourceName throws NotFoundException for an unknown ID, but id is only ever
    // assigned from R.id fields here, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
