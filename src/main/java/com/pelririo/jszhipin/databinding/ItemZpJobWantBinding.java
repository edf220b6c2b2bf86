/*
 * Binds the item_zp_job_want layout, whose FrameLayout root also serves as flContent, plus the
 * TextViews tvInfo and tvJob. bind looks up the two text views and throws on a missing one. The
 * inflate methods inflate the layout and hand the result to bind.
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

public final class ItemZpJobWantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJob;

  private ItemZpJobWantBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvInfo, @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvInfo = tvInfo;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpJobWantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpJobWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zp_job_want, parent, false);
    // Attaching is a separate step after inflation and it dereferences parent, so attachToParent
    // true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpJobWantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup starts below it. A
      // root that is not a FrameLayout throws ClassCastException here, before any text view is
      // checked.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      return new ItemZpJobWantBinding((FrameLayout) rootView, flContent, tvInfo, tvJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
