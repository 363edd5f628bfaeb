// Stand-in for SmartRefreshLayout 1.x (not served by any registry): holds one content view and calls the refresh and load-more listeners on a pull or when the content is scrolled to its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A pull down from the content's top, or up from its end, longer than 60dp starts a refresh or a
 * load more; each stays running (and blocks the other) until finishRefresh / finishLoadMore.
 * Setting a load-more listener turns load more on unless setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableHeaderTranslationContent = true;
    private boolean enableFooterTranslationContent = true;
    private boolean enablePureScrollMode;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private boolean contentWasAtEnd;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /**
     * Clears the refresh state at once, with no header animation, whereas the library's
     * finishRefresh() ends the refresh after a short delay.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    /**
     * Load more also ends at once here, whereas the library's finishLoadMore() ends it after a
     * short delay.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        enableFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        enablePureScrollMode = enabled;
        return this;
    }

    /** The content is not scrolled after a load here, so there is nothing to switch. */
    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh && !enablePureScrollMode && refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !enablePureScrollMode && loadMoreListener != null && !refreshing && !loading;
    }

    private void startRefresh() {
        if (canRefresh()) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (canLoadMore()) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Which way a pull of dy from the touch-down point goes, if the content lets it. */
    private int pullDirection(View content, float dy) {
        if (dy > touchSlop && !content.canScrollVertically(-1) && (canRefresh() || enableOverScrollBounce)) {
            return 1;
        }
        if (dy < -touchSlop && !content.canScrollVertically(1) && (canLoadMore() || enableOverScrollBounce)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragDirection = pullDirection(content, ev.getY() - downY);
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(content, dy);
                }
                float pull = dragDirection > 0 ? Math.max(0, dy) : dragDirection < 0 ? Math.min(0, dy) : 0;
                if ((pull > 0 && enableHeaderTranslationContent) || (pull < 0 && enableFooterTranslationContent)) {
                    content.setTranslationY(pull / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragDirection > 0 && dy >= triggerDistance) {
                    startRefresh();
                } else if (dragDirection < 0 && -dy >= triggerDistance
                        && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1))) {
                    startLoadMore();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                content.animate().translationY(0);
                return true;
            default:
                return true;
        }
    }

    /**
     * Watches the content's scrolling (API 23+; below that only a pull loads more) and loads more
     * once the content has been scrolled to its end.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            child.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View content, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    boolean atEnd = content.canScrollVertically(-1) && !content.canScrollVertically(1);
                    if (atEnd && !contentWasAtEnd && enableAutoLoadMore) {
                        startLoadMore();
                    }
                    contentWasAtEnd = atEnd;
                }
            });
        }
    }
}
