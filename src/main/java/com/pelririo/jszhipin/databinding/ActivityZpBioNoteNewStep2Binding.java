/*
 * Binds the activity_zp_bio_note_new_step2 layout, exposing its title view and six text views as
 * final fields beside the LinearLayout root. Either inflate overload inflates the layout and
 * forwards the root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * seven ids in the order the fields are declared. The first lookup that returns null ends the
 * search and leads to an exception naming that id.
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

public final class ActivityZpBioNoteNewStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvStateLzssdg;

  @NonNull
  public final TextView tvStateZzkljh;

  @NonNull
  public final TextView tvStateZzyndg;

  @NonNull
  public final TextView tvStateZzzbkl;

  @NonNull
  public final TextView tvWorkYear;

  /**
   * Private: only bind creates instances, and only after every lookup has come back non-null.
   */
  private ActivityZpBioNoteNewStep2Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvStateLzssdg, @NonNull TextView tvStateZzkljh,
      @NonNull TextView tvStateZzyndg, @NonNull TextView tvStateZzzbkl,
      @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvStateLzssdg = tvStateLzssdg;
    this.tvStateZzkljh = tvStateZzkljh;
    this.tvStateZzyndg = tvStateZzyndg;
    this.tvStateZzzbkl = tvStateZzzbkl;
    this.tvWorkYear = tvWorkYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBioNoteNewStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; the third argument stays false so that adding
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_new_step2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep2Binding bind(@NonNull View rootView) {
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

      id = R.id.tv_state_lzssdg;
      TextView tvStateLzssdg = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLzssdg == null) {
        break missingId;
      }

      id = R.id.tv_state_zzkljh;
      TextView tvStateZzkljh = ViewBindings.findChildViewById(rootView, id);
      if (tvStateZzkljh == null) {
        break missingId;
      }

      id = R.id.tv_state_zzyndg;
      TextView tvStateZzyndg = ViewBindings.findChildViewById(rootView, id);
      if (tvStateZzyndg == null) {
        break missingId;
      }

      id = R.id.tv_state_zzzbkl;
      TextView tvStateZzzbkl = ViewBindings.findChildViewById(rootView, id);
      if (tvStateZzzbkl == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYear == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout.
      return new ActivityZpBioNoteNewStep2Binding((LinearLayout) rootView, stvTitle, tvAction,
          tvStateLzssdg, tvStateZzkljh, tvStateZzyndg, tvStateZzzbkl, tvWorkYear);
    }
    // For instance, with tv_state_zzyndg absent, four lookups succeed and id is left at
    // R.id.tv_state_zzyndg. getResourceName then turns it into a package:id/tv_state_zzyndg style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
