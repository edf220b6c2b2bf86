/*
 * Binds the activity_zp_bio_note_new_step3 layout: an EditText, a title view and five text views,
 * held in final fields beside the LinearLayout root. The inflate overloads inflate that layout and
 * pass its root to bind, which also takes a root inflated elsewhere. bind looks up all seven ids
 * in declaration order and either constructs the binding or throws for the first missing id.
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

public final class ActivityZpBioNoteNewStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding; the rest are a title view and text views.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPass;

  /**
   * Reachable only from bind, so no field is null in a constructed instance.
   */
  private ActivityZpBioNoteNewStep3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvCity,
      @NonNull TextView tvJob, @NonNull TextView tvMoney, @NonNull TextView tvNext,
      @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.stvTitle = stvTitle;
    this.tvCity = tvCity;
    this.tvJob = tvJob;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpBioNoteNewStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_zp_bio_note_new_step3, parent, false);
    // If this branch runs with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any attach, so a failure here leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZpBioNoteNewStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityZpBioNoteNewStep3Binding((LinearLayout) rootView, etContent, stvTitle,
          tvCity, tvJob, tvMoney, tvNext, tvPass);
    }
    // For example, if tv_money is absent, et_content, stv_title, tv_city and tv_job pass, and the
    // message carries the full resource name for tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
