/*
 * Binds the activity_zp_appeal_add layout to its four required views: an EditText, a
 * SimpleImageFormView, a SimpleTitleView and a TextView, all under a LinearLayout root. Both
 * inflate overloads end in bind, which looks the views up by id in that order and constructs the
 * binding only if every lookup succeeds. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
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
import com.pelririo.jszhipin.widget.form.SimpleImageFormView;

public final class ActivityZpAppealAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Private; instances come only from bind, after each argument has passed its null check.
   */
  private ActivityZpAppealAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull SimpleImageFormView sifImage, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityZpAppealAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAppealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_appeal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAppealAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById returns null when no view below rootView has this id, and that null
      // triggers the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.sif_image;
      SimpleImageFormView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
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

      return new ActivityZpAppealAddBinding((LinearLayout) rootView, etContent, sifImage, stvTitle,
          tvAction);
    }
    // For example, a tree lacking only tv_action passes three checks, which leaves id as
    // R.id.tv_action and a message ending in id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
