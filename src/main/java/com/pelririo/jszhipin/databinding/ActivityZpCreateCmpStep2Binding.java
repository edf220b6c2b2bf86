/*
 * Binds the activity_zp_create_cmp_step2 layout, whose root is cast to LinearLayout, to six typed
 * view fields. The inflate overloads build the tree and call bind, which requires every listed id
 * to be present and throws a NullPointerException naming the first one that is missing.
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
import com.pelririo.jszhipin.widget.form.ZpTextFormView;

public final class ActivityZpCreateCmpStep2Binding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is a LinearLayout because bind casts the bound root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmpName;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final ZpTextFormView tfvStaffSize;

  @NonNull
  public final ZpTextFormView tfvStoreArea;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  private ActivityZpCreateCmpStep2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etCmpName, @NonNull SimpleTitleView stvTitle,
      @NonNull ZpTextFormView tfvStaffSize, @NonNull ZpTextFormView tfvStoreArea,
      @NonNull TextView tvAction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etCmpName = etCmpName;
    this.stvTitle = stvTitle;
    this.tfvStaffSize = tfvStaffSize;
    this.tfvStoreArea = tfvStoreArea;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateCmpStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, not by the inflater, so the returned binding's
   * root is always the layout root. A true flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityZpCreateCmpStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_create_cmp_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tfvStaffSize and tfvStoreArea are looked up as ZpTextFormView, so the views with those ids
   * must be of that type or a subclass.
   */
  @NonNull
  public static ActivityZpCreateCmpStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_cmp_name;
      EditText etCmpName = ViewBindings.findChildViewById(rootView, id);
      if (etCmpName == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_staff_size;
      ZpTextFormView tfvStaffSize = ViewBindings.findChildViewById(rootView, id);
      if (tfvStaffSize == null) {
        break missingId;
      }

      id = R.id.tfv_store_area;
      ZpTextFormView tfvStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tfvStoreArea == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned non-null views.
      return new ActivityZpCreateCmpStep2Binding((LinearLayout) rootView, etCmpName, stvTitle,
          tfvStaffSize, tfvStoreArea, tvAction, tvName);
    }
    // id still holds the id of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
