// Stand-in for FlycoTabLayout (not served by any registry): a scrollable strip of a ViewPager's page titles that switches the pager and shows red-dot badges.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

/**
 * One tab per page. Tapping a tab moves the pager (onTabSelect) or, if it is already current,
 * reports onTabReselect; setCurrentTab moves the pager without telling the listener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Tabs titled with the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        // A pager with no adapter fails here with a NullPointerException, whereas FlycoTabLayout
        // throws IllegalStateException for a null pager or adapter.
        PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    /**
     * The titles are not checked against the page count here, whereas FlycoTabLayout throws
     * IllegalStateException when they are null, empty or not one per page.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        currentTab = vp.getCurrentItem();
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i]);
        }
        updateTabSelection();
    }

    private void addTab(final int position, String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        int padding = dp(15);
        titleView.setPadding(padding, 0, padding, 0);
        tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(View.GONE);
        tab.addView(msgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setMsgMargin(position, 0, 0);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView titleView = (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
            titleView.setSelected(i == currentTab);
            titleView.getPaint().setFakeBoldText(i == currentTab);
            titleView.invalidate();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public MsgView getMsgView(int position) {
        return (MsgView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** Shows the tab's badge as a plain dot. */
    public void showDot(int position) {
        MsgView msgView = getMsgView(position);
        msgView.setText("");
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        lp.width = dp(5);
        lp.height = dp(5);
        msgView.setLayoutParams(lp);
        msgView.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(View.GONE);
    }

    /**
     * Puts the badge just after the end of the tab's title, moved right by leftPadding dp and up
     * from the title's top by bottomPadding dp.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        ViewGroup tab = (ViewGroup) tabsContainer.getChildAt(position);
        TextView titleView = (TextView) tab.getChildAt(0);
        float textWidth = titleView.getPaint().measureText(titleView.getText().toString());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tab.getChildAt(1).getLayoutParams();
        lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        lp.leftMargin = titleView.getPaddingLeft() + (int) textWidth + dp(leftPadding);
        lp.bottomMargin = (int) (titleView.getTextSize() / 2) + dp(bottomPadding);
        tab.getChildAt(1).setLayoutParams(lp);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Left empty, so no indicator is drawn or slid and the strip does not follow a swipe in
     * progress. FlycoTabLayout moves its indicator and scroll position here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
