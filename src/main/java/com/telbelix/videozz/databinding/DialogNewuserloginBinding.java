/*
 * Binds the dialog_newuserlogin layout: a RelativeLayout root holding a StrokeTextView, an image,
 * a nested RelativeLayout, a text view and a plain View. Both inflate overloads end in bind. bind
 * looks up the five ids once in fixed order and either builds the binding or throws naming the
 * first missing id.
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
import com.telbelix.videozz.wight.StrokeTextView;

public final class DialogNewuserloginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind requires the bound root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView defNum;

  @NonNull
  public final ImageView ivDefRed;

  @NonNull
  public final RelativeLayout rlDef;

  @NonNull
  public final TextView tvBottom;

  /**
   * Typed as plain View, so any view class at id v_onclick satisfies bind. Only its presence is
   * checked.
   */
  @NonNull
  public final View vOnclick;

  private DialogNewuserloginBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView defNum, @NonNull ImageView ivDefRed, @NonNull RelativeLayout rlDef,
      @NonNull TextView tvBottom, @NonNull View vOnclick) {
    this.rootView = rootView;
    this.defNum = defNum;
    this.ivDefRed = ivDefRed;
    this.rlDef = rlDef;
    this.tvBottom = tvBottom;
    this.vOnclick = vOnclick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for the root's layout params only. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_newuserlogin, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserloginBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // missingId is assigned before each lookup, so a break carries the failing name to the throw.
    // For example, if def_num and iv_def_red resolve but rl_def does not, the message ends in
    // "rlDef" and tv_bottom and v_onclick are never looked up.
    missingId: {
      missingId = "defNum";
      StrokeTextView defNum = rootView.findViewById(R.id.def_num);
      if (defNum == null) {
        break missingId;
      }

      missingId = "ivDefRed";
      ImageView ivDefRed = rootView.findViewById(R.id.iv_def_red);
      if (ivDefRed == null) {
        break missingId;
      }

      missingId = "rlDef";
      RelativeLayout rlDef = rootView.findViewById(R.id.rl_def);
      if (rlDef == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "vOnclick";
      View vOnclick = rootView.findViewById(R.id.v_onclick);
      if (vOnclick == null) {
        break missingId;
      }

      // Reached only after five non-null lookups. The cast fails if the bound root is not a
      // RelativeLayout.
      return new DialogNewuserloginBinding((RelativeLayout) rootView, defNum, ivDefRed, rlDef,
          tvBottom, vOnclick);
    }
    // Reached only through a break, and names one id even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
