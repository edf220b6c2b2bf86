/*
 * Wraps the activity_zp_cmp_sm_auth_2 layout in typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds five required child views by id and hands them,
 * with the root, to the private constructor. A binding exists only when all five are found;
 * otherwise bind throws before constructing anything.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpCmpSmAuth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ProgressBar waPbProgress;

  @NonNull
  public final WebView waWvWeb;

  private ActivityZpCmpSmAuth2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSign, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull ProgressBar waPbProgress, @NonNull WebView waWvWeb) {
    this.rootView = rootView;
    this.llSign = llSign;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.waPbProgress = waPbProgress;
    this.waWvWeb = waWvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpCmpSmAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpCmpSmAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_cmp_sm_auth_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpCmpSmAuth2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are looked up in field order, and the first null ends the search.
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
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

      id = R.id.wa_pb_progress;
      ProgressBar waPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (waPbProgress == null) {
        break missingId;
      }

      id = R.id.wa_wv_web;
      WebView waWvWeb = ViewBindings.findChildViewById(rootView, id);
      if (waWvWeb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityZpCmpSmAuth2Binding((LinearLayout) rootView, llSign, stvTitle, tvAction,
          waPbProgress, waWvWeb);
    }
    // getResourceName turns the int into a name like package:id/wa_wv_web, so the message tells
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
