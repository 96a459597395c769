/*
 * Wraps the view tree of R.layout.activity_oldwithdrawal, whose root is a LinearLayout, and
 * exposes thirty-three of its children as typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the tree and hands its root to bind. bind looks
 * up every required child by ID in a fixed order and only then calls the private constructor. A
 * missing child aborts bind with a NullPointerException naming the first absent field, so a
 * returned instance always holds non-null references. The object keeps no state beyond these
 * references and never reassigns them.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ActivityOldwithdrawalBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the passed view to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.card_overlap and typed CardView here, while the sign-in binding types the
   * same ID as ImageView; each binding checks the type only against the view found in its own
   * layout.
   */
  @NonNull
  public final CardView cardOverlap;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goldCount;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivRed1 to ivRed10 are matched by number to tvRed1 to tvRed10, and each field is bound by its
   * own ID. Adding an eleventh of either therefore needs a new field, constructor parameter,
   * lookup in bind and constructor argument.
   */
  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final ImageView ivRed10;

  @NonNull
  public final ImageView ivRed2;

  @NonNull
  public final ImageView ivRed3;

  @NonNull
  public final ImageView ivRed4;

  @NonNull
  public final ImageView ivRed5;

  @NonNull
  public final ImageView ivRed6;

  @NonNull
  public final ImageView ivRed7;

  @NonNull
  public final ImageView ivRed8;

  @NonNull
  public final ImageView ivRed9;

  @NonNull
  public final LinearLayout layoutLl01;

  @NonNull
  public final LinearLayout layoutLl02;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvRed10;

  @NonNull
  public final TextView tvRed2;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final TextView tvRed4;

  @NonNull
  public final TextView tvRed5;

  @NonNull
  public final TextView tvRed6;

  @NonNull
  public final TextView tvRed7;

  @NonNull
  public final TextView tvRed8;

  @NonNull
  public final TextView tvRed9;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWithdrawalInfo and tvWithdrawalInfos are separate TextViews bound to tv_withdrawal_info and
   * tv_withdrawal_infos; only the trailing s tells them apart, so using the wrong one still
   * compiles.
   */
  @NonNull
  public final TextView tvWithdrawalInfo;

  @NonNull
  public final TextView tvWithdrawalInfos;

  /**
   * viewLine1 to viewLine3 are typed as plain View, so bind accepts any widget under those IDs,
   * and callers get only View methods.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final TextView withdrawalTv;

  /**
   * Private, so instances come only from bind after every argument was found non-null. Many
   * neighbouring parameters share a type, so a swapped argument in bind would compile; the
   * argument list there must follow this order exactly.
   */
  private ActivityOldwithdrawalBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOverlap,
      @NonNull TextView contentTv, @NonNull TextView goldCount, @NonNull ImageView ivBack,
      @NonNull ImageView ivRed1, @NonNull ImageView ivRed10, @NonNull ImageView ivRed2,
      @NonNull ImageView ivRed3, @NonNull ImageView ivRed4, @NonNull ImageView ivRed5,
      @NonNull ImageView ivRed6, @NonNull ImageView ivRed7, @NonNull ImageView ivRed8,
      @NonNull ImageView ivRed9, @NonNull LinearLayout layoutLl01, @NonNull LinearLayout layoutLl02,
      @NonNull TextView tvRed1, @NonNull TextView tvRed10, @NonNull TextView tvRed2,
      @NonNull TextView tvRed3, @NonNull TextView tvRed4, @NonNull TextView tvRed5,
      @NonNull TextView tvRed6, @NonNull TextView tvRed7, @NonNull TextView tvRed8,
      @NonNull TextView tvRed9, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalInfo,
      @NonNull TextView tvWithdrawalInfos, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull TextView withdrawalTv) {
    this.rootView = rootView;
    this.cardOverlap = cardOverlap;
    this.contentTv = contentTv;
    this.goldCount = goldCount;
    this.ivBack = ivBack;
    this.ivRed1 = ivRed1;
    this.ivRed10 = ivRed10;
    this.ivRed2 = ivRed2;
    this.ivRed3 = ivRed3;
    this.ivRed4 = ivRed4;
    this.ivRed5 = ivRed5;
    this.ivRed6 = ivRed6;
    this.ivRed7 = ivRed7;
    this.ivRed8 = ivRed8;
    this.ivRed9 = ivRed9;
    this.layoutLl01 = layoutLl01;
    this.layoutLl02 = layoutLl02;
    this.tvRed1 = tvRed1;
    this.tvRed10 = tvRed10;
    this.tvRed2 = tvRed2;
    this.tvRed3 = tvRed3;
    this.tvRed4 = tvRed4;
    this.tvRed5 = tvRed5;
    this.tvRed6 = tvRed6;
    this.tvRed7 = tvRed7;
    this.tvRed8 = tvRed8;
    this.tvRed9 = tvRed9;
    this.tvTitle = tvTitle;
    this.tvWithdrawalInfo = tvWithdrawalInfo;
    this.tvWithdrawalInfos = tvWithdrawalInfos;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.withdrawalTv = withdrawalTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, so the layout_ attributes on its XML element get
   * no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityOldwithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because parent.addView is called on it
   * directly; with attachToParent false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityOldwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent rather than the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_oldwithdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in rootView's subtree with findViewById, in the order of the field names
   * compared as text, so ivRed10 comes straight after ivRed1. A child of the wrong class fails
   * with a ClassCastException at its typed local, not with the NullPointerException below.
   */
  @NonNull
  public static ActivityOldwithdrawalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block gives one exit: each failed lookup records its field name in missingId and
    // breaks out, skipping the remaining lookups and the return, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.card_overlap;
      CardView cardOverlap = rootView.findViewById(id);
      if (cardOverlap == null) {
        missingId = "cardOverlap";
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      id = R.id.gold_count;
      TextView goldCount = rootView.findViewById(id);
      if (goldCount == null) {
        missingId = "goldCount";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      // Example: a layout lacking both iv_red2 and tv_red5 passes ivRed1 and ivRed10, stops at
      // ivRed2 and throws "Missing required view with ID: ivRed2"; tvRed5 is never checked.
      id = R.id.iv_red1;
      ImageView ivRed1 = rootView.findViewById(id);
      if (ivRed1 == null) {
        missingId = "ivRed1";
        break missingId;
      }

      id = R.id.iv_red10;
      ImageView ivRed10 = rootView.findViewById(id);
      if (ivRed10 == null) {
        missingId = "ivRed10";
        break missingId;
      }

      id = R.id.iv_red2;
      ImageView ivRed2 = rootView.findViewById(id);
      if (ivRed2 == null) {
        missingId = "ivRed2";
        break missingId;
      }

      id = R.id.iv_red3;
      ImageView ivRed3 = rootView.findViewById(id);
      if (ivRed3 == null) {
        missingId = "ivRed3";
        break missingId;
      }

      id = R.id.iv_red4;
      ImageView ivRed4 = rootView.findViewById(id);
      if (ivRed4 == null) {
        missingId = "ivRed4";
        break missingId;
      }

      id = R.id.iv_red5;
      ImageView ivRed5 = rootView.findViewById(id);
      if (ivRed5 == null) {
        missingId = "ivRed5";
        break missingId;
      }

      id = R.id.iv_red6;
      ImageView ivRed6 = rootView.findViewById(id);
      if (ivRed6 == null) {
        missingId = "ivRed6";
        break missingId;
      }

      id = R.id.iv_red7;
      ImageView ivRed7 = rootView.findViewById(id);
      if (ivRed7 == null) {
        missingId = "ivRed7";
        break missingId;
      }

      id = R.id.iv_red8;
      ImageView ivRed8 = rootView.findViewById(id);
      if (ivRed8 == null) {
        missingId = "ivRed8";
        break missingId;
      }

      id = R.id.iv_red9;
      ImageView ivRed9 = rootView.findViewById(id);
      if (ivRed9 == null) {
        missingId = "ivRed9";
        break missingId;
      }

      id = R.id.layout_ll01;
      LinearLayout layoutLl01 = rootView.findViewById(id);
      if (layoutLl01 == null) {
        missingId = "layoutLl01";
        break missingId;
      }

      id = R.id.layout_ll02;
      LinearLayout layoutLl02 = rootView.findViewById(id);
      if (layoutLl02 == null) {
        missingId = "layoutLl02";
        break missingId;
      }

      id = R.id.tv_red1;
      TextView tvRed1 = rootView.findViewById(id);
      if (tvRed1 == null) {
        missingId = "tvRed1";
        break missingId;
      }

      id = R.id.tv_red10;
      TextView tvRed10 = rootView.findViewById(id);
      if (tvRed10 == null) {
        missingId = "tvRed10";
        break missingId;
      }

      id = R.id.tv_red2;
      TextView tvRed2 = rootView.findViewById(id);
      if (tvRed2 == null) {
        missingId = "tvRed2";
        break missingId;
      }

      id = R.id.tv_red3;
      TextView tvRed3 = rootView.findViewById(id);
      if (tvRed3 == null) {
        missingId = "tvRed3";
        break missingId;
      }

      id = R.id.tv_red4;
      TextView tvRed4 = rootView.findViewById(id);
      if (tvRed4 == null) {
        missingId = "tvRed4";
        break missingId;
      }

      id = R.id.tv_red5;
      TextView tvRed5 = rootView.findViewById(id);
      if (tvRed5 == null) {
        missingId = "tvRed5";
        break missingId;
      }

      id = R.id.tv_red6;
      TextView tvRed6 = rootView.findViewById(id);
      if (tvRed6 == null) {
        missingId = "tvRed6";
        break missingId;
      }

      id = R.id.tv_red7;
      TextView tvRed7 = rootView.findViewById(id);
      if (tvRed7 == null) {
        missingId = "tvRed7";
        break missingId;
      }

      id = R.id.tv_red8;
      TextView tvRed8 = rootView.findViewById(id);
      if (tvRed8 == null) {
        missingId = "tvRed8";
        break missingId;
      }

      id = R.id.tv_red9;
      TextView tvRed9 = rootView.findViewById(id);
      if (tvRed9 == null) {
        missingId = "tvRed9";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_withdrawal_info;
      TextView tvWithdrawalInfo = rootView.findViewById(id);
      if (tvWithdrawalInfo == null) {
        missingId = "tvWithdrawalInfo";
        break missingId;
      }

      id = R.id.tv_withdrawal_infos;
      TextView tvWithdrawalInfos = rootView.findViewById(id);
      if (tvWithdrawalInfos == null) {
        missingId = "tvWithdrawalInfos";
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        missingId = "viewLine1";
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        missingId = "viewLine2";
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        missingId = "viewLine3";
        break missingId;
      }

      id = R.id.withdrawalTv;
      TextView withdrawalTv = rootView.findViewById(id);
      if (withdrawalTv == null) {
        missingId = "withdrawalTv";
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed; the root is cast here, after the child
      // lookups, so a wrong root type is detected last.
      return new ActivityOldwithdrawalBinding((LinearLayout) rootView, cardOverlap, contentTv,
          goldCount, ivBack, ivRed1, ivRed10, ivRed2, ivRed3, ivRed4, ivRed5, ivRed6, ivRed7,
          ivRed8, ivRed9, layoutLl01, layoutLl02, tvRed1, tvRed10, tvRed2, tvRed3, tvRed4, tvRed5,
          tvRed6, tvRed7, tvRed8, tvRed9, tvTitle, tvWithdrawalInfo, tvWithdrawalInfos, viewLine1,
          viewLine2, viewLine3, withdrawalTv);
    }
    // Reached only through a break, so missingId is always set here; the message carries the field
    // name, such as cardOverlap, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
