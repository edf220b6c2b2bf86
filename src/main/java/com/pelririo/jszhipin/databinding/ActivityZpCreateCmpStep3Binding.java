/*
 * Binds the activity_zp_create_cmp_step3 layout, which has a LinearLayout root and a single
 * required SimpleTitleView. The inflate overloads delegate to bind, which throws a
 * NullPointerException naming stv_title if that view is absent.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpCreateCmpStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  private ActivityZpCreateCmpStep3Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateCmpStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityZpCreateCmpStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any other missing view in the layout goes unnoticed here; only stv_title is checked.
   */
  @NonNull
  public static ActivityZpCreateCmpStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityZpCreateCmpStep3Binding((LinearLayout) rootView, stvTitle);
    }
    // Since there is a single lookup, this name is always the resource name of stv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
