/*
 * Fills the navigation rows of the "me" screen with an icon, a name, a rich-text description and a
 * click action chosen by the navigation type. Rows are reused through a holder kept in the view
 * tag. The name and description are written again only when they change, and each bind installs a
 * new click listener for the row's current item.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.response.UserInfoResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.ToastUtil;

import java.util.List;

/**
 * Description : 主界面me页面数据适配器
 */
public class MainMeAdapter extends BaseListAdapter<UserInfoResponse.RespBean.NavigationBean> {
    public MainMeAdapter(Context context, List<UserInfoResponse.RespBean.NavigationBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_main_me, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // This is final so the click listener captures the item of this bind, not an item bound to
        // the row later.
        final UserInfoResponse.RespBean.NavigationBean navigation = items.get(position);
        ImageLoader2.loadImage(context, viewHolder.ivItem, navigation.getIcon(), R.drawable.ic_team_default);
        // setText is skipped when the shown name already matches, e.g. when the same row is bound
        // again.
        if (!(TextUtils.equals(navigation.getName(), viewHolder.tvItemName.getText()))) {
            viewHolder.tvItemName.setText(navigation.getName());
        }
        // The raw description is kept in the tag because the view's text holds the rendered rich
        // text, which does not equal the raw string. Rendering therefore runs only when the raw
        // description changes.
        if (!(TextUtils.equals(navigation.getDesc(), (String) viewHolder.tvItemDesc.getTag()))) {
            viewHolder.tvItemDesc.setTag(navigation.getDesc());
            com.zzhoujay.richtext.RichText.from(navigation.getDesc()).into(viewHolder.tvItemDesc);// 富文本显示
        }
        // This replaces any listener left from an earlier bind of this reused row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 and any unknown type navigate to router. Type 2 copies the WeChat id
                // and shows a toast only when it is non-empty. Type 3 joins the QQ group of the
                // stored key.
                switch (navigation.getType()) {
                    case 1:
                        AppRouter.route(context, navigation.getRouter());
                        break;
                    case 2:
                        // The WeChat id is read from the session when the row is clicked, not when
                        // it is bound.
                        if (!TextUtils.isEmpty(UserSession.getInstance().getWx())) {
                            DensityUtils.copyToClipboard(context, UserSession.getInstance().getWx());
                            ToastUtil.show(context.getResources().getString(R.string.copy_wx));
                        }
                        break;
                    case 3:
                        // The QQ key is also read from the session when the row is clicked.
                        AppRouter.joinQQGroup(context, UserSession.getInstance().getQqKey());
                        break;
                    default:
                        AppRouter.route(context, navigation.getRouter());
                        break;
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_desc)
        TextView tvItemDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
