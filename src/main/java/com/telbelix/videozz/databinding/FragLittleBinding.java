/*
 * Binds frag_little, whose single named child is a LinearLayout held in uiContent alongside the
 * LinearLayout root. inflate builds the tree, and bind checks for that one child before
 * constructing the object.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class FragLittleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiContent;

  private FragLittleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uiContent) {
    this.rootView = rootView;
    this.uiContent = uiContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, and any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_little, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLittleBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly instead of tracking a missing name
    // through a labeled block. The thrown message has the same form and ends in "uiContent".
    LinearLayout uiContent = rootView.findViewById(R.id.ui_content);
    if (uiContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("uiContent"));
    }

    // The root must itself be a LinearLayout for this cast to succeed.
    return new FragLittleBinding((LinearLayout) rootView, uiContent);
  }
}
