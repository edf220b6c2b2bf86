/*
 * Binds the wallet screen layout to final typed fields for its nine children: a LinearLayout, a
 * title view and seven SimpleTextFormView rows. Callers either inflate R.layout.activity_zp_wallet
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which is
 * the only caller of the private constructor. bind stops at the first child id it cannot find and
 * throws, so a returned binding always has all nine fields filled. The root is cast to
 * LinearLayout and returned unchanged by getRoot.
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
import com.pelririo.jszhipin.widget.form.SimpleTextFormView;

public final class ActivityZpWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSj;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * All seven tfv fields share the SimpleTextFormView type, so their lookups in bind differ only
   * by id. Two ids exchanged in the layout would bind the wrong rows without any error.
   */
  @NonNull
  public final SimpleTextFormView tfvBeanRecord;

  @NonNull
  public final SimpleTextFormView tfvBeanTx;

  @NonNull
  public final SimpleTextFormView tfvInvoice;

  @NonNull
  public final SimpleTextFormView tfvMoney;

  @NonNull
  public final SimpleTextFormView tfvOrder;

  @NonNull
  public final SimpleTextFormView tfvTxWx;

  @NonNull
  public final SimpleTextFormView tfvTxZfb;

  /**
   * bind passes these arguments by position in field order. Because seven of them have the same
   * type, adding or reordering one must be matched in the call inside bind, or fields will be
   * crossed without a compile error.
   */
  private ActivityZpWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSj,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvBeanRecord,
      @NonNull SimpleTextFormView tfvBeanTx, @NonNull SimpleTextFormView tfvInvoice,
      @NonNull SimpleTextFormView tfvMoney, @NonNull SimpleTextFormView tfvOrder,
      @NonNull SimpleTextFormView tfvTxWx, @NonNull SimpleTextFormView tfvTxZfb) {
    this.rootView = rootView;
    this.llSj = llSj;
    this.stvTitle = stvTitle;
    this.tfvBeanRecord = tfvBeanRecord;
    this.tfvBeanTx = tfvBeanTx;
    this.tfvInvoice = tfvInvoice;
    this.tfvMoney = tfvMoney;
    this.tfvOrder = tfvOrder;
    this.tfvTxWx = tfvTxWx;
    this.tfvTxZfb = tfvTxZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned value the inflated root;
    // inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_zp_wallet, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so it can be reported below.
    int id;
    // For example, a layout lacking both tfv_invoice and tfv_order fails on tfv_invoice, the
    // earlier lookup, and tfv_order is never checked.
    missingId: {
      id = R.id.ll_sj;
      LinearLayout llSj = ViewBindings.findChildViewById(rootView, id);
      if (llSj == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_bean_record;
      SimpleTextFormView tfvBeanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tfvBeanRecord == null) {
        break missingId;
      }

      id = R.id.tfv_bean_tx;
      SimpleTextFormView tfvBeanTx = ViewBindings.findChildViewById(rootView, id);
      if (tfvBeanTx == null) {
        break missingId;
      }

      id = R.id.tfv_invoice;
      SimpleTextFormView tfvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tfvInvoice == null) {
        break missingId;
      }

      id = R.id.tfv_money;
      SimpleTextFormView tfvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tfvMoney == null) {
        break missingId;
      }

      id = R.id.tfv_order;
      SimpleTextFormView tfvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tfvOrder == null) {
        break missingId;
      }

      id = R.id.tfv_tx_wx;
      SimpleTextFormView tfvTxWx = ViewBindings.findChildViewById(rootView, id);
      if (tfvTxWx == null) {
        break missingId;
      }

      id = R.id.tfv_tx_zfb;
      SimpleTextFormView tfvTxZfb = ViewBindings.findChildViewById(rootView, id);
      if (tfvTxZfb == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityZpWalletBinding((LinearLayout) rootView, llSj, stvTitle, tfvBeanRecord,
          tfvBeanTx, tfvInvoice, tfvMoney, tfvOrder, tfvTxWx, tfvTxZfb);
    }
    // getResourceName resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
