/*
 * Shows the prediction tab of a match detail screen from data pushed in by its owner rather than
 * fetched here. setForecastData stores the data before the view exists, and updateForecastData
 * stores it and redraws. refreshContent picks one of two layouts. When the operate lock's status
 * is 1, it shows an activity panel whose button routes to a stored link. Otherwise it lists
 * predictions, optionally under a rich-text guide header, or shows an empty view. Loading is
 * hidden at once because this fragment makes no request of its own.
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

public class BasketballDetailForecastFragment extends BaseFragment {

    @BindView(R.id.lv_forecast_playing)
    CustomListView lvForecastPlaying;
    @BindView(R.id.iv_activity)
    ImageView      ivActivity;
    @BindView(R.id.tv_activity_desc)
    TextView       tvActivityDesc;
    @BindView(R.id.tv_join_activity)
    TextView       tvJoinActivity;
    @BindView(R.id.ll_activity)
    LinearLayout   llActivity;
    /**
     * The header is inflated once with no parent and reused across refreshes.
     */
    private View                                    headerView;
    private TextView                                headerInfoView;
    private FootballDetailForecastResponse.RespBean forecastData;
    /**
     * Route for the join button; it stays null until a status-1 lock has been shown.
     */
    private String   activityRouter;
    private Unbinder unbinder;

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        initHeaderView();
        initViews();

        refreshContent();
    }

    private void initHeaderView() {
        hideLoading();

        headerView = View.inflate(context, R.layout.view_forecast_header, null);
        headerInfoView = (TextView) headerView.findViewById(R.id.tv_header_info);

    }

    private void initViews() {
        tvJoinActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, activityRouter);
            }
        });


        headerInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads forecastData at click time, so the route follows the latest update.
                if (forecastData != null && forecastData.getGuide_info() != null) {
                    AppRouter.route(context, forecastData.getGuide_info().getRouter());
                }
            }
        });
    }

    private void refreshContent() {
        // Before any data arrives, the view stays as inflated.
        if (forecastData == null) {
            return;
        }

        FootballDetailForecastResponse.RespBean.OperateLockBean operateLock = forecastData
                .getOperate_lock();

        // Status 1 shows only the activity panel; the prediction list is not filled in this
        // branch. getData() must be non-null whenever status is 1.
        if (operateLock != null && operateLock.getStatus() == 1) {
            llActivity.setVisibility(View.VISIBLE);

            ImageLoader2.loadRoundedImage(context, ivActivity, operateLock.getData().getImage(), R.drawable
                    .ic_small_img_default, 4);
            tvActivityDesc.setText(operateLock.getData().getDesc());
            tvJoinActivity.setText(operateLock.getData().getButton());
            activityRouter = operateLock.getData().getRouter();
        } else {
            llActivity.setVisibility(View.GONE);

            List<FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean>
                    predictionList = forecastData.getPrediction().getPrediction_list();

            if (predictionList != null && !predictionList.isEmpty()) {
                // Removing the header first keeps repeated refreshes from stacking it. It is
                // re-added only when the guide text is non-empty.
                lvForecastPlaying.removeHeaderView(headerView);
                if (forecastData.getGuide_info() != null && !TextUtils.isEmpty(forecastData
                        .getGuide_info().getDesc())) {
                    com.zzhoujay.richtext.RichText.from(forecastData.getGuide_info().getDesc())
                            .into(headerInfoView);
                    lvForecastPlaying.addHeaderView(headerView);
                }
                lvForecastPlaying.setAdapter(
                        new DetailPredictionAdapter(context, predictionList, forecastData
                                .getMatch_info().getMatch_status()));

            } else {
                // The empty view height matches the loading height used elsewhere: screen height
                // minus 235dp.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout
                        .LayoutParams.MATCH_PARENT,
                        DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235));
                showNoDataView("", params);
            }
        }
    }

    public void setForecastData(FootballDetailForecastResponse.RespBean forecastData) {
        this.forecastData = forecastData;
    }

    /**
     * This touches bound views through refreshContent, so call it only after initData; before
     * that, use setForecastData.
     */
    public void updateForecastData(FootballDetailForecastResponse.RespBean forecastData) {
        this.forecastData = forecastData;

        refreshContent();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_detail_forecast;
    }
}
