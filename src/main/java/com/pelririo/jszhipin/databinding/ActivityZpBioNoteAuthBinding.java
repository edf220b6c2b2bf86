/*
 * Ties the activity_zp_bio_note_auth layout to one object whose final fields point at its six
 * named child views. Both inflate overloads inflate the layout and pass its root to bind, which
 * also accepts a root inflated elsewhere. bind looks the children up by id in a fixed order and
 * either returns the binding or throws, naming the first id it did not find.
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

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpBioNoteAuthBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAuthHint;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvReAuth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private ActivityZpBioNoteAuthBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAuthHint,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvReAuth, @NonNull TextView tvTitle,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAuthHint = tvAuthHint;
    this.tvAuthStatus = tvAuthStatus;
    this.tvReAuth = tvReAuth;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBioNoteAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach set to false lets the inflater build the root's layout
    // params from parent, while the add itself happens below.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_re_auth;
      TextView tvReAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityZpBioNoteAuthBinding((LinearLayout) rootView, stvTitle, tvAuthHint,
          tvAuthStatus, tvReAuth, tvTitle, vBottomLine);
    }
    // Reached only through a break: if tv_auth_status is absent, id still holds
    // R.id.tv_auth_status, so the message names that resource, e.g.
    // com.pelririo.jszhipin:id/tv_auth_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
