/*
 * Shows a list of news entries in a RecyclerView and picks one of four row layouts from each
 * entry's type: text only, one small image, three small images, or one full-width image.
 * getItemViewType passes the entry's type straight to onCreateViewHolder, which inflates the
 * matching layout and creates the matching holder. onBindViewHolder reads the type again and casts
 * the holder to the same class before calling its bind. Every holder fills the title, publish time
 * and coloured tag the same way. Each one reports taps on its row container through the adapter's
 * click listener, along with the position it was bound at.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.network.response.DiscoveryNewsResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class DiscoveryNewsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 列表里存在四种类型的布局
     */
    private static final int TYPE_NO_IMG = 0;
    /**
     * Together with TYPE_NO_IMG (0), these are compared with the raw type of each entry, so an
     * entry gets a holder only when its type is 0 to 3.
     */
    private static final int TYPE_ONE_IMG = 1;
    private static final int TYPE_THREE_IMG = 2;
    private static final int TYPE_BIG_IMG = 3;
    /**
     * 列表item布局里的点击接口
     */
    private OnItemClickListener listener;
    /**
     * Passed on to the holders that load images or convert dp to pixels.
     */
    private Context context;
    /**
     * Kept by reference and not copied, so later changes to the caller's list show only after the
     * adapter is notified.
     */
    private List<DiscoveryNewsResponse.RespBean.DataBean> data;
    /**
     * Created once from the context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public DiscoveryNewsRVAdapter(Context context, List<DiscoveryNewsResponse.RespBean.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the entry's own type unchecked; RecyclerView asks only for positions below
        // getItemCount, so the list is non-null and the index is in range here.
        return data.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据type加载item布局文件
        if (viewType == TYPE_ONE_IMG) {
            // The parent supplies layout params, but attach is false because RecyclerView adds the
            // row view itself.
            return new OneImgHolder(context, inflater.inflate(R.layout.item_news_one_img, parent, false));
        } else if (viewType == TYPE_THREE_IMG) {
            return new ThreeImgHolder(context, inflater.inflate(R.layout.item_news_three_img, parent, false));
        } else if (viewType == TYPE_BIG_IMG) {
            return new BigImgHolder(context, inflater.inflate(R.layout.item_news_one_big_img, parent, false));
        } else if (viewType == TYPE_NO_IMG) {
            // This holder takes no context because it loads no images and resizes nothing.
            return new NoImgHolder(inflater.inflate(R.layout.item_news_no_img, parent, false));
        }
        // Reached only for a type other than 0 to 3.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //根据不同item布局类型，调用item自己的ViewHolder的bind方法进行数据绑定和点击监听
        int type = getItemViewType(position);
        if (type == TYPE_ONE_IMG) {
            ((OneImgHolder) holder).bind(data, position, listener);
        } else if (type == TYPE_THREE_IMG) {
            ((ThreeImgHolder) holder).bind(data, position, listener);
        } else if (type == TYPE_BIG_IMG) {
            ((BigImgHolder) holder).bind(data, position, listener);
        } else if (type == TYPE_NO_IMG) {
            ((NoImgHolder) holder).bind(data, position, listener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: null or an empty list gives 0 rows, and a list of 5 entries
        // gives 5.
        return data == null || data.isEmpty() ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // May be null; every holder checks for null before calling it.
        this.listener = listener;
    }

    /**
     * 添加对每个item布局的点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is the index into the adapter's list as it was when the row was bound.
         */
        void onItemClick(int position);
    }

    /**
     * 一张图片
     */
    static class OneImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_tag)
        TextView tvNewsTag;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.iv_new_img)
        ImageView ivNewImg;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        private Context context;

        public OneImgHolder(Context context, View view) {
            super(view);
            // Fills the @BindView fields from the row view, so they are set before bind can ever
            // run.
            ButterKnife.bind(this, view);
            this.context = context;
        }

        public void bind(List<DiscoveryNewsResponse.RespBean.DataBean> data, int position, final OnItemClickListener listener) {
            // Read by index without a range check; position comes from RecyclerView and stays
            // below getItemCount.
            DiscoveryNewsResponse.RespBean.DataBean dataBean = data.get(position);
            tvNewsTitle.setText(dataBean.getTitle());
            tvNewsTime.setText(DateFormatUtils.formatPublishTime(dataBean.getPublish_at()));
            // An empty or null tag hides the view; visibility is set on every bind, so a reused
            // row that showed a tag before is hidden again.
            tvNewsTag.setVisibility(TextUtils.isEmpty(dataBean.getNews_tag()) ? View.GONE : View.VISIBLE);
            tvNewsTag.setText(dataBean.getNews_tag());
            // Color.parseColor throws IllegalArgumentException if it cannot parse the string, so
            // formatColor must turn every entry's colour value into a form it accepts.
            tvNewsTag.setTextColor(Color.parseColor(DensityUtils.formatColor(dataBean.getNews_tag_color())));

            //图片加载
            if (dataBean.getImages().size() >= 1) {
                ImageLoader2.loadImage(context, ivNewImg, dataBean.getImages().get(0), R.drawable.ic_small_img_default);
            } else {
                ivNewImg.setImageResource(R.drawable.ic_small_img_default);
            }

            //item布局点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position comes from this bind call, captured by the anonymous
                        // listener, and is not read again at click time.
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 三张图片
     */
    static class ThreeImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_tag)
        TextView tvNewsTag;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.iv_news_img_left)
        ImageView ivNewImgLeft;
        @BindView(R.id.iv_news_img_mid)
        ImageView ivNewImgMid;
        @BindView(R.id.iv_news_img_right)
        ImageView ivNewImgRight;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        private Context context;

        public ThreeImgHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = context;
        }

        public void bind(List<DiscoveryNewsResponse.RespBean.DataBean> data, int position, final OnItemClickListener listener) {
            // Three equal widths from the screen width less 36dp; e.g. a 1080px screen at density
            // 3 gives (1080 − 108) / 3 = 324px for each image.
            float iamgeSize = ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 36f)) / 3);
            //三张图片平分一行的宽度，所以重新定义图片高宽
            ViewGroup.LayoutParams layoutParamsLeft = ivNewImgLeft.getLayoutParams();
            layoutParamsLeft.width = ((int) iamgeSize);
            // Height keeps a 113:76 width-to-height ratio: 324 × 76 / 113 ≈ 217.9, truncated to
            // 217px.
            layoutParamsLeft.height = ((int) (iamgeSize * 76 / 113));
            // This cast requires the middle image's parent to be a LinearLayout; its 3dp margins
            // space it from the left and right images.
            LinearLayout.LayoutParams layoutParamsMid = ( LinearLayout.LayoutParams) ivNewImgMid.getLayoutParams();
            layoutParamsMid.width = ((int) iamgeSize);
            layoutParamsMid.height = ((int) (iamgeSize * 76 / 113));
            layoutParamsMid.leftMargin = DensityUtils.dp2px(context, 3f);
            layoutParamsMid.rightMargin = DensityUtils.dp2px(context, 3f);
            ViewGroup.LayoutParams layoutParamsRight = ivNewImgRight.getLayoutParams();
            layoutParamsRight.width = ((int) iamgeSize);
            layoutParamsRight.height = ((int) (iamgeSize * 76 / 113));

            //数据绑定
            DiscoveryNewsResponse.RespBean.DataBean dataBean = data.get(position);
            tvNewsTitle.setText(dataBean.getTitle());
            tvNewsTime.setText(DateFormatUtils.formatPublishTime(dataBean.getPublish_at()));
            tvNewsTag.setVisibility(TextUtils.isEmpty(dataBean.getNews_tag()) ? View.GONE : View.VISIBLE);
            tvNewsTag.setText(dataBean.getNews_tag());
            tvNewsTag.setTextColor(Color.parseColor(DensityUtils.formatColor(dataBean.getNews_tag_color())));


             //图片加载
            if (dataBean.getImages().size() >= 1) {
                ImageLoader2.loadImage(context, ivNewImgLeft, dataBean.getImages().get(0), R.drawable.ic_small_img_default);
                if (dataBean.getImages().size() >= 2) {
                    ImageLoader2.loadImage(context, ivNewImgMid, dataBean.getImages().get(1), R.drawable.ic_small_img_default);
                    if (dataBean.getImages().size() >= 3) {
                        ImageLoader2.loadImage(context, ivNewImgRight, dataBean.getImages().get(2), R.drawable.ic_small_img_default);
                    }
                }
            }

            //item布局点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 无图
     */
    static class NoImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_tag)
        TextView tvNewsTag;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public NoImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(List<DiscoveryNewsResponse.RespBean.DataBean> data, int position, final OnItemClickListener listener) {
            //数据绑定
            DiscoveryNewsResponse.RespBean.DataBean dataBean = data.get(position);
            tvNewsTitle.setText(dataBean.getTitle());
            tvNewsTime.setText(DateFormatUtils.formatPublishTime(dataBean.getPublish_at()));
            tvNewsTag.setVisibility(TextUtils.isEmpty(dataBean.getNews_tag()) ? View.GONE : View.VISIBLE);
            tvNewsTag.setText(dataBean.getNews_tag());
            tvNewsTag.setTextColor(Color.parseColor(DensityUtils.formatColor(dataBean.getNews_tag_color())));

            //item布局点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 有图（图片区域独占一个item）
     */
    static class BigImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_tag)
        TextView tvNewsTag;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.iv_news_big_img)
        ImageView ivNewBigImg;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        /**
         * Needed for the screen width, the dp conversion and image loading.
         */
        private Context context;

        public BigImgHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = context;
        }

        public void bind(List<DiscoveryNewsResponse.RespBean.DataBean> data, int position, final OnItemClickListener listener) {
            //因为图片占一行，所以图片需要重新定义高宽
            ViewGroup.LayoutParams layoutParams = ivNewBigImg.getLayoutParams();
            // Only the height changes, set to 12/23 of the screen width less 30dp; e.g. 1080px at
            // density 3 gives (1080 − 90) × 12 / 23 = 516px.
            layoutParams.height = (int) (((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 30f)) * 12) / 23);

            //数据绑定
            DiscoveryNewsResponse.RespBean.DataBean dataBean = data.get(position);
            tvNewsTitle.setText(dataBean.getTitle());
            tvNewsTime.setText(DateFormatUtils.formatPublishTime(dataBean.getPublish_at()));
            tvNewsTag.setVisibility(TextUtils.isEmpty(dataBean.getNews_tag()) ? View.GONE : View.VISIBLE);
            tvNewsTag.setText(dataBean.getNews_tag());
            tvNewsTag.setTextColor(Color.parseColor(DensityUtils.formatColor(dataBean.getNews_tag_color())));

            //图片加载
            if (dataBean.getImages().size() >= 1) {
                // The big default drawable serves as the loading placeholder and also as the image
                // when the list is empty.
                ImageLoader2.loadImage(context, ivNewBigImg, dataBean.getImages().get(0), R.drawable.ic_big_img_default);
            } else {
                ivNewBigImg.setImageResource(R.drawable.ic_big_img_default);
            }

            //item布局点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }
}
