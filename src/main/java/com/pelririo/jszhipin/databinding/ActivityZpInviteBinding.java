/*
 * Binds the views of layout activity_zp_invite to typed fields. inflate creates the tree and hands
 * its root to bind. bind finds eleven required child views by id and builds the binding through
 * the private constructor, throwing if any is absent. All fields are final and assigned once, so a
 * built instance never changes and can be read in any order.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot, so the fields stay valid
 * only while that tree is in use.
 */
public final class ActivityZpInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGetBean;

  @NonNull
  public final TextView tvInviteCompany;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteSeeker;

  @NonNull
  public final TextView tvSuggestCode;

  /**
   * Private; bind is the sole caller, and it reaches this point only after every view has passed
   * its null check.
   */
  private ActivityZpInviteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flList,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llShareLink,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvCopy,
      @NonNull TextView tvGetBean, @NonNull TextView tvInviteCompany, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteSeeker, @NonNull TextView tvSuggestCode) {
    this.rootView = rootView;
    this.flList = flList;
    this.llAction = llAction;
    this.llShareLink = llShareLink;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCopy = tvCopy;
    this.tvGetBean = tvGetBean;
    this.tvInviteCompany = tvInviteCompany;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteSeeker = tvInviteSeeker;
    this.tvSuggestCode = tvSuggestCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the return value the layout root; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_zp_invite, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated tree; that root must be a LinearLayout, and each of the
   * eleven ids must be found somewhere beneath it.
   */
  @NonNull
  public static ActivityZpInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup, with id naming the view that
    // was not found.
    missingId: {
      // Order matters for the error message only: with fl_list and tv_copy both missing, fl_list
      // is reported because it is looked up first and bind stops there.
      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_get_bean;
      TextView tvGetBean = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBean == null) {
        break missingId;
      }

      id = R.id.tv_invite_company;
      TextView tvInviteCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCompany == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_seeker;
      TextView tvInviteSeeker = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSeeker == null) {
        break missingId;
      }

      id = R.id.tv_suggest_code;
      TextView tvSuggestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestCode == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all child lookups, so a wrong root type surfaces
      // as a ClassCastException rather than the missing-view message.
      return new ActivityZpInviteBinding((LinearLayout) rootView, flList, llAction, llShareLink,
          stvTitle, tvAction, tvCopy, tvGetBean, tvInviteCompany, tvInviteNum, tvInviteSeeker,
          tvSuggestCode);
    }
    // getResourceName yields the package, type and entry, such as the full name of fl_list,
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
