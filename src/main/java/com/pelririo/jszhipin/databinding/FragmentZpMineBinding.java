/*
 * Holds direct references to the views of the fragment_zp_mine layout so callers can reach each
 * one without repeated lookups. An instance comes from one of the two inflate methods, which build
 * the view tree from the layout and pass its root to bind, or from calling bind on a tree that
 * already exists. bind searches beneath the root for every referenced id in a fixed order and,
 * only when all are found, passes them to the private constructor, which stores them in final
 * fields. If any id is absent, binding stops at the first one and throws an exception that names
 * that id's resource, so a returned instance never has an unset field. getRoot hands back the
 * top-level FrameLayout for the caller to place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.TreeIndicator;
import com.pelririo.jszhipin.widget.autoscroll.AutoScrollViewPagerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing ViewBinding lets code that only knows that interface call getRoot; each field is
 * final and assigned once in the constructor, so the set of referenced views is fixed for the life
 * of the instance.
 */
public final class FragmentZpMineBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot; it is always a
   * FrameLayout because bind casts the root to that type before building the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Auto-scrolling pager container from the app's own widget package; like every public field here
   * it is non-null after bind, because bind refuses to build an instance when any lookup returns
   * null.
   */
  @NonNull
  public final AutoScrollViewPagerLayout asvpIntv;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final FrameLayout flInterviewTitle;

  /**
   * First of four parallel groups: each index 1 to 4 has an llCommFun container, an ivCommFun
   * image and a tvCommFun label. Adding a fifth needs a field, a constructor parameter and
   * assignment, a lookup in bind and a matching constructor argument, kept in the same position in
   * each list.
   */
  @NonNull
  public final ImageView ivCommFun1;

  @NonNull
  public final ImageView ivCommFun2;

  @NonNull
  public final ImageView ivCommFun3;

  @NonNull
  public final ImageView ivCommFun4;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Uses the RoundedImageView class from the makeramen library rather than a plain ImageView, so
   * bind looks this id up as that subclass.
   */
  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout ll400;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Five numbered action slots: each llActionN row is paired with a tvActionN label and a
   * tvActionNNum text view declared further down, while llAction is a separate field outside the
   * numbered set.
   */
  @NonNull
  public final LinearLayout llAction1;

  @NonNull
  public final LinearLayout llAction2;

  @NonNull
  public final LinearLayout llAction3;

  @NonNull
  public final LinearLayout llAction4;

  @NonNull
  public final LinearLayout llAction5;

  @NonNull
  public final LinearLayout llCommFun1;

  @NonNull
  public final LinearLayout llCommFun2;

  @NonNull
  public final LinearLayout llCommFun3;

  @NonNull
  public final LinearLayout llCommFun4;

  /**
   * Despite the ll prefix this field is a ConstraintLayout, and bind assigns the lookup to that
   * type; if the layout entry were a different view class, the assignment in bind would fail with
   * a ClassCastException when binding runs.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRulesCenter;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSmAuth;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipRights;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWxKf;

  /**
   * The scroll view, the swipe-refresh wrapper and the list below are stored as separate,
   * unrelated references; this class sets no adapter, listener or layout manager on any of them,
   * so that wiring has to happen in the caller after binding.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Indicator widget from the app's own widget package; this class only stores the reference and
   * does not connect it to the pager above.
   */
  @NonNull
  public final TreeIndicator trIndicator;

  /**
   * Label half of action slot 1; the matching count view is tvAction1Num, and the pattern repeats
   * through slot 5.
   */
  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction1Num;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvAction2Num;

  @NonNull
  public final TextView tvAction3;

  @NonNull
  public final TextView tvAction3Num;

  @NonNull
  public final TextView tvAction4;

  @NonNull
  public final TextView tvAction4Num;

  @NonNull
  public final TextView tvAction5;

  @NonNull
  public final TextView tvAction5Num;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvCommFun1;

  @NonNull
  public final TextView tvCommFun2;

  @NonNull
  public final TextView tvCommFun3;

  @NonNull
  public final TextView tvCommFun4;

  @NonNull
  public final TextView tvGsRlzyxkz;

  @NonNull
  public final TextView tvGsRsj;

  @NonNull
  public final TextView tvGsYyzz;

  @NonNull
  public final TextView tvHeaderSwitch;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInterviewHello;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmAuth;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Typed as ImageView even though the name starts with tv, so TextView calls such as setText are
   * not available on it; bind looks it up with the same ImageView type.
   */
  @NonNull
  public final ImageView tvVipLogo;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final TextView tvWalletTx;

  /**
   * Two plain View references with no subclass behaviour; this class only stores them and never
   * changes their size or visibility.
   */
  @NonNull
  public final View vHeaderStatusBar;

  @NonNull
  public final View vStatusBar;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found. The parameter order must match the argument list in bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile but would leave fields pointing at the
   * wrong views.
   */
  private FragmentZpMineBinding(@NonNull FrameLayout rootView,
      @NonNull AutoScrollViewPagerLayout asvpIntv, @NonNull ConstraintLayout clVip,
      @NonNull FrameLayout flInterviewTitle, @NonNull ImageView ivCommFun1,
      @NonNull ImageView ivCommFun2, @NonNull ImageView ivCommFun3, @NonNull ImageView ivCommFun4,
      @NonNull ImageView ivSwitch, @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout ll400,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llAction1,
      @NonNull LinearLayout llAction2, @NonNull LinearLayout llAction3,
      @NonNull LinearLayout llAction4, @NonNull LinearLayout llAction5,
      @NonNull LinearLayout llCommFun1, @NonNull LinearLayout llCommFun2,
      @NonNull LinearLayout llCommFun3, @NonNull LinearLayout llCommFun4,
      @NonNull ConstraintLayout llHeader, @NonNull LinearLayout llHelpCenter,
      @NonNull LinearLayout llInterview, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llRulesCenter,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llSmAuth,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipRights, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWxKf, @NonNull NestedScrollView nsvScroll,
      @NonNull RecyclerView rvVipRights, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TreeIndicator trIndicator, @NonNull TextView tvAction1, @NonNull TextView tvAction1Num,
      @NonNull TextView tvAction2, @NonNull TextView tvAction2Num, @NonNull TextView tvAction3,
      @NonNull TextView tvAction3Num, @NonNull TextView tvAction4, @NonNull TextView tvAction4Num,
      @NonNull TextView tvAction5, @NonNull TextView tvAction5Num, @NonNull TextView tvAuthStatus,
      @NonNull TextView tvCommFun1, @NonNull TextView tvCommFun2, @NonNull TextView tvCommFun3,
      @NonNull TextView tvCommFun4, @NonNull TextView tvGsRlzyxkz, @NonNull TextView tvGsRsj,
      @NonNull TextView tvGsYyzz, @NonNull TextView tvHeaderSwitch, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvInterviewHello, @NonNull TextView tvName,
      @NonNull TextView tvSmAuth, @NonNull TextView tvSwitch, @NonNull ImageView tvVipLogo,
      @NonNull TextView tvVipOpen, @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle,
      @NonNull TextView tvWalletNum, @NonNull TextView tvWalletTx,
      @NonNull View vHeaderStatusBar, @NonNull View vStatusBar) {
    // Plain assignments with no checks; non-null is guaranteed by the lookups in bind, not
    // enforced here.
    this.rootView = rootView;
    this.asvpIntv = asvpIntv;
    this.clVip = clVip;
    this.flInterviewTitle = flInterviewTitle;
    this.ivCommFun1 = ivCommFun1;
    this.ivCommFun2 = ivCommFun2;
    this.ivCommFun3 = ivCommFun3;
    this.ivCommFun4 = ivCommFun4;
    this.ivSwitch = ivSwitch;
    this.ivUserIcon = ivUserIcon;
    this.ll400 = ll400;
    this.llAction = llAction;
    this.llAction1 = llAction1;
    this.llAction2 = llAction2;
    this.llAction3 = llAction3;
    this.llAction4 = llAction4;
    this.llAction5 = llAction5;
    this.llCommFun1 = llCommFun1;
    this.llCommFun2 = llCommFun2;
    this.llCommFun3 = llCommFun3;
    this.llCommFun4 = llCommFun4;
    this.llHeader = llHeader;
    this.llHelpCenter = llHelpCenter;
    this.llInterview = llInterview;
    this.llInvite = llInvite;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRulesCenter = llRulesCenter;
    this.llSetting = llSetting;
    this.llSmAuth = llSmAuth;
    this.llSwitch = llSwitch;
    this.llUser = llUser;
    this.llUserAgreement = llUserAgreement;
    this.llVip = llVip;
    this.llVipRights = llVipRights;
    this.llWallet = llWallet;
    this.llWxKf = llWxKf;
    this.nsvScroll = nsvScroll;
    this.rvVipRights = rvVipRights;
    this.srlRefresh = srlRefresh;
    this.trIndicator = trIndicator;
    this.tvAction1 = tvAction1;
    this.tvAction1Num = tvAction1Num;
    this.tvAction2 = tvAction2;
    this.tvAction2Num = tvAction2Num;
    this.tvAction3 = tvAction3;
    this.tvAction3Num = tvAction3Num;
    this.tvAction4 = tvAction4;
    this.tvAction4Num = tvAction4Num;
    this.tvAction5 = tvAction5;
    this.tvAction5Num = tvAction5Num;
    this.tvAuthStatus = tvAuthStatus;
    this.tvCommFun1 = tvCommFun1;
    this.tvCommFun2 = tvCommFun2;
    this.tvCommFun3 = tvCommFun3;
    this.tvCommFun4 = tvCommFun4;
    this.tvGsRlzyxkz = tvGsRlzyxkz;
    this.tvGsRsj = tvGsRsj;
    this.tvGsYyzz = tvGsYyzz;
    this.tvHeaderSwitch = tvHeaderSwitch;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvInfo = tvInfo;
    this.tvInterviewHello = tvInterviewHello;
    this.tvName = tvName;
    this.tvSmAuth = tvSmAuth;
    this.tvSwitch = tvSwitch;
    this.tvVipLogo = tvVipLogo;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
    this.tvWalletNum = tvWalletNum;
    this.tvWalletTx = tvWalletTx;
    this.vHeaderStatusBar = vHeaderStatusBar;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the same FrameLayout on every call; the return type is narrowed from the View declared
   * by ViewBinding, which Java allows as a covariant override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent passed, LayoutInflater does not build layout params
   * for the root from a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentZpMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given only to shape the root's layout params, or also as the container to
   * attach to; attachToParent set to true requires a non-null parent because addView is called on
   * it.
   */
  @NonNull
  public static FragmentZpMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which bind
    // expects, rather than the parent; the parent is still passed so the root's layout params are
    // built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_zp_mine, parent, false);
    // Attaching by hand after inflation has the same effect as attaching during it, while keeping
    // a reference to the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so any missing view is reported the same way no matter how
    // the tree was built.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere, as long as
   * its root is a FrameLayout for the cast at the end. It fails fast with an exception instead of
   * returning a partly filled instance.
   */
  @NonNull
  public static FragmentZpMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out past the return statement
    // to the throw at the end, so the constructor runs only when every lookup has succeeded.
    missingId: {
      // Lookups run in field order, and the first missing view ends the search. For example, if
      // both cl_vip and tv_name were absent, the message would name cl_vip because the break
      // happens before tv_name is searched.
      id = R.id.asvp_intv;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the cast to the declared type takes place on this assignment.
      AutoScrollViewPagerLayout asvpIntv = ViewBindings.findChildViewById(rootView, id);
      if (asvpIntv == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.fl_interview_title;
      FrameLayout flInterviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (flInterviewTitle == null) {
        break missingId;
      }

      id = R.id.iv_comm_fun_1;
      ImageView ivCommFun1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommFun1 == null) {
        break missingId;
      }

      id = R.id.iv_comm_fun_2;
      ImageView ivCommFun2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommFun2 == null) {
        break missingId;
      }

      id = R.id.iv_comm_fun_3;
      ImageView ivCommFun3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommFun3 == null) {
        break missingId;
      }

      id = R.id.iv_comm_fun_4;
      ImageView ivCommFun4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCommFun4 == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // Looked up as the RoundedImageView subclass, so a plain ImageView under this id would fail
      // the cast here instead of returning null.
      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_400;
      LinearLayout ll400 = ViewBindings.findChildViewById(rootView, id);
      if (ll400 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_action_1;
      LinearLayout llAction1 = ViewBindings.findChildViewById(rootView, id);
      if (llAction1 == null) {
        break missingId;
      }

      id = R.id.ll_action_2;
      LinearLayout llAction2 = ViewBindings.findChildViewById(rootView, id);
      if (llAction2 == null) {
        break missingId;
      }

      id = R.id.ll_action_3;
      LinearLayout llAction3 = ViewBindings.findChildViewById(rootView, id);
      if (llAction3 == null) {
        break missingId;
      }

      id = R.id.ll_action_4;
      LinearLayout llAction4 = ViewBindings.findChildViewById(rootView, id);
      if (llAction4 == null) {
        break missingId;
      }

      id = R.id.ll_action_5;
      LinearLayout llAction5 = ViewBindings.findChildViewById(rootView, id);
      if (llAction5 == null) {
        break missingId;
      }

      id = R.id.ll_comm_fun_1;
      LinearLayout llCommFun1 = ViewBindings.findChildViewById(rootView, id);
      if (llCommFun1 == null) {
        break missingId;
      }

      id = R.id.ll_comm_fun_2;
      LinearLayout llCommFun2 = ViewBindings.findChildViewById(rootView, id);
      if (llCommFun2 == null) {
        break missingId;
      }

      id = R.id.ll_comm_fun_3;
      LinearLayout llCommFun3 = ViewBindings.findChildViewById(rootView, id);
      if (llCommFun3 == null) {
        break missingId;
      }

      id = R.id.ll_comm_fun_4;
      LinearLayout llCommFun4 = ViewBindings.findChildViewById(rootView, id);
      if (llCommFun4 == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout local, matching the field's type despite its ll prefix.
      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_help_center;
      LinearLayout llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.ll_interview;
      LinearLayout llInterview = ViewBindings.findChildViewById(rootView, id);
      if (llInterview == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rules_center;
      LinearLayout llRulesCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRulesCenter == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_sm_auth;
      LinearLayout llSmAuth = ViewBindings.findChildViewById(rootView, id);
      if (llSmAuth == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_rights;
      LinearLayout llVipRights = ViewBindings.findChildViewById(rootView, id);
      if (llVipRights == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wx_kf;
      LinearLayout llWxKf = ViewBindings.findChildViewById(rootView, id);
      if (llWxKf == null) {
        break missingId;
      }

      // The scroll, list and refresh views are found like all the others; bind only checks that
      // each one exists and never checks how they are nested.
      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rv_vip_rights;
      RecyclerView rvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRights == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The custom indicator is checked for presence only; its own setup is left to code outside
      // this class.
      id = R.id.tr_indicator;
      TreeIndicator trIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trIndicator == null) {
        break missingId;
      }

      id = R.id.tv_action_1;
      TextView tvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action_1_num;
      TextView tvAction1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAction1Num == null) {
        break missingId;
      }

      id = R.id.tv_action_2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_action_2_num;
      TextView tvAction2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2Num == null) {
        break missingId;
      }

      id = R.id.tv_action_3;
      TextView tvAction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3 == null) {
        break missingId;
      }

      id = R.id.tv_action_3_num;
      TextView tvAction3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAction3Num == null) {
        break missingId;
      }

      id = R.id.tv_action_4;
      TextView tvAction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4 == null) {
        break missingId;
      }

      id = R.id.tv_action_4_num;
      TextView tvAction4Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAction4Num == null) {
        break missingId;
      }

      id = R.id.tv_action_5;
      TextView tvAction5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction5 == null) {
        break missingId;
      }

      id = R.id.tv_action_5_num;
      TextView tvAction5Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAction5Num == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_comm_fun_1;
      TextView tvCommFun1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommFun1 == null) {
        break missingId;
      }

      id = R.id.tv_comm_fun_2;
      TextView tvCommFun2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommFun2 == null) {
        break missingId;
      }

      id = R.id.tv_comm_fun_3;
      TextView tvCommFun3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommFun3 == null) {
        break missingId;
      }

      id = R.id.tv_comm_fun_4;
      TextView tvCommFun4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommFun4 == null) {
        break missingId;
      }

      id = R.id.tv_gs_rlzyxkz;
      TextView tvGsRlzyxkz = ViewBindings.findChildViewById(rootView, id);
      if (tvGsRlzyxkz == null) {
        break missingId;
      }

      id = R.id.tv_gs_rsj;
      TextView tvGsRsj = ViewBindings.findChildViewById(rootView, id);
      if (tvGsRsj == null) {
        break missingId;
      }

      id = R.id.tv_gs_yyzz;
      TextView tvGsYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvGsYyzz == null) {
        break missingId;
      }

      id = R.id.tv_header_switch;
      TextView tvHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_interview_hello;
      TextView tvInterviewHello = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewHello == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sm_auth;
      TextView tvSmAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmAuth == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The one tv-prefixed lookup typed as ImageView; a TextView under this id would fail the
      // cast here.
      id = R.id.tv_vip_logo;
      ImageView tvVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tx;
      TextView tvWalletTx = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTx == null) {
        break missingId;
      }

      // The last two lookups are plain Views, so any view class under these ids passes; only a
      // missing id stops binding.
      id = R.id.v_header_status_bar;
      View vHeaderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderStatusBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Reached only when every local above is non-null; the cast of rootView fails with a
      // ClassCastException if the tree's root is not a FrameLayout. Arguments must stay in
      // constructor-parameter order.
      return new FragmentZpMineBinding((FrameLayout) rootView, asvpIntv, clVip, flInterviewTitle,
          ivCommFun1, ivCommFun2, ivCommFun3, ivCommFun4, ivSwitch, ivUserIcon, ll400, llAction,
          llAction1, llAction2, llAction3, llAction4, llAction5, llCommFun1, llCommFun2, llCommFun3,
          llCommFun4, llHeader, llHelpCenter, llInterview, llInvite, llPrivacyPolicy,
          llRulesCenter, llSetting, llSmAuth, llSwitch, llUser, llUserAgreement, llVip,
          llVipRights, llWallet, llWxKf, nsvScroll, rvVipRights, srlRefresh, trIndicator, tvAction1,
          tvAction1Num, tvAction2, tvAction2Num, tvAction3, tvAction3Num, tvAction4, tvAction4Num,
          tvAction5, tvAction5Num, tvAuthStatus, tvCommFun1, tvCommFun2, tvCommFun3, tvCommFun4,
          tvGsRlzyxkz, tvGsRsj, tvGsYyzz, tvHeaderSwitch, tvHeaderTitle, tvInfo, tvInterviewHello,
          tvName, tvSmAuth, tvSwitch, tvVipLogo, tvVipOpen, tvVipTime, tvVipTitle, tvWalletNum,
          tvWalletTx, vHeaderStatusBar, vStatusBar);
    }
    // Turns the numeric id left by the last lookup into its resource name, of the form
    // package:id/cl_vip, so the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; a broken layout fails here
    // at bind time instead of later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
