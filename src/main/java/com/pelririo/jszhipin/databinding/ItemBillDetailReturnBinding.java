/*
 * Binds the item_bill_detail_return layout to its LinearLayout root and four child views: one
 * ImageView and three TextViews. inflate creates the view tree and delegates to bind. bind looks
 * up each child by id and returns a complete binding, or throws with the name of the first id it
 * could not find.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;

/**
 * Returned by getRoot and never reassigned, so it always matches the view passed to bind.
 */
public final class ItemBillDetailReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillReturnArrow;

  @NonNull
  public final TextView tvBillReturnMoney;

  @NonNull
  public final TextView tvBillReturnTime;

  @NonNull
  public final TextView tvBillReturnTitle;

  private ItemBillDetailReturnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillReturnArrow, @NonNull TextView tvBillReturnMoney,
      @NonNull TextView tvBillReturnTime, @NonNull TextView tvBillReturnTitle) {
    this.rootView = rootView;
    this.ivBillReturnArrow = ivBillReturnArrow;
    this.tvBillReturnMoney = tvBillReturnMoney;
    this.tvBillReturnTime = tvBillReturnTime;
    this.tvBillReturnTitle = tvBillReturnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent. The manual
    // addView below then attaches it, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_detail_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailReturnBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field-name order: iv_bill_return_arrow first, tv_bill_return_title last.
    // If the arrow and the title are both absent, the arrow's id is reported. Only views beneath
    // rootView are searched.
    missingId: {
      id = R.id.iv_bill_return_arrow;
      ImageView ivBillReturnArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBillReturnArrow == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_money;
      TextView tvBillReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_time;
      TextView tvBillReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_title;
      TextView tvBillReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillReturnTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast then requires rootView to be a
      // LinearLayout.
      return new ItemBillDetailReturnBinding((LinearLayout) rootView, ivBillReturnArrow,
          tvBillReturnMoney, tvBillReturnTime, tvBillReturnTitle);
    }
    // id still holds the value set just before the failing lookup, so this names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
