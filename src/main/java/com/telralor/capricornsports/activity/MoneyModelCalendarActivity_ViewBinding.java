/*
 * Attaches the four views that MoneyModelCalendarActivity binds with @BindView: the refresh
 * layout, the calendar list, the back icon and the title. The constructors look each id up under
 * source, with the decor view as the default source. unbind clears the fields and the stored
 * target, and a second call throws IllegalStateException. The header and footer views are found
 * separately by the activity itself.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyModelCalendarActivity_ViewBinding implements Unbinder {
    private MoneyModelCalendarActivity target;

    @UiThread
    public MoneyModelCalendarActivity_ViewBinding(MoneyModelCalendarActivity target) {
        // The decor view contains the content set by setContentView, so this must run after the
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyModelCalendarActivity_ViewBinding(MoneyModelCalendarActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class raises an error naming the field.
        target.srlModelCalendar = Utils.findRequiredViewAsType(source, R.id.srl_model_calendar, "field 'srlModelCalendar'", SmartRefreshLayout.class);
        target.rvModelCalendar = Utils.findRequiredViewAsType(source, R.id.rv_model_calendar, "field 'rvModelCalendar'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyModelCalendarActivity target = this.target;
        // Fails on a repeated unbind, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlModelCalendar = null;
        target.rvModelCalendar = null;
        target.ivBack = null;
        target.tvTitle = null;
    }
}
