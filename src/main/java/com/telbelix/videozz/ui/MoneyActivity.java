/*
 * Shows a wallet screen with balance and coin figures above a tab pager. startMoneyActivity stores
 * the tab index as the "select" extra. initView reads it, starts the presenter's data load, keeps
 * only the enabled configured tabs, and builds a ViewPager2 adapter and a TabLayoutMediator over
 * that filtered list. The first page is a CoinFragment and later pages are TabFragments keyed by
 * tag. Each tab is a custom TextView that the page callback restyles on selection. loadDataView
 * and loadDataCoin write figures into the header on the UI thread, and onDestroy detaches the
 * mediator and the callback.
 */
package com.telbelix.videozz.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.MoneyBean;
import com.telbelix.videozz.bean.SofaTab;
import com.telbelix.videozz.contract.MoneyContract;
import com.telbelix.videozz.databinding.ActivityMoneyBinding;
import com.telbelix.videozz.pre.MoneyPresenter;
import com.telbelix.videozz.ui.tab.CoinFragment;
import com.telbelix.videozz.ui.tab.TabFragment;
import com.telbelix.videozz.utils.AppConfig;
import com.telbelix.videozz.utils.PixUtils;
import com.galberio.base.BaseActivity;
import com.galberio.base.utils.StatusBarUtil;

import java.util.ArrayList;

public class MoneyActivity extends BaseActivity<MoneyPresenter>implements MoneyContract.View{

    protected ViewPager2 viewPager2;
    protected TabLayout tabLayout;
    private ActivityMoneyBinding moneyBinding;
    /**
     * Header views are cached from the binding so the runOnUiThread callbacks can update them
     * directly.
     */
    private TextView todayTv, goldCount, balanceCount, withdrawTv;
    @Override
    protected MoneyPresenter attachView() {
        return new MoneyPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        moneyBinding = ActivityMoneyBinding.inflate(getLayoutInflater());
        viewPager2 = moneyBinding.viewPager;
        tabLayout = moneyBinding.tabLayout;

        goldCount = moneyBinding.goldCount;
        balanceCount = moneyBinding.balanceCount;
        withdrawTv = moneyBinding.withdrawTv;
        todayTv = moneyBinding.todayTv;
        return moneyBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The caller passes the index of the tab to open; MyFragment's wallet entry passes 0.
     */
    public static void startMoneyActivity(Context context, int select) {
        Intent intent = new Intent(context, MoneyActivity.class);
        intent.putExtra("select", select);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // When the extra is missing, the value defaults to 0, the first tab.
        int select = getIntent().getIntExtra("select", 0);

        mPresenter.initData();


        StatusBarUtil.setTranslucent(this,115);
        moneyBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The withdrawal screen replaces this one, because finish() runs right after it is
        // started.
        moneyBinding.withdrawalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoneyActivity.this,WithdrawalActivity.class));
                finish();
            }
        });
        // tabConfig and tabs must be filled before the adapter and mediator are built, because
        // getItemCount, createFragment and makeTabView all read them.
        tabConfig = getTabConfig();
        tabs = new ArrayList<>();
        // Disabled tabs are dropped here, so every later position indexes this filtered list and
        // not tabConfig.tabs.
        for (SofaTab.Tabs t : tabConfig.tabs) {
            if (t.enable) {
                tabs.add(t);
            }
        }

        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                return getTabFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }

        });

        tabLayout.setTabGravity(tabConfig.tabGravity);
        // With autoRefresh set to true, the mediator rebuilds the tabs when the adapter's data
        // changes, calling makeTabView again for each position.
        mediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(makeTabView(position));
            }
        });
        mediator.attach();
        // The callback restyles tabs by position, so it relies on the custom views that the
        // mediator has already set.
        viewPager2.registerOnPageChangeCallback(mPageChangeCallback);


        // 初始化显示
        viewPager2.post(() -> viewPager2.setCurrentItem(select, false));
    }

    private View makeTabView(int position) {
        TextView view = new TextView(getContext());
        // The selected state set comes before the empty fallback, and ColorStateList matches
        // states in order. A selected tab therefore gets activeColor and every other tab gets
        // normalColor. Color.parseColor throws if either config string is not a valid colour.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
        int[] colors = new int[]{Color.parseColor(tabConfig.activeColor), Color.parseColor(tabConfig.normalColor)};
        view.setTextColor(new ColorStateList(states, colors));
        view.setText(tabs.get(position).title);
        view.setTextSize(tabConfig.normalSize);
        view.setGravity(Gravity.CENTER);
        // Each tab is half the screen width; for example, a 1080 px screen gives 540 px tabs.
        view.setWidth(PixUtils.getScreenWidth() / 2);

        return view;
    }

    private SofaTab tabConfig;
    private ArrayList<SofaTab.Tabs> tabs;
    private TabLayoutMediator mediator;


    public Fragment getTabFragment(int position) {
        // Position 0 is always a CoinFragment whatever its tag; each later position passes its own
        // tag to TabFragment.
        if (position == 0)
            return CoinFragment.newInstance();

        return TabFragment.newInstance(tabs.get(position).tag);
    }

    public SofaTab getTabConfig() {
        return AppConfig.getSofaTabConfig();
    }


    @Override
    public void onDestroy() {
        // Detaching and unregistering before super.onDestroy drops the mediator's and the
        // callback's hold on the tab layout and pager.
        mediator.detach();
        viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        super.onDestroy();
    }

    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Every tab is restyled on each selection. The tab whose position matches gets
            // activeSize and bold, and the rest get normalSize and the regular face. The cast
            // expects each custom view to be the TextView built by makeTabView.
            int size = tabLayout.getTabCount();

            for (int i = 0; i < size; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView tv = (TextView) tab.getCustomView();

                if (tab.getPosition() == position) {
                    tv.setTextSize(tabConfig.activeSize);
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv.setTextSize(tabConfig.normalSize);
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    @Override
    public void loadDataView(MoneyBean moneyBean) {

        // The update is posted to the UI thread so it is safe even when the callback arrives on
        // another thread. The balance shows as the currency sign followed by the raw value.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                balanceCount.setText("￥" + moneyBean.getData().getBalance());
                withdrawTv.setText("提现总计：￥" + moneyBean.getData().getWithdraw());
            }
        });
    }

    @Override
    public void loadDataCoin(CoinBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appending an empty string hands setText a String, so a numeric total is never
                // read as a resource id.
                goldCount.setText(bean.getData().getTotalReward() + "");
                todayTv.setText("今日获得：" + bean.getData().getTodayReward());
            }
        });
    }
}
