// Stand-in for FlycoTabLayout (not served by any registry): a segmented row of title tabs that reports the selected one.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SegmentTabLayout extends EqualTabLayout {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
