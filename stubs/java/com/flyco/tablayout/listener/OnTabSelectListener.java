// Stand-in for FlycoTabLayout (not served by any registry): told when the user taps a tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab than the current one was tapped and is now selected. */
    void onTabSelect(int position);

    /** The tab already selected was tapped again. */
    void onTabReselect(int position);
}
