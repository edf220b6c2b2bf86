/*
 * Binds the activity_zp_select_identity layout, whose root must be a LinearLayout, to three final
 * TextView fields found by id. The inflate overloads create the tree and pass it to bind, which
 * either returns a fully populated instance or throws, naming the first missing id.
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

import com.pelririo.jszhipin.R;

public final class ActivityZpSelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBossMode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvWorkMode;

  private ActivityZpSelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBossMode, @NonNull TextView tvLogout, @NonNull TextView tvWorkMode) {
    this.rootView = rootView;
    this.tvBossMode = tvBossMode;
    this.tvLogout = tvLogout;
    this.tvWorkMode = tvWorkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams. Attaching happens by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zp_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpSelectIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order tv_boss_mode, tv_logout, tv_work_mode. If the last two are both absent,
    // the message names only tv_logout.
    missingId: {
      id = R.id.tv_boss_mode;
      TextView tvBossMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBossMode == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_work_mode;
      TextView tvWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMode == null) {
        break missingId;
      }

      // All three views share the TextView type, so only the argument order here ties each view to
      // its field; a swap would still compile.
      return new ActivityZpSelectIdentityBinding((LinearLayout) rootView, tvBossMode, tvLogout,
          tvWorkMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
