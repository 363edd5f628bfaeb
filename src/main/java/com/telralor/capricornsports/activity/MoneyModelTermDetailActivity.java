/*
 * Shows one period of a money model: it fetches the period detail for the model_id and period_id
 * extras, then fills the header figures, trend chart, buy button and cue text, and lists the
 * period's matches horizontally. loadDetail runs at creation, on every showLoading call and after
 * a paid PayResultEvent. Each successful load passes the first response item to showDetail, which
 * stores it in detail and rebuilds the match list. selectMatch, reached from showDetail or from a
 * tap in the list, marks one match as default and fills the match and prediction views from it.
 * The optimize and buy buttons read detail, so they do nothing until a load has succeeded.
 */
package com.telralor.capricornsports.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.PeriodBoughtEvent;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MoneyModelTermDetailRequest;
import com.telralor.base.network.response.MoneyModelTermDetailResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.ModelMatchRVAdapter;
import com.telralor.customviews.LinePointChatScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 理财模型某一期的详情：期数数据、走势、比赛列表及底部购买
 */
@Route(path = "/mojiety/financing_bottom")
public class MoneyModelTermDetailActivity extends BaseActivity {

    private String modelId;
    private String periodId;
    /**
     * The last loaded period, set only in showDetail; it is null until the first successful load,
     * and both click handlers check for that.
     */
    private MoneyModelTermDetailResponse.RespBean detail;
    /**
     * Backing list shared with matchAdapter; showDetail clears and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private List<MoneyModelTermDetailResponse.RespBean.DetailBean> matches = new ArrayList<>();
    private ModelMatchRVAdapter matchAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_model_term_detail);
        // Registration for PayResultEvent, paired with the unregister call in onDestroy; the two
        // must stay together.
        EventBus.getDefault().register(this);
        modelId = getIntent().getStringExtra("model_id");
        periodId = getIntent().getStringExtra("period_id");
        RecyclerView rvMatch = (RecyclerView) findViewById(R.id.rv_match);
        // Lays the period's matches out in one horizontal, non-reversed row.
        rvMatch.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));
        matchAdapter = new ModelMatchRVAdapter(appContext, matches);
        rvMatch.setAdapter(matchAdapter);
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectMatch(position);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_optimize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("web_url", detail.getOptimize_url());
                openActivity(PublicWebActivity.class, bundle);
            }
        });
        // 未购买时底部按钮去支付（产品类型6）
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while is_buy is 0, the same state in which showDetail draws this
                // button as selected; on a bought period the tap does nothing.
                if (detail == null || detail.getIs_buy() != 0) return;
                if (UserSession.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", detail.getFinance_id());
                    bundle.putString("product_type", "6");
                    openActivity(OrderPayActivity.class, bundle);
                } else {
                    // Guests are sent to login instead of payment, with the slide-in-from-bottom
                    // transition.
                    openActivity(LoginActivity.class, null);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });
        // First request for the period; later reloads come from showLoading and from a successful
        // payment.
        loadDetail();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every call to showLoading, from this class or the base activity, also starts a new
        // request, so showing the loading state and refetching always happen together.
        loadDetail();
    }

    private void loadDetail() {
        MoneyModelTermDetailRequest request = new MoneyModelTermDetailRequest(modelId, periodId);
        // Builds a signed request from modelId and periodId and passes the call through
        // ProgressTransformer, bound to this activity, and SchedulerTransformer before the
        // observer subscribes.
        ApiServiceLocator.createSocketFactory()
                .getMoneyModelTermDetail(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MoneyModelTermDetailResponse>(appContext) {
                    @Override
                    protected void onSuccess(MoneyModelTermDetailResponse data) {
                        // Only the first element of resp is shown; a null or empty list leaves the
                        // page as it was, while onCompleted still hides the loading state.
                        if (data.getResp() != null && !data.getResp().isEmpty()) {
                            showDetail(data.getResp().get(0));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(MoneyModelTermDetailResponse data) {
                        super.showBusinessError(data);
                        // A business error and a failed request both swap in the no-network view
                        // after the base handling has run.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showDetail(MoneyModelTermDetailResponse.RespBean resp) {
        detail = resp;
        setText(R.id.tv_title, resp.getTitle());
        setText(R.id.tv_top_title, resp.getTop_title());
        setText(R.id.tv_period_time, resp.getPeriod_time());
        setText(R.id.tv_period_info, resp.getPeriod_info());
        // Each column's number and description share one server colour string, passed through
        // parseColor.
        setText(R.id.tv_left, resp.getLeft_num()).setTextColor(parseColor(resp.getLeft_color()));
        setText(R.id.tv_left_desc, resp.getLeft_desc()).setTextColor(parseColor(resp.getLeft_color()));
        setText(R.id.tv_left_info, resp.getLeft_info());
        setText(R.id.tv_mid, resp.getMiddle_num()).setTextColor(parseColor(resp.getMiddle_color()));
        setText(R.id.tv_mid_desc, resp.getMiddle_desc()).setTextColor(parseColor(resp.getMiddle_color()));
        setText(R.id.tv_mid_info, resp.getMiddle_info());
        setText(R.id.tv_right, resp.getRight_num()).setTextColor(parseColor(resp.getRight_color()));
        setText(R.id.tv_right_desc, resp.getRight_desc()).setTextColor(parseColor(resp.getRight_color()));
        setText(R.id.tv_right_info, resp.getRight_info());
        setText(R.id.tv_trend_title, resp.getTrend_desc());
        ((LinePointChatScrollView) findViewById(R.id.lpc_trend)).init(getResources().getString(R.string.win_money),
                R.color.red_fc, getResources().getString(R.string.loss_money), R.color.text999, resp.getTrend());
        // The button is drawn selected only for an unbought period (is_buy 0), which matches the
        // guard in its click handler.
        setText(R.id.tv_buy, resp.getBottom_desc()).setSelected(resp.getIs_buy() == 0);
        // bottom_cue is rendered by RichText into the cue view rather than set as plain text.
        RichText.from(resp.getBottom_cue()).into((TextView) findViewById(R.id.tv_bottom_cue));
        matches.clear();
        if (resp.getDetail() != null) matches.addAll(resp.getDetail());
        // Picks the last match whose is_default is 1, or else the first. For flags [0, 1, 1] the
        // loop ends with selected 2. With no matches it stays 0, which selectMatch treats as out
        // of range, so the match panel is hidden.
        int selected = 0;
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).getIs_default() == 1) selected = i;
        }
        selectMatch(selected);
    }

    /**
     * 选中一场比赛（is_default），下方展示它的比赛信息和预测
     */
    private void selectMatch(int position) {
        // The match panel is visible only when position points to an existing match; for an empty
        // list, position 0 hides the panel and the method returns.
        findViewById(R.id.ll_match).setVisibility(position < matches.size() ? View.VISIBLE : View.GONE);
        if (position >= matches.size()) return;
        // Rewrites is_default so that only the chosen match holds 1, then refreshes the adapter so
        // the row redraws its selection.
        for (int i = 0; i < matches.size(); i++) {
            matches.get(i).setIs_default(i == position ? 1 : 0);
        }
        matchAdapter.notifyDataSetChanged();
        MoneyModelTermDetailResponse.RespBean.DetailBean match = matches.get(position);
        // When match_info or prediction is null, its views are left untouched and keep whatever
        // the previously selected match showed.
        if (match.getMatch_info() != null) {
            ImageLoader2.loadImage(appContext, (ImageView) findViewById(R.id.iv_host), match.getMatch_info().getHost_img(), R.drawable.ic_team_default);
            ImageLoader2.loadImage(appContext, (ImageView) findViewById(R.id.iv_away), match.getMatch_info().getAway_img(), R.drawable.ic_team_default);
            setText(R.id.tv_host_name, match.getMatch_info().getHost_name());
            setText(R.id.tv_away_name, match.getMatch_info().getAway_name());
            setText(R.id.tv_score, match.getMatch_info().getScore());
            setText(R.id.tv_match_desc, match.getMatch_info().getMatch_desc());
        }
        if (match.getPrediction() != null) {
            TextView tvPrediction = setText(R.id.tv_prediction, match.getPrediction().getPre());
            tvPrediction.setTextColor(parseColor(match.getPrediction().getText_color()));
            tvPrediction.setBackgroundColor(parseColor(match.getPrediction().getBg_color()));
            // The tv_optimize text comes from the selected match, while a tap on it opens detail's
            // optimize_url for the whole period.
            setText(R.id.tv_optimize, match.getPrediction().getOptimize_info());
        }
    }

    /**
     * Returns the TextView so callers can chain colour or selection changes onto it.
     */
    private TextView setText(int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        textView.setText(text);
        return textView;
    }

    /**
     * The server string goes through DensityUtils.formatColor first; Color.parseColor throws
     * IllegalArgumentException if the result is not a form it accepts.
     */
    private int parseColor(String color) {
        return Color.parseColor(DensityUtils.formatColor(color));
    }

    /**
     * 支付成功后刷新本页，并通知模型详情页刷新
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPay(PayResultEvent flag) {
        // Only a successful payment reloads this period and posts PeriodBoughtEvent for other
        // subscribers; with POSTING, this handler runs on whatever thread posted the
        // PayResultEvent.
        if (flag.isPaid()) {
            loadDetail();
            EventBus.getDefault().post(new PeriodBoughtEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
