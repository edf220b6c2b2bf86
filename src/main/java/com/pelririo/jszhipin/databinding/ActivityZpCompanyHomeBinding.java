/*
 * Holds typed references to the views of the activity_zp_company_home layout, so callers do not
 * have to look each view up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twenty-five child views by id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that view's resource. When
 * every lookup succeeds, bind casts the root to CoordinatorLayout and passes it, with all the
 * found views, to the private constructor. The constructor stores them in final fields, which
 * getRoot and the public fields then expose.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.album.AlbumPagerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that bind actually found.
 */
public final class ActivityZpCompanyHomeBinding implements ViewBinding {
  /**
   * This is the root of the inflated or bound tree, kept private and exposed through getRoot. It
   * is stored as CoordinatorLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlbumPagerLayout aplAlbum;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView bottomSheetContainer;

  @NonNull
  public final FrameLayout flAlbumNull;

  @NonNull
  public final RoundedImageView ivAlbumNull;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final ImageView stvIvActionCollect;

  @NonNull
  public final ImageView stvIvActionMenu;

  @NonNull
  public final ImageView stvIvBack;

  @NonNull
  public final TextView stvTvAction;

  @NonNull
  public final TextView stvTvTitle;

  @NonNull
  public final View stvVStatus;

  @NonNull
  public final TextView tvAlbumAll;

  @NonNull
  public final TextView tvAlbumNull;

  @NonNull
  public final TextView tvCmpAddress;

  @NonNull
  public final TextView tvCmpFaRen;

  @NonNull
  public final TextView tvCmpFullName;

  @NonNull
  public final TextView tvCmpInfo;

  @NonNull
  public final TextView tvCmpName;

  @NonNull
  public final TextView tvCmpZhuCeDate;

  @NonNull
  public final TextView tvCmpZhuCeMoney;

  @NonNull
  public final TextView tvJobNum;

  /**
   * Stores each reference once in its matching final field. The parameter order must match the
   * argument order in bind's constructor call, because several parameters share a type and a swap
   * would not be caught at compile time.
   */
  private ActivityZpCompanyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlbumPagerLayout aplAlbum, @NonNull AppBarLayout appbar,
      @NonNull CardView bottomSheetContainer, @NonNull FrameLayout flAlbumNull,
      @NonNull RoundedImageView ivAlbumNull, @NonNull LinearLayout llAlbum,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvContent,
      @NonNull View shadowOverlay, @NonNull ImageView stvIvActionCollect,
      @NonNull ImageView stvIvActionMenu, @NonNull ImageView stvIvBack,
      @NonNull TextView stvTvAction, @NonNull TextView stvTvTitle, @NonNull View stvVStatus,
      @NonNull TextView tvAlbumAll, @NonNull TextView tvAlbumNull, @NonNull TextView tvCmpAddress,
      @NonNull TextView tvCmpFaRen, @NonNull TextView tvCmpFullName, @NonNull TextView tvCmpInfo,
      @NonNull TextView tvCmpName, @NonNull TextView tvCmpZhuCeDate,
      @NonNull TextView tvCmpZhuCeMoney, @NonNull TextView tvJobNum) {
    this.rootView = rootView;
    this.aplAlbum = aplAlbum;
    this.appbar = appbar;
    this.bottomSheetContainer = bottomSheetContainer;
    this.flAlbumNull = flAlbumNull;
    this.ivAlbumNull = ivAlbumNull;
    this.llAlbum = llAlbum;
    this.nestedScrollView = nestedScrollView;
    this.rvContent = rvContent;
    this.shadowOverlay = shadowOverlay;
    this.stvIvActionCollect = stvIvActionCollect;
    this.stvIvActionMenu = stvIvActionMenu;
    this.stvIvBack = stvIvBack;
    this.stvTvAction = stvTvAction;
    this.stvTvTitle = stvTvTitle;
    this.stvVStatus = stvVStatus;
    this.tvAlbumAll = tvAlbumAll;
    this.tvAlbumNull = tvAlbumNull;
    this.tvCmpAddress = tvCmpAddress;
    this.tvCmpFaRen = tvCmpFaRen;
    this.tvCmpFullName = tvCmpFullName;
    this.tvCmpInfo = tvCmpInfo;
    this.tvCmpName = tvCmpName;
    this.tvCmpZhuCeDate = tvCmpZhuCeDate;
    this.tvCmpZhuCeMoney = tvCmpZhuCeMoney;
    this.tvJobNum = tvJobNum;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers such as
   * setContentView get the concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is for a standalone tree: it passes a null parent and false, so the root gets no
   * layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityZpCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true with a
   * null parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityZpCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A non-null parent
    // then only supplies layout params, and attaching is done explicitly below, so inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_zp_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree that was inflated elsewhere, as long as its root is a
   * CoordinatorLayout containing all twenty-five ids. Any other root type makes the final cast
   * throw a ClassCastException.
   */
  @NonNull
  public static ActivityZpCompanyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so after a break, id still holds the view that was
    // not found. For example, if apl_album is found but appbar is missing, id ends as the appbar
    // id. Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.apl_album;
      AlbumPagerLayout aplAlbum = ViewBindings.findChildViewById(rootView, id);
      if (aplAlbum == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      CardView bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.fl_album_null;
      FrameLayout flAlbumNull = ViewBindings.findChildViewById(rootView, id);
      if (flAlbumNull == null) {
        break missingId;
      }

      id = R.id.iv_album_null;
      RoundedImageView ivAlbumNull = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumNull == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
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

      id = R.id.stv_iv_back;
      ImageView stvIvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvIvBack == null) {
        break missingId;
      }

      id = R.id.stv_tv_action;
      TextView stvTvAction = ViewBindings.findChildViewById(rootView, id);
      if (stvTvAction == null) {
        break missingId;
      }

      id = R.id.stv_tv_title;
      TextView stvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTvTitle == null) {
        break missingId;
      }

      id = R.id.stv_v_status;
      View stvVStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvVStatus == null) {
        break missingId;
      }

      id = R.id.tv_album_all;
      TextView tvAlbumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAll == null) {
        break missingId;
      }

      id = R.id.tv_album_null;
      TextView tvAlbumNull = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNull == null) {
        break missingId;
      }

      id = R.id.tv_cmp_address;
      TextView tvCmpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpAddress == null) {
        break missingId;
      }

      id = R.id.tv_cmp_fa_ren;
      TextView tvCmpFaRen = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpFaRen == null) {
        break missingId;
      }

      id = R.id.tv_cmp_full_name;
      TextView tvCmpFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpFullName == null) {
        break missingId;
      }

      id = R.id.tv_cmp_info;
      TextView tvCmpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpInfo == null) {
        break missingId;
      }

      id = R.id.tv_cmp_name;
      TextView tvCmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpName == null) {
        break missingId;
      }

      id = R.id.tv_cmp_zhu_ce_date;
      TextView tvCmpZhuCeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpZhuCeDate == null) {
        break missingId;
      }

      id = R.id.tv_cmp_zhu_ce_money;
      TextView tvCmpZhuCeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpZhuCeMoney == null) {
        break missingId;
      }

      id = R.id.tv_job_num;
      TextView tvJobNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNum == null) {
        break missingId;
      }

      // This point is reached only when all twenty-five lookups returned non-null, so every field
      // receives a real view.
      return new ActivityZpCompanyHomeBinding((CoordinatorLayout) rootView, aplAlbum, appbar,
          bottomSheetContainer, flAlbumNull, ivAlbumNull, llAlbum, nestedScrollView, rvContent,
          shadowOverlay, stvIvActionCollect, stvIvActionMenu, stvIvBack, stvTvAction, stvTvTitle,
          stvVStatus, tvAlbumAll, tvAlbumNull, tvCmpAddress, tvCmpFaRen, tvCmpFullName, tvCmpInfo,
          tvCmpName, tvCmpZhuCeDate, tvCmpZhuCeMoney, tvJobNum);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message reads like "...ID: <package>:id/appbar". getResourceName throws a
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
