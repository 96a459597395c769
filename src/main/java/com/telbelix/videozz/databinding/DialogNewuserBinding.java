/*
 * Binds the dialog_newuser layout to a LinearLayout root plus a button, a StrokeTextView and two
 * plain text views. Either inflate overload builds the tree and calls bind. bind resolves the four
 * ids in order and throws with the first absent one's name, so a returned binding never has a null
 * field.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;
import com.telbelix.videozz.wight.StrokeTextView;

public final class DialogNewuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommmit;

  /**
   * Typed as the project's StrokeTextView, so the tv_money element in this layout must be that
   * class. A plain TextView there would fail the cast when bind assigns it.
   */
  @NonNull
  public final StrokeTextView tvMoney;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvTitle;

  private DialogNewuserBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommmit,
      @NonNull StrokeTextView tvMoney, @NonNull TextView tvMs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommmit = btnCommmit;
    this.tvMoney = tvMoney;
    this.tvMs = tvMs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView below when asked.
    View root = inflater.inflate(R.layout.dialog_newuser, parent, false);
    // attachToParent true with a null parent fails here, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // missingId tracks the lookup in progress, so a break reports it. If btn_commmit resolves but
    // tv_money does not, the message ends in "tvMoney" and tv_ms and tv_title are not searched.
    missingId: {
      missingId = "btnCommmit";
      Button btnCommmit = rootView.findViewById(R.id.btn_commmit);
      if (btnCommmit == null) {
        break missingId;
      }

      missingId = "tvMoney";
      StrokeTextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMs";
      TextView tvMs = rootView.findViewById(R.id.tv_ms);
      if (tvMs == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after four non-null lookups. The root cast requires a LinearLayout.
      return new DialogNewuserBinding((LinearLayout) rootView, btnCommmit, tvMoney, tvMs, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
