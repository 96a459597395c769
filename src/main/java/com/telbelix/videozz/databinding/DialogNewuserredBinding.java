/*
 * Binds the dialog_newuserred layout, the largest of these bindings, to a RelativeLayout root and
 * twelve child views. The children are three images, a button, a StrokeTextView, three nested
 * RelativeLayouts, a LinearLayout and three text views. The inflate overloads build the tree and
 * pass it to bind, which checks all twelve ids in declared order before calling the private
 * constructor. It shares def_num, rl_def and tv_bottom with the dialog_newuserlogin binding and
 * btn_commmit with dialog_newuser. Each binding still resolves those ids only inside its own tree.
 */
package com.telbelix.videozz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.videozz.R;
import com.telbelix.videozz.wight.StrokeTextView;

/**
 * Exists only through bind, so every field below has been checked non-null before the instance is
 * built.
 */
public final class DialogNewuserredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final Button btnCommmit;

  @NonNull
  public final StrokeTextView defNum;

  @NonNull
  public final ImageView open;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDef;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvBottom;

  /**
   * Typed LinearLayout, unlike tvBottom. The element at tv_bottom1 must be a LinearLayout for
   * bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout tvBottom1;

  @NonNull
  public final TextView tvGet;

  /**
   * A plain TextView here, while dialog_newuser's tv_money is a StrokeTextView. Code shared
   * between the two dialogs cannot assume the subclass.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Takes the twelve views in the same order bind finds them. It stores them without checks.
   */
  private DialogNewuserredBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull Button btnCommmit, @NonNull StrokeTextView defNum,
      @NonNull ImageView open, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDef,
      @NonNull RelativeLayout rlOpen, @NonNull TextView tvBottom, @NonNull LinearLayout tvBottom1,
      @NonNull TextView tvGet, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.btnCommmit = btnCommmit;
    this.defNum = defNum;
    this.open = open;
    this.rlContent = rlContent;
    this.rlDef = rlDef;
    this.rlOpen = rlOpen;
    this.tvBottom = tvBottom;
    this.tvBottom1 = tvBottom1;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.dialog_newuserred, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserredBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block routes every failed lookup to the throw, with missingId naming the lookup
    // that failed. For example, if bg1 through rl_def resolve but rl_open is absent, the message
    // ends in "rlOpen" and the last four ids are not searched.
    missingId: {
      missingId = "bg1";
      ImageView bg1 = rootView.findViewById(R.id.bg1);
      if (bg1 == null) {
        break missingId;
      }

      missingId = "bg2";
      ImageView bg2 = rootView.findViewById(R.id.bg2);
      if (bg2 == null) {
        break missingId;
      }

      missingId = "btnCommmit";
      Button btnCommmit = rootView.findViewById(R.id.btn_commmit);
      if (btnCommmit == null) {
        break missingId;
      }

      missingId = "defNum";
      StrokeTextView defNum = rootView.findViewById(R.id.def_num);
      if (defNum == null) {
        break missingId;
      }

      missingId = "open";
      ImageView open = rootView.findViewById(R.id.open);
      if (open == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rlDef";
      RelativeLayout rlDef = rootView.findViewById(R.id.rl_def);
      if (rlDef == null) {
        break missingId;
      }

      missingId = "rlOpen";
      RelativeLayout rlOpen = rootView.findViewById(R.id.rl_open);
      if (rlOpen == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvBottom1";
      LinearLayout tvBottom1 = rootView.findViewById(R.id.tv_bottom1);
      if (tvBottom1 == null) {
        break missingId;
      }

      missingId = "tvGet";
      TextView tvGet = rootView.findViewById(R.id.tv_get);
      if (tvGet == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned non-null. The cast fails if the bound root
      // is not a RelativeLayout.
      return new DialogNewuserredBinding((RelativeLayout) rootView, bg1, bg2, btnCommmit, defNum,
          open, rlContent, rlDef, rlOpen, tvBottom, tvBottom1, tvGet, tvMoney);
    }
    // Reached only through a break. It reports the first absent id alone, so fixing one missing
    // view may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
