/*
 * Binds the item_type_tab layout's two required children, the tv_type text and the v_top_margin
 * view, to fields. inflate builds the tree, and bind constructs the binding only if both ids are
 * found beneath the root. Otherwise bind throws a NullPointerException naming the first missing
 * id.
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

public final class ItemTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vTopMargin;

  private ItemTypeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the new root; parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_type is checked before v_top_margin, so if both are absent only tv_type is reported.
   */
  @NonNull
  public static ItemTypeTabBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemTypeTabBinding((LinearLayout) rootView, tvType, vTopMargin);
    }
    // id holds the failed lookup, shown in the message as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
