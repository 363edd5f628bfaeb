/*
 * Adds equal pixel gaps between RecyclerView items. The Builder collects the spacing and the edge
 * flag, build() copies them into an immutable decoration, and getItemOffsets derives each item's
 * insets from its adapter position and the span count of a GridLayoutManager, treating any other
 * layout manager as a single column.
 */
package com.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表/网格条目之间的间距；列数取自GridLayoutManager，其他布局按一列处理
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    private final boolean includeEdge;

    private GridSpacingDecoration(Builder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position means the view has no adapter position, so it gets no offsets.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // For example, position 7 with 3 spans lands in column 1.
        int column = position % spanCount;
        if (includeEdge) {
            // Left plus right is spacing plus spacing/spanCount for every column, so all columns
            // stay equally wide: spacing 30 over 3 spans gives 30+10, 20+20 and 10+30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The outer sides get nothing, and the two sides of each inner gap still add up to
            // spacing: 30 over 3 spans gives 0+20, 10+10 and 20+0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static class Builder {

        private final int spacing;

        private boolean includeEdge;

        /**
         * @param spacing 条目间距，单位px
         */
        public Builder(int spacing) {
            this.spacing = spacing;
        }

        /**
         * @param includeEdge 是否在列表四周也留出间距
         */
        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingDecoration build() {
            return new GridSpacingDecoration(this);
        }
    }
}
