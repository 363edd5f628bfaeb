/*
 * Re-exports the resource ids that the base module uses from the app's generated R class. The
 * nested class names mirror R (anim, id, layout, string, style), so base code reads
 * ResourceIds.id.tv_title where it would otherwise read R.id.tv_title.
 */
package com.telralor.base;

import com.telralor.capricornsports.R;

/**
 * 基础模块用到的资源id，取自应用的R
 */
public final class ResourceIds {
    /**
     * Private so the holder is never instantiated; only its static fields are used.
     */
    private ResourceIds() {
    }

    /**
     * Ids of slide animations, read by the base module for page transitions.
     */
    public static final class anim {
        public static final int slide_in_left = R.anim.slide_in_left;
        public static final int slide_in_right = R.anim.slide_in_right;
        public static final int slide_out_empty = R.anim.slide_out_empty;
        public static final int slide_out_right = R.anim.slide_out_right;
    }

    /**
     * View ids that base layouts and screens look up, including the loading, no-data, and
     * no-network state views.
     */
    public static final class id {
        public static final int fl_container = R.id.fl_container;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_title = R.id.fl_title;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_share = R.id.iv_share;
        public static final int ll_back = R.id.ll_back;
        public static final int ll_loading = R.id.ll_loading;
        public static final int ll_no_data = R.id.ll_no_data;
        public static final int ll_no_net = R.id.ll_no_net;
        public static final int pb_web_progress = R.id.pb_web_progress;
        public static final int tv_back = R.id.tv_back;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_no_data = R.id.tv_no_data;
        public static final int tv_reload = R.id.tv_reload;
        public static final int tv_title = R.id.tv_title;
    }

    /**
     * Layouts inflated by the base web page, base fragment, and state views.
     */
    public static final class layout {
        public static final int activity_base_web_view = R.layout.activity_base_web_view;
        public static final int fragment_base = R.layout.fragment_base;
        public static final int view_loading = R.layout.view_loading;
        public static final int view_loading_net = R.layout.view_loading_net;
        public static final int view_net_invalid = R.layout.view_net_invalid;
        public static final int view_no_data = R.layout.view_no_data;
    }

    /**
     * String shown when the network fails.
     */
    public static final class string {
        public static final int net_failed = R.string.net_failed;
    }

    /**
     * Dialog theme used by base dialogs.
     */
    public static final class style {
        public static final int DialogTranTheme = R.style.DialogTranTheme;
    }
}
