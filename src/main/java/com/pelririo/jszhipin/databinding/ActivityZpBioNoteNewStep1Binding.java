/*
 * Binds the activity_zp_bio_note_new_step1 layout: one EditText, a title view and eleven text
 * views, all held in final fields next to the LinearLayout root. Instances come either from an
 * inflate overload, which inflates the layout and forwards the root to bind, or from bind on a
 * root inflated elsewhere. bind checks all thirteen ids one after another, in the same order as
 * the constructor parameters, and stops at the first that has no matching view. A layout missing
 * two of them therefore only ever reports the earlier one.
 */
package com.pelririo.jszhipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.pelririo.jszhipin.R;

public final class ActivityZpBioNoteNewStep1Binding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText field in this binding; the other twelve views are a title view and text
   * views.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGenderMen;

  @NonNull
  public final TextView tvGenderWomen;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvJiGuan;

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
   * Private, so a binding exists only after bind has found all thirteen views.
   */
  private ActivityZpBioNoteNewStep1Binding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction, @NonNull TextView tvBirthday,
      @NonNull TextView tvGenderMen, @NonNull TextView tvGenderWomen,
      @NonNull TextView tvHeightWeight, @NonNull TextView tvJiGuan, @NonNull TextView tvStateLzssdg,
      @NonNull TextView tvStateZzkljh, @NonNull TextView tvStateZzyndg,
      @NonNull TextView tvStateZzzbkl, @NonNull TextView tvWorkYear) {
    this.rootView = rootView;
    this.etName = etName;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvBirthday = tvBirthday;
    this.tvGenderMen = tvGenderMen;
    this.tvGenderWomen = tvGenderWomen;
    this.tvHeightWeight = tvHeightWeight;
    this.tvJiGuan = tvJiGuan;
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
  public static ActivityZpBioNoteNewStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive the root's layout params from it;
    // attaching, if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_new_step1, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A failed lookup here jumps straight to the throw, and no later id is checked.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender_men;
      TextView tvGenderMen = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMen == null) {
        break missingId;
      }

      id = R.id.tv_gender_women;
      TextView tvGenderWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderWomen == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_ji_guan;
      TextView tvJiGuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiGuan == null) {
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

      // Casting requires the layout's root element to be a LinearLayout.
      return new ActivityZpBioNoteNewStep1Binding((LinearLayout) rootView, etName, stvTitle,
          tvAction, tvBirthday, tvGenderMen, tvGenderWomen, tvHeightWeight, tvJiGuan,
          tvStateLzssdg, tvStateZzkljh, tvStateZzyndg, tvStateZzzbkl, tvWorkYear);
    }
    // id still holds the value set just before the failing lookup: if only tv_ji_guan is absent,
    // the seven earlier lookups pass and the message names R.id.tv_ji_guan by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
