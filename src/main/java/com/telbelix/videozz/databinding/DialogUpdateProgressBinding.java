/*
 * Binds dialog_update_progress, giving direct access to a TextProgressBar and a text view under a
 * RelativeLayout root. inflate delegates to bind, which finds both children or throws a
 * NullPointerException naming the first one that is absent.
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
import com.galberio.base.widget.TextProgressBar;

public final class DialogUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextProgressBar pbProgressBar;

  @NonNull
  public final TextView tvContent;

  private DialogUpdateProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextProgressBar pbProgressBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.pbProgressBar = pbProgressBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the manual addView below is what attaches.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    // When true, this needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookup order is pbProgressBar then tvContent. If the bar is missing, the content view is
    // never searched and the message names "pbProgressBar".
    missingId: {
      missingId = "pbProgressBar";
      // The id resource is pb_progressBar in mixed case, while the reported name is the field name
      // pbProgressBar.
      TextProgressBar pbProgressBar = rootView.findViewById(R.id.pb_progressBar);
      if (pbProgressBar == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogUpdateProgressBinding((RelativeLayout) rootView, pbProgressBar, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
