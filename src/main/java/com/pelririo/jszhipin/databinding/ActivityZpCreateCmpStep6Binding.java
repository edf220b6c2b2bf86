/*
 * Binds the activity_zp_create_cmp_step6 layout and holds its six required children in final
 * fields after one pass of lookups. Callers use inflate, which inflates and then calls bind, or
 * call bind on a tree they already have. Either way a binding is built only once every ID is
 * found, and the first absent ID ends the call with an exception.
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

public final class ActivityZpCreateCmpStep6Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to LinearLayout to fill it.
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

  /**
   * Typed as plain View, so any view class placed under v_bottom_line satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Only bind constructs instances, after all six lookups succeed, so every field is set to a
   * non-null view.
   */
  private ActivityZpCreateCmpStep6Binding(@NonNull LinearLayout rootView,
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
  public static ActivityZpCreateCmpStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateCmpStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false stops the inflater from adding the root;
    // the explicit add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the add, so a missing view fails with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateCmpStep6Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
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

      // Throws ClassCastException here if the root of the tree is not a LinearLayout.
      return new ActivityZpCreateCmpStep6Binding((LinearLayout) rootView, stvTitle, tvAuthHint,
          tvAuthStatus, tvReAuth, tvTitle, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
