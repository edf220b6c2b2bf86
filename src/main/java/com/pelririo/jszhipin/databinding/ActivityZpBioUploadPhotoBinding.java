/*
 * Binds the layout activity_zp_bio_upload_photo to final references for its LinearLayout root and
 * three child views: sif_image, stv_title and tv_action. Both inflate methods end in bind, which
 * returns an instance only when all three IDs are found below the root and throws otherwise.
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

public final class ActivityZpBioUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleImageFormView sifImage;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private ActivityZpBioUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageFormView sifImage, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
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
  public static ActivityZpBioUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching is done by addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_bio_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioUploadPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing view breaks here to the throw, with id set to that view's ID. The checks run
    // sif_image, stv_title, tv_action, so if the first two are present and tv_action is absent,
    // the message names tv_action.
    missingId: {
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

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all three lookups pass.
      return new ActivityZpBioUploadPhotoBinding((LinearLayout) rootView, sifImage, stvTitle,
          tvAction);
    }
    // Turns the failing numeric ID into its resource name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
