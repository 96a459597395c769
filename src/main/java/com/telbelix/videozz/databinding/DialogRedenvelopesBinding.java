/*
 * Wraps the dialog_redenvelopes layout so callers reach its four named child views through final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up every
 * required child under the root and either builds the object or throws. getRoot hands back the top
 * RelativeLayout. Once built, the object only holds references and never searches the tree again.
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

public final class DialogRedenvelopesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout redRl;

  private DialogRedenvelopesBinding(@NonNull RelativeLayout rootView, @NonNull TextView goldTv,
      @NonNull ImageView ivBg, @NonNull ImageView ivDel, @NonNull RelativeLayout redRl) {
    this.rootView = rootView;
    this.goldTv = goldTv;
    this.ivBg = ivBg;
    this.ivDel = ivDel;
    this.redRl = redRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedenvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedenvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and attaching is done by hand just below, so the inflater returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_redenvelopes, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedenvelopesBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, and the first null one jumps out with missingId naming it. If
    // ivDel is absent, goldTv and ivBg are found, missingId is "ivDel" and the message ends in
    // "ivDel". The message carries the field name, not a resource name such as gold_tv.
    missingId: {
      missingId = "goldTv";
      TextView goldTv = rootView.findViewById(R.id.gold_tv);
      if (goldTv == null) {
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

      missingId = "redRl";
      RelativeLayout redRl = rootView.findViewById(R.id.red_rl);
      if (redRl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogRedenvelopesBinding((RelativeLayout) rootView, goldTv, ivBg, ivDel, redRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
