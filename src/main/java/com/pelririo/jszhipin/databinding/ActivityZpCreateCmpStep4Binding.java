/*
 * Wraps the activity_zp_create_cmp_step4 layout in an object with one typed field per required
 * child, so callers skip their own findViewById calls. Both inflate overloads build the tree and
 * pass it to bind, which resolves every child and only then calls the private constructor. A
 * returned binding therefore holds no null view, and a tree that lacks an ID or has a root that is
 * not a LinearLayout throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpCreateCmpStep4Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the bound view to LinearLayout, so
   * the layout must use one at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAuthYyzz;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvChangeCmp;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ActivityZpCreateCmpStep4Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAuthYyzz, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvChangeCmp) {
    this.rootView = rootView;
    this.flAuthYyzz = flAuthYyzz;
    this.stvTitle = stvTitle;
    this.tvChangeCmp = tvChangeCmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateCmpStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateCmpStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over lets the inflater build the root's layout parameters from it, while
    // false keeps the root detached; the add happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateCmpStep4Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_auth_yyzz;
      FrameLayout flAuthYyzz = ViewBindings.findChildViewById(rootView, id);
      if (flAuthYyzz == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_cmp;
      TextView tvChangeCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCmp == null) {
        break missingId;
      }

      return new ActivityZpCreateCmpStep4Binding((LinearLayout) rootView, flAuthYyzz, stvTitle,
          tvChangeCmp);
    }
    // The name has the form package:id/entry, for example com.pelririo.jszhipin:id/stv_title when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
