/*
 * Binds the six views of R.layout.activity_feedback to typed final fields, among them a Button, a
 * CardView and an ExtendedEditText beside a TextFieldBoxes. Both inflate overloads end in bind.
 * bind searches beneath the root for each id and returns a binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first absent field.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;
import com.galberio.base.widget.studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import com.galberio.base.widget.studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so this field is always that type and getRoot
   * can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView rlPersonalInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendedEditText zfbEditText;

  @NonNull
  public final TextFieldBoxes zfbFieldBoxes;

  /**
   * Private, so every binding passes through bind's checks first. It only copies the references.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivBack, @NonNull CardView rlPersonalInfo, @NonNull TextView tvTitle,
      @NonNull ExtendedEditText zfbEditText, @NonNull TextFieldBoxes zfbFieldBoxes) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.rlPersonalInfo = rlPersonalInfo;
    this.tvTitle = tvTitle;
    this.zfbEditText = zfbEditText;
    this.zfbFieldBoxes = zfbFieldBoxes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout parameters. Adding the root happens below and
    // only on request; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks out of the block. Reaching the return
    // therefore means every id resolved. For example, if only zfb_field_boxes is missing, five
    // lookups succeed and the message ends with "zfbFieldBoxes".
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_personalInfo;
      CardView rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        missingId = "rlPersonalInfo";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.zfb_edit_text;
      ExtendedEditText zfbEditText = rootView.findViewById(id);
      if (zfbEditText == null) {
        missingId = "zfbEditText";
        break missingId;
      }

      id = R.id.zfb_field_boxes;
      TextFieldBoxes zfbFieldBoxes = rootView.findViewById(id);
      if (zfbFieldBoxes == null) {
        missingId = "zfbFieldBoxes";
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnOk, ivBack, rlPersonalInfo,
          tvTitle, zfbEditText, zfbFieldBoxes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
