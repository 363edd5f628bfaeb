/*
 * Wires each field of DetailPredictionAdapter.ViewHolder to its view in an inflated prediction row
 * and clears the fields again on unbind. The constructor looks up all six views by id. Unbind
 * works once; a second call throws because the target has already been released.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class DetailPredictionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DetailPredictionAdapter.ViewHolder target;

    @UiThread
    public DetailPredictionAdapter$ViewHolder_ViewBinding(DetailPredictionAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if
        // the id is missing from the row or the view has a different class, so a layout change
        // shows up at bind time.
        target.tvForecastProbability = Utils.findRequiredViewAsType(source, R.id.tv_forecast_probability, "field 'tvForecastProbability'", TextView.class);
        target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.llForecastContainer = Utils.findRequiredViewAsType(source, R.id.ll_forecast_container, "field 'llForecastContainer'", LinearLayout.class);
        target.pbLock = Utils.findRequiredViewAsType(source, R.id.pb_lock, "field 'pbLock'", ProgressBar.class);
        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailPredictionAdapter.ViewHolder target = this.target;
        // A repeat unbind lands here, because the previous call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind sees null and
        // throws instead of running twice.
        this.target = null;

        target.tvForecastProbability = null;
        target.tvPlayName = null;
        target.ivTag = null;
        target.llForecastContainer = null;
        target.pbLock = null;
        target.tvLock = null;
    }
}
