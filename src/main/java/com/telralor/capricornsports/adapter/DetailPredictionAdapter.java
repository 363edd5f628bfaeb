/*
 * Renders football prediction plays as list rows. Each row shows the play name, the probability, a
 * tag image and one ForecastView per prediction option, and the options are either visible or
 * hidden behind a lock label. Tapping the lock follows the item's router if it has one; otherwise
 * handleLockClick sends guests to login, or runs the pay check and registers a callback. That
 * callback plays startUnlockAnimation, which shrinks the label, fills a progress bar, fades in the
 * options and posts events. The predictionType given at construction decides whether options are
 * styled by hit and result state (value 2) or all styled alike.
 */
package com.telralor.capricornsports.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.callback.VoidCallback;
import com.telralor.base.model.IdLabel;
import com.telralor.base.model.PredictionUnlockedEvent;
import com.telralor.base.model.ToggleInfo;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.telralor.customviews.ForecastView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DetailPredictionAdapter
        extends BaseListAdapter<FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean> {

    /**
     * Fixed for the adapter's lifetime; only the value 2 switches option styling to the hit/result
     * branch in getItemView.
     */
    private int predictionType;

    public DetailPredictionAdapter(Context context,
                                   List<FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean> items,
                                   int predictionType) {
        super(context, items);

        this.predictionType = predictionType;
    }

    @Override
    public View getItemView(View convertView, int position) {
        // Standard convertView reuse: a new row gets a ViewHolder stored as its tag, and a
        // recycled row reads it back, so every field below must be reset on each bind.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_detail_prediction, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean bean = items.get(position);
        viewHolder.tvPlayName.setText(bean.getPlay_name());
        // The probability number gets the R.string.percent suffix appended, for example 65 plus
        // that string.
        String probabilityStr = bean.getProbability() + context.getResources().getString(R.string.percent);
        viewHolder.tvForecastProbability.setText(probabilityStr);

        ImageLoader2.loadImage(context, viewHolder.ivTag, bean.getTag_url());

        List<FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean.PredictionInfoBean>
                predictionInfo = bean.getPrediction_info();

        // The container is emptied first so a recycled row never keeps option views from the item
        // it showed before; the loop rebuilds them for each bind.
        viewHolder.llForecastContainer.removeAllViews();
        for (int i = 0; i < predictionInfo.size(); i++) {
            FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean.PredictionInfoBean info = predictionInfo.get(i);
            ForecastView fv = new ForecastView(context);
            // Each option is 60dp tall with 5dp margins on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 60));
            layoutParams.leftMargin = DensityUtils.dp2px(context, 5);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 5);
            fv.setLayoutParams(layoutParams);
            // A wider padding, the measured width of the main_recommend text at size 11, is used
            // when the option is the main pick, was hit, or the whole play's result_matching is 2,
            // so that the tag has room; all other options get 10dp.
            fv.setPadding(info.getIs_pre() == 1 || info.getHit() == 1 || bean.getResult_matching() == 2
                    ? DensityUtils.getTextWidth(context, context.getResources().getString(R.string.main_recommend), 11)
                    : DensityUtils.dp2px(context, 10));
            fv.setText(info.getName(), context.getResources().getText(R.string.odds) + info.getOdd());
            fv.setTagBackground(R.drawable.selector_forecat_tag);
            // These tag and hit settings are defaults; the predictionType 2 branch below overrides
            // them.
            fv.setHitVisibility(info.getIs_pre() == 1);
            fv.setTagStatus(info.getIs_pre() == 1, context.getResources().getString(R.string.main_recommend));

            if (predictionType == 2) {
                // With result_matching 2, every option in the play gets the yellow style, a
                // visible hit marker and the R.string.zou_pan tag text, whatever the option's own
                // flags.
                if (bean.getResult_matching() == 2) {
                    fv.setBackgroundResource(R.drawable.shape_pink_bg_yellow_line1);
                    fv.setHitVisibility(true);
                    fv.setTagStatus(false, context.getResources().getString(R.string.zou_pan));
                    fv.setTextColor(ContextCompat.getColor(context, R.color.yellow_ff9));
                } else {
                    // Example: is_pre 1 and hit 0 gives an unselected view with the main_recommend
                    // tag on a gray background, a visible marker and text_a6 text; hit 1 gives a
                    // selected view with red_fc text.
                    fv.setBackgroundResource(R.drawable.selector_bg_hit);
                    fv.setSelected(info.getHit() == 1);
                    fv.setTagStatus(true,
                            context.getResources().getString(info.getIs_pre() != 1 ? R.string.hit : R.string.main_recommend));
                    fv.setHitVisibility(info.getHit() == 1 || info.getIs_pre() == 1);
                    if (info.getIs_pre() == 1 && info.getHit() != 1)
                        fv.setTagBackground(R.drawable.shape_gray_bg5);
                    fv.setTextColor(ContextCompat.getColor(context, info.getHit() == 1 ? R.color.red_fc : R.color.text_a6));
                }
            } else {
                // For any other predictionType, all options share the pink background and red
                // text, and only the defaults set above apply.
                fv.setBackgroundResource(R.drawable.shape_pink_bg);
                fv.setTextColor(ContextCompat.getColor(context, R.color.red_fc));
            }
            viewHolder.llForecastContainer.addView(fv);
        }

        viewHolder.tvLock.setText(bean.getButton_str());
        // The unlock animation leaves tvLock scaled to 0.25, so a recycled row must have its scale
        // restored here.
        viewHolder.tvLock.setScaleY(1f);
        // Show 1 means the play is already unlocked, so the options are visible and the lock is
        // hidden; any other value hides the options behind the clickable lock.
        if (bean.getShow() == 1) {
            viewHolder.tvLock.setVisibility(View.GONE);
            viewHolder.llForecastContainer.setVisibility(View.VISIBLE);
        } else {
            // A final copy lets the click listener capture the holder.
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.tvLock.setVisibility(View.VISIBLE);
            viewHolder.llForecastContainer.setVisibility(View.GONE);
            viewHolder.tvLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty router sends the tap to the in-adapter unlock flow; a router value
                    // hands navigation to AppRouter instead.
                    if (TextUtils.isEmpty(bean.getRouter())) {
                        handleLockClick(bean, position, finalViewHolder);
                    } else {
                        AppRouter.route(context, bean.getRouter());
                    }
                }
            });
        }
        return convertView;
    }

    private void startUnlockAnimation(final ViewHolder holder,
                                      final FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean bean,
                                      final int position) {

        // The label text is cleared so the text is not seen squashed while the label shrinks.
        holder.tvLock.setText("");
        // Timeline: the label shrinks during 0–300ms, the progress bar fills from 300 to 1000ms,
        // and the options fade in over the 300ms after that.
        final ObjectAnimator animator1 = ObjectAnimator.ofFloat(holder.tvLock, "scaleY", 1f, .25f);
        animator1.setInterpolator(new DecelerateInterpolator());
        animator1.setDuration(300);
        animator1.start();
        // Values from 0 to 100 are written directly into pbLock's progress by the update listener
        // below.
        final ValueAnimator animator2 = ValueAnimator.ofInt(0, 100);
        animator2.setStartDelay(300);
        animator2.setDuration(700);
        animator2.start();
        final ObjectAnimator animator3 = ObjectAnimator.ofFloat(holder.llForecastContainer, "alpha", 0f, 1f);
        animator3.setDuration(300);

        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                holder.pbLock.setProgress((int) valueAnimator.getAnimatedValue());
            }
        });
        // Start fires after the 300ms delay and swaps the shrunken label for the progress bar; end
        // hides the bar, fades in the options and announces the unlock.
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                holder.tvLock.setVisibility(View.GONE);
                holder.pbLock.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                holder.pbLock.setVisibility(View.GONE);
                animator3.start();

                holder.llForecastContainer.setVisibility(View.VISIBLE);
                // Subscribers learn of the unlock only after the animation has finished.
                EventBus.getDefault().post(new PredictionUnlockedEvent());
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Precondition: the adapter's context must be an Activity, because the guest branch casts it
     * in order to set the slide transition.
     */
    private void handleLockClick(final FootballDetailForecastResponse.RespBean.PredictionBean.PredictionListBean bean,
                                 final int position, final ViewHolder viewHolder) {
        // 未登录时跳转登录页
        if (!UserSession.getInstance().isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
            return;
        }
        // The account check starts before the VIP listener is registered. When the listener fires,
        // it animates the holder captured at click time and posts a ToggleInfo for this play code.
        PayNavigator.checkUserAccount(context, bean.getPrediction_id(), bean.getMatch_code());
        PayNavigator.setOnVipListener(new VoidCallback() {
            @Override
            public void onDone() {
                startUnlockAnimation(viewHolder, bean, 1);
                EventBus.getDefault().post(new ToggleInfo(true, bean.getPlay_code()));
            }
        });

        // The position and play code are posted every time the logged-in path runs, whatever the
        // outcome of the pay check.
        IdLabel idLabel = new IdLabel(position, bean.getPlay_code());
        EventBus.getDefault().post(idLabel);
    }

    /**
     * The fields are package-private so the ButterKnife-generated binding class can assign them.
     */
    public static class ViewHolder {
        @BindView(R.id.tv_forecast_probability)
        TextView tvForecastProbability;
        @BindView(R.id.tv_play_name)
        TextView tvPlayName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.ll_forecast_container)
        LinearLayout llForecastContainer;
        @BindView(R.id.pb_lock)
        ProgressBar pbLock;
        @BindView(R.id.tv_lock)
        TextView tvLock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
