/*
 * Binds layout_album_type_tab, a LinearLayout root holding one RecyclerView. inflate creates the
 * tree and passes it to bind, which only returns a binding once rv_type has been found beneath the
 * root.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class LayoutAlbumTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  private LayoutAlbumTypeTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it happens below
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_album_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumTypeTabBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has two outcomes. Either rv_type is found and a binding is
    // returned, or id still holds R.id.rv_type for the exception message.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new LayoutAlbumTypeTabBinding((LinearLayout) rootView, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
