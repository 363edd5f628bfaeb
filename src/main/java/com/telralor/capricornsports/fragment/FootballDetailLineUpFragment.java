/*
 * Shows a two-tab football lineup panel, with the left tab for the predicted lineup and the right
 * tab for the actual lineup, each tab backed by its own child page fragment. setLineUp must be
 * called before initData. initData binds the views, wires the tab clicks, and then builds both
 * pages and picks the first tab. selectTab sets the selection state and arrows, then calls
 * showPage, which shows the chosen child in one fragment transaction and hides the other. With no
 * lineup, the panel shows a no-data view instead.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FootballDetailLineUpFragment extends BaseFragment {
    /**
     * Assigned in initData and released in onDestroyView, so onDestroyView relies on initData
     * having run first.
     */
    Unbinder unbinder;
    /**
     * Holds the predicted page at index 0 and the actual page at index 1; showPage selects by this
     * index, so the order of the add calls matters.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Null until setLineUp is called; a null value at initData time leads to the no-data view.
     */
    private FootballDetailDataResponse.RespBean.LineUpBean lineUp;
    @BindView(R.id.tv_left_tab)
    TextView tvLeftTab;
    @BindView(R.id.tv_left_tab_desc)
    TextView tvLeftTabDesc;
    @BindView(R.id.iv_arrow_left)
    ImageView ivArrowLeft;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_right_tab)
    TextView tvRightTab;
    @BindView(R.id.tv_right_tab_desc)
    TextView tvRightTabDesc;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;

    @Override
    protected void initData() {
        hideLoading();
        // Binding must happen before initViews and showLineUp, because both of them touch the
        // bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        showLineUp();
    }

    private void showLineUp() {

        // Inside this branch the predicted and actual lineups are dereferenced directly, so both
        // must be non-null whenever lineUp is.
        if (lineUp != null) {
            tvLeftTab.setText(lineUp.getPredict_lineup().getTitle());
            tvLeftTabDesc.setText(lineUp.getPredict_lineup().getStatus());

            tvRightTab.setText(lineUp.getAct_lineup().getTitle());
            tvRightTabDesc.setText(lineUp.getAct_lineup().getStatus());

            // Each page gets its lineup before it is added to the container, so its own initData
            // has data to render.
            FootballDetailLineUpPageFragment predictFragment = new FootballDetailLineUpPageFragment();
            predictFragment.setLineup(lineUp.getPredict_lineup());

            FootballDetailLineUpPageFragment actFragment = new FootballDetailLineUpPageFragment();
            actFragment.setLineup(lineUp.getAct_lineup());

            fragments.add(predictFragment);
            fragments.add(actFragment);

            // The predicted tab is shown while the actual lineup has no players yet
            selectTab(lineUp.getAct_lineup().getHost().isEmpty());

        } else {
            // The empty-state height is the screen height minus 295 dp in pixels; for example, if
            // 295 dp comes to 885 px on a 1920 px screen, the view is 1035 px tall.
            int height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F);
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }

    }

    private void initViews() {

        // Clicking an already selected tab does nothing, which avoids a redundant fragment
        // transaction.
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!flLeft.isSelected()) {
                    selectTab(true);
                }
            }
        });
        flRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the actual host list is empty, a toast with the await text is shown and
                // the current tab stays. When lineUp is null, the click falls through to
                // selectTab(false), which toggles the tab state, and showPage then commits an
                // empty transaction because the list holds no pages.
                if (lineUp != null && lineUp.getAct_lineup().getHost().isEmpty()) {
                    ToastUtil.show(context.getResources().getString(R.string.await));
                    return;
                }
                if (!flRight.isSelected()) {
                    selectTab(false);
                }
            }
        });
    }

    /**
     * For example, left=true selects flLeft, shows the left arrow, hides the right arrow and shows
     * page 0; left=false does the mirror image and shows page 1.
     */
    private void selectTab(boolean left) {
        flLeft.setSelected(left);
        ivArrowLeft.setVisibility(left ? View.VISIBLE : View.GONE);
        flRight.setSelected(!left);
        ivArrowRight.setVisibility(left ? View.GONE : View.VISIBLE);
        showPage(left ? 0 : 1);
    }

    /**
     * Each page is added only the first time it is shown, so later tab switches reuse the same
     * instance and only toggle its visibility. For example, with num=1, page 0 is hidden and page
     * 1 is added if needed and then shown.
     */
    private void showPage(int num) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (num == i) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_line_up_container, fragment);
                }
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw if the state has already been saved, but the
        // change may then be lost when the fragment is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_data_line_up;
    }


    /**
     * Only stores the bean; it must be called before initData, since later calls do not redraw the
     * views.
     */
    public void setLineUp(FootballDetailDataResponse.RespBean.LineUpBean lineUp) {
        this.lineUp = lineUp;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so no code may touch those views after this point.
        unbinder.unbind();
    }
}
