/*
 * Binds the dialog_car_filter layout: a FrameLayout root whose descendants include a LinearLayout,
 * two RecyclerViews, two TextViews and a plain View. inflate builds the tree and hands its root to
 * bind, which looks up all six ids in order. bind either returns a holder with every field set or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class DialogCarFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a LinearLayout in the layout. findChildViewById's generic result is cast to this type
   * on assignment, so another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final RecyclerView rvContentLength;

  @NonNull
  public final RecyclerView rvContentModel;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vStatusBar;

  private DialogCarFilterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flContent,
      @NonNull RecyclerView rvContentLength, @NonNull RecyclerView rvContentModel,
      @NonNull TextView tvClearAll, @NonNull TextView tvConfirm, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rvContentLength = rvContentLength;
    this.rvContentModel = rvContentModel;
    this.tvClearAll = tvClearAll;
    this.tvConfirm = tvConfirm;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not the parent, is returned and bound.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if rv_content_model is absent,
    // fl_content and rv_content_length were found and the three later lookups never run.
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rv_content_length;
      RecyclerView rvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (rvContentLength == null) {
        break missingId;
      }

      id = R.id.rv_content_model;
      RecyclerView rvContentModel = ViewBindings.findChildViewById(rootView, id);
      if (rvContentModel == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new DialogCarFilterBinding((FrameLayout) rootView, flContent, rvContentLength,
          rvContentModel, tvClearAll, tvConfirm, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
