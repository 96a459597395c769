/*
 * Holds typed references to the ten views of R.layout.activity_money, including the balance and
 * gold counters, a TabLayout with a ViewPager2 and several text views. Callers obtain an instance
 * through inflate, which creates the layout and passes it on, or through bind on an existing root.
 * bind requires every id and throws a NullPointerException naming the first field it cannot find,
 * so a built binding has no null fields.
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

public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final TextView goldCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView rlPersonalInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView withdrawTv;

  @NonNull
  public final TextView withdrawalTv;

  /**
   * Private and called only from bind once all ten lookups have succeeded. Arguments arrive in the
   * same order the lookups ran.
   */
  private ActivityMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceCount,
      @NonNull TextView goldCount, @NonNull ImageView ivBack, @NonNull CardView rlPersonalInfo,
      @NonNull TabLayout tabLayout, @NonNull TextView todayTv, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager, @NonNull TextView withdrawTv, @NonNull TextView withdrawalTv) {
    this.rootView = rootView;
    this.balanceCount = balanceCount;
    this.goldCount = goldCount;
    this.ivBack = ivBack;
    this.rlPersonalInfo = rlPersonalInfo;
    this.tabLayout = tabLayout;
    this.todayTv = todayTv;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.withdrawTv = withdrawTv;
    this.withdrawalTv = withdrawalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent while
    // still using parent for its layout parameters. If attachToParent is true, addView requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the id in id and, on a null lookup, the field name in missingId before
    // breaking to the throw. The ten checks run in field order. For example, if today_tv and
    // withdraw_tv are both absent, the message names only "todayTv".
    missingId: {
      id = R.id.balance_count;
      TextView balanceCount = rootView.findViewById(id);
      if (balanceCount == null) {
        missingId = "balanceCount";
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

      id = R.id.rl_personalInfo;
      CardView rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        missingId = "rlPersonalInfo";
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = rootView.findViewById(id);
      if (todayTv == null) {
        missingId = "todayTv";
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

      id = R.id.withdraw_tv;
      TextView withdrawTv = rootView.findViewById(id);
      if (withdrawTv == null) {
        missingId = "withdrawTv";
        break missingId;
      }

      // This id is camel-cased while the others use underscores. The recorded name still matches
      // the field, so the message reads "withdrawalTv".
      id = R.id.withdrawalTv;
      TextView withdrawalTv = rootView.findViewById(id);
      if (withdrawalTv == null) {
        missingId = "withdrawalTv";
        break missingId;
      }

      return new ActivityMoneyBinding((LinearLayout) rootView, balanceCount, goldCount, ivBack,
          rlPersonalInfo, tabLayout, todayTv, tvTitle, viewPager, withdrawTv, withdrawalTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
