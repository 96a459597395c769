/*
 * Binds the dialog_money layout, whose root is a RelativeLayout, to typed fields for a button, a
 * text view, an image and two nested RelativeLayouts. inflate builds the tree and bind resolves
 * each id once. bind returns a binding only when all five views are present, and otherwise throws
 * with the name of the first absent one.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class DialogMoneyBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind requires the bound root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final RelativeLayout rlView;

  private DialogMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView goldTv, @NonNull ImageView ivBg, @NonNull RelativeLayout redRl,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.goldTv = goldTv;
    this.ivBg = ivBg;
    this.redRl = redRl;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in addView below.
    View root = inflater.inflate(R.layout.dialog_money, parent, false);
    // A null parent with attachToParent true would fail here, so the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // missingId is set just before each lookup, so a break names the failing view. For example, if
    // btn_ok and gold_tv resolve but iv_bg does not, the throw reports "ivBg" and red_rl and
    // rl_view are never searched.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "goldTv";
      TextView goldTv = rootView.findViewById(R.id.gold_tv);
      if (goldTv == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "redRl";
      RelativeLayout redRl = rootView.findViewById(R.id.red_rl);
      if (redRl == null) {
        break missingId;
      }

      missingId = "rlView";
      RelativeLayout rlView = rootView.findViewById(R.id.rl_view);
      if (rlView == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The cast fails if the bound root is not a
      // RelativeLayout.
      return new DialogMoneyBinding((RelativeLayout) rootView, btnOk, goldTv, ivBg, redRl, rlView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
