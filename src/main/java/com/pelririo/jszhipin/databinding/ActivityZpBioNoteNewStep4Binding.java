/*
 * Binds the activity_zp_bio_note_new_step4 layout, giving typed final fields for its title view
 * and six text views next to the LinearLayout root. Either inflate overload inflates the layout
 * and forwards the root to bind, and bind can also be called on a root inflated elsewhere. The
 * seven lookups run in declaration order. The first one that finds nothing stops the rest and
 * turns into an exception naming its id.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpBioNoteNewStep4Binding implements ViewBinding {
  /**
   * Private; exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCanSelectMultiCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private constructor: bind is the only caller, and it calls only after all seven views are
   * found.
   */
  private ActivityZpBioNoteNewStep4Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvCanSelectMultiCity, @NonNull TextView tvCity, @NonNull TextView tvInfo,
      @NonNull TextView tvJob, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCanSelectMultiCity = tvCanSelectMultiCity;
    this.tvCity = tvCity;
    this.tvInfo = tvInfo;
    this.tvJob = tvJob;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBioNoteNewStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. parent is given only so layout params can be built,
    // and the add happens in the branch below.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_new_step4, parent, false);
    // Precondition: parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.tv_can_select_multi_city;
      TextView tvCanSelectMultiCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSelectMultiCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityZpBioNoteNewStep4Binding((LinearLayout) rootView, stvTitle, tvAction,
          tvCanSelectMultiCity, tvCity, tvInfo, tvJob, tvMoney);
    }
    // With tv_info missing, say, stv_title through tv_city pass and id still holds R.id.tv_info,
    // so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
