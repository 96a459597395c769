/*
 * Binds incule_title, whose root is a Toolbar holding a back image and a title text view. inflate
 * builds the tree and delegates to bind, which needs both children and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class InculeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private InculeTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to Toolbar, so callers can use the root where a Toolbar is required
   * without a cast.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static InculeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InculeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; the addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.incule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InculeTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If ivBack is absent, the message names "ivBack" and tvTitle is never searched.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The search covers only rootView and its descendants, so this finds the tv_title inside
      // this title bar's tree.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a Toolbar.
      return new InculeTitleBinding((Toolbar) rootView, ivBack, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
