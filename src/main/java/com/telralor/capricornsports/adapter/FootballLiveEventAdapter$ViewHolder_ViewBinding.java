/*
 * Connects each view field of FootballLiveEventAdapter.ViewHolder to its view inside an inflated
 * event row, looking each one up by id, and later clears those fields again. The constructor fills
 * all fourteen fields at once, and unbind releases them and may run only once per binding.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLiveEventAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the holder; it becomes null after unbind, which marks this
     * binding as cleared.
     */
    private FootballLiveEventAdapter.ViewHolder target;

    @UiThread
    public FootballLiveEventAdapter$ViewHolder_ViewBinding(FootballLiveEventAdapter.ViewHolder target, View source) {
        this.target = target;

        // vDown is looked up as a plain View, while the other fields use findRequiredViewAsType,
        // which also casts and fails if the view has another class. Either call throws
        // IllegalStateException, with the quoted field name in its message, when the id is not
        // found under source.
        target.vDown = Utils.findRequiredView(source, R.id.v_down, "field 'vDown'");
        target.tvHostUp = Utils.findRequiredViewAsType(source, R.id.tv_host_up, "field 'tvHostUp'", TextView.class);
        target.ivHostUp = Utils.findRequiredViewAsType(source, R.id.iv_host_up, "field 'ivHostUp'", ImageView.class);
        target.llHostUp = Utils.findRequiredViewAsType(source, R.id.ll_host_up, "field 'llHostUp'", LinearLayout.class);
        target.tvHostDown = Utils.findRequiredViewAsType(source, R.id.tv_host_down, "field 'tvHostDown'", TextView.class);
        target.ivHostDown = Utils.findRequiredViewAsType(source, R.id.iv_host_down, "field 'ivHostDown'", ImageView.class);
        target.llHostDown = Utils.findRequiredViewAsType(source, R.id.ll_host_down, "field 'llHostDown'", LinearLayout.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
        target.ivAwayUp = Utils.findRequiredViewAsType(source, R.id.iv_away_up, "field 'ivAwayUp'", ImageView.class);
        target.tvAwayUp = Utils.findRequiredViewAsType(source, R.id.tv_away_up, "field 'tvAwayUp'", TextView.class);
        target.llAwayUp = Utils.findRequiredViewAsType(source, R.id.ll_away_up, "field 'llAwayUp'", LinearLayout.class);
        target.ivAwayDown = Utils.findRequiredViewAsType(source, R.id.iv_away_down, "field 'ivAwayDown'", ImageView.class);
        target.tvAwayDown = Utils.findRequiredViewAsType(source, R.id.tv_away_down, "field 'tvAwayDown'", TextView.class);
        target.llAwayDown = Utils.findRequiredViewAsType(source, R.id.ll_away_down, "field 'llAwayDown'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballLiveEventAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so it does not pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.vDown = null;
        target.tvHostUp = null;
        target.ivHostUp = null;
        target.llHostUp = null;
        target.tvHostDown = null;
        target.ivHostDown = null;
        target.llHostDown = null;
        target.tvEventTime = null;
        target.ivAwayUp = null;
        target.tvAwayUp = null;
        target.llAwayUp = null;
        target.ivAwayDown = null;
        target.tvAwayDown = null;
        target.llAwayDown = null;
    }
}
