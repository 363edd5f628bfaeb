/*
 * Shows a swipeable set of program cards fetched from the server, with indicator dots and a
 * container background that fades to each card's color. loadProgram sends the request, and
 * bindProgramResponse rebuilds three things from the first response entry: the summary header, the
 * pager pages built by createProgramPage, and the dots. selectedIndex carries the chosen page
 * across reloads. A card's tv_goto_login click sets it, and the next reload, such as one triggered
 * by a login or VIP event, reopens that page. programColors and colorAnimator are shared between
 * the binding step and the page-change listener, which animates from the current background color
 * to the new page's color.
 */
package com.telralor.capricornsports.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ProgramRequest;
import com.telralor.base.network.response.ProgramResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.ProgramMatchAdapter;
import com.telralor.capricornsports.adapter.ViewPagerListAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.commonutil.DensityUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mojiety/program")
public class ProgramActivity extends BaseActivity {

    /**
     * The view fields below stay null until ButterKnife.bind runs in onCreate, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.vp_program)
    ViewPager vpProgram;
    @BindView(R.id.fl_vp_container)
    FrameLayout flVpContainer;
    @BindView(R.id.ll_point_container)
    LinearLayout llPointContainer;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_program_amount)
    TextView tvProgramAmount;
    @BindView(R.id.tv_program_amount_desc)
    TextView tvProgramAmountDesc;
    @BindView(R.id.tv_multiple)
    TextView tvMultiple;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_multiple_desc)
    TextView tvMultipleDesc;
    @BindView(R.id.tv_program_no_data)
    TextView tvProgramNoData;
    @BindView(R.id.fl_no_data)
    LinearLayout flNoData;
    /**
     * Index of the page to show after the next bind. It is clamped to 0 when the new list is
     * shorter: index 3 with a 2-item list becomes 0.
     */
    private int selectedIndex = 0;
    /**
     * One size-and-margin object shared by every indicator dot. It is built once by
     * initPointParams before any bind adds dots.
     */
    private LinearLayout.LayoutParams pointParams;
    /**
     * Created in bindProgramResponse, or lazily on the first page change, then reused. Each page
     * change replaces its start and end values.
     */
    private ObjectAnimator colorAnimator;
    /**
     * One color string per pager page, in the same order as the pages. It is replaced on each bind
     * that has a non-empty program list.
     */
    private List<String> programColors;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        // Binding must come before setupListeners, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        // Registration lets login and VIP events reload the data for as long as the activity
        // lives. onDestroy undoes it.
        EventBus.getDefault().register(this);
        initPointParams();
        setupListeners();
        loadProgram();
    }

    /**
     * Every call to showLoading here also starts a fresh request on top of the base loading state.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadProgram();
    }

    private void loadProgram() {
        // The request object supplies both the parameter map and the signature sent with it.
        ProgramRequest programRequest = new ProgramRequest();
        Map<String, String> map = programRequest.getRequestMap();

        // A successful response goes to bindProgramResponse. Completion hides the loading state,
        // and an error switches to the network-error view through showNetInvalid.
        ApiServiceLocator.createSocketFactory().getProgram(programRequest.getSign(), map)
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<ProgramResponse>(appContext) {
                    @Override
                    protected void onSuccess(ProgramResponse data) {
                        bindProgramResponse(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Only the first RespBean is used. A null or empty resp returns at once, leaving the header
     * and any existing pages as they were.
     */
    private void bindProgramResponse(ProgramResponse data) {
        List<ProgramResponse.RespBean> resp = data.getResp();

        if (null == resp || resp.isEmpty()) {
            return;
        }

        //使用第一条
        ProgramResponse.RespBean respBean = resp.get(0);

        tvProgramAmount.setText(respBean.getProgram_cnt());
        tvProgramAmountDesc.setText(respBean.getTitle());
        tvMultiple.setText(respBean.getYesterday_max());
        tvUnit.setText(respBean.getYesterday_unit());
        tvMultipleDesc.setText(respBean.getYesterday_title());
        tvTitleRight.setText(respBean.getButton_title());
        // The right-hand title button is hidden whenever its text is null or empty.
        tvTitleRight.setVisibility(TextUtils.isEmpty(respBean.getButton_title()) ? View.GONE : View.VISIBLE);

        List<ProgramResponse.RespBean.ProgramListBean> program_list = respBean.getProgram_list();

        // With no programs, the no-data panel is filled from rich text and the method returns
        // before the pager, colors or dots are rebuilt.
        if (program_list == null || program_list.isEmpty()) {
            flNoData.setVisibility(View.VISIBLE);
            RichText.from(respBean.getNo_data_desc()).into(tvProgramNoData);
            return;
        }
        flNoData.setVisibility(View.GONE);
        // Keeps the remembered page inside the new list's range.
        if (selectedIndex >= program_list.size()) {
            selectedIndex = 0;
        }

        List<View> views = new ArrayList<>();//viewPager集合
        // A new list on each bind, kept index-aligned with views so onPageSelected can look up a
        // color by position.
        programColors = new ArrayList<>();
        for (int i = 0; i < program_list.size(); i++) {
            ProgramResponse.RespBean.ProgramListBean list = program_list.get(i);
            views.add(createProgramPage(list, i));

            programColors.add(list.getProgram_color());
        }

        //设置背景色
        if (!programColors.isEmpty() && !TextUtils.isEmpty(programColors.get(selectedIndex))) {
            int startColor = Color.parseColor(programColors.get(selectedIndex));
            llContainer.setBackgroundColor(startColor);
            // Start and end are the same color for now. onPageSelected overwrites both values
            // before each start.
            colorAnimator = ObjectAnimator.ofInt(llContainer, "backgroundColor", startColor, startColor);
            // ArgbEvaluator blends each color channel separately. Plain int interpolation would
            // pass through unrelated colors.
            colorAnimator.setEvaluator(new ArgbEvaluator());
            colorAnimator.setDuration(500);
            colorAnimator.setInterpolator(new LinearInterpolator());
        }

        // The 15dp gap is converted to pixels for the current screen density.
        vpProgram.setPageMargin(DensityUtils.dp2px(appContext, 15.0F));//页面之间的间距
        vpProgram.setOffscreenPageLimit(2);//设置左右各预加载的页面数量
        // A new adapter is set on every bind, so pages from the previous response are dropped.
        vpProgram.setAdapter(new ViewPagerListAdapter(views));

        List<View> pointViews = new ArrayList<>();
        // Cleared first so that a reload does not append a second row of dots.
        llPointContainer.removeAllViews();
        //添加指示点
        for (int i = 0; i < views.size(); i++) {
            pointViews.add(new View(appContext));
            pointViews.get(i).setLayoutParams(pointParams);
            // The selected state drives selector_program_point_bg, so only the dot for
            // selectedIndex is drawn as active.
            pointViews.get(i).setSelected(i == selectedIndex);
            pointViews.get(i).setBackgroundResource(R.drawable.selector_program_point_bg);
            llPointContainer.addView(pointViews.get(i));
        }
        // Jumps to the remembered page without a scroll animation.
        vpProgram.setCurrentItem(selectedIndex, false);
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ProgramGradeActivity.class, null);
            }
        });
        // Forwards every touch on the container to the pager, so a swipe that starts anywhere in
        // the container moves the pages.
        flVpContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vpProgram.dispatchTouchEvent(event);
            }
        });
        vpProgram.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the dot at the new position as selected and every other dot as unselected.
                int childCount = llPointContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = llPointContainer.getChildAt(i);
                    childAt.setSelected(i == position);
                }
                if (!programColors.isEmpty() && !TextUtils.isEmpty(programColors.get(position))) {
                    // The current color is read from the container background, which
                    // setBackgroundColor and the animator keep as a ColorDrawable. If a page
                    // change interrupts a fade, the next fade starts from the partly blended
                    // color.
                    int startColor = ((ColorDrawable) llContainer.getBackground()).getColor();
                    if (colorAnimator == null) {
                        colorAnimator = ObjectAnimator.ofInt(llContainer, "backgroundColor", startColor, startColor);
                        colorAnimator.setEvaluator(new ArgbEvaluator());
                        colorAnimator.setDuration(500);
                        colorAnimator.setInterpolator(new LinearInterpolator());
                    }
                    // For example, moving from a red page to a blue page fades from the present
                    // red to blue, linearly over 500 ms.
                    colorAnimator.setIntValues(startColor, Color.parseColor(programColors.get(position)));
                    colorAnimator.start();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Dots are 8dp squares with 4dp on each side, so neighbouring dots sit 8dp apart.
     */
    private void initPointParams() {
        pointParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(appContext, 8.0F), DensityUtils.dp2px(appContext, 8.0F));
        pointParams.setMargins(DensityUtils.dp2px(appContext, 4.0F), 0, DensityUtils.dp2px(appContext, 4.0F), 0);
    }

    /**
     * Inflates one pager page, fills it from bean and wires its click handlers. position is kept
     * so the login button can remember which page it came from.
     */
    private View createProgramPage(ProgramResponse.RespBean.ProgramListBean bean, int position) {
        View programPage = View.inflate(appContext, R.layout.view_pager_program, null);

        TextView tv_program_num = programPage.findViewById(R.id.tv_program_num);
        TextView tv_close_time = programPage.findViewById(R.id.tv_close_time);
        TextView tv_multiple = programPage.findViewById(R.id.tv_multiple);
        TextView tv_multiple_desc = programPage.findViewById(R.id.tv_multiple_desc);
        TextView tv_hit_rate_num = programPage.findViewById(R.id.tv_hit_rate_num);
        TextView tv_hit_rate_desc = programPage.findViewById(R.id.tv_hit_rate_desc);
        TextView tv_recommend = programPage.findViewById(R.id.tv_recommend);
        RelativeLayout rl_login = programPage.findViewById(R.id.rl_login);
        TextView tv_goto_login = programPage.findViewById(R.id.tv_goto_login);
        TextView tv_login_desc = programPage.findViewById(R.id.tv_login_desc);
        ListView lv_program_match = programPage.findViewById(R.id.lv_program_match);

        // lock_matches == 1 shows the login panel and hides the match list. Any other value does
        // the reverse.
        rl_login.setVisibility(bean.getLock_matches() == 1 ? View.VISIBLE : View.GONE);
        if (bean.getShow_msg() != null) {
            tv_goto_login.setText(bean.getShow_msg().getBtn_desc());
            tv_login_desc.setText(bean.getShow_msg().getShow_msg_desc());
        }
        lv_program_match.setVisibility(bean.getLock_matches() == 1 ? View.GONE : View.VISIBLE);

        tv_program_num.setText(bean.getProgram_num());
        // String concatenation prints a null field as the text "null", for example "null: null".
        tv_close_time.setText(bean.getClosing_title() + ": " + bean.getClosing_time());
        tv_multiple.setText(bean.getIncome());
        tv_multiple_desc.setText(bean.getIncome_title());
        tv_hit_rate_num.setText(bean.getMojie_index());
        tv_hit_rate_desc.setText(bean.getIndex_title());
        tv_recommend.setText(bean.getRecommend_title() + ": " + bean.getRecommend());
        lv_program_match.setAdapter(new ProgramMatchAdapter(appContext, bean.getMatch_list()));

        TextView lv_program_footer = new TextView(appContext);

        lv_program_footer.setTextColor(ContextCompat.getColor(appContext, R.color.text999));
        lv_program_footer.setTextSize(13);
        lv_program_footer.setPadding(DensityUtils.dp2px(appContext, 15.0F), DensityUtils.dp2px(appContext, 10.0F), DensityUtils.dp2px(appContext, 15.0F), DensityUtils.dp2px(appContext, 30.0F));
        // The footer is shown only when optimize_info has text, and it is rendered as rich text.
        if (!TextUtils.isEmpty(bean.getOptimize_info())) {
            lv_program_footer.setVisibility(View.VISIBLE);
            RichText.from(bean.getOptimize_info()).into(lv_program_footer);
        } else {
            lv_program_footer.setVisibility(View.GONE);
        }

        lv_program_match.addFooterView(lv_program_footer);

        // Opens a web page with optimize_url, passed under the key "web_url".
        lv_program_footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", bean.getOptimize_url());
                openActivity(PublicWebActivity.class, bundle);
            }
        });

        lv_program_match.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // position1 indexes match_list directly. The null and empty check stops a lookup
                // into a missing list.
                if (null != bean.getMatch_list() && !bean.getMatch_list().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("match_id", bean.getMatch_list().get(position1).getMatch_id());
                    openActivity(FootballDetailActivity.class, bundle);
                }
            }
        });
        tv_goto_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getShow_msg() != null) {
                    //在网络回调之后更新
                    selectedIndex = position;
                    AppRouter.route(appContext, bean.getShow_msg().getRouter());
                }
            }
        });
        return programPage;
    }

    /**
     * POSTING delivers the event on the thread that posted it. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogin(LoginStateEvent isLogin) {
        //收到登录事件后重新请求数据
        loadProgram();
    }

    /**
     * The payload is ignored; any VipChangedEvent event triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isVip(VipChangedEvent checkState) {
        //收到会员事件后重新请求数据
        loadProgram();
    }

    /**
     * Unregistering here stops later events from calling loadProgram on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
