/*
 * Binds the item_signin layout, whose root is a LinearLayout holding an icon, a RelativeLayout
 * named rlTop and two text views. inflate creates the tree and passes the root to bind, which
 * finds each child by id and assembles the binding. Failure stops at the first absent child with a
 * NullPointerException naming it.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ItemSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  private ItemSigninBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCount, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rlTop = rlTop;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and never attaches, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps attachment under this method's
    // control; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets any check jump straight to the throw, so construction is reached
    // only when all four views exist.
    missingId: {
      ImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        missingId = "imgIcon";
        break missingId;
      }

      // The view found under rl_top is assigned to a RelativeLayout variable; a view of another
      // type there throws ClassCastException.
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        missingId = "rlTop";
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        missingId = "tvDay";
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, matching the type getRoot returns.
      return new ItemSigninBinding((LinearLayout) rootView, imgIcon, rlTop, tvCount, tvDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
