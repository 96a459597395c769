/*
 * Binds the dialog_moneynew layout: a LinearLayout root with a button, a text view, an image and a
 * nested LinearLayout, each fetched once by bind into a final field. These views use the same ids
 * as the dialog_money binding. Here, though, redRl and the root are LinearLayouts and there is no
 * rl_view, so the two bindings are not interchangeable.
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

public final class DialogMoneynewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed LinearLayout here, so the red_rl element in this layout must be one for bind's
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout redRl;

  private DialogMoneynewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView goldTv, @NonNull ImageView ivBg, @NonNull LinearLayout redRl) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.goldTv = goldTv;
    this.ivBg = ivBg;
    this.redRl = redRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneynewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is left false and done by addView
    // below.
    View root = inflater.inflate(R.layout.dialog_moneynew, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneynewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each lookup first records its name in missingId. A null result breaks out with that name, so
    // if only red_rl is absent the message ends in "redRl".
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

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

      missingId = "redRl";
      LinearLayout redRl = rootView.findViewById(R.id.red_rl);
      if (redRl == null) {
        break missingId;
      }

      // Reached after four non-null lookups. The root must be a LinearLayout for this cast.
      return new DialogMoneynewBinding((LinearLayout) rootView, btnOk, goldTv, ivBg, redRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
