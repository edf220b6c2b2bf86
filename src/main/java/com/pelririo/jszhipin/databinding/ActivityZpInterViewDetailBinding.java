/*
 * Binds the views of layout activity_zp_inter_view_detail to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up twenty-one required child views by id and passes
 * them, with the root, to the private constructor. Callers then use the public final fields and
 * getRoot. Every reference is set once at construction, so an instance holds no changing state and
 * needs no call order beyond being built before its fields are read.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityZpInterViewDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a tree
   * whose root is another type fails there with a ClassCastException and this field is never set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flUserIcon;

  @NonNull
  public final ImageView ivCmpIcon;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llProcess;

  /**
   * Typed as the concrete map view class, so the lookup in bind returns it with no further cast;
   * nothing in this class calls any of its methods.
   */
  @NonNull
  public final TextureMapView mvMap;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ActivityZpInterViewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAction, @NonNull FrameLayout flGender,
      @NonNull FrameLayout flUserIcon, @NonNull ImageView ivCmpIcon, @NonNull ImageView ivGender,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llProcess, @NonNull TextureMapView mvMap,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull SimpleTitleView stvTitle,
      @NonNull TextView tvAction, @NonNull TextView tvActionCancel, @NonNull TextView tvAddress,
      @NonNull TextView tvConnect, @NonNull TextView tvInfo, @NonNull TextView tvJobTitle,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAction = flAction;
    this.flGender = flGender;
    this.flUserIcon = flUserIcon;
    this.ivCmpIcon = ivCmpIcon;
    this.ivGender = ivGender;
    this.ivUserIcon = ivUserIcon;
    this.llAddress = llAddress;
    this.llProcess = llProcess;
    this.mvMap = mvMap;
    this.srlRefresh = srlRefresh;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvActionCancel = tvActionCancel;
    this.tvAddress = tvAddress;
    this.tvConnect = tvConnect;
    this.tvInfo = tvInfo;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout, so callers can use layout-specific methods on the root
    // without casting; it is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityZpInterViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpInterViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than parent; a non-null parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_zp_inter_view_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind needs the layout root itself, which is why inflation above must not return the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, provided its root is a LinearLayout
   * holding all twenty-one ids somewhere beneath it.
   */
  @NonNull
  public static ActivityZpInterViewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing id; the
    // success path returns from inside, so code after the block runs only through a break.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; with both tv_name and tv_time absent the message names tv_name, because tv_time
      // is checked later.
      id = R.id.fl_action;
      // findChildViewById searches the children of rootView and their descendants, and gives null
      // rather than throwing when no view has the id.
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.fl_gender;
      FrameLayout flGender = ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.fl_user_icon;
      FrameLayout flUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (flUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_cmp_icon;
      ImageView ivCmpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCmpIcon == null) {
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

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_process;
      LinearLayout llProcess = ViewBindings.findChildViewById(rootView, id);
      if (llProcess == null) {
        break missingId;
      }

      id = R.id.mv_map;
      // No view in this layout is optional; a null here aborts bind exactly like any other lookup.
      TextureMapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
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

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast checks the root type only after all twenty-one child lookups have succeeded.
      return new ActivityZpInterViewDetailBinding((LinearLayout) rootView, flAction, flGender,
          flUserIcon, ivCmpIcon, ivGender, ivUserIcon, llAddress, llProcess, mvMap, srlRefresh,
          stvTitle, tvAction, tvActionCancel, tvAddress, tvConnect, tvInfo, tvJobTitle, tvName,
          tvRemark, tvStatus, tvTime);
    }
    // Turns the id into its full resource name, such as "com.pelririo.jszhipin:id/tv_time", so the
    // message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends by throwing rather than returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
