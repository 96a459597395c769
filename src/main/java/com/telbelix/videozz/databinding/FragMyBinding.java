/*
 * Binds frag_my, exposing eighteen child views under a ConstraintLayout root as final fields: text
 * views, image views, CardViews, RelativeLayouts and LinearLayouts. inflate produces the tree and
 * delegates to bind, which finds every child in field order and builds the binding only if all of
 * them are present. Nothing is searched again after construction, so views added or replaced in
 * the tree later are not reflected in the fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class FragMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final CardView cardOverlap;

  @NonNull
  public final TextView goldCount;

  @NonNull
  public final CardView gonggao;

  @NonNull
  public final ImageView iconKf;

  @NonNull
  public final ImageView iconSetting;

  @NonNull
  public final ImageView iconZq;

  @NonNull
  public final RelativeLayout kfRl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qianbaoTv;

  /**
   * Declared as a CardView; bind looks it up under rl_personalInfo, an id in mixed case.
   */
  @NonNull
  public final CardView rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout signRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final LinearLayout topLl0;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView withdrawalTv;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed its null
   * checks.
   */
  private FragMyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull TextView balanceCount, @NonNull CardView cardOverlap, @NonNull TextView goldCount,
      @NonNull CardView gonggao, @NonNull ImageView iconKf, @NonNull ImageView iconSetting,
      @NonNull ImageView iconZq, @NonNull RelativeLayout kfRl, @NonNull TextView name,
      @NonNull TextView qianbaoTv, @NonNull CardView rlPersonalInfo,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout signRl, @NonNull LinearLayout topLl,
      @NonNull LinearLayout topLl0, @NonNull TextView tvSign, @NonNull TextView withdrawalTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balanceCount = balanceCount;
    this.cardOverlap = cardOverlap;
    this.goldCount = goldCount;
    this.gonggao = gonggao;
    this.iconKf = iconKf;
    this.iconSetting = iconSetting;
    this.iconZq = iconZq;
    this.kfRl = kfRl;
    this.name = name;
    this.qianbaoTv = qianbaoTv;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlSetting = rlSetting;
    this.signRl = signRl;
    this.topLl = topLl;
    this.topLl0 = topLl0;
    this.tvSign = tvSign;
    this.withdrawalTv = withdrawalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so that the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.frag_my, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Eighteen lookups run in field order, each recording its field name first. If only name is
    // missing, the nine views before it are found, missingId is "name" and the eight after it are
    // skipped.
    missingId: {
      missingId = "avatar";
      // findViewById takes its return type from the variable, so a layout view of an incompatible
      // class throws ClassCastException here rather than reaching the null check.
      AppCompatImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "balanceCount";
      TextView balanceCount = rootView.findViewById(R.id.balance_count);
      if (balanceCount == null) {
        break missingId;
      }

      missingId = "cardOverlap";
      CardView cardOverlap = rootView.findViewById(R.id.card_overlap);
      if (cardOverlap == null) {
        break missingId;
      }

      missingId = "goldCount";
      TextView goldCount = rootView.findViewById(R.id.gold_count);
      if (goldCount == null) {
        break missingId;
      }

      missingId = "gonggao";
      CardView gonggao = rootView.findViewById(R.id.gonggao);
      if (gonggao == null) {
        break missingId;
      }

      missingId = "iconKf";
      ImageView iconKf = rootView.findViewById(R.id.icon_kf);
      if (iconKf == null) {
        break missingId;
      }

      missingId = "iconSetting";
      ImageView iconSetting = rootView.findViewById(R.id.icon_setting);
      if (iconSetting == null) {
        break missingId;
      }

      missingId = "iconZq";
      ImageView iconZq = rootView.findViewById(R.id.icon_zq);
      if (iconZq == null) {
        break missingId;
      }

      missingId = "kfRl";
      RelativeLayout kfRl = rootView.findViewById(R.id.kf_rl);
      if (kfRl == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "qianbaoTv";
      TextView qianbaoTv = rootView.findViewById(R.id.qianbao_tv);
      if (qianbaoTv == null) {
        break missingId;
      }

      missingId = "rlPersonalInfo";
      CardView rlPersonalInfo = rootView.findViewById(R.id.rl_personalInfo);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      missingId = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      missingId = "signRl";
      RelativeLayout signRl = rootView.findViewById(R.id.sign_rl);
      if (signRl == null) {
        break missingId;
      }

      missingId = "topLl";
      LinearLayout topLl = rootView.findViewById(R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      missingId = "topLl0";
      // topLl and topLl0 use the distinct ids top_ll and top_ll0, so they refer to two separate
      // views.
      LinearLayout topLl0 = rootView.findViewById(R.id.top_ll0);
      if (topLl0 == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "withdrawalTv";
      // This id is withdrawalTv in camel case, unlike the snake case ids above, so renaming it in
      // the layout means changing the reference here.
      TextView withdrawalTv = rootView.findViewById(R.id.withdrawalTv);
      if (withdrawalTv == null) {
        break missingId;
      }

      // Reached only after all eighteen views are found; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragMyBinding((ConstraintLayout) rootView, avatar, balanceCount, cardOverlap,
          goldCount, gonggao, iconKf, iconSetting, iconZq, kfRl, name, qianbaoTv, rlPersonalInfo,
          rlSetting, signRl, topLl, topLl0, tvSign, withdrawalTv);
    }
    // missingId is set by every step before its lookup, so it always names the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
