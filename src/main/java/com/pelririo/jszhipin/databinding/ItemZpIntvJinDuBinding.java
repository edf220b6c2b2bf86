/*
 * Binds the item_zp_intv_jin_du layout to fields for its two TextViews and three plain Views,
 * under a ConstraintLayout root. Both inflate methods delegate to bind, which checks the five
 * children in declaration order. It either builds a fully populated instance or throws, so no
 * field of a constructed binding is ever null. getRoot returns the same root that was passed to
 * bind.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

public final class ItemZpIntvJinDuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJdInfo;

  @NonNull
  public final TextView tvJdName;

  @NonNull
  public final View vJdBottomLine;

  @NonNull
  public final View vJdRound;

  @NonNull
  public final View vJdTopLine;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ItemZpIntvJinDuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvJdInfo,
      @NonNull TextView tvJdName, @NonNull View vJdBottomLine, @NonNull View vJdRound,
      @NonNull View vJdTopLine) {
    this.rootView = rootView;
    this.tvJdInfo = tvJdInfo;
    this.tvJdName = tvJdName;
    this.vJdBottomLine = vJdBottomLine;
    this.vJdRound = vJdRound;
    this.vJdTopLine = vJdTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpIntvJinDuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpIntvJinDuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zp_intv_jin_du, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpIntvJinDuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_jd_info;
      TextView tvJdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJdInfo == null) {
        break missingId;
      }

      id = R.id.tv_jd_name;
      TextView tvJdName = ViewBindings.findChildViewById(rootView, id);
      if (tvJdName == null) {
        break missingId;
      }

      id = R.id.v_jd_bottom_line;
      View vJdBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vJdBottomLine == null) {
        break missingId;
      }

      id = R.id.v_jd_round;
      View vJdRound = ViewBindings.findChildViewById(rootView, id);
      if (vJdRound == null) {
        break missingId;
      }

      id = R.id.v_jd_top_line;
      View vJdTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vJdTopLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ItemZpIntvJinDuBinding((ConstraintLayout) rootView, tvJdInfo, tvJdName,
          vJdBottomLine, vJdRound, vJdTopLine);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
