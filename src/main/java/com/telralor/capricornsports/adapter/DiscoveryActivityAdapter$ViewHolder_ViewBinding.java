/*
 * Wires the four fields of DiscoveryActivityAdapter.ViewHolder to their views in an inflated
 * activity card and clears them on unbind. Unbind can run only once; a second call throws.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class DiscoveryActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscoveryActivityAdapter.ViewHolder target;

    @UiThread
    public DiscoveryActivityAdapter$ViewHolder_ViewBinding(DiscoveryActivityAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if
        // the id is missing or has another view class.
        target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
        target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
        target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", TextView.class);
        target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryActivityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the fields makes any repeat unbind hit the guard
        // above and throw.
        this.target = null;

        target.ivActivity = null;
        target.tvActivityDesc = null;
        target.tvActivityTag = null;
        target.flItem = null;
    }
}
