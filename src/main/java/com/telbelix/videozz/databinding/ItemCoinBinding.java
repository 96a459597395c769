/*
 * Keeps typed references to the three text views of the item_coin layout, so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which resolves every child by id once and
 * returns a binding holding the root and its children.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemCoinBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so the parent only supplies layout
    // parameters and attachment happens in the next step; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that finds nothing breaks out of this block at once, so only the first missing id
    // reaches the exception; for a layout lacking tv_number the message ends with tvNumber.
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCoinBinding((RelativeLayout) rootView, tvName, tvNumber, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
