/*
 * Wraps the activity_zp_cmp_sm_auth_info layout, holding a SimpleTitleView and four TextViews.
 * inflate produces the view tree and passes its root to bind. bind finds the five children by id
 * and builds the binding through the private constructor, or throws naming the first one it could
 * not find.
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

public final class ActivityZpCmpSmAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAuth1;

  @NonNull
  public final TextView tvAuth2;

  @NonNull
  public final TextView tvAuth3;

  @NonNull
  public final TextView tvAuth4;

  private ActivityZpCmpSmAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAuth1, @NonNull TextView tvAuth2,
      @NonNull TextView tvAuth3, @NonNull TextView tvAuth4) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAuth1 = tvAuth1;
    this.tvAuth2 = tvAuth2;
    this.tvAuth3 = tvAuth3;
    this.tvAuth4 = tvAuth4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCmpSmAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCmpSmAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_cmp_sm_auth_info, parent, false);
    // Attaching requires a non-null parent. The inflate call above does not attach on its own, so
    // the root is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCmpSmAuthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The title view is checked first, then tv_auth_1 to tv_auth_4 in ascending order. If only
      // tv_auth_3 is absent, the first three lookups succeed and the message names tv_auth_3.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_1;
      TextView tvAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth1 == null) {
        break missingId;
      }

      id = R.id.tv_auth_2;
      TextView tvAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth2 == null) {
        break missingId;
      }

      id = R.id.tv_auth_3;
      TextView tvAuth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth3 == null) {
        break missingId;
      }

      id = R.id.tv_auth_4;
      TextView tvAuth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityZpCmpSmAuthInfoBinding((LinearLayout) rootView, stvTitle, tvAuth1, tvAuth2,
          tvAuth3, tvAuth4);
    }
    // Resource names have the form package:id/entry, which makes the message readable instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
