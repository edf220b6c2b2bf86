/*
 * Binds the views of layout activity_zp_inter_view_invite to typed fields. Either inflate overload
 * produces the view tree, and bind resolves seven required child views under the root, passing
 * them to the private constructor. The fields are final and set once, so the binding is a fixed
 * set of references for the caller to read.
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

public final class ActivityZpInterViewInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ZpTextFormView tvIntvAddress;

  @NonNull
  public final ZpTextFormView tvIntvJob;

  @NonNull
  public final ZpTextFormView tvIntvSubject;

  @NonNull
  public final ZpTextFormView tvIntvTime;

  /**
   * Private so that instances come only from bind, after each of the seven views has been checked
   * for null.
   */
  private ActivityZpInterViewInviteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull ZpTextFormView tvIntvAddress, @NonNull ZpTextFormView tvIntvJob,
      @NonNull ZpTextFormView tvIntvSubject, @NonNull ZpTextFormView tvIntvTime) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvIntvAddress = tvIntvAddress;
    this.tvIntvJob = tvIntvJob;
    this.tvIntvSubject = tvIntvSubject;
    this.tvIntvTime = tvIntvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpInterViewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpInterViewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the layout root, which bind
    // requires; parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_zp_inter_view_invite, parent, false);
    if (attachToParent) {
      // Manual attach; a true attachToParent needs a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all seven ids; a different root type
   * fails at the cast after the lookups succeed.
   */
  @NonNull
  public static ActivityZpInterViewInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup the break leaves id set to that view's id, so the code after this
    // block knows which one was absent.
    missingId: {
      // Checked in a fixed order; if et_remark and tv_intv_time are both missing, only et_remark
      // appears in the message because it is checked first.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_intv_address;
      ZpTextFormView tvIntvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntvAddress == null) {
        break missingId;
      }

      id = R.id.tv_intv_job;
      ZpTextFormView tvIntvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvIntvJob == null) {
        break missingId;
      }

      id = R.id.tv_intv_subject;
      ZpTextFormView tvIntvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvIntvSubject == null) {
        break missingId;
      }

      id = R.id.tv_intv_time;
      ZpTextFormView tvIntvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityZpInterViewInviteBinding((LinearLayout) rootView, etRemark, stvTitle,
          tvAction, tvIntvAddress, tvIntvJob, tvIntvSubject, tvIntvTime);
    }
    // Converts the integer id to its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
