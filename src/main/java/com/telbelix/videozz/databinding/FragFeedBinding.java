/*
 * Binds frag_feed: five GifImageViews, a RelativeLayout with a TextView, and a FrameLayout, all
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind, which finds every
 * child in a fixed order. bind stops at the first absent child with a NullPointerException naming
 * its field; otherwise it passes all eight views to the private constructor. The fields are final,
 * so an instance keeps referring to the views of the tree it was bound from.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivRed1 to ivRed5 are separate fields, each with its own id, so code that handles them as a
   * group has to list all five.
   */
  @NonNull
  public final GifImageView ivRed1;

  @NonNull
  public final GifImageView ivRed2;

  @NonNull
  public final GifImageView ivRed3;

  @NonNull
  public final GifImageView ivRed4;

  @NonNull
  public final GifImageView ivRed5;

  @NonNull
  public final RelativeLayout rlNewuserrw;

  @NonNull
  public final FrameLayout shortContent;

  @NonNull
  public final TextView tvNewuserrw;

  private FragFeedBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView ivRed1,
      @NonNull GifImageView ivRed2, @NonNull GifImageView ivRed3, @NonNull GifImageView ivRed4,
      @NonNull GifImageView ivRed5, @NonNull RelativeLayout rlNewuserrw,
      @NonNull FrameLayout shortContent, @NonNull TextView tvNewuserrw) {
    this.rootView = rootView;
    this.ivRed1 = ivRed1;
    this.ivRed2 = ivRed2;
    this.ivRed3 = ivRed3;
    this.ivRed4 = ivRed4;
    this.ivRed5 = ivRed5;
    this.rlNewuserrw = rlNewuserrw;
    this.shortContent = shortContent;
    this.tvNewuserrw = tvNewuserrw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.frag_feed, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFeedBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Eight lookups run in field order. If only ivRed4 is missing, ivRed1 to ivRed3 are found,
    // missingId is "ivRed4" and the remaining four are never searched.
    missingId: {
      missingId = "ivRed1";
      GifImageView ivRed1 = rootView.findViewById(R.id.iv_red1);
      if (ivRed1 == null) {
        break missingId;
      }

      missingId = "ivRed2";
      GifImageView ivRed2 = rootView.findViewById(R.id.iv_red2);
      if (ivRed2 == null) {
        break missingId;
      }

      missingId = "ivRed3";
      GifImageView ivRed3 = rootView.findViewById(R.id.iv_red3);
      if (ivRed3 == null) {
        break missingId;
      }

      missingId = "ivRed4";
      GifImageView ivRed4 = rootView.findViewById(R.id.iv_red4);
      if (ivRed4 == null) {
        break missingId;
      }

      missingId = "ivRed5";
      GifImageView ivRed5 = rootView.findViewById(R.id.iv_red5);
      if (ivRed5 == null) {
        break missingId;
      }

      missingId = "rlNewuserrw";
      RelativeLayout rlNewuserrw = rootView.findViewById(R.id.rl_newuserrw);
      if (rlNewuserrw == null) {
        break missingId;
      }

      missingId = "shortContent";
      FrameLayout shortContent = rootView.findViewById(R.id.short_content);
      if (shortContent == null) {
        break missingId;
      }

      missingId = "tvNewuserrw";
      TextView tvNewuserrw = rootView.findViewById(R.id.tv_newuserrw);
      if (tvNewuserrw == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragFeedBinding((ConstraintLayout) rootView, ivRed1, ivRed2, ivRed3, ivRed4,
          ivRed5, rlNewuserrw, shortContent, tvNewuserrw);
    }
    // The message holds the field name recorded before the failed lookup, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
