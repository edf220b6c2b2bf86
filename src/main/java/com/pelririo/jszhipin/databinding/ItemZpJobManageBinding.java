/*
 * Binds the item_zp_job_manage layout, exposing two LinearLayouts and seven TextViews under a
 * LinearLayout root. inflate delegates to bind, which resolves each child in turn and throws on
 * the first absent ID, so a constructed instance holds no null field. Unlike the other fields,
 * llContent is not looked up but taken from the root itself. As a result, llContent and getRoot()
 * return the same LinearLayout object.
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

public final class ItemZpJobManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * The same object as rootView, so changing its padding, background or visibility affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnpass;

  /**
   * Takes rootView and llContent as separate parameters, even though bind passes the same view for
   * both.
   */
  private ItemZpJobManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llContent, @NonNull TextView tvClose, @NonNull TextView tvDelete,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvStatus, @NonNull TextView tvUnpass) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llContent = llContent;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvStatus = tvStatus;
    this.tvUnpass = tvUnpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZpJobManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML have no parent to
    // be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZpJobManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zp_job_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZpJobManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, not the root itself, so the root
      // is cast directly instead. This step cannot fail with the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unpass;
      TextView tvUnpass = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpass == null) {
        break missingId;
      }

      // Casting rootView again here matches the llContent cast above, so both constructor
      // arguments are the same instance.
      return new ItemZpJobManageBinding((LinearLayout) rootView, llAction, llContent, tvClose,
          tvDelete, tvInfo, tvName, tvOpen, tvStatus, tvUnpass);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if tv_open is
    // absent, ll_action through tv_name were found and the message names tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
