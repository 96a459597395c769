/*
 * Runs a coin screen with a back button, two reward counters and a tab strip over a ViewPager2
 * whose pages come from a tab configuration. initView filters the configured tabs into the list
 * that both the pager adapter and the tab views index, so that list must be built before the
 * adapter and mediator are attached. TabLayoutMediator gives each tab a custom TextView from
 * makeTabView, and the page-change callback then enlarges and bolds the selected one. The counters
 * are filled from EventBus events of type 7 that carry a CoinBean. onDestroy detaches the mediator
 * and the callback before the base class tears down.
 */
package com.telbelix.videozz.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telbelix.videozz.base.RxbusEvent;
import com.telbelix.videozz.bean.CoinBean;
import com.telbelix.videozz.bean.SofaTab;
import com.telbelix.videozz.contract.CoinContract;
import com.telbelix.videozz.databinding.ActivityCoinBinding;
import com.telbelix.videozz.pre.CoinPresenter;
import com.telbelix.videozz.ui.tab.CoinFragment;
import com.telbelix.videozz.utils.AppConfig;
import com.telbelix.videozz.utils.PixUtils;
import com.galberio.base.BaseActivity;
import com.galberio.base.capsulation.eventbus.EventBusBinding;
import com.galberio.base.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusBinding
public class CoinActivity extends BaseActivity<CoinPresenter> implements CoinContract.View {
    protected ViewPager2 viewPager2;
    protected TabLayout tabLayout;
    private TabLayoutMediator mediator;

    /**
     * Only the tabs whose enable flag is set, in configuration order; pager positions and tab
     * positions index into this list, not into tabConfig.tabs.
     */
    private ArrayList<SofaTab.Tabs> tabs;
    /**
     * Supplies the colours, text sizes, gravity and initial selection read by initView,
     * makeTabView and the page callback.
     */
    private SofaTab tabConfig;
    private TextView goldCount, balanceCount;
    private ActivityCoinBinding coinBinding;

    @Override
    protected CoinPresenter attachView() {
        return new CoinPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        coinBinding = ActivityCoinBinding.inflate(getLayoutInflater());
        return coinBinding.getRoot();
    }


    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 115);
        viewPager2 = coinBinding.viewPager;
        tabLayout = coinBinding.tabLayout;
        goldCount = coinBinding.goldCount;
        balanceCount = coinBinding.balanceCount;

        coinBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Read once per initView; getTabConfig is public, so a subclass can supply a different
        // layout of tabs.
        tabConfig = getTabConfig();

        tabs = new ArrayList<>();
        // Example: a config of three tabs with the middle one disabled yields two pages, where
        // position 1 shows the config's third tab.
        for (SofaTab.Tabs tab : tabConfig.tabs) {
            if (tab.enable) {
                tabs.add(tab);
            }
        }

        // ViewPager2's default limit leaves offscreen pages to RecyclerView's own caching instead
        // of keeping a fixed number alive.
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
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        mediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(makeTabView(position));
            }
        });
        mediator.attach();
        // Registered before the initial selection below, so selecting that page runs the size and
        // typeface update.
        viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        // Posted so the jump runs after the pager is laid out; select is a position in the
        // filtered list and is applied without the scroll animation.
        viewPager2.post(() -> viewPager2.setCurrentItem(tabConfig.select, false));
    }

    /**
     * TabItem的样式
     */
    private View makeTabView(int position) {
        // The state list puts state_selected first because the empty state set matches every view,
        // so listing it first would always give normalColor; Color.parseColor throws
        // IllegalArgumentException for an unparseable colour string.
        TextView textView = new TextView(getContext());
        int[][] colorState = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}};
        int[] colors = new int[]{
                Color.parseColor(tabConfig.activeColor),
                Color.parseColor(tabConfig.normalColor)};
        textView.setTextColor(new ColorStateList(colorState, colors));
        textView.setText(tabs.get(position).title);
        textView.setTextSize(tabConfig.normalSize);
        textView.setGravity(Gravity.CENTER);
        // setWidth takes pixels, so each tab is half the screen width.
        textView.setWidth(PixUtils.getScreenWidth() / 2);
        return textView;
    }

    /**
     * 页面选中对应变大，未选中对应变小
     */
    ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The cast below holds because every tab's custom view comes from makeTabView; the
            // selected tab gets activeSize and bold, all others normalSize and the default
            // typeface.
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                TextView customView = (TextView) tabAt.getCustomView();
                if (tabAt.getPosition() == position) {
                    customView.setTextSize(tabConfig.activeSize);
                    customView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    customView.setTextSize(tabConfig.normalSize);
                    customView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };


    /**
     * Tab内容的Fragment
     */
    public Fragment getTabFragment(int position) {
        // Position is ignored: every page is a fresh CoinFragment with no arguments.
        return CoinFragment.newInstance();
    }

    /**
     * Tab结构的配置
     */
    public SofaTab getTabConfig() {
        return AppConfig.getCoinTabConfig();
    }

    @Override
    public void onDestroy() {
        mediator.detach();
        viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxbusEvent event) {
        Log.e("vz_debug", "Coin接收到了");
        // Only type 7 is handled; other events are logged by the line above and dropped.
        if (event.getType() == 7) {
            CoinBean coinBean = (CoinBean) event.getData();
            if (coinBean != null) {
                // The subscription already runs on the main thread, where runOnUiThread executes
                // the block immediately.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The balance counter shows todayReward and the gold counter shows
                        // totalReward.
                        balanceCount.setText(coinBean.getData().getTodayReward() + "");
                        goldCount.setText(coinBean.getData().getTotalReward() + "");
                    }
                });
            }
        }
    }

    /**
     * Left empty: the back button gets its own listener in initView.
     */
    @Override
    public void onClick(View view) {

    }

}
