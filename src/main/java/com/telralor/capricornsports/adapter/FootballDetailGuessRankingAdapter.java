/*
 * Shows the guess hit ranking, one recycled row per entry. Each row shows the rank either as an
 * image, when the entry has a rank image address, or as plain text otherwise, followed by the
 * title rendered as rich text and the hit count.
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
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class FootballDetailGuessRankingAdapter extends BaseListAdapter<DetailGuessResponse.RespBean.HitRankBean.RankListBean> {

    public FootballDetailGuessRankingAdapter(Context context, List<DetailGuessResponse.RespBean.HitRankBean.RankListBean> data) {
        super(context, data);
    }

    @Override
    public View getItemView(View convertView, int which) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_guess_ranking, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailGuessResponse.RespBean.HitRankBean.RankListBean bean = items.get(which);
        // The image view and the text view always get opposite visibility, so exactly one form of
        // the rank shows. Both are set on every bind because a recycled row may still hold the
        // other state. Example: an empty rank_img with rank "4" shows the text 4 and hides the
        // image.
        holder.ivRanking.setVisibility(TextUtils.isEmpty(bean.getRank_img()) ? View.GONE : View.VISIBLE);
        holder.tvRanking.setVisibility(TextUtils.isEmpty(bean.getRank_img()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(bean.getRank_img())) {
            holder.tvRanking.setText(bean.getRank());
        } else {
            ImageLoader2.loadImage(context, holder.ivRanking, bean.getRank_img());
        }
        // An empty title clears the text explicitly, so a recycled row does not keep an older
        // entry's title.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            RichText.from(bean.getTitle()).into(holder.tvHitPlayDesc);
        } else {
            holder.tvHitPlayDesc.setText("");
        }
        holder.tvHitNum.setText(bean.getNum());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_hit_play_desc)
        TextView tvHitPlayDesc;
        @BindView(R.id.tv_hit_num)
        TextView tvHitNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
