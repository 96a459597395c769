/*
 * Holds the five child views of the item_withdrawal layout: a selection image, a content container
 * and three text views. inflate builds the view tree and delegates to bind. bind resolves each
 * child by id in declaration order and returns a binding whose fields are all set, or throws
 * naming the first one it could not find.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ItemWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTx;

  @NonNull
  public final TextView tvTx;

  private ItemWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCount, @NonNull TextView tvCountTx,
      @NonNull TextView tvTx) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlContent = rlContent;
    this.tvCount = tvCount;
    this.tvCountTx = tvCountTx;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the root has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens below, and only when the flag is
    // true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its field name and breaks out, so only one id is ever reported; a
    // root lacking both tv_count and tv_tx names tvCount, the earlier lookup.
    missingId: {
      ImageView ivSel = rootView.findViewById(R.id.iv_sel);
      if (ivSel == null) {
        missingId = "ivSel";
        break missingId;
      }

      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      TextView tvCountTx = rootView.findViewById(R.id.tv_count_tx);
      if (tvCountTx == null) {
        missingId = "tvCountTx";
        break missingId;
      }

      TextView tvTx = rootView.findViewById(R.id.tv_tx);
      if (tvTx == null) {
        missingId = "tvTx";
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding exists.
      return new ItemWithdrawalBinding((RelativeLayout) rootView, ivSel, rlContent, tvCount,
          tvCountTx, tvTx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
