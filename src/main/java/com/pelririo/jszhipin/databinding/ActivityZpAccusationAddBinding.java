/*
 * Ties the activity_zp_accusation_add layout to typed fields for its five required views: an
 * EditText, a SimpleImageFormView, a SimpleTitleView and two TextViews. Both inflate overloads
 * create the tree from the layout resource and finish by calling bind, so both paths run the same
 * id checks. bind fetches each view in a fixed order and builds the instance only after every
 * lookup has returned a view. The first failed lookup stops the checks and throws.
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

public final class ActivityZpAccusationAddBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvReason;

  /**
   * Private; bind is the only caller, and it passes values it has already null-checked.
   */
  private ActivityZpAccusationAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull SimpleImageFormView sifImage,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpAccusationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpAccusationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached by addView only on request, so the tree handed
    // to bind is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_zp_accusation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAccusationAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // there is no match.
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ActivityZpAccusationAddBinding((LinearLayout) rootView, etContent, sifImage,
          stvTitle, tvAction, tvReason);
    }
    // For example, if et_content and sif_image are found but stv_title is not, id holds
    // R.id.stv_title at the break and the message ends with id/stv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
