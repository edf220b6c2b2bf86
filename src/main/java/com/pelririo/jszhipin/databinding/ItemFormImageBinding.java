/*
 * Binds an image tile made of a ConstraintLayout root and three ImageViews held as fiiIvDel,
 * fiiIvIcon and fiiIvIconVid. inflate builds the tile from its layout and defers to bind. bind
 * resolves the three children in a fixed order and stops at the first one that is absent. The
 * finished holder keeps the root private behind getRoot, and its public fields are final.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemFormImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fiiIvDel;

  @NonNull
  public final ImageView fiiIvIcon;

  @NonNull
  public final ImageView fiiIvIconVid;

  private ItemFormImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fiiIvDel,
      @NonNull ImageView fiiIvIcon, @NonNull ImageView fiiIvIconVid) {
    this.rootView = rootView;
    this.fiiIvDel = fiiIvDel;
    this.fiiIvIcon = fiiIvIcon;
    this.fiiIvIconVid = fiiIvIconVid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tile is neither attached nor given params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the branch below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is overwritten before every search, it always names the view that failed. For
    // example, if fii_iv_icon_vid is absent after the other two are found, id still holds
    // R.id.fii_iv_icon_vid at the break, and the exception names that view.
    missingId: {
      id = R.id.fii_iv_del;
      ImageView fiiIvDel = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvDel == null) {
        break missingId;
      }

      id = R.id.fii_iv_icon;
      ImageView fiiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvIcon == null) {
        break missingId;
      }

      id = R.id.fii_iv_icon_vid;
      ImageView fiiIvIconVid = ViewBindings.findChildViewById(rootView, id);
      if (fiiIvIconVid == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemFormImageBinding((ConstraintLayout) rootView, fiiIvDel, fiiIvIcon,
          fiiIvIconVid);
    }
    // This is reached only after a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
