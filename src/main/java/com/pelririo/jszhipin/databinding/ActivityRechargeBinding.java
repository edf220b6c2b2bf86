/*
 * Collects the views of activity_recharge into a binding: a title view and seven TextViews, three
 * of which pair with a matching _copy view. inflate produces the tree and bind resolves every ID,
 * returning a binding or throwing a NullPointerException naming the absent ID. Screen code then
 * reads the fields directly with no further lookups.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvHykBank;

  @NonNull
  public final TextView tvHykBankCopy;

  @NonNull
  public final TextView tvHykCard;

  @NonNull
  public final TextView tvHykCardCopy;

  @NonNull
  public final TextView tvHykName;

  @NonNull
  public final TextView tvHykNameCopy;

  @NonNull
  public final TextView tvUserCard;

  /**
   * Stores references only; no listener or text is set here, so all view state comes from the
   * layout and from callers.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvHykBank, @NonNull TextView tvHykBankCopy, @NonNull TextView tvHykCard, @NonNull TextView tvHykCardCopy, @NonNull TextView tvHykName, @NonNull TextView tvHykNameCopy, @NonNull TextView tvUserCard) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvHykBank = tvHykBank;
    this.tvHykBankCopy = tvHykBankCopy;
    this.tvHykCard = tvHykCard;
    this.tvHykCardCopy = tvHykCardCopy;
    this.tvHykName = tvHykName;
    this.tvHykNameCopy = tvHykNameCopy;
    this.tvUserCard = tvUserCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Runs only when requested; addView places root last among parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order stv_title, tv_hyk_bank, tv_hyk_bank_copy, tv_hyk_card,
    // tv_hyk_card_copy, tv_hyk_name, tv_hyk_name_copy, tv_user_card; a layout missing both
    // tv_hyk_card and tv_user_card reports only tv_hyk_card, since the first failure ends the
    // search.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hyk_bank;
      TextView tvHykBank = ViewBindings.findChildViewById(rootView, id);
      if (tvHykBank == null) {
        break missingId;
      }

      id = R.id.tv_hyk_bank_copy;
      TextView tvHykBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykBankCopy == null) {
        break missingId;
      }

      id = R.id.tv_hyk_card;
      TextView tvHykCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHykCard == null) {
        break missingId;
      }

      id = R.id.tv_hyk_card_copy;
      TextView tvHykCardCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykCardCopy == null) {
        break missingId;
      }

      id = R.id.tv_hyk_name;
      TextView tvHykName = ViewBindings.findChildViewById(rootView, id);
      if (tvHykName == null) {
        break missingId;
      }

      id = R.id.tv_hyk_name_copy;
      TextView tvHykNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHykNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_user_card;
      TextView tvUserCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCard == null) {
        break missingId;
      }

      // All eight children were found, so the cast of rootView is the sole remaining way this call
      // can fail.
      return new ActivityRechargeBinding((LinearLayout) rootView, stvTitle, tvHykBank, tvHykBankCopy, tvHykCard, tvHykCardCopy, tvHykName, tvHykNameCopy, tvUserCard);
    }
    // The name comes from rootView's own Resources, and the exception is thrown rather than
    // returned so a bad layout fails at bind time instead of at first field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
