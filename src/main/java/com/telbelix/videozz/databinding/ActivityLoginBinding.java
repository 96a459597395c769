/*
 * Wraps R.layout.activity_login in typed fields for seven views, among them image views, text
 * views and the layouts rlLogout and yhxyRl. Callers either inflate the layout here or hand an
 * existing root to bind. bind resolves every id in a fixed order and throws on the first one that
 * is missing, so a returned binding never has a null field.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind, cast to LinearLayout. A root of another type raises a
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ImageView yhxyIv;

  @NonNull
  public final RelativeLayout yhxyRl;

  @NonNull
  public final TextView ysxyTv0;

  @NonNull
  public final TextView ysxyTv1;

  /**
   * Reached only from bind, after all seven lookups succeeded. It just stores them.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlLogout, @NonNull TextView tvLogout, @NonNull ImageView yhxyIv,
      @NonNull RelativeLayout yhxyRl, @NonNull TextView ysxyTv0, @NonNull TextView ysxyTv1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlLogout = rlLogout;
    this.tvLogout = tvLogout;
    this.yhxyIv = yhxyIv;
    this.yhxyRl = yhxyRl;
    this.ysxyTv0 = ysxyTv0;
    this.ysxyTv1 = ysxyTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. The optional addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null from any lookup sets missingId and jumps past the return to the throw. For example,
    // if only ysxy_tv1 is absent, six lookups succeed and the exception reads "Missing required
    // view with ID: ysxyTv1".
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_logout;
      LinearLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        missingId = "rlLogout";
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        missingId = "tvLogout";
        break missingId;
      }

      id = R.id.yhxy_iv;
      ImageView yhxyIv = rootView.findViewById(id);
      if (yhxyIv == null) {
        missingId = "yhxyIv";
        break missingId;
      }

      id = R.id.yhxy_rl;
      RelativeLayout yhxyRl = rootView.findViewById(id);
      if (yhxyRl == null) {
        missingId = "yhxyRl";
        break missingId;
      }

      id = R.id.ysxy_tv0;
      TextView ysxyTv0 = rootView.findViewById(id);
      if (ysxyTv0 == null) {
        missingId = "ysxyTv0";
        break missingId;
      }

      id = R.id.ysxy_tv1;
      TextView ysxyTv1 = rootView.findViewById(id);
      if (ysxyTv1 == null) {
        missingId = "ysxyTv1";
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, ivBack, rlLogout, tvLogout, yhxyIv,
          yhxyRl, ysxyTv0, ysxyTv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
