/*
 * View binding for the address map layout: a FrameLayout root holding a back image, a LinearLayout
 * row, a TextureMapView and two TextViews. bind looks up the five children in declared order and
 * stops at the first one missing. getRoot returns the same root that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.pelririo.jszhipin.R;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNavi;

  /**
   * Held only as a reference; this class calls no methods on the map view.
   */
  @NonNull
  public final TextureMapView mvMap;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private ActivityAddressMapBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llNavi, @NonNull TextureMapView mvMap, @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNavi = llNavi;
    this.mvMap = mvMap;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is used directly in addView, so callers that attach must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the shared exit: any null lookup breaks out with id naming that view,
    // and only a complete set reaches the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.mv_map;
      TextureMapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityAddressMapBinding((FrameLayout) rootView, ivBack, llNavi, mvMap, tvAddressDetail, tvAddressName);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/mv_map, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
