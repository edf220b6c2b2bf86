/*
 * Binds the fragment_zp_tim layout to its LinearLayout root and its single required child view.
 * inflate builds the layout and calls bind, which either returns the pair or throws, naming the id
 * it could not find.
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

import com.pelririo.jszhipin.R;

public final class FragmentZpTimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vStatusBar;

  private FragmentZpTimBinding(@NonNull LinearLayout rootView, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZpTimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZpTimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means this call returns the layout root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zp_tim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZpTimBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block means v_status_bar was not found
    // beneath rootView.
    missingId: {
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws.
      return new FragmentZpTimBinding((LinearLayout) rootView, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
