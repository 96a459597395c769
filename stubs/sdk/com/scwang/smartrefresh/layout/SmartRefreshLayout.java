// Small working replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): holds one content child
// (filled by FrameLayout's layout). Pulling down while the child is at its top, or up while it is at its bottom,
// moves the child with the finger; let go past the threshold, it opens the header (Refreshing, onRefresh) or the
// footer (Loading, onLoadMore) and stays open until finishRefresh / finishLoadMore. No header or footer views.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Extends FrameLayout, so every child is stacked on the others and only child 0 is dragged,
 * whereas SmartRefreshLayout is a ViewGroup that lays its children out as header, content and
 * footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    // 拉过这个距离（60dp）松手才会刷新 / 加载
    private final float threshold;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Stays None while dragging and jumps to Refreshing or Loading on release, whereas
     * SmartRefreshLayout also passes through states such as PullDownToRefresh and
     * ReleaseToRefresh.
     */
    private RefreshState state = RefreshState.None;

    private float downY;
    private boolean dragging;
    private boolean pullDown;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Closes at once with no delay or animation, unlike SmartRefreshLayout's finishRefresh,
        // which animates the header back.
        if (state == RefreshState.Refreshing) close();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) close();
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // 子 View 不接手时由这里接手，后面的 MOVE 才会到这里
            downY = ev.getY();
            dragging = false;
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE && !dragging) startDrag(ev.getY() - downY);
        if (dragging) {
            // 内容跟着手指走一半的距离，只朝开始的方向
            float dy = (ev.getY() - downY) / 2;
            offset = pullDown ? Math.max(0, dy) : Math.min(0, dy);
            content().setTranslationY(offset);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging) release();
            dragging = false;
        }
        return true;
    }

    /**
     * Starts a drag when the finger has moved past the touch slop in a direction that is enabled and that the
     * child can't scroll any further, and nothing is open yet.
     */
    private void startDrag(float dy) {
        if (state != RefreshState.None || getChildCount() == 0) return;
        if (dy > touchSlop && enableRefresh && !content().canScrollVertically(-1)) {
            pullDown = true;
            dragging = true;
        } else if (dy < -touchSlop && enableLoadMore && !content().canScrollVertically(1)) {
            pullDown = false;
            dragging = true;
        }
        if (dragging) {
            downY += pullDown ? touchSlop : -touchSlop;
            offset = 0;
        }
    }

    private void release() {
        if (Math.abs(offset) < threshold) {
            close();
        } else if (pullDown) {
            state = RefreshState.Refreshing;
            content().setTranslationY(threshold);
            if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        } else {
            state = RefreshState.Loading;
            content().setTranslationY(-threshold);
            if (onLoadMoreListener != null) onLoadMoreListener.onLoadMore(this);
        }
    }

    private void close() {
        state = RefreshState.None;
        offset = 0;
        if (getChildCount() > 0) content().setTranslationY(0);
    }

    private View content() {
        return getChildAt(0);
    }
}
