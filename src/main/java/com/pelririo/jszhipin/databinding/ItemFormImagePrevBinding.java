/*
 * Binds a single-image preview item: a ConstraintLayout root and one ImageView held as fiiIvIcon.
 * Either inflate overload builds the tree from the item layout and calls bind. bind finds the one
 * required child and throws if it is absent. The same child id, fii_iv_icon, appears in another
 * tile layout, but each bind searches only its own root.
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

public final class ItemFormImagePrevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fiiIvIcon;

  private ItemFormImagePrevBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fiiIvIcon) {
    this.rootView = rootView;
    this.fiiIvIcon = fiiIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImagePrevBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImagePrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_form_image_prev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImagePrevBinding bind(@NonNull View rootView) {
    // One required view needs no labelled block; a missing fii_iv_icon is reported by its resource
    // name.
    int id = R.id.fii_iv_icon;
    ImageView fiiIvIcon = ViewBindings.findChildViewById(rootView, id);
    if (fiiIvIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemFormImagePrevBinding((ConstraintLayout) rootView, fiiIvIcon);
  }
}
