/*
 * Holds typed references to the 34 views that the R.layout.activity_zp_job_info layout must
 * contain, under a LinearLayout root. The two inflate overloads inflate that layout and hand the
 * root to bind. bind finds each view by ID in a fixed order and passes them all, with the root, to
 * the private constructor in a single call. If any ID is absent, bind throws instead of returning
 * a partly filled binding, so callers can use every field without null checks. Each field's
 * declared class must match the class used at that ID in the layout, or the assignment in bind
 * fails.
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
import com.amap.api.maps.TextureMapView;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.album.AlbumPagerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same view objects
 * for its whole life. To bind a different tree, call bind again, which returns a new instance.
 */
public final class ActivityZpJobInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlbumPagerLayout aplAlbum;

  @NonNull
  public final ConstraintLayout clCmpHome;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final ImageView ivCpmIcon;

  /**
   * Declared as RoundedImageView rather than ImageView, so the layout must use that class at
   * iv_user_icon or bind fails with a ClassCastException at this assignment.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  /**
   * The binding only holds this animation view; nothing in this class starts, stops or configures
   * it.
   */
  @NonNull
  public final LottieAnimationView lavCollection;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llSend;

  /**
   * This class calls none of the map view's lifecycle methods; it only stores the reference.
   */
  @NonNull
  public final TextureMapView mvMap;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Held only as a reference; this class sets no refresh listener on it.
   */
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
   * Typed as plain View, as are stvVStatus and vBottomLine, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View stvVSplit;

  @NonNull
  public final View stvVStatus;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCmpInfo;

  @NonNull
  public final TextView tvCmpName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPostInfo;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendInfo;

  /**
   * tvTag1, tvTag2 and tvTag3 are three separate fields bound to tv_tag_1, tv_tag_2 and tv_tag_3.
   * No array or list covers them, so code that fills the tags has to address each field by name.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final View vBottomLine;

  /**
   * Takes all 34 views by position, and bind's final call must list them in exactly this order.
   * Many neighbouring parameters share a type, for example the run of TextViews, so a swapped pair
   * would still compile and bind the wrong views.
   */
  private ActivityZpJobInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumPagerLayout aplAlbum, @NonNull ConstraintLayout clCmpHome,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flAlbum, @NonNull ImageView ivCpmIcon,
      @NonNull RoundedImageView ivUserIcon, @NonNull LottieAnimationView lavCollection,
      @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llSend,
      @NonNull TextureMapView mvMap, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull ImageView stvIvActionCollect,
      @NonNull ImageView stvIvActionMenu, @NonNull ImageView stvIvActionShare,
      @NonNull ImageView stvIvBack, @NonNull TextView stvTvTitle, @NonNull View stvVSplit,
      @NonNull View stvVStatus, @NonNull TextView tvChat, @NonNull TextView tvCmpInfo,
      @NonNull TextView tvCmpName, @NonNull TextView tvContent, @NonNull TextView tvInfo,
      @NonNull TextView tvJob, @NonNull TextView tvMoney, @NonNull TextView tvPostInfo,
      @NonNull TextView tvPostName, @NonNull TextView tvSend, @NonNull TextView tvSendInfo,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.aplAlbum = aplAlbum;
    this.clCmpHome = clCmpHome;
    this.clContent = clContent;
    this.flAlbum = flAlbum;
    this.ivCpmIcon = ivCpmIcon;
    this.ivUserIcon = ivUserIcon;
    this.lavCollection = lavCollection;
    this.llBottomAction = llBottomAction;
    this.llSend = llSend;
    this.mvMap = mvMap;
    this.nestedScrollView = nestedScrollView;
    this.srlRefresh = srlRefresh;
    this.stvIvActionCollect = stvIvActionCollect;
    this.stvIvActionMenu = stvIvActionMenu;
    this.stvIvActionShare = stvIvActionShare;
    this.stvIvBack = stvIvBack;
    this.stvTvTitle = stvTvTitle;
    this.stvVSplit = stvVSplit;
    this.stvVStatus = stvVStatus;
    this.tvChat = tvChat;
    this.tvCmpInfo = tvCmpInfo;
    this.tvCmpName = tvCmpName;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvJob = tvJob;
    this.tvMoney = tvMoney;
    this.tvPostInfo = tvPostInfo;
    this.tvPostName = tvPostName;
    this.tvSend = tvSend;
    this.tvSendInfo = tvSendInfo;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the inflater returns the layout's own root instead
    // of parent; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_zp_job_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only on one made by inflate. Each
   * lookup searches beneath rootView, never rootView itself. The root must be a LinearLayout, or
   * the cast in the final call throws ClassCastException.
   */
  @NonNull
  public static ActivityZpJobInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so when a break leaves this block, id still holds
    // the ID that was not found. The code after the block depends on that.
    missingId: {
      id = R.id.apl_album;
      AlbumPagerLayout aplAlbum = ViewBindings.findChildViewById(rootView, id);
      if (aplAlbum == null) {
        break missingId;
      }

      id = R.id.cl_cmp_home;
      ConstraintLayout clCmpHome = ViewBindings.findChildViewById(rootView, id);
      if (clCmpHome == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_album;
      FrameLayout flAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.iv_cpm_icon;
      ImageView ivCpmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCpmIcon == null) {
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

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.mv_map;
      TextureMapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the ID names. That order only decides which
      // view is reported when several are missing.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_post_info;
      TextView tvPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPostInfo == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_info;
      TextView tvSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // This is the last of the 34 checks; the instance is built only after it passes.
      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, starting with the root
      // cast to LinearLayout.
      return new ActivityZpJobInfoBinding((LinearLayout) rootView, aplAlbum, clCmpHome, clContent,
          flAlbum, ivCpmIcon, ivUserIcon, lavCollection, llBottomAction, llSend, mvMap,
          nestedScrollView, srlRefresh, stvIvActionCollect, stvIvActionMenu, stvIvActionShare,
          stvIvBack, stvTvTitle, stvVSplit, stvVStatus, tvChat, tvCmpInfo, tvCmpName, tvContent,
          tvInfo, tvJob, tvMoney, tvPostInfo, tvPostName, tvSend, tvSendInfo, tvTag1, tvTag2, tvTag3,
          vBottomLine);
    }
    // Example: if only tv_chat is missing, the 19 checks before it pass and the break happens at
    // tv_chat. The message then reads "Missing required view with ID: " followed by the full name
    // ending in id/tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers can tell it apart from
    // other null errors only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
