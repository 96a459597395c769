/*
 * Holds typed references to the seven views of R.layout.activity_coin, so each view is looked up
 * by id only once. Both inflate overloads create the layout and pass it to bind. bind checks each
 * required id in a fixed order and either builds the binding or throws, naming the first missing
 * field. The constructor is private, so every instance comes from bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telbelix.videozz.R;

public final class ActivityCoinBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final CardView cardOverlap;

  @NonNull
  public final TextView goldCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references. Every null check has already been done in bind.
   */
  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceCount,
      @NonNull CardView cardOverlap, @NonNull TextView goldCount, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceCount = balanceCount;
    this.cardOverlap = cardOverlap;
    this.goldCount = goldCount;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while deferring the add. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each lookup that returns null records the field name and breaks out to the
    // throw below. Because the lookups run in this order, if both gold_count and tab_layout are
    // absent the message reads "Missing required view with ID: goldCount".
    missingId: {
      id = R.id.balance_count;
      TextView balanceCount = rootView.findViewById(id);
      if (balanceCount == null) {
        missingId = "balanceCount";
        break missingId;
      }

      id = R.id.card_overlap;
      CardView cardOverlap = rootView.findViewById(id);
      if (cardOverlap == null) {
        missingId = "cardOverlap";
        break missingId;
      }

      id = R.id.gold_count;
      TextView goldCount = rootView.findViewById(id);
      if (goldCount == null) {
        missingId = "goldCount";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      return new ActivityCoinBinding((LinearLayout) rootView, balanceCount, cardOverlap, goldCount,
          ivBack, tabLayout, tvTitle, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
