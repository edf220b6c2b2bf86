/*
 * Binds the activity_zp_create_job_content layout to typed references for an EditText, a nested
 * LinearLayout, the SimpleTitleView header and one TextView. bind resolves all four IDs before
 * building the binding, and both inflate overloads lead into it.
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

public final class ActivityZpCreateJobContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Reached only through bind, once all four lookups succeed.
   */
  private ActivityZpCreateJobContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llContent,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llContent = llContent;
    this.stvTitle = stvTitle;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCreateJobContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCreateJobContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; the optional attach below needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_zp_create_job_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpCreateJobContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // et_content is checked first, so if it and tv_text_num are both absent, et_content is the one
    // named.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      return new ActivityZpCreateJobContentBinding((LinearLayout) rootView, etContent, llContent,
          stvTitle, tvTextNum);
    }
    // Turns the last tried id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
