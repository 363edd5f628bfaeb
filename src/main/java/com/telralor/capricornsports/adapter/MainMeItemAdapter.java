/*
 * Fills a list of navigation entries, each shown as an icon and a name, for a list backed by
 * BaseListAdapter. getItemView reuses a row view and its ViewHolder, which is kept in the view's
 * tag. It then binds the entry at the given position and attaches a click handler. The handler
 * picks its action from the entry's type: a router call, copying getWx() to the clipboard, or
 * joinQQGroup. The last two read their values from the UserSession singleton.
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

public class MainMeItemAdapter extends BaseListAdapter<UserInfoResponse.RespBean.NavigationBean> {
    public MainMeItemAdapter(Context context, List<UserInfoResponse.RespBean.NavigationBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        // The holder is created only with a freshly inflated row and is read back from the tag on
        // reuse, so each row view is paired with exactly one holder.
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_main_me_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserInfoResponse.RespBean.NavigationBean item = items.get(position);
        // ic_team_default is the drawable passed along with the icon URL, for when there is no
        // image to show.
        ImageLoader2.loadImage(context, holder.ivItem, item.getIcon(), R.drawable.ic_team_default);
        // The text is set only when it differs from what the recycled row already shows, so a row
        // that already displays this name is left untouched.
        if (!TextUtils.equals(item.getName(), holder.tvItemName.getText())) {
            holder.tvItemName.setText(item.getName());
        }
        // A new listener is installed on every bind. This replaces the one from the row's previous
        // entry, so a click always acts on the entry now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  // Type 1 and any unlisted type both route. Type 3 passes the stored QQ group
                  // key to joinQQGroup.
                  switch (item.getType()){
                      case 1:
                          AppRouter.route(context, item.getRouter());
                          break;

                      case 2:
                          // Copy the WeChat id to the clipboard
                          if(!TextUtils.isEmpty(UserSession.getInstance().getWx())){
                              DensityUtils.copyToClipboard(context, UserSession.getInstance().getWx());
                              ToastUtil.show(context.getResources().getString(R.string.copy_wx));
                          }
                          break;

                      case 3:
                          // The key is read from the session at click time, not at bind time, so a
                          // value changed after the row was drawn is still picked up.
                          AppRouter.joinQQGroup(context, UserSession.getInstance().getQqKey());
                          break;
                      default:
                          AppRouter.route(context, item.getRouter());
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
