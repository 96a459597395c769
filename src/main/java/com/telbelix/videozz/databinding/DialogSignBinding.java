/*
 * Binds the dialog_sign layout, exposing its button, two images, two LinearLayouts and three text
 * views as final fields. inflate builds the view tree and delegates to bind, which checks that all
 * eight children exist under the given root before the private constructor stores them. A missing
 * child stops construction with a NullPointerException naming its field. getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class DialogSignBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvSignday;

  @NonNull
  public final TextView tvTitle;

  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivBg, @NonNull ImageView ivDel, @NonNull LinearLayout llTv,
      @NonNull LinearLayout rlSign, @NonNull TextView tvCoinCount, @NonNull TextView tvSignday,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivDel = ivDel;
    this.llTv = llTv;
    this.rlSign = rlSign;
    this.tvCoinCount = tvCoinCount;
    this.tvSignday = tvSignday;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout params; attachment is left to the step below.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    // Adding after inflation lets bind receive the layout root itself. With attachToParent true,
    // parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its field name, so a break always leaves missingId naming the view
    // that was null. With tvCoinCount absent, five lookups succeed and the message ends in
    // "tvCoinCount". Views after the missing one are never searched.
    missingId: {
      missingId = "btnOk";
      // findViewById searches only rootView and its descendants, so ids that other layouts also
      // use, such as iv_bg and tv_title, resolve within this dialog's tree.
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

      missingId = "tvSignday";
      TextView tvSignday = rootView.findViewById(R.id.tv_signday);
      if (tvSignday == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new DialogSignBinding((LinearLayout) rootView, btnOk, ivBg, ivDel, llTv, rlSign,
          tvCoinCount, tvSignday, tvTitle);
    }
    // Only reachable by a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
