/*
 * Binds the dialog_coin layout, giving typed access to its LinearLayout root and seven children:
 * an OK button, two images, two nested LinearLayouts and two text views. Views come from either
 * inflate overload and are then resolved by bind. The private constructor is reached only after
 * all seven lookups succeed, so every public field is non-null. getRoot hands back the same root
 * view that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class DialogCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llTv;

  /**
   * Typed as LinearLayout, so the element with id rl_sign must be one. Otherwise the generic
   * findViewById result fails its cast when assigned in bind.
   */
  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvTitle;

  private DialogCoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivBg, @NonNull ImageView ivDel, @NonNull LinearLayout llTv,
      @NonNull LinearLayout rlSign, @NonNull TextView tvCoinCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivDel = ivDel;
    this.llTv = llTv;
    this.rlSign = rlSign;
    this.tvCoinCount = tvCoinCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_coin, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // missingId is updated before each lookup, so a break carries the name of the first null
    // result to the throw. For example, if btn_ok, iv_bg and iv_del resolve but ll_tv does not,
    // the message ends in "llTv" and rl_sign onward are never looked up.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      missingId = "llTv";
      LinearLayout llTv = rootView.findViewById(R.id.ll_tv);
      if (llTv == null) {
        break missingId;
      }

      missingId = "rlSign";
      LinearLayout rlSign = rootView.findViewById(R.id.rl_sign);
      if (rlSign == null) {
        break missingId;
      }

      missingId = "tvCoinCount";
      TextView tvCoinCount = rootView.findViewById(R.id.tv_coin_count);
      if (tvCoinCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after seven non-null lookups. The root cast requires the bound view to be a
      // LinearLayout.
      return new DialogCoinBinding((LinearLayout) rootView, btnOk, ivBg, ivDel, llTv, rlSign,
          tvCoinCount, tvTitle);
    }
    // Reached only by a break, and names a single id even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
