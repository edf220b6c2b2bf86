/*
 * Binds item_zp_cmp_album_content, whose FrameLayout root also serves as the flContent field and
 * holds a RoundedImageView exposed as ivImg. inflate passes the built tree to bind, which only has
 * to find the image and otherwise throws with its ID.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemZpCmpAlbumContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundedImageView ivImg;

  private ItemZpCmpAlbumContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpCmpAlbumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpCmpAlbumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the addView below, guarded by the flag, is the only attach.
    View root = inflater.inflate(R.layout.item_zp_cmp_album_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpCmpAlbumContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // flContent is the root itself, cast rather than looked up, so it can never be reported
      // missing, and getRoot() and flContent return the same object; a lookup by ID would search
      // only below the root.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemZpCmpAlbumContentBinding((FrameLayout) rootView, flContent, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
