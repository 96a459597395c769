/*
 * Wraps the inflated activity_withdrawlinfo layout in an object holding typed references to its
 * LinearLayout root and ten child views. Callers then skip repeated findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id once,
 * in a fixed order. It throws with the name of the first absent one, or else calls the private
 * constructor. Every view field is final and set only there, so a returned binding holds non-null
 * views from one tree.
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

public final class ActivityWithdrawlinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each ExtendedEditText field pairs with the TextFieldBoxes field of the same prefix, but the
   * two are resolved separately, each by its own id.
   */
  @NonNull
  public final ExtendedEditText nameEditText;

  @NonNull
  public final TextFieldBoxes nameFieldBoxes;

  @NonNull
  public final ExtendedEditText phoneEditText;

  @NonNull
  public final TextFieldBoxes phoneFieldBoxes;

  @NonNull
  public final CardView rlPersonalInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendedEditText zfbEditText;

  @NonNull
  public final TextFieldBoxes zfbFieldBoxes;

  /**
   * Private, so instances only come from bind after every lookup has passed. It stores the
   * references and does no checks of its own.
   */
  private ActivityWithdrawlinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivBack, @NonNull ExtendedEditText nameEditText,
      @NonNull TextFieldBoxes nameFieldBoxes, @NonNull ExtendedEditText phoneEditText,
      @NonNull TextFieldBoxes phoneFieldBoxes, @NonNull CardView rlPersonalInfo,
      @NonNull TextView tvTitle, @NonNull ExtendedEditText zfbEditText,
      @NonNull TextFieldBoxes zfbFieldBoxes) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.nameEditText = nameEditText;
    this.nameFieldBoxes = nameFieldBoxes;
    this.phoneEditText = phoneEditText;
    this.phoneFieldBoxes = phoneFieldBoxes;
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

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityWithdrawlinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawlinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching is always left false here and done by addView below.
    View root = inflater.inflate(R.layout.activity_withdrawlinfo, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawlinfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block sends every failed lookup to the single throw after it. missingId is set
    // before each lookup, so after a break it names the view that came back null. For example, if
    // btn_ok resolves but iv_back does not, the break leaves "ivBack" and none of the later ids
    // are checked.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "nameEditText";
      ExtendedEditText nameEditText = rootView.findViewById(R.id.name_edit_text);
      if (nameEditText == null) {
        break missingId;
      }

      missingId = "nameFieldBoxes";
      TextFieldBoxes nameFieldBoxes = rootView.findViewById(R.id.name_field_boxes);
      if (nameFieldBoxes == null) {
        break missingId;
      }

      missingId = "phoneEditText";
      ExtendedEditText phoneEditText = rootView.findViewById(R.id.phone_edit_text);
      if (phoneEditText == null) {
        break missingId;
      }

      missingId = "phoneFieldBoxes";
      TextFieldBoxes phoneFieldBoxes = rootView.findViewById(R.id.phone_field_boxes);
      if (phoneFieldBoxes == null) {
        break missingId;
      }

      missingId = "rlPersonalInfo";
      CardView rlPersonalInfo = rootView.findViewById(R.id.rl_personalInfo);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "zfbEditText";
      ExtendedEditText zfbEditText = rootView.findViewById(R.id.zfb_edit_text);
      if (zfbEditText == null) {
        break missingId;
      }

      missingId = "zfbFieldBoxes";
      TextFieldBoxes zfbFieldBoxes = rootView.findViewById(R.id.zfb_field_boxes);
      if (zfbFieldBoxes == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. If rootView is not a LinearLayout,
      // this cast fails with a ClassCastException instead of the exception below.
      return new ActivityWithdrawlinfoBinding((LinearLayout) rootView, btnOk, ivBack, nameEditText,
          nameFieldBoxes, phoneEditText, phoneFieldBoxes, rlPersonalInfo, tvTitle, zfbEditText,
          zfbFieldBoxes);
    }
    // Reached only through a break. It reports just the first absent id, even if several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
