/*
 * Binds one money-model card for each ModelListBean: income, title, description, and a label whose
 * background colour comes from label_color. Below that it rebuilds a row of small tag chips, each
 * a TextView created in code with a stroked GradientDrawable. Colour strings pass through
 * DensityUtils.formatColor before Color.parseColor, which throws if the result cannot be parsed.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telralor.base.network.response.MoneyModelResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;

import java.util.List;

public class MoneyModelRVAdapter extends BaseQuickAdapter {

    private Context context;

    public MoneyModelRVAdapter(Context context, @Nullable List<MoneyModelResponse.RespBean.ModelListBean> data) {
        super(R.layout.item_money_model, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindModel(baseViewHolder, (MoneyModelResponse.RespBean.ModelListBean) o);
    }

    protected void bindModel(BaseViewHolder baseViewHolder, MoneyModelResponse.RespBean.ModelListBean modelListBean) {
        // The tag view is shown only when the label is non-empty, through setGone(id, true).
        baseViewHolder.setText(R.id.tv_model_profit, modelListBean.getIncome() )
                      .setText(R.id.tv_model_name, modelListBean.getModel_title())
                      .setText(R.id.tv_tag, modelListBean.getLabel())
                      .setGone(R.id.tv_tag, !TextUtils.isEmpty(modelListBean.getLabel()))
                      .setText(R.id.tv_model_profit_desc, modelListBean.getModel_desc());
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        // The cast requires a GradientDrawable background. mutate() keeps this recolouring from
        // reaching other views that share the drawable.
        GradientDrawable tagBackground = (GradientDrawable) tvTag.getBackground().mutate();
        tagBackground.setColor(Color.parseColor(DensityUtils.formatColor(modelListBean.getLabel_color())));
        LinearLayout container = baseViewHolder.getView(R.id.ll_tag_container);
        // The container is reused with a recycled row, so its old chips are removed before new
        // ones are added; without this the chips would build up on each bind.
        container.removeAllViews();
        List<MoneyModelResponse.RespBean.ModelListBean.TagBean> tags = modelListBean.getTag();
        // One params object is shared by every chip: wrap-content width, 15dp height, and 2.5dp
        // margins on both sides, so neighbouring chips are 5dp apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 15));
        params.leftMargin = DensityUtils.dp2px(context, 2.5f);
        params.rightMargin = DensityUtils.dp2px(context, 2.5f);
        // A null tag list adds no chips, and the loop condition checks for null on each pass.
        for(int i = 0; tags != null && i < tags.size(); i++){
            MoneyModelResponse.RespBean.ModelListBean.TagBean tagBean = tags.get(i);
            TextView textView = new TextView(context);
            GradientDrawable drawable = new GradientDrawable();
            // The 0.5dp stroke and the text use the same color value, while the fill comes from
            // bg_color. Each chip gets 5dp of horizontal padding, centred 10sp text and the tag
            // name.
            drawable.setStroke(DensityUtils.dp2px(context, 0.5f), Color.parseColor(DensityUtils.formatColor(tagBean.getColor())));
            drawable.setColor(Color.parseColor(DensityUtils.formatColor(tagBean.getBg_color())));
            int padding = DensityUtils.dp2px(context, 5f);
            textView.setPadding(padding, 0, padding, 0);
            textView.setLayoutParams(params);
            textView.setBackgroundDrawable(drawable);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10);
            textView.setTextColor(Color.parseColor(DensityUtils.formatColor(tagBean.getColor())));
            textView.setText(tagBean.getName());
            container.addView(textView);
        }
    }
}
