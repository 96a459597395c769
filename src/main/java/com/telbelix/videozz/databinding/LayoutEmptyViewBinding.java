/*
 * Binds the layout_empty_view layout, a LinearLayout with an action button, an icon and a message
 * text. Callers inflate it or bind an existing root. bind checks the three children in a fixed
 * order and only then builds the binding, so every field is non-null once one exists.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telbelix.videozz.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyAction;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emptyAction, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater stays false; when attachment is wanted, addView below does
    // it, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The first child that cannot be found ends the block, skipping construction and jumping to
    // the throw.
    missingId: {
      // The view found under empty_action must be a MaterialButton, or this assignment throws
      // ClassCastException.
      MaterialButton emptyAction = rootView.findViewById(R.id.empty_action);
      if (emptyAction == null) {
        missingId = "emptyAction";
        break missingId;
      }

      ImageView emptyIcon = rootView.findViewById(R.id.empty_icon);
      if (emptyIcon == null) {
        missingId = "emptyIcon";
        break missingId;
      }

      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        missingId = "emptyText";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which getRoot returns later.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyAction, emptyIcon, emptyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
