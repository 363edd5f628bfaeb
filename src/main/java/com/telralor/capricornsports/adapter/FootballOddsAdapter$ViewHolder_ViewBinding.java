/*
 * Wires the seven TextView fields of FootballOddsAdapter.ViewHolder to the views of one row, and
 * clears them again. ButterKnife.bind in the holder's constructor looks this class up by its name
 * and runs its constructor, which fills each field by id. unbind then nulls the same fields, and
 * it can succeed only once.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballOddsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FootballOddsAdapter.ViewHolder target;

  @UiThread
  public FootballOddsAdapter$ViewHolder_ViewBinding(FootballOddsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView. The
    // quoted text names the field in that error.
    target.tvOddsCompany = Utils.findRequiredViewAsType(source, R.id.tv_odds_company, "field 'tvOddsCompany'", TextView.class);
    target.tvCurLeft = Utils.findRequiredViewAsType(source, R.id.tv_cur_left, "field 'tvCurLeft'", TextView.class);
    target.tvCurMid = Utils.findRequiredViewAsType(source, R.id.tv_cur_mid, "field 'tvCurMid'", TextView.class);
    target.tvCurRight = Utils.findRequiredViewAsType(source, R.id.tv_cur_right, "field 'tvCurRight'", TextView.class);
    target.tvIniLeft = Utils.findRequiredViewAsType(source, R.id.tv_ini_left, "field 'tvIniLeft'", TextView.class);
    target.tvIniMid = Utils.findRequiredViewAsType(source, R.id.tv_ini_mid, "field 'tvIniMid'", TextView.class);
    target.tvIniRight = Utils.findRequiredViewAsType(source, R.id.tv_ini_right, "field 'tvIniRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballOddsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOddsCompany = null;
    target.tvCurLeft = null;
    target.tvCurMid = null;
    target.tvCurRight = null;
    target.tvIniLeft = null;
    target.tvIniMid = null;
    target.tvIniRight = null;
  }
}
