/*
 * Binds the tree of R.layout.activity_withdrawal, rooted in a LinearLayout, to ten typed children,
 * among them a MyGridView and a Button. Both inflate overloads end in bind, which looks up the
 * children by ID in field-name order. It either returns a holder whose fields are all non-null or
 * throws a NullPointerException naming the first missing child. The private constructor sets the
 * final fields once.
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
import com.telbelix.videozz.wight.MyGridView;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  /**
   * commitTv and commitbottomTv are distinct TextViews; bind looks up commitTv first because
   * uppercase T sorts before lowercase b.
   */
  @NonNull
  public final TextView commitbottomTv;

  @NonNull
  public final Button commmitBtn;

  /**
   * Typed as MyGridView, so the layout must use that class under gv_withdrawal; a plain GridView
   * there fails at the typed lookup with a ClassCastException.
   */
  @NonNull
  public final MyGridView gvWithdrawal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBottomMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shares the tv_withdrawal_infos ID with the old-withdrawal binding; each binding searches only
   * its own root, so neither picks up the other's view.
   */
  @NonNull
  public final TextView tvWithdrawalInfos;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private; bind passes the arguments in this exact order, and with seven TextView parameters a
   * swapped pair would still compile.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
      @NonNull TextView commitbottomTv, @NonNull Button commmitBtn, @NonNull MyGridView gvWithdrawal,
      @NonNull ImageView ivBack, @NonNull TextView tvBottomMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalInfos, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.commitbottomTv = commitbottomTv;
    this.commmitBtn = commmitBtn;
    this.gvWithdrawal = gvWithdrawal;
    this.ivBack = ivBack;
    this.tvBottomMoney = tvBottomMoney;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvWithdrawalInfos = tvWithdrawalInfos;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first failed lookup leaves the labeled block; e.g. without tv_money and tv_zfb, bind
    // stops at tvMoney and throws "Missing required view with ID: tvMoney".
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        missingId = "commitTv";
        break missingId;
      }

      id = R.id.commitbottom_tv;
      TextView commitbottomTv = rootView.findViewById(id);
      if (commitbottomTv == null) {
        missingId = "commitbottomTv";
        break missingId;
      }

      id = R.id.commmit_btn;
      Button commmitBtn = rootView.findViewById(id);
      if (commmitBtn == null) {
        missingId = "commmitBtn";
        break missingId;
      }

      id = R.id.gv_withdrawal;
      MyGridView gvWithdrawal = rootView.findViewById(id);
      if (gvWithdrawal == null) {
        missingId = "gvWithdrawal";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.tv_bottom_money;
      TextView tvBottomMoney = rootView.findViewById(id);
      if (tvBottomMoney == null) {
        missingId = "tvBottomMoney";
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        missingId = "tvMoney";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_withdrawal_infos;
      TextView tvWithdrawalInfos = rootView.findViewById(id);
      if (tvWithdrawalInfos == null) {
        missingId = "tvWithdrawalInfos";
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = rootView.findViewById(id);
      if (tvZfb == null) {
        missingId = "tvZfb";
        break missingId;
      }

      return new ActivityWithdrawalBinding((LinearLayout) rootView, commitTv, commitbottomTv,
          commmitBtn, gvWithdrawal, ivBack, tvBottomMoney, tvMoney, tvTitle, tvWithdrawalInfos,
          tvZfb);
    }
    // missingId holds the field name, not the integer stored in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
