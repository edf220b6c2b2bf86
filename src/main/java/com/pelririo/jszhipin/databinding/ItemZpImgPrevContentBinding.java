/*
 * Wraps the inflated item_zp_img_prev_content layout and holds typed references to its PhotoView
 * and TextView. Callers get an instance through either inflate method or through bind on a view
 * that is already inflated. Both paths end in bind, which finds every child before the private
 * constructor runs.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.github.valnolin.mediax.photoview.PhotoView;

public final class ItemZpImgPrevContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView pvPhoto;

  @NonNull
  public final TextView tvNull;

  private ItemZpImgPrevContentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView pvPhoto,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.pvPhoto = pvPhoto;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpImgPrevContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpImgPrevContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching is done by the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_zp_img_prev_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpImgPrevContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on a break the exception below names
    // the first child that was not found. For example, if pv_photo is found but tv_null is
    // missing, the message names tv_null.
    missingId: {
      id = R.id.pv_photo;
      PhotoView pvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ItemZpImgPrevContentBinding((FrameLayout) rootView, pvPhoto, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
