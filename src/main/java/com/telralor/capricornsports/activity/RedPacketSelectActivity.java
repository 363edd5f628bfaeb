/*
 * Shows the red packets that can be used on one product and lets the user pick one. onCreate reads
 * the product id, product type and red id from the intent, builds the list, wires the clicks and
 * requests the packets. The response is flattened into redPackets, the list the adapter reads.
 * Rows appear by adding to that list and calling notifyDataSetChanged. A tap on a usable packet,
 * or on the no-packet text, ends the screen with a choice.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.RedPacketChosenEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserPayRedPacketListRequest;
import com.telralor.base.network.response.UserPayRedPacketListResponse;
import com.telralor.base.network.response.UserRedPacketListResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.RedPacketRVAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one red packet for a product. The choice goes back through
 * EventBus.getDefault().post as a RedPacketChosenEvent, and the screen then closes.
 */
public class RedPacketSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_red_packet)
    RecyclerView rvRedPacket;
    @BindView(R.id.tv_no_red_packet)
    TextView tvNoRedPacket;

    /**
     * Backing list shared with the adapter, which is built over this same field in setupViews;
     * rows are only ever appended to it and the field is never reassigned, so the adapter keeps
     * seeing the current rows.
     */
    private List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> redPackets = new ArrayList<>();
    /**
     * Each of these three extras stays null when the intent lacks it, and goes into the list
     * request exactly as read.
     */
    private String productId;
    private String productType;
    private String redId;
    private RedPacketRVAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters. Intent extras must be read before the request is built from
        // them, and the adapter must exist before setupListeners attaches its item listener,
        // or adapter is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_select);
        ButterKnife.bind(this);
        readIntentExtras();
        setupViews();
        setupListeners();
        loadRedPackets();
    }

    /**
     * 初始化数据
     */
    private void readIntentExtras() {
        // Without an intent all three fields stay null and the request is still built from those
        // null values.
        if (getIntent() != null) {
            productId = getIntent().getStringExtra("product_id");
            productType = getIntent().getStringExtra("product_type");
            redId = getIntent().getStringExtra("red_id");
        }
    }

    @Override
    public void showLoading() {
        // Besides showing the loading state, every call here issues a fresh list request, so
        // whatever the base class triggers through showLoading also acts as a reload.
        super.showLoading();
        loadRedPackets();
    }

    /**
     * 请求红包列表
     */
    private void loadRedPackets() {
        UserPayRedPacketListRequest userPayRedPacketListRequest = new UserPayRedPacketListRequest(
                productId, productType, redId);
        // The request is signed with getSign and sent with its request map; results and failures
        // come back through the ApiObserver below.
        ApiServiceLocator.createSocketFactory()
                .getUserPayRedPacketList(userPayRedPacketListRequest.getSign(), userPayRedPacketListRequest.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserPayRedPacketListResponse>(appContext) {
                    @Override
                    protected void onSuccess(UserPayRedPacketListResponse data) {
                        showRedPackets(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Loading is hidden here on completion; the two failure callbacks show the
                        // network-invalid state instead.
                        RedPacketSelectActivity.this.hideLoading();
                    }

                    @Override
                    protected void showBusinessError(UserPayRedPacketListResponse t) {
                        super.showBusinessError(t);
                        RedPacketSelectActivity.this.showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        RedPacketSelectActivity.this.showNetInvalid();
                    }
                });
    }

    /**
     * 显示页面
     */
    private void showRedPackets(UserPayRedPacketListResponse userPayRedPacketListResponse) {
        List<UserPayRedPacketListResponse.RespBean> resp = userPayRedPacketListResponse.getResp();
        // A missing or empty resp leaves both the list and the adapter untouched, so the screen
        // keeps whatever rows it already had.
        if (resp == null || resp.isEmpty()) {
            return;
        }
        // Only the first RespBean is read; any further entries in resp are ignored.
        UserPayRedPacketListResponse.RespBean respBean = resp.get(0);
        List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> effective_red = respBean.getEffective_red();
        if (effective_red != null) {
            for (UserRedPacketListResponse.RespBean.DataBean.RedListBean redListBean : effective_red) {
                // Usable packets become normal rows of item type 1.
                redListBean.setItemType(1);
                redPackets.add(redListBean);
            }
        }
        List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> invalid_red = respBean.getInvalid_red();
        // Invalid packets are added only when there is at least one, after a single header row of
        // item type 2 carrying the label text. For example, 2 usable and 3 invalid packets give 6
        // rows: 2 usable, the header, then 3 invalid.
        if (invalid_red != null && !invalid_red.isEmpty()) {
            redPackets.add(new UserRedPacketListResponse.RespBean.DataBean.RedListBean(2, "不可用红包"));
            for (UserRedPacketListResponse.RespBean.DataBean.RedListBean redListBean : invalid_red) {
                // Invalid packets also get item type 1, so they share the normal row type; only
                // the header row differs.
                redListBean.setItemType(1);
                redPackets.add(redListBean);
            }
        }
        // Because the adapter reads redPackets itself, one full refresh after both loops shows
        // every added row.
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化点击事件
     */
    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketSelectActivity.this.finish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is fetched from the adapter at the tapped position and cast to the
                // packet type; the header row is built from the same class, so the cast also holds
                // for it.
                UserRedPacketListResponse.RespBean.DataBean.RedListBean item = (UserRedPacketListResponse.RespBean.DataBean.RedListBean) RedPacketSelectActivity.this.adapter.getItem(position);
                // A row is chosen only when its status is 0 and its red id is non-empty; any other
                // tap, including one on a row that fails these checks, does nothing and keeps the
                // screen open.
                if (item != null && item.getStatus() == 0 && !TextUtils.isEmpty(item.getRed_id())) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RedPacketChosenEvent(item.getRed_id()));
                    RedPacketSelectActivity.this.finish();
                }
            }
        });
        tvNoRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The red id "-1" is sent to mean that no packet was chosen, so receivers must
                // tell it apart from real ids.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RedPacketChosenEvent("-1"));
                RedPacketSelectActivity.this.finish();
            }
        });
    }

    /**
     * 初始化布局
     */
    private void setupViews() {
        tvTitle.setText(getResources().getString(R.string.red_packet_select));
        rvRedPacket.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is handed the redPackets field, the same list that showRedPackets later
        // appends to before it calls notifyDataSetChanged.
        adapter = new RedPacketRVAdapter(1, redPackets);
        rvRedPacket.setAdapter(adapter);
    }
}
