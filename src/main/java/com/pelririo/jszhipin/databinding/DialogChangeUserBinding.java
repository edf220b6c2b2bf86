/*
 * Binds the dialog_change_user layout: a FrameLayout root containing two FrameLayouts and an
 * ImageView. bind finds the three children by id and constructs the holder only when all are
 * present; otherwise it throws with the name of the first missing id. The inflate overloads build
 * the view tree and route its root through bind.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class DialogChangeUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChangeDriver;

  @NonNull
  public final FrameLayout flChangeShipper;

  @NonNull
  public final ImageView ivClose;

  private DialogChangeUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChangeDriver, @NonNull FrameLayout flChangeShipper,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flChangeDriver = flChangeDriver;
    this.flChangeShipper = flChangeShipper;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams are generated for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so this returns the root to bind. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With fl_change_shipper missing, the break leaves id at R.id.fl_change_shipper and iv_close
    // is never looked up.
    missingId: {
      id = R.id.fl_change_driver;
      FrameLayout flChangeDriver = ViewBindings.findChildViewById(rootView, id);
      if (flChangeDriver == null) {
        break missingId;
      }

      id = R.id.fl_change_shipper;
      FrameLayout flChangeShipper = ViewBindings.findChildViewById(rootView, id);
      if (flChangeShipper == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a FrameLayout.
      return new DialogChangeUserBinding((FrameLayout) rootView, flChangeDriver, flChangeShipper,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
