/*
 * Binds the activity_dev layout by resolving seven required children and keeping them in public
 * final fields next to the LinearLayout root. inflate creates the view tree and optionally
 * attaches it, then delegates to bind; bind alone decides validity, throwing a
 * NullPointerException that names the first ID it cannot find.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

/**
 * Binds the views of activity_dev: the API host input and its save and reset actions, and the
 * entries of the developer tools.
 */
public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHost;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvCurrentHost;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetSign;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpdateReserveOrder;

  /**
   * Takes the root and children in the order bind finds them; the arguments are positional, so
   * adding a view means updating the field list, this signature and the call in bind together.
   */
  private ActivityDevBinding(@NonNull LinearLayout rootView, @NonNull EditText etHost, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvCurrentHost, @NonNull TextView tvReset, @NonNull TextView tvResetSign, @NonNull TextView tvSave, @NonNull TextView tvUpdateReserveOrder) {
    this.rootView = rootView;
    this.etHost = etHost;
    this.stvTitle = stvTitle;
    this.tvCurrentHost = tvCurrentHost;
    this.tvReset = tvReset;
    this.tvResetSign = tvResetSign;
    this.tvSave = tvSave;
    this.tvUpdateReserveOrder = tvUpdateReserveOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and no attach, so the result must be
    // added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than inside inflate keeps root pointing at the layout's
      // own root, which bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields; with seven required views, a valid tree costs
    // seven searches below rootView, while a failure at et_host costs one.
    missingId: {
      id = R.id.et_host;
      EditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_host;
      TextView tvCurrentHost = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHost == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_sign;
      TextView tvResetSign = ViewBindings.findChildViewById(rootView, id);
      if (tvResetSign == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_update_reserve_order;
      TextView tvUpdateReserveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateReserveOrder == null) {
        break missingId;
      }

      return new ActivityDevBinding((LinearLayout) rootView, etHost, stvTitle, tvCurrentHost, tvReset, tvResetSign, tvSave, tvUpdateReserveOrder);
    }
    // The NullPointerException carries the resolved name, so a layout lacking tv_save fails with a
    // message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
