// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the refresh layout as its listeners and setter chains see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more starts by itself when the content is scrolled to its end. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** A pull up may load more even when the content does not fill the layout. */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /** A pull past the content's edge moves the content even when nothing is loaded. */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /** The content follows the finger while pulling down. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /** The content follows the finger while pulling up. */
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    /** Pulls only move the content; neither refresh nor load more starts. */
    RefreshLayout setEnablePureScrollMode(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);
}
