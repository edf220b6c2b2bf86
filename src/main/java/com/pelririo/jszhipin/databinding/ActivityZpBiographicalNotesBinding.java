/*
 * Binds the layout activity_zp_biographical_notes to final references for 22 child views and its
 * LinearLayout root. The children are containers (ConstraintLayout, FrameLayout, LinearLayout,
 * SwipeRefreshLayout), image views and text views. Both inflate methods lead to bind, which is the
 * only caller of the private constructor. bind looks up the 22 IDs one after another and builds
 * the object only when every one is found, so no public field is null on an instance. The first
 * lookup that fails ends the method with an exception naming that ID.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.SimpleImagePrvView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpBiographicalNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flSeekerStatus;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIntentionAdd;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final ImageView ivUserInfoEdit;

  /**
   * A LinearLayout found by R.id.ll_intentions below the root. It is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llIntentions;

  @NonNull
  public final SimpleImagePrvView sifImage;

  /**
   * Found by ID below the root like every other field, so this SwipeRefreshLayout is a descendant
   * of the LinearLayout root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCurrentJobContent;

  @NonNull
  public final TextView tvCurrentJobInfo;

  @NonNull
  public final TextView tvCurrentJobName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntentionsNull;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoInfo;

  @NonNull
  public final TextView tvPhotoUpload;

  @NonNull
  public final TextView tvSeekerStatus;

  /**
   * Takes the root plus the 22 views in the same order that bind passes them. Adding or removing a
   * view means changing the field, this parameter, its assignment and the lookup and argument in
   * bind together.
   */
  private ActivityZpBiographicalNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull FrameLayout flCurrent,
      @NonNull FrameLayout flGender, @NonNull FrameLayout flSeekerStatus,
      @NonNull ImageView ivGender, @NonNull ImageView ivIntentionAdd,
      @NonNull RoundedImageView ivUserIcon, @NonNull ImageView ivUserInfoEdit,
      @NonNull LinearLayout llIntentions, @NonNull SimpleImagePrvView sifImage,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvConnect, @NonNull TextView tvCurrentJobContent,
      @NonNull TextView tvCurrentJobInfo, @NonNull TextView tvCurrentJobName,
      @NonNull TextView tvInfo, @NonNull TextView tvIntentionsNull, @NonNull TextView tvName,
      @NonNull TextView tvPhotoInfo, @NonNull TextView tvPhotoUpload,
      @NonNull TextView tvSeekerStatus) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.flCurrent = flCurrent;
    this.flGender = flGender;
    this.flSeekerStatus = flSeekerStatus;
    this.ivGender = ivGender;
    this.ivIntentionAdd = ivIntentionAdd;
    this.ivUserIcon = ivUserIcon;
    this.ivUserInfoEdit = ivUserInfoEdit;
    this.llIntentions = llIntentions;
    this.sifImage = sifImage;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvConnect = tvConnect;
    this.tvCurrentJobContent = tvCurrentJobContent;
    this.tvCurrentJobInfo = tvCurrentJobInfo;
    this.tvCurrentJobName = tvCurrentJobName;
    this.tvInfo = tvInfo;
    this.tvIntentionsNull = tvIntentionsNull;
    this.tvName = tvName;
    this.tvPhotoInfo = tvPhotoInfo;
    this.tvPhotoUpload = tvPhotoUpload;
    this.tvSeekerStatus = tvSeekerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the layout's root gets no parent to resolve its
    // layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. parent, when given, is used only to build the root's layout
    // params, and the attachment happens through addView below.
    View root = inflater.inflate(R.layout.activity_zp_biographical_notes, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBiographicalNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block to the throw, and id keeps the ID that
    // failed. Order matters for the message. For example, if cl_user_info through ll_intentions
    // (the first nine) are found but sif_image is missing, the message names sif_image and the
    // twelve later IDs are never checked.
    missingId: {
      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.fl_gender;
      FrameLayout flGender = ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.fl_seeker_status;
      FrameLayout flSeekerStatus = ViewBindings.findChildViewById(rootView, id);
      if (flSeekerStatus == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_intention_add;
      ImageView ivIntentionAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivIntentionAdd == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_info_edit;
      ImageView ivUserInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoEdit == null) {
        break missingId;
      }

      id = R.id.ll_intentions;
      LinearLayout llIntentions = ViewBindings.findChildViewById(rootView, id);
      if (llIntentions == null) {
        break missingId;
      }

      id = R.id.sif_image;
      // findChildViewById returns whatever view type the variable asks for. The view under
      // sif_image in this layout must be a SimpleImagePrvView, or this assignment throws
      // ClassCastException instead of reaching the missing-view message.
      SimpleImagePrvView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_current_job_content;
      TextView tvCurrentJobContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJobContent == null) {
        break missingId;
      }

      id = R.id.tv_current_job_info;
      TextView tvCurrentJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJobInfo == null) {
        break missingId;
      }

      id = R.id.tv_current_job_name;
      TextView tvCurrentJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJobName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_intentions_null;
      TextView tvIntentionsNull = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionsNull == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_info;
      TextView tvPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInfo == null) {
        break missingId;
      }

      id = R.id.tv_photo_upload;
      TextView tvPhotoUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoUpload == null) {
        break missingId;
      }

      id = R.id.tv_seeker_status;
      TextView tvSeekerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerStatus == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root cast is the last check, so a root that
      // is not a LinearLayout fails here with ClassCastException, and the arguments must stay in
      // the constructor's parameter order.
      return new ActivityZpBiographicalNotesBinding((LinearLayout) rootView, clUserInfo, flCurrent,
          flGender, flSeekerStatus, ivGender, ivIntentionAdd, ivUserIcon, ivUserInfoEdit,
          llIntentions, sifImage, srlRefresh, stvTitle, tvConnect, tvCurrentJobContent,
          tvCurrentJobInfo, tvCurrentJobName, tvInfo, tvIntentionsNull, tvName, tvPhotoInfo,
          tvPhotoUpload, tvSeekerStatus);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
