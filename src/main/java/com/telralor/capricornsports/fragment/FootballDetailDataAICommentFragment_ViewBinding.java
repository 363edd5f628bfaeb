/*
 * Binds eighteen views from the AI comment fragment's layout into that fragment's fields, and
 * releases them again on unbind. The constructor must run first, on the UI thread. It looks up
 * each id in the given root view and assigns the result straight into the fragment. unbind
 * reverses this once: it drops the stored fragment and nulls every field it set.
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

public class FootballDetailDataAICommentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, then null; that null is how a repeated
     * unbind is detected.
     */
    private FootballDetailDataAICommentFragment target;

    /**
     * Each lookup throws an exception whose message includes the quoted field description if the
     * id is missing from source or the view there is not of the given class. A layout that drops
     * or retypes any of these ids therefore fails here, at bind time, and never leaves a null
     * field for later code to hit.
     */
    @UiThread
    public FootballDetailDataAICommentFragment_ViewBinding(FootballDetailDataAICommentFragment target, View source) {
        this.target = target;

        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
        target.tvAiStandard = Utils.findRequiredViewAsType(source, R.id.tv_ai_standard, "field 'tvAiStandard'", TextView.class);
        target.llAiQuestion = Utils.findRequiredViewAsType(source, R.id.ll_ai_question, "field 'llAiQuestion'", LinearLayout.class);
        target.tvAiDesc = Utils.findRequiredViewAsType(source, R.id.tv_ai_desc, "field 'tvAiDesc'", TextView.class);
        target.tvAiVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_ai_vip_desc, "field 'tvAiVipDesc'", TextView.class);
        target.tvBeVip = Utils.findRequiredViewAsType(source, R.id.tv_be_vip, "field 'tvBeVip'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        // The list fields are typed to the project's CustomListView, so the layout must declare
        // that exact view class for these ids, not a plain ListView.
        target.lvAiComment = Utils.findRequiredViewAsType(source, R.id.lv_ai_comment, "field 'lvAiComment'", CustomListView.class);
        target.tvTacticsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tactics_title, "field 'tvTacticsTitle'", TextView.class);
        target.lvTacticsComparison = Utils.findRequiredViewAsType(source, R.id.lv_tactics_comparison, "field 'lvTacticsComparison'", CustomListView.class);
        target.tvPhysicalTitle = Utils.findRequiredViewAsType(source, R.id.tv_physical_title, "field 'tvPhysicalTitle'", TextView.class);
        target.llPhysicalHost = Utils.findRequiredViewAsType(source, R.id.ll_physical_host, "field 'llPhysicalHost'", LinearLayout.class);
        target.llPhysicalAway = Utils.findRequiredViewAsType(source, R.id.ll_physical_away, "field 'llPhysicalAway'", LinearLayout.class);
        target.tvHostPhysical = Utils.findRequiredViewAsType(source, R.id.tv_host_physical, "field 'tvHostPhysical'", TextView.class);
        target.tvAwayPhysical = Utils.findRequiredViewAsType(source, R.id.tv_away_physical, "field 'tvAwayPhysical'", TextView.class);
        target.llPhysical = Utils.findRequiredViewAsType(source, R.id.ll_physical, "field 'llPhysical'", LinearLayout.class);
        target.llTactics = Utils.findRequiredViewAsType(source, R.id.ll_tactics, "field 'llTactics'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it, as the annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        FootballDetailDataAICommentFragment target = this.target;
        // A second call finds the reference already cleared and throws, so each binding may be
        // unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored reference first means this binding object no longer keeps the
        // fragment reachable; the local copy is what the lines below use.
        this.target = null;

        // Nulling the view fields lets the destroyed view tree be collected while the fragment
        // instance lives on; any fragment code that reads these fields after unbind gets null.
        target.tvQuestionTitle = null;
        target.tvAiStandard = null;
        target.llAiQuestion = null;
        target.tvAiDesc = null;
        target.tvAiVipDesc = null;
        target.tvBeVip = null;
        target.llVip = null;
        target.lvAiComment = null;
        target.tvTacticsTitle = null;
        target.lvTacticsComparison = null;
        target.tvPhysicalTitle = null;
        target.llPhysicalHost = null;
        target.llPhysicalAway = null;
        target.tvHostPhysical = null;
        target.tvAwayPhysical = null;
        target.llPhysical = null;
        target.llTactics = null;
        target.llContent = null;
    }
}
