/*
 * Binds the tree of R.layout.activity_setting, rooted in a LinearLayout, to nine typed child
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by ID in
 * field-name order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds the unchanging holder through the private constructor.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * rlLogout is a LinearLayout while the other rl-prefixed fields are RelativeLayouts, so the
   * prefix does not tell the type; changing the widget in the layout means changing this field's
   * type and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlYjfk;

  @NonNull
  public final RelativeLayout rlYsxy;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after all nine lookups succeed. Three RelativeLayout
   * and four TextView parameters sit side by side, so the argument order in bind must match this
   * list.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlLogout, @NonNull RelativeLayout rlVersion,
      @NonNull RelativeLayout rlYjfk, @NonNull RelativeLayout rlYsxy, @NonNull TextView tvLogout,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlLogout = rlLogout;
    this.rlVersion = rlVersion;
    this.rlYjfk = rlYjfk;
    this.rlYsxy = rlYsxy;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because an inflater told to attach would return parent
    // instead of the new root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores its field name and leaves the block, so the return below is
    // skipped. For example, a layout without both rl_yjfk and tv_version reports only rlYjfk.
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

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        missingId = "rlVersion";
        break missingId;
      }

      id = R.id.rl_yjfk;
      RelativeLayout rlYjfk = rootView.findViewById(id);
      if (rlYjfk == null) {
        missingId = "rlYjfk";
        break missingId;
      }

      id = R.id.rl_ysxy;
      RelativeLayout rlYsxy = rootView.findViewById(id);
      if (rlYsxy == null) {
        missingId = "rlYsxy";
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        missingId = "tvLogout";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        missingId = "tvUpdateVersion";
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, rlLogout, rlVersion,
          rlYjfk, rlYsxy, tvLogout, tvTitle, tvUpdateVersion, tvVersion);
    }
    // Only reachable through a break, which always sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
