/*
 * Connects the fragment's view fields to the views of its inflated layout and later releases them.
 * The constructor looks up each of the twenty ids in the source view and stores it, cast to the
 * field's type, in the matching fragment field. unbind clears the stored target and then sets
 * every one of those fields to null. A binding can be unbound only once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.PercentCircleRing;
import com.telralor.customviews.PercentHorizontalView;

public class FootballDetailGamingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private FootballDetailGamingFragment target;

  @UiThread
  public FootballDetailGamingFragment_ViewBinding(FootballDetailGamingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field description if the id is missing
    // from source or the view is of another class. A layout change therefore fails at binding time
    // instead of leaving a null field.
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.pcrLeft = Utils.findRequiredViewAsType(source, R.id.pcr_left, "field 'pcrLeft'", PercentCircleRing.class);
    target.pcrMid = Utils.findRequiredViewAsType(source, R.id.pcr_mid, "field 'pcrMid'", PercentCircleRing.class);
    target.pcrRight = Utils.findRequiredViewAsType(source, R.id.pcr_right, "field 'pcrRight'", PercentCircleRing.class);
    target.tvHostConnerBall = Utils.findRequiredViewAsType(source, R.id.tv_host_conner_ball, "field 'tvHostConnerBall'", TextView.class);
    target.tvHostRed = Utils.findRequiredViewAsType(source, R.id.tv_host_red, "field 'tvHostRed'", TextView.class);
    target.tvHostYellow = Utils.findRequiredViewAsType(source, R.id.tv_host_yellow, "field 'tvHostYellow'", TextView.class);
    target.phvUp = Utils.findRequiredViewAsType(source, R.id.phv_up, "field 'phvUp'", PercentHorizontalView.class);
    target.phvDown = Utils.findRequiredViewAsType(source, R.id.phv_down, "field 'phvDown'", PercentHorizontalView.class);
    target.tvAwayYellow = Utils.findRequiredViewAsType(source, R.id.tv_away_yellow, "field 'tvAwayYellow'", TextView.class);
    target.tvAwayRed = Utils.findRequiredViewAsType(source, R.id.tv_away_red, "field 'tvAwayRed'", TextView.class);
    target.tvAwayConnerBall = Utils.findRequiredViewAsType(source, R.id.tv_away_conner_ball, "field 'tvAwayConnerBall'", TextView.class);
    target.tvJustLeft = Utils.findRequiredViewAsType(source, R.id.tv_just_left, "field 'tvJustLeft'", TextView.class);
    target.tvJustRight = Utils.findRequiredViewAsType(source, R.id.tv_just_right, "field 'tvJustRight'", TextView.class);
    target.tvLeaningRight = Utils.findRequiredViewAsType(source, R.id.tv_leaning_right, "field 'tvLeaningRight'", TextView.class);
    target.tvLeaningLeft = Utils.findRequiredViewAsType(source, R.id.tv_leaning_left, "field 'tvLeaningLeft'", TextView.class);
    target.lvEvent = Utils.findRequiredViewAsType(source, R.id.lv_event, "field 'lvEvent'", CustomListView.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // repeated call hits the check and throws.
    FootballDetailGamingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree; the fragment must
    // bind again before using any of these fields.
    target.tvHostName = null;
    target.tvAwayName = null;
    target.pcrLeft = null;
    target.pcrMid = null;
    target.pcrRight = null;
    target.tvHostConnerBall = null;
    target.tvHostRed = null;
    target.tvHostYellow = null;
    target.phvUp = null;
    target.phvDown = null;
    target.tvAwayYellow = null;
    target.tvAwayRed = null;
    target.tvAwayConnerBall = null;
    target.tvJustLeft = null;
    target.tvJustRight = null;
    target.tvLeaningRight = null;
    target.tvLeaningLeft = null;
    target.lvEvent = null;
    target.llEvent = null;
    target.llData = null;
  }
}
