/*
 * Binds the activity_zp_album_prev layout, whose root is a FrameLayout rather than a LinearLayout,
 * to six typed view fields: an EmptyView, a RecyclerView, an ImageView, a plain View, an
 * AlbumTypeLayout and a ViewPager2. inflate creates the tree and passes the root to bind, which
 * fetches each view by id in field order. The binding is built only when all six are present;
 * otherwise bind throws a NullPointerException that names the first absent id.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.EmptyView;
import com.pelririo.jszhipin.widget.album.AlbumTypeLayout;

public final class ActivityZpAlbumPrevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final ImageView stvIvBack;

  @NonNull
  public final View stvVStatus;

  @NonNull
  public final AlbumTypeLayout tlTab;

  @NonNull
  public final ViewPager2 vpPager2;

  private ActivityZpAlbumPrevBinding(@NonNull FrameLayout rootView, @NonNull EmptyView evEmpty,
      @NonNull RecyclerView rvMenu, @NonNull ImageView stvIvBack, @NonNull View stvVStatus,
      @NonNull AlbumTypeLayout tlTab, @NonNull ViewPager2 vpPager2) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.rvMenu = rvMenu;
    this.stvIvBack = stvIvBack;
    this.stvVStatus = stvVStatus;
    this.tlTab = tlTab;
    this.vpPager2 = vpPager2;
  }

  /**
   * Typed as FrameLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpAlbumPrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static ActivityZpAlbumPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zp_album_prev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpAlbumPrevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ev_empty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.stv_iv_back;
      ImageView stvIvBack = ViewBindings.findChildViewById(rootView, id);
      if (stvIvBack == null) {
        break missingId;
      }

      id = R.id.stv_v_status;
      // Declared as View, so any view type carrying the id stv_v_status satisfies this check.
      View stvVStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvVStatus == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      AlbumTypeLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_pager2;
      ViewPager2 vpPager2 = ViewBindings.findChildViewById(rootView, id);
      if (vpPager2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown after all six lookups have passed.
      return new ActivityZpAlbumPrevBinding((FrameLayout) rootView, evEmpty, rvMenu, stvIvBack,
          stvVStatus, tlTab, vpPager2);
    }
    // id holds the last id assigned before the break, for example R.id.tl_tab when the
    // AlbumTypeLayout is absent, which gives a message ending in id/tl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
