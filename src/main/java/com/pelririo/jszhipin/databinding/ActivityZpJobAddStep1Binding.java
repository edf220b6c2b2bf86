/*
 * Binds the views of layout activity_zp_job_add_step1 to typed fields. inflate builds the tree,
 * and bind looks up eleven required child views and passes them to the private constructor, or
 * throws naming the first one it cannot find. The fields are final and set once, so after
 * construction the binding only hands out the same view references.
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
import com.pelririo.jszhipin.widget.form.ZpTextFormView;

public final class ActivityZpJobAddStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ZpTextFormView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ZpTextFormView tvJobTitle;

  @NonNull
  public final TextView tvTyJz;

  @NonNull
  public final TextView tvTyQz;

  /**
   * Private, so the only path to an instance is through bind, which guarantees each argument is
   * non-null.
   */
  private ActivityZpJobAddStep1Binding(@NonNull LinearLayout rootView, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull SimpleTitleView stvTitle, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAction, @NonNull ZpTextFormView tvContent,
      @NonNull TextView tvHint, @NonNull ZpTextFormView tvJobTitle, @NonNull TextView tvTyJz,
      @NonNull TextView tvTyQz) {
    this.rootView = rootView;
    this.num1 = num1;
    this.num2 = num2;
    this.stvTitle = stvTitle;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvJobTitle = tvJobTitle;
    this.tvTyJz = tvTyJz;
    this.tvTyQz = tvTyQz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpJobAddStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false: the new root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpJobAddStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root even when a parent is
    // supplied; the parent then serves only to create layout params.
    View root = inflater.inflate(R.layout.activity_zp_job_add_step1, parent, false);
    if (attachToParent) {
      // Attaching is done manually; passing true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree with a LinearLayout root that contains all eleven ids; fails on the first
   * absent id, or at the cast if the root is another type.
   */
  @NonNull
  public static ActivityZpJobAddStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path with id left at the failing
    // view's id.
    missingId: {
      // Lookups follow a fixed order, so with both num1 and tv_ty_qz missing the exception names
      // num1, the first one checked.
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ZpTextFormView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      ZpTextFormView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_ty_jz;
      TextView tvTyJz = ViewBindings.findChildViewById(rootView, id);
      if (tvTyJz == null) {
        break missingId;
      }

      id = R.id.tv_ty_qz;
      TextView tvTyQz = ViewBindings.findChildViewById(rootView, id);
      if (tvTyQz == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; the cast of rootView is the final check.
      return new ActivityZpJobAddStep1Binding((LinearLayout) rootView, num1, num2, stvTitle, text1,
          text2, tvAction, tvContent, tvHint, tvJobTitle, tvTyJz, tvTyQz);
    }
    // Looks up the full resource name of the missing id so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
