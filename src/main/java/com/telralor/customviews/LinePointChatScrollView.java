/*
 * Wraps LinePointChatNewView in a horizontal scroller with a label for each row. The constructor
 * inflates view_line_point_chat into this layout and looks up the two labels, the scroller and the
 * chart. init must then be called to color the labels, size and fill the chart, and scroll to its
 * right end.
 */
package com.telralor.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonutil.DensityUtils;

import java.util.List;

/**
 * 状态折线图
 */
public class LinePointChatScrollView extends LinearLayout {

    private Context mContext;
    private HorizontalScrollView hsvLineChat;
    private LinePointChatNewView pcvLineChat;
    private TextView tvTop, tvBottom;
    public LinePointChatScrollView(Context context) {
        this(context, null);
    }

    public LinePointChatScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePointChatScrollView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        LayoutInflater.from(mContext).inflate(R.layout.view_line_point_chat, this);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        hsvLineChat = (HorizontalScrollView) findViewById(R.id.hsv_line_chat);
        pcvLineChat = (LinePointChatNewView) findViewById(R.id.pcv_line_chat);

    }

    /**
     * topColor and bottomColor are color resource ids. They are resolved here for the labels and
     * passed on unresolved to the chart.
     */
    public void init(String topText, int topColor, String bottomText, int bottomColor, List<Integer> dataList) {
        tvTop.setText(topText);
        tvTop.setTextColor(ContextCompat.getColor(mContext,topColor));
        tvBottom.setText(bottomText);
        tvBottom.setTextColor(ContextCompat.getColor(mContext,bottomColor));
        // With no data the chart is the screen width minus 50dp. Otherwise it gets 16dp per entry,
        // which matches the 16dp dot spacing passed below, so 20 entries make a 320dp chart.
        int chartWidth = 0;
        if (dataList == null || dataList.isEmpty()){
            chartWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 50);
        }else {
            chartWidth = dataList.size() * DensityUtils.dp2px(mContext, 16);
        }
        // Passes geometry in pixels: verticalDis 10dp, horizontalDis 5dp, avgDis 16dp and radius
        // 4dp.
        pcvLineChat.init(dataList, chartWidth
                , topColor,bottomColor,DensityUtils.dp2px(mContext, 10)
                , DensityUtils.dp2px(mContext, 5),DensityUtils.dp2px(mContext, 16)
                , DensityUtils.dp2px(mContext, 4));
                final int scrollX = chartWidth;
        // The scroll is posted so it runs after the chart has been laid out at its new width.
        // Scrolling to chartWidth is clamped by HorizontalScrollView to its maximum, which shows
        // the rightmost dots.
        hsvLineChat.post(new Runnable() {
            @Override
            public void run() {
                hsvLineChat.scrollTo(scrollX, 0);
            }
        });
        // Forwards taps on the chart to this container, so a click listener set on the container
        // fires.
        pcvLineChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
    }

}
