/*
 * Binds the five views of R.layout.activity_main, including a CircularProgressView, its
 * RelativeLayout, a FrameLayout and a BottomNavigationView, to typed fields. The inflate overloads
 * create the layout and delegate to bind. bind looks each id up under the root and either returns
 * a complete binding or throws, naming the first missing field.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbelix.videozz.R;
import com.telbelix.videozz.wight.CircularProgressView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from bind's argument cast to LinearLayout; any other root type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressView circularview;

  @NonNull
  public final RelativeLayout circularviewrl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Private and assignment-only. bind guarantees all five arguments are non-null before calling
   * it.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView circularview, @NonNull RelativeLayout circularviewrl,
      @NonNull LinearLayout container, @NonNull FrameLayout content,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.circularview = circularview;
    this.circularviewrl = circularviewrl;
    this.container = container;
    this.content = content;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without being attached to yet. Attaching is done by
    // hand below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in this order and stop at the first null. If content and navigation are both
    // missing, the exception names only "content", because the throw follows the first break.
    missingId: {
      id = R.id.circularview;
      CircularProgressView circularview = rootView.findViewById(id);
      if (circularview == null) {
        missingId = "circularview";
        break missingId;
      }

      id = R.id.circularviewrl;
      RelativeLayout circularviewrl = rootView.findViewById(id);
      if (circularviewrl == null) {
        missingId = "circularviewrl";
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        missingId = "navigation";
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, circularview, circularviewrl,
          container, content, navigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
