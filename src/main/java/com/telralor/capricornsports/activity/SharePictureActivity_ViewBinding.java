/*
 * Binds SharePictureActivity's views and click handlers to its layout, and later clears them
 * again. The two-argument constructor looks up each view by id under the given root and stores it
 * in the activity's field; it fails if a view is missing or has the wrong type. It also sets
 * debounced listeners on the five buttons, and every one of them calls onViewClicked. unbind nulls
 * those fields and removes the listeners, and it can run only once per instance.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class SharePictureActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which makes a second unbind throw.
     */
    private SharePictureActivity target;

    /**
     * Kept so that unbind can still detach the listeners after the activity's own fields are
     * nulled.
     */
    private View llWxSocialView;
    private View llWxView;
    private View llQqView;
    private View llWbView;
    private View tvShareCancelView;

    @UiThread
    public SharePictureActivity_ViewBinding(SharePictureActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePictureActivity_ViewBinding(final SharePictureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not an
        // ImageView; the quoted text names the field in that error.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        // Clickable views are first found untyped, so the same View can be cast into the field and
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.ll_wx_social, "field 'llWxSocial' and method 'onViewClicked'");
        target.llWxSocial = Utils.castView(view, R.id.ll_wx_social, "field 'llWxSocial'", LinearLayout.class);
        llWxSocialView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five buttons route to the same onViewClicked, which branches on the clicked
                // view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        llQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wb, "field 'llWb' and method 'onViewClicked'");
        target.llWb = Utils.castView(view, R.id.ll_wb, "field 'llWb'", LinearLayout.class);
        llWbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_cancel, "field 'tvShareCancel' and method 'onViewClicked'");
        target.tvShareCancel = Utils.castView(view, R.id.tv_share_cancel, "field 'tvShareCancel'", TextView.class);
        tvShareCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views get no listener and are only looked up and assigned.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvHitTitle = Utils.findRequiredViewAsType(source, R.id.tv_hit_title, "field 'tvHitTitle'", TextView.class);
        target.tvHitItem = Utils.findRequiredViewAsType(source, R.id.tv_hit_item, "field 'tvHitItem'", TextView.class);
        target.tvDefeat = Utils.findRequiredViewAsType(source, R.id.tv_defeat, "field 'tvDefeat'", TextView.class);
        target.tvDefeatRate = Utils.findRequiredViewAsType(source, R.id.tv_defeat_rate, "field 'tvDefeatRate'", TextView.class);
        target.tvDefeatJoiner = Utils.findRequiredViewAsType(source, R.id.tv_defeat_joiner, "field 'tvDefeatJoiner'", TextView.class);
        target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_pk, "field 'tvPk'", TextView.class);
        target.tvJoinMatch = Utils.findRequiredViewAsType(source, R.id.tv_join_match, "field 'tvJoinMatch'", TextView.class);
        target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
        target.tvNameScore = Utils.findRequiredViewAsType(source, R.id.tv_name_score, "field 'tvNameScore'", TextView.class);
        target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
        target.tvAwardsTitle = Utils.findRequiredViewAsType(source, R.id.tv_awards_title, "field 'tvAwardsTitle'", TextView.class);
        target.tvAwards = Utils.findRequiredViewAsType(source, R.id.tv_awards, "field 'tvAwards'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.tvQrDesc = Utils.findRequiredViewAsType(source, R.id.tv_qr_desc, "field 'tvQrDesc'", TextView.class);
        target.svShareAward = Utils.findRequiredViewAsType(source, R.id.sv_share_award, "field 'svShareAward'", ScrollView.class);
    }

    /**
     * A subclass overriding unbind must call this one so the bindings are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        SharePictureActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's view fields are null, so any later access to them throws
        // NullPointerException.
        target.ivShare = null;
        target.llWxSocial = null;
        target.llWx = null;
        target.llQq = null;
        target.llWb = null;
        target.tvShareCancel = null;
        target.ivHeader = null;
        target.tvHitTitle = null;
        target.tvHitItem = null;
        target.tvDefeat = null;
        target.tvDefeatRate = null;
        target.tvDefeatJoiner = null;
        target.tvPk = null;
        target.tvJoinMatch = null;
        target.ivHost = null;
        target.tvNameScore = null;
        target.ivAway = null;
        target.tvAwardsTitle = null;
        target.tvAwards = null;
        target.ivQrCode = null;
        target.tvQrDesc = null;
        target.svShareAward = null;

        // Detaches each listener so the views no longer call back into the activity, then drops
        // the stored reference.
        llWxSocialView.setOnClickListener(null);
        llWxSocialView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llQqView.setOnClickListener(null);
        llQqView = null;
        llWbView.setOnClickListener(null);
        llWbView = null;
        tvShareCancelView.setOnClickListener(null);
        tvShareCancelView = null;
    }
}
