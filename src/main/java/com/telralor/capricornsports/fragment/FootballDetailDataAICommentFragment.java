/*
 * Shows an AI evaluation of a match from data handed in by the caller, with no request of its own.
 * setEvaluating stores the data before the view exists, and initData then draws it;
 * refreshEvaluating stores new data and redraws at once. showEvaluating shows either a VIP lock
 * panel or the content panel, which holds a comment list, physical-condition bars and a tactics
 * comparison, each shown only when its list has items. With no data it shows the no-data view. The
 * click listeners read url and vipRoute, which showEvaluating sets.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.adapter.FootballDetailAIAdapter;
import com.telralor.capricornsports.adapter.FootballDetailAITacticsAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;

public class FootballDetailDataAICommentFragment extends BaseFragment {

    @BindView(R.id.tv_ai_desc)
    TextView tvAiDesc;
    @BindView(R.id.ll_ai_question)
    LinearLayout llAiQuestion;
    @BindView(R.id.lv_ai_comment)
    CustomListView lvAiComment;
    @BindView(R.id.tv_ai_standard)
    TextView tvAiStandard;
    @BindView(R.id.tv_be_vip)
    TextView tvBeVip;
    @BindView(R.id.tv_host_physical)
    TextView tvHostPhysical;
    @BindView(R.id.tv_away_physical)
    TextView tvAwayPhysical;
    @BindView(R.id.tv_tactics_title)
    TextView tvTacticsTitle;
    @BindView(R.id.lv_tactics_comparison)
    CustomListView lvTacticsComparison;
    @BindView(R.id.ll_physical)
    LinearLayout llPhysical;
    @BindView(R.id.ll_physical_host)
    LinearLayout llPhysicalHost;
    @BindView(R.id.ll_physical_away)
    LinearLayout llPhysicalAway;
    @BindView(R.id.tv_physical_title)
    TextView tvPhysicalTitle;
    @BindView(R.id.ll_tactics)
    LinearLayout llTactics;
    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_ai_vip_desc)
    TextView tvAiVipDesc;

    Unbinder unbinder;

    /**
     * Null until setEvaluating or refreshEvaluating supplies it; null leads to the no-data view.
     */
    private FootballDetailDataResponse.RespBean.MoJieEvaluatingBean evaluating;
    private String vipRoute;
    /**
     * Link for the question row, set from top_desc on every showEvaluating.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_ai_comment;
    }

    @Override
    protected void initData() {
        // The content comes from the caller, so the loading view is hidden before anything else.
        hideLoading();
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        // Draws whatever setEvaluating stored before the view was created.
        showEvaluating();
    }

    private void showEvaluating() {
        if (evaluating != null) {
            tvAiDesc.setText(evaluating.getTop_desc().getContent());
            tvAiStandard.setText(evaluating.getTop_desc().getUrl_title());
            tvQuestionTitle.setText(evaluating.getTop_desc().getTitle());
            url = evaluating.getTop_desc().getUrl();
            // Status 1 locks the content: the VIP panel, with its description, button text and
            // route, replaces the content panel.
            if (evaluating.getOperate_lock().getStatus() == 1) {
                llVip.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                tvAiVipDesc.setText(evaluating.getOperate_lock().getData().getDesc());
                tvBeVip.setText(evaluating.getOperate_lock().getData().getBtn_desc());
                vipRoute = evaluating.getOperate_lock().getData().getRouter();
            } else {
                llVip.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                if (evaluating.getStyle_1() != null && !evaluating.getStyle_1().isEmpty()) {
                    // With an empty or null style_1 list, any previous adapter stays.
                    lvAiComment.setAdapter(new FootballDetailAIAdapter(context, evaluating.getStyle_1()));
                }

                if (evaluating.getStyle_3() != null && !evaluating.getStyle_3().isEmpty()) {
                    llPhysical.setVisibility(View.VISIBLE);
                    // Only the first physical entry is shown.
                    FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.PhysicalBean physicalBean = evaluating.getStyle_3().get(0);
                    tvPhysicalTitle.setText(physicalBean.getTitle());
                    tvHostPhysical.setText(physicalBean.getData().getHost_title());
                    tvAwayPhysical.setText(physicalBean.getData().getAway_title());
                    // Both rows are reset first, so bars colored by an earlier refresh don't
                    // remain when the new counts are lower.
                    resetBars(llPhysicalHost);
                    resetBars(llPhysicalAway);
                    // Host bars fill from the left, so a host value of 4 colors children 0 to 3.
                    for (int i = 0; i < physicalBean.getData().getHost(); i++) {
                        llPhysicalHost.getChildAt(i).setBackgroundResource(R.drawable.shape_red_bg6);
                    }
                    // Away bars fill from the right; with 10 children and an away value of 3, i
                    // runs 9, 8, 7.
                    for (int i = llPhysicalAway.getChildCount() - 1; i >= llPhysicalAway.getChildCount() - physicalBean.getData().getAway(); i--) {
                        llPhysicalAway.getChildAt(i).setBackgroundResource(R.drawable.shape_yellow_bg20);
                    }
                } else {
                    llPhysical.setVisibility(View.GONE);
                }

                if (evaluating.getStyle_2() != null && !evaluating.getStyle_2().isEmpty()) {
                    llTactics.setVisibility(View.VISIBLE);
                    // Only the first tactics entry is used, for both the title and the list.
                    tvTacticsTitle.setText(evaluating.getStyle_2().get(0).getTitle());
                    lvTacticsComparison.setAdapter(new FootballDetailAITacticsAdapter(context, evaluating.getStyle_2().get(0).getData()));
                } else {
                    llTactics.setVisibility(View.GONE);
                }
            }
        } else {
            // The no-data view height is the screen height minus 295dp; at density 3 on a 1920px
            // screen that is 1920 - 885 = 1035px.
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                          DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F)));
        }
    }

    private void resetBars(LinearLayout bars) {
        for (int i = 0; i < bars.getChildCount(); i++) {
            // Gray marks a bar in its unfilled state.
            bars.getChildAt(i).setBackgroundResource(R.color.line_gray);
        }
    }

    private void initViews() {
        llAiQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question row does nothing until a non-empty url has been read from the data.
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", url);
                    openActivity(PublicWebActivity.class, bundle);
                }
            }
        });
        tvBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes with whatever vipRoute was last set by a locked evaluation, which is null
                // if none has been shown.
                AppRouter.route(context, vipRoute);
            }
        });
    }

    /**
     * 设置评估信息
     */
    public void setEvaluating(FootballDetailDataResponse.RespBean.MoJieEvaluatingBean evaluating) {
        // Only stores the data; it is drawn when initData runs showEvaluating.
        this.evaluating = evaluating;
    }

    /**
     * 刷新评估信息
     */
    public void refreshEvaluating(FootballDetailDataResponse.RespBean.MoJieEvaluatingBean evaluating) {
        // With non-null data the bound views must exist here, since showEvaluating writes to them
        // directly; calling this before initData or after onDestroyView would hit null fields.
        this.evaluating = evaluating;
        showEvaluating();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
