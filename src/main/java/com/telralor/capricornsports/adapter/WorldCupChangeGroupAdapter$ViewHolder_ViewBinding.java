/*
 * Binds a group row's TextView into its ViewHolder and clears it again; the constructor finds the
 * view by id in the row layout, and unbind may run only once per binding.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class WorldCupChangeGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorldCupChangeGroupAdapter.ViewHolder target;

    @UiThread
    public WorldCupChangeGroupAdapter$ViewHolder_ViewBinding(WorldCupChangeGroupAdapter.ViewHolder target,
                                                             View source) {
        this.target = target;

        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorldCupChangeGroupAdapter.ViewHolder target = this.target;
        // A second unbind throws because target was nulled on the first call, before the holder's
        // field was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroup = null;
    }
}
