/*
 * Connects FootballDetailLineUpPageFragment to its layout. The constructor looks up each of the
 * twenty views by id in source and assigns it to the matching field on target. unbind nulls those
 * same twenty fields and rejects a second call. ButterKnife.bind creates this object, and the
 * fragment keeps it as its Unbinder until onDestroyView.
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

public class FootballDetailLineUpPageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; being null afterwards is what lets unbind
     * detect a repeated call.
     */
    private FootballDetailLineUpPageFragment target;

    @UiThread
    public FootballDetailLineUpPageFragment_ViewBinding(FootballDetailLineUpPageFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the layout lacks that id
        // or the view is not of the given class, so the layout and these fields must stay in step.
        target.llLocationLevel = Utils.findRequiredViewAsType(source, R.id.ll_location_level, "field 'llLocationLevel'", LinearLayout.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
        target.llMatchTitle = Utils.findRequiredViewAsType(source, R.id.ll_match_title, "field 'llMatchTitle'", LinearLayout.class);
        target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
        // The five list fields are typed as CustomListView, so the layout must declare that exact
        // view class at these ids for the type check to pass.
        target.lvMatchInfluence = Utils.findRequiredViewAsType(source, R.id.lv_match_influence, "field 'lvMatchInfluence'", CustomListView.class);
        target.lvHostPlayerLocation = Utils.findRequiredViewAsType(source, R.id.lv_host_player_location, "field 'lvHostPlayerLocation'", CustomListView.class);
        target.lvAwayPlayerLocation = Utils.findRequiredViewAsType(source, R.id.lv_away_player_location, "field 'lvAwayPlayerLocation'", CustomListView.class);
        target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
        target.tvPlayerHurtTitle = Utils.findRequiredViewAsType(source, R.id.tv_player_hurt_title, "field 'tvPlayerHurtTitle'", TextView.class);
        target.tvPlayerHurtHost = Utils.findRequiredViewAsType(source, R.id.tv_player_hurt_host, "field 'tvPlayerHurtHost'", TextView.class);
        target.llHurtHeaderHost = Utils.findRequiredViewAsType(source, R.id.ll_hurt_header_host, "field 'llHurtHeaderHost'", LinearLayout.class);
        target.lvPlayerHurtHost = Utils.findRequiredViewAsType(source, R.id.lv_player_hurt_host, "field 'lvPlayerHurtHost'", CustomListView.class);
        target.tvHurtInfluenceHost = Utils.findRequiredViewAsType(source, R.id.tv_hurt_influence_host, "field 'tvHurtInfluenceHost'", TextView.class);
        target.lvHurtInfluenceHost = Utils.findRequiredViewAsType(source, R.id.lv_hurt_influence_host, "field 'lvHurtInfluenceHost'", CustomListView.class);
        target.tvPlayerHurtAway = Utils.findRequiredViewAsType(source, R.id.tv_player_hurt_away, "field 'tvPlayerHurtAway'", TextView.class);
        target.llHurtHeaderAway = Utils.findRequiredViewAsType(source, R.id.ll_hurt_header_away, "field 'llHurtHeaderAway'", LinearLayout.class);
        target.lvPlayerHurtAway = Utils.findRequiredViewAsType(source, R.id.lv_player_hurt_away, "field 'lvPlayerHurtAway'", CustomListView.class);
        target.tvHurtInfluenceAway = Utils.findRequiredViewAsType(source, R.id.tv_hurt_influence_away, "field 'tvHurtInfluenceAway'", TextView.class);
        target.lvHurtInfluenceAway = Utils.findRequiredViewAsType(source, R.id.lv_hurt_influence_away, "field 'lvHurtInfluenceAway'", CustomListView.class);
        target.llPlayerHurt = Utils.findRequiredViewAsType(source, R.id.ll_player_hurt, "field 'llPlayerHurt'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared first; a second call finds null
        // and throws IllegalStateException.
        FootballDetailLineUpPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the destroyed views so they can
        // be garbage-collected, and any later access to these fields fails at once.
        target.llLocationLevel = null;
        target.tvHostName = null;
        target.llMatchTitle = null;
        target.tvMatchTitle = null;
        target.lvMatchInfluence = null;
        target.lvHostPlayerLocation = null;
        target.lvAwayPlayerLocation = null;
        target.tvAwayName = null;
        target.tvPlayerHurtTitle = null;
        target.tvPlayerHurtHost = null;
        target.llHurtHeaderHost = null;
        target.lvPlayerHurtHost = null;
        target.tvHurtInfluenceHost = null;
        target.lvHurtInfluenceHost = null;
        target.tvPlayerHurtAway = null;
        target.llHurtHeaderAway = null;
        target.lvPlayerHurtAway = null;
        target.tvHurtInfluenceAway = null;
        target.lvHurtInfluenceAway = null;
        target.llPlayerHurt = null;
    }
}
