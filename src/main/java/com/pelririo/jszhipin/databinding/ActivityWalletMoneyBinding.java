/*
 * Gives the activity_wallet_money screen typed access to its title and the two TextViews
 * tvActionCz and tvActionTx. Either inflate overload produces the root and hands it to bind, or a
 * caller binds a root directly. bind requires all three views and throws before construction if
 * one is absent.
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

public final class ActivityWalletMoneyBinding implements ViewBinding {
  /**
   * Private; exposed by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvActionCz;

  @NonNull
  public final TextView tvActionTx;

  private ActivityWalletMoneyBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvActionCz, @NonNull TextView tvActionTx) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvActionCz = tvActionCz;
    this.tvActionTx = tvActionTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the layout root. The addView below attaches
    // it when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_wallet_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order stv_title, tv_action_cz, tv_action_tx. If tv_action_cz is absent, the
    // error names it and tv_action_tx is not searched.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_cz;
      TextView tvActionCz = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCz == null) {
        break missingId;
      }

      id = R.id.tv_action_tx;
      TextView tvActionTx = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTx == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityWalletMoneyBinding((LinearLayout) rootView, stvTitle, tvActionCz, tvActionTx);
    }
    // Reached only via a break; names the missing view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
