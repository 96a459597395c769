/*
 * Binds the tree of R.layout.activity_splash, rooted in a RelativeLayout, to two children, imgLogo
 * and splashContainer. The inflate overloads build the tree and hand it to bind. bind fails with a
 * NullPointerException naming the first of the two that is absent.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout to match its lookup of R.id.img_logo in bind, so callers get
   * layout-container methods on it, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout imgLogo;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imgLogo,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the new root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.img_logo;
      RelativeLayout imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        missingId = "imgLogo";
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        missingId = "splashContainer";
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots the other bindings
      // cast to.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo, splashContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
