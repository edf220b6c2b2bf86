/*
 * Wraps the activity_main layout, giving typed access to its root ConstraintLayout and four
 * required child views. Both inflate overloads end in bind. bind finds the children in a fixed
 * order and throws NullPointerException naming the first one absent. Only a complete set reaches
 * the private constructor.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.NoScrollViewPager;
import com.pelririo.jszhipin.R;
import com.pelririo.jszhipin.widget.BottomTabView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView btvTab;

  @NonNull
  public final LinearLayout llPushVoice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomTabView btvTab,
      @NonNull LinearLayout llPushVoice, @NonNull TextView tvMsg,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.btvTab = btvTab;
    this.llPushVoice = llPushVoice;
    this.tvMsg = tvMsg;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id left on that view, e.g. a missing tv_msg leaves id
    // as tv_msg after btv_tab and ll_push_voice were found.
    missingId: {
      id = R.id.btv_tab;
      BottomTabView btvTab = ViewBindings.findChildViewById(rootView, id);
      if (btvTab == null) {
        break missingId;
      }

      id = R.id.ll_push_voice;
      LinearLayout llPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPushVoice == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btvTab, llPushVoice, tvMsg,
          vpContent);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
