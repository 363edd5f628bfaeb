/*
 * Shows a paged history of program results in a RecyclerView, with pull-to-refresh and loading of
 * more items when scrolled to the bottom. loadGradeHistory(true) fetches the first page.
 * loadGradeHistory(false) sends the date and program id of the last list item as the cursor for
 * the next page. bindGradeResponse flattens each day group into gradeItems, which the adapter
 * displays. A group adds a row built with 1 and the day's title, then either each of its programs
 * with item type 2 or a row built with 3 when the day is empty. canLoadMore lets only one
 * load-more request run at a time and is set to true again when a request completes.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ProgramGradeRequest;
import com.telralor.base.network.response.ProgramGradeResponse;
import com.telralor.base.network.response.ProgramResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.ProgramGradeRVAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProgramGradeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.srl_program_grade)
    SmartRefreshLayout srlProgramGrade;
    @BindView(R.id.rv_program_grade)
    RecyclerView rvProgramGrade;

    /**
     * The same list object is handed to the adapter in setupGradeList, so every change must be
     * followed by notifyDataSetChanged.
     */
    private List<ProgramResponse.RespBean.ProgramListBean> gradeItems = new ArrayList<>();

    /**
     * Starts false, so scrolling cannot load more until the first request has completed.
     */
    private boolean canLoadMore;
    private ProgramGradeRVAdapter gradeAdapter;
    /**
     * Footer text that is shown while a load-more runs. It displays the all-loaded message when a
     * load-more returns nothing.
     */
    private TextView loadMoreText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_grade);
        ButterKnife.bind(this);
        setupGradeList();
        setupListeners();
        loadGradeHistory(true);
    }

    /**
     * Each showLoading call also restarts the history from its first page.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadGradeHistory(true);
    }

    private void loadGradeHistory(final boolean isRefresh) {
        if (!isRefresh && gradeItems.isEmpty()) {//列表为空时不加载更多
            return;
        }

        // On refresh the cursor is two empty strings. On load-more it is the last item's date and
        // program_id.
        String day = "";
        if (!isRefresh && !gradeItems.isEmpty()) {
            day = gradeItems.get(gradeItems.size() - 1).getDate();
        }

        String id = "";
        if (!isRefresh && !gradeItems.isEmpty()) {
            id = gradeItems.get(gradeItems.size() - 1).getProgram_id();
        }
        ProgramGradeRequest gradeRequest = new ProgramGradeRequest(day, id);
        Map<String, String> map = gradeRequest.getRequestMap();

        ApiServiceLocator.createSocketFactory().getProgramGrade(gradeRequest.getSign(), map)
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<ProgramGradeResponse>(appContext) {
                    @Override
                    protected void onSuccess(ProgramGradeResponse data) {
                        bindGradeResponse(data, isRefresh);
                    }

                    // finishRefresh ends the pull-down indicator. Setting canLoadMore here reopens
                    // load-more once the request is over.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        if (srlProgramGrade != null) {
                            srlProgramGrade.finishRefresh();
                        }
                        canLoadMore = true;
                    }

                    // Business errors show the same network-error view as transport errors.
                    @Override
                    protected void showBusinessError(ProgramGradeResponse data) {
                        super.showBusinessError(data);
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void bindGradeResponse(ProgramGradeResponse data, boolean isRefresh) {
        List<ProgramGradeResponse.RespBean> resp = data.getResp();

        // A refresh empties the list before anything else, so a refresh with no data leaves an
        // empty screen.
        if (isRefresh) {
            gradeItems.clear();
            gradeAdapter.notifyDataSetChanged();
        }

        if (null == resp || resp.isEmpty()) {//无最外层，直接返回
            return;
        }

        //使用第一条
        ProgramGradeResponse.RespBean respBean = resp.get(0);
        tvTitle.setText(respBean.getHistory_title());

        //没有更多数据时提示已全部加载
        if (respBean.getProgram_list() == null || respBean.getProgram_list().isEmpty()) {
            if (!isRefresh) {
                loadMoreText.setText(appContext.getResources().getString(R.string.all_data_loaded));
            }
        } else {
            for (ProgramGradeResponse.RespBean.ProgramListBean grade : respBean.getProgram_list()) {
                List<ProgramResponse.RespBean.ProgramListBean> program_list = grade.getProgram_list();

                if (program_list != null) {
                    // On refresh, or for an empty day, a title row is always added. On load-more,
                    // one is added only when the last item's date differs from this group's
                    // curr_date. For example, if the list ends with an entry dated D1 and the next
                    // group is D1, no second D1 title is added, while a following D2 group does
                    // get one.
                    if (program_list.isEmpty() || isRefresh) {
                        gradeItems.add(new ProgramResponse.RespBean.ProgramListBean(1, grade.getProgram_title()));
                    } else if (!gradeItems.get(gradeItems.size() - 1).getDate().equals(grade.getCurr_date())) {//加载更多时，同一日期不重复添加标题
                        gradeItems.add(new ProgramResponse.RespBean.ProgramListBean(1, grade.getProgram_title()));
                    }

                    if (program_list.isEmpty()) {
                        gradeItems.add(new ProgramResponse.RespBean.ProgramListBean(3, ""));
                    } else {
                        for (ProgramResponse.RespBean.ProgramListBean list : program_list) {
                            // Each entry carries its group's date and title, so the next cursor
                            // and the title check can read them from the last item.
                            list.setDate(grade.getCurr_date());
                            list.setDateTitle(grade.getProgram_title());
                            list.setItemType(2);
                            gradeItems.add(list);
                        }
                    }
                }
            }
            // Once rows are added, the load-more footer is hidden again.
            loadMoreText.setVisibility(View.GONE);
            gradeAdapter.notifyDataSetChanged();
        }
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srlProgramGrade.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadGradeHistory(true);
            }
        });

        rvProgramGrade.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到底部时加载更多
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //手指向上滑
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() + 1 == gradeAdapter.getItemCount()) {
                    if (canLoadMore) {
                        canLoadMore = false;
                        loadMoreText.setVisibility(View.VISIBLE);
                        loadGradeHistory(false);
                    }
                }
            }
        });
    }

    private void setupGradeList() {
        // Enables pull-to-refresh with the header moving the content, and turns off overscroll
        // bounce, footer translation and pure-scroll mode.
        srlProgramGrade.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        rvProgramGrade.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        gradeAdapter = new ProgramGradeRVAdapter(appContext, gradeItems);
        // The footer view holds tv_load_more, which is kept in loadMoreText for later status
        // updates.
        View loadMoreView = View.inflate(appContext, R.layout.view_loaded_more, null);
        loadMoreText = loadMoreView.findViewById(R.id.tv_load_more);
        gradeAdapter.addFooterView(loadMoreView);
        // Adds a GridSpacingDecoration built with 1 and with edge spacing turned off.
        rvProgramGrade.addItemDecoration(new GridSpacingDecoration.Builder(1)
                .includeEdge(false)
                .build());
        rvProgramGrade.setAdapter(gradeAdapter);
    }
}
