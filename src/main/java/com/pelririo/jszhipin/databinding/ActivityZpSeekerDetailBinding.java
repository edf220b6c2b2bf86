/*
 * Holds the activity_zp_seeker_detail view tree as a LinearLayout root plus 33 final, non-null
 * references to views found by id. Both inflate overloads end in bind. bind looks up every id in a
 * fixed order and either builds the instance through the private constructor or throws, naming the
 * first id it could not find. Because the constructor is private and bind is its only caller,
 * every instance has all 33 views present.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.form.SimpleImagePrvView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot. The non-null
 * annotations on the fields hold because bind refuses to construct an instance while any lookup
 * returned null.
 */
public final class ActivityZpSeekerDetailBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout there. A layout whose root is
   * another class therefore fails with ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flGender;

  /**
   * Declared as LinearLayout, so the view under fl_interview must be a LinearLayout or subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flInterview;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LottieAnimationView lavCollection;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llCuJob;

  @NonNull
  public final LinearLayout llSendBio;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SimpleImagePrvView sifImage;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final ImageView stvIvActionCollect;

  @NonNull
  public final ImageView stvIvActionMenu;

  @NonNull
  public final ImageView stvIvActionShare;

  @NonNull
  public final ImageView stvIvBack;

  @NonNull
  public final TextView stvTvTitle;

  /**
   * Typed as plain View, so any view class under stv_v_split is accepted and only a missing id can
   * make bind fail for it. The same holds for stvVStatus and vBottomLine.
   */
  @NonNull
  public final View stvVSplit;

  @NonNull
  public final View stvVStatus;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCuContent;

  @NonNull
  public final TextView tvCuJob;

  @NonNull
  public final TextView tvCuMoney;

  @NonNull
  public final TextView tvImgEmpty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvLookIntv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWantJob;

  @NonNull
  public final TextView tvWantMoney;

  @NonNull
  public final View vBottomLine;

  /**
   * Many parameters share a type, for example more than a dozen TextViews. A swapped argument in
   * the call from bind would still compile and bind the wrong view to a field, so the call must
   * follow this exact order.
   */
  private ActivityZpSeekerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flGender,
      @NonNull LinearLayout flInterview, @NonNull ImageView ivGender,
      @NonNull RoundedImageView ivUserIcon, @NonNull LottieAnimationView lavCollection,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llCuJob,
      @NonNull LinearLayout llSendBio, @NonNull NestedScrollView nestedScrollView,
      @NonNull SimpleImagePrvView sifImage, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull ImageView stvIvActionCollect, @NonNull ImageView stvIvActionMenu,
      @NonNull ImageView stvIvActionShare, @NonNull ImageView stvIvBack,
      @NonNull TextView stvTvTitle, @NonNull View stvVSplit, @NonNull View stvVStatus,
      @NonNull TextView tvChat, @NonNull TextView tvCuContent, @NonNull TextView tvCuJob,
      @NonNull TextView tvCuMoney, @NonNull TextView tvImgEmpty, @NonNull TextView tvInfo,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteInfo, @NonNull TextView tvLookIntv,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvWantJob,
      @NonNull TextView tvWantMoney, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flGender = flGender;
    this.flInterview = flInterview;
    this.ivGender = ivGender;
    this.ivUserIcon = ivUserIcon;
    this.lavCollection = lavCollection;
    this.llBottomAction = llBottomAction;
    this.llCuJob = llCuJob;
    this.llSendBio = llSendBio;
    this.nestedScrollView = nestedScrollView;
    this.sifImage = sifImage;
    this.srlRefresh = srlRefresh;
    this.stvIvActionCollect = stvIvActionCollect;
    this.stvIvActionMenu = stvIvActionMenu;
    this.stvIvActionShare = stvIvActionShare;
    this.stvIvBack = stvIvBack;
    this.stvTvTitle = stvTvTitle;
    this.stvVSplit = stvVSplit;
    this.stvVStatus = stvVStatus;
    this.tvChat = tvChat;
    this.tvCuContent = tvCuContent;
    this.tvCuJob = tvCuJob;
    this.tvCuMoney = tvCuMoney;
    this.tvImgEmpty = tvImgEmpty;
    this.tvInfo = tvInfo;
    this.tvInvite = tvInvite;
    this.tvInviteInfo = tvInviteInfo;
    this.tvLookIntv = tvLookIntv;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWantJob = tvWantJob;
    this.tvWantMoney = tvWantMoney;
    this.vBottomLine = vBottomLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, returning the view originally given to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root from its layout attributes.
   * The caller must also place getRoot() in a window or tree itself.
   */
  @NonNull
  public static ActivityZpSeekerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityZpSeekerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, because with true the inflater would return
    // the parent instead of the LinearLayout root that bind needs. Passing parent still lets it
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_zp_seeker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityZpSeekerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if both tv_chat and tv_name are absent, the
    // message names only tv_chat, since it is checked first and the break skips the rest.
    missingId: {
      id = R.id.cl_content;
      // Each lookup searches the views below rootView. id is set just before each lookup, so at a
      // break it holds exactly the id that came back null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_gender;
      FrameLayout flGender = ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.fl_interview;
      LinearLayout flInterview = ViewBindings.findChildViewById(rootView, id);
      if (flInterview == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.lav_collection;
      LottieAnimationView lavCollection = ViewBindings.findChildViewById(rootView, id);
      if (lavCollection == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_cu_job;
      LinearLayout llCuJob = ViewBindings.findChildViewById(rootView, id);
      if (llCuJob == null) {
        break missingId;
      }

      id = R.id.ll_send_bio;
      LinearLayout llSendBio = ViewBindings.findChildViewById(rootView, id);
      if (llSendBio == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sif_image;
      SimpleImagePrvView sifImage = ViewBindings.findChildViewById(rootView, id);
      if (sifImage == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.stv_iv_action_collect;
      ImageView stvIvActionCollect = ViewBindings.findChildViewById(rootView, id);
      if (stvIvActionCollect == null) {
        break missingId;
      }

      id = R.id.stv_iv_action_menu;
      ImageView stvIvActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (stvIvActionMenu == null) {
        break missingId;
      }

      id = R.id.stv_iv_action_share;
      ImageView stvIvActionShare = ViewBindings.findChildViewById(rootView, id);
      if (stvIvActionShare == null) {
        break missingId;
      }

      id = R.id.stv_iv_back;
      ImageView stvIvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvIvBack == null) {
        break missingId;
      }

      id = R.id.stv_tv_title;
      TextView stvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTvTitle == null) {
        break missingId;
      }

      id = R.id.stv_v_split;
      View stvVSplit = ViewBindings.findChildViewById(rootView, id);
      if (stvVSplit == null) {
        break missingId;
      }

      id = R.id.stv_v_status;
      View stvVStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvVStatus == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_cu_content;
      TextView tvCuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCuContent == null) {
        break missingId;
      }

      id = R.id.tv_cu_job;
      TextView tvCuJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCuJob == null) {
        break missingId;
      }

      id = R.id.tv_cu_money;
      TextView tvCuMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCuMoney == null) {
        break missingId;
      }

      id = R.id.tv_img_empty;
      TextView tvImgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvImgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_look_intv;
      TextView tvLookIntv = ViewBindings.findChildViewById(rootView, id);
      if (tvLookIntv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_want_job;
      TextView tvWantJob = ViewBindings.findChildViewById(rootView, id);
      if (tvWantJob == null) {
        break missingId;
      }

      id = R.id.tv_want_money;
      TextView tvWantMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWantMoney == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The rootView cast happens here, after them.
      return new ActivityZpSeekerDetailBinding((LinearLayout) rootView, clContent, flGender,
          flInterview, ivGender, ivUserIcon, lavCollection, llBottomAction, llCuJob, llSendBio,
          nestedScrollView, sifImage, srlRefresh, stvIvActionCollect, stvIvActionMenu,
          stvIvActionShare, stvIvBack, stvTvTitle, stvVSplit, stvVStatus, tvChat, tvCuContent,
          tvCuJob, tvCuMoney, tvImgEmpty, tvInfo, tvInvite, tvInviteInfo, tvLookIntv, tvName,
          tvStatus, tvWantJob, tvWantMoney, vBottomLine);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
