/*
 * Binds the layout activity_zp_bio_note_new_step5 to final, typed references for nine of its child
 * views and its LinearLayout root. Both inflate methods end in bind, and bind also accepts a view
 * that was inflated elsewhere. bind looks up each child ID in a fixed order and builds the object
 * only when all nine are found. So every public field is non-null on any instance, and a failed
 * lookup throws before an instance exists.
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
import com.pelririo.jszhipin.widget.form.SimpleImageFormView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpBioNoteNewStep5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserHeader1;

  @NonNull
  public final RoundedImageView ivUserHeader2;

  @NonNull
  public final RoundedImageView ivUserHeader3;

  @NonNull
  public final RoundedImageView ivUserHeader4;

  @NonNull
  public final RoundedImageView ivUserHeader5;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected any null
   * view.
   */
  private ActivityZpBioNoteNewStep5Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserHeader1, @NonNull RoundedImageView ivUserHeader2,
      @NonNull RoundedImageView ivUserHeader3, @NonNull RoundedImageView ivUserHeader4,
      @NonNull RoundedImageView ivUserHeader5, @NonNull RoundedImageView ivUserIcon,
      @NonNull SimpleImageFormView sifImage, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivUserHeader1 = ivUserHeader1;
    this.ivUserHeader2 = ivUserHeader2;
    this.ivUserHeader3 = ivUserHeader3;
    this.ivUserHeader4 = ivUserHeader4;
    this.ivUserHeader5 = ivUserHeader5;
    this.ivUserIcon = ivUserIcon;
    this.sifImage = sifImage;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBioNoteNewStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches below with addView. Passing parent
    // here still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_new_step5, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep5Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // throw, with id still holding the failing ID. Lookups run in the listed order, so only the
    // first missing view is reported. For example, if iv_user_header_1 is found but
    // iv_user_header_2 is not, the message names iv_user_header_2 and the last seven IDs are never
    // checked.
    missingId: {
      id = R.id.iv_user_header_1;
      RoundedImageView ivUserHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_2;
      RoundedImageView ivUserHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_3;
      RoundedImageView ivUserHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_4;
      RoundedImageView ivUserHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader4 == null) {
        break missingId;
      }

      id = R.id.iv_user_header_5;
      RoundedImageView ivUserHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader5 == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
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

      // The cast runs only after all nine lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityZpBioNoteNewStep5Binding((LinearLayout) rootView, ivUserHeader1,
          ivUserHeader2, ivUserHeader3, ivUserHeader4, ivUserHeader5, ivUserIcon, sifImage,
          stvTitle, tvAction);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
