/*
 * Binds the tree of R.layout.activity_signin, rooted in a LinearLayout, to four typed children.
 * inflate builds the tree, and bind looks up cardOverlap, gvSign, ivBack and tvTitle in that
 * order. It fails with a NullPointerException that names the first missing one.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView here although the old-withdrawal binding types the same card_overlap ID as a
   * CardView; the type is checked only against this layout's view.
   */
  @NonNull
  public final ImageView cardOverlap;

  @NonNull
  public final GridView gvSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivitySigninBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardOverlap,
      @NonNull GridView gvSign, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardOverlap = cardOverlap;
    this.gvSign = gvSign;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root, which bind needs; parent, when given,
    // only supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A wrong widget type under one of these IDs surfaces as a ClassCastException at the typed
    // local, not as the NullPointerException below.
    missingId: {
      id = R.id.card_overlap;
      ImageView cardOverlap = rootView.findViewById(id);
      if (cardOverlap == null) {
        missingId = "cardOverlap";
        break missingId;
      }

      id = R.id.gv_sign;
      GridView gvSign = rootView.findViewById(id);
      if (gvSign == null) {
        missingId = "gvSign";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ActivitySigninBinding((LinearLayout) rootView, cardOverlap, gvSign, ivBack,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
