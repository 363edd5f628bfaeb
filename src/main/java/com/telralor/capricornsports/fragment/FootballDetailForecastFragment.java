/*
 * Shows the forecast tab of a football match detail screen from a RespBean that is set before the
 * view exists or pushed in later. initData binds the views, inflates a separate header view, wires
 * the two click listeners, and then draws the content. refreshContent shows an activity panel when
 * the operate lock status is 1. Otherwise it shows the prediction list, with a rich-text guide
 * header when guide text exists. Clicks route through AppRouter to router strings taken from the
 * response.
 */
package com.telralor.capricornsports.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.DetailPredictionAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballDetailForecastFragment extends BaseFragment{
    @BindView(R.id.lv_forecast_playing)
    CustomListView lvForecastPlaying;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.tv_join_activity)
    TextView tvJoinActivity;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;

    private Unbinder unbinder;
    /**
     * Inflated once with no parent, then removed from and re-added to the list as a header on each
     * refresh.
     */
    private View headerView;
    private TextView headerInfoView;
    /**
     * Set only when the activity panel is shown; the join button routes to whatever value it holds
     * at click time.
     */
    private String routerUrl;
    private FootballDetailForecastResponse.RespBean response;

    @Override
    protected void initData() {
        // Order matters here. Views must be bound before refreshContent writes to them, and the
        // header must exist before initViews sets its click listener.
        unbinder = ButterKnife.bind(this, rootView);
        inflateHeaderView();
        initViews();
        refreshContent();
    }


    private void inflateHeaderView() {
        hideLoading();
        headerView = View.inflate(context, R.layout.view_forecast_header, null);
        headerInfoView = (TextView) headerView.findViewById(R.id.tv_header_info);
    }

    private void initViews() {
        tvJoinActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, routerUrl);
            }
        });

        headerInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the response at click time, so a response replaced through updateResponse
                // changes where the header leads.
                if (response != null && response.getGuide_info() != null) {
                    AppRouter.route(context, response.getGuide_info().getRouter());
                }
            }
        });
    }

    private void refreshContent() {
        if (response != null) {

            //活动广告位
            FootballDetailForecastResponse.RespBean.OperateLockBean operate_lock = response.getOperate_lock();
            // Status 1 selects the activity panel and hides the prediction list; any other status,
            // or a null lock, shows the list instead.
            if (operate_lock != null && operate_lock.getStatus() == 1) {
                llActivity.setVisibility(View.VISIBLE);
                lvForecastPlaying.setVisibility(View.GONE);
                ImageLoader2.loadRoundedImage(context, ivActivity, operate_lock.getData().getImage(), R.drawable.ic_small_img_default, 4);
                tvActivityDesc.setText(operate_lock.getData().getDesc());
                tvJoinActivity.setText(operate_lock.getData().getButton());
                routerUrl = operate_lock.getData().getRouter();
            } else {
                llActivity.setVisibility(View.GONE);
                lvForecastPlaying.setVisibility(View.VISIBLE);
                List<FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean> prediction_list = response.getPrediction().getPrediction_list();
                if (prediction_list == null || prediction_list.isEmpty()) {
                    // A null or empty prediction list shows the no-data view, sized to the screen
                    // height minus the pixel value for 235 dp. The list itself stays visible and
                    // keeps whatever adapter it had before.
                    showNoDataView("", new FrameLayout.LayoutParams(-1, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235.0F)));
                } else {
                    // Removing first keeps repeated refreshes from updateResponse from stacking a
                    // second copy of the header; it is added back only when the guide text is
                    // non-empty.
                    lvForecastPlaying.removeHeaderView(headerView);
                    if (response.getGuide_info() != null && !TextUtils.isEmpty(response.getGuide_info().getDesc())) {
                        com.zzhoujay.richtext.RichText.from(response.getGuide_info().getDesc()).into(headerInfoView);
                        lvForecastPlaying.addHeaderView(headerView);
                    }
                    lvForecastPlaying.setAdapter(new DetailPredictionAdapter(context, prediction_list, response.getMatch_info().getMatch_status()));
                }
            }
        }
    }

    public void setResponse(FootballDetailForecastResponse.RespBean response) {
        this.response = response;
    }

    /**
     * Unlike setResponse, this redraws at once, so it needs the views that initData binds.
     */
    public void updateResponse(FootballDetailForecastResponse.RespBean response) {
        this.response = response;
        refreshContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_forecast;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
