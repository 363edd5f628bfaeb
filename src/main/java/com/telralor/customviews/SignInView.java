/*
 * Shows one sign-in entry inflated from view_signin: a not-signed frame holding day and award
 * images and the award name, plus a signed overlay with its own text. The three-argument
 * constructor looks up the child views, init fills in text, images and backgrounds, and setSigned
 * and setCanSign then toggle the overlay's visibility and the frame's selected state.
 */
package com.telralor.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonutil.ImageLoader2;


public class SignInView extends LinearLayout {
    private Context mContext;

    private FrameLayout flSignNo;

    private ImageView ivDay;
    private ImageView ivAward;
    private TextView tvAwardName;
    private LinearLayout llSignYes;

    private TextView tvGot;

    private boolean isCanSign;

    public SignInView(Context context) {
        this(context, null);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_signin, this);
        flSignNo = findViewById(R.id.fl_sign_no);
        ivDay = findViewById(R.id.iv_day);
        ivAward = findViewById(R.id.iv_award);
        tvAwardName = findViewById(R.id.tv_award_name);

        llSignYes = findViewById(R.id.ll_sign_yes);
        tvGot = findViewById(R.id.tv_got);
    }

    /**
     * Must run after construction, because it writes to the child views found there. signNoBg and
     * signYesBg are drawable resource ids, and both image URLs go to ImageLoader2 together with
     * the stored context.
     */
    public void init(String awardName, String gotText, String dayUrl, String awardUrl, int signNoBg, int signYesBg) {
        tvAwardName.setText(awardName);
        tvGot.setText(gotText);
        ImageLoader2.loadImage(mContext, ivDay, dayUrl);
        ImageLoader2.loadImage(mContext, ivAward, awardUrl);
        flSignNo.setBackgroundResource(signNoBg);
        llSignYes.setBackgroundResource(signYesBg);
    }

    public void setAwardNameColor(int color) {
        tvAwardName.setTextColor(color);
    }

    public void setSigned(boolean signed) {
        llSignYes.setVisibility(signed ? VISIBLE : GONE);
    }

    /**
     * Keeps the flag for isCanSign and copies it into the frame's selected state, so a selector
     * background given to init can change how the frame looks.
     */
    public void setCanSign(boolean canSign) {
        isCanSign = canSign;
        flSignNo.setSelected(canSign);
    }

    public boolean isCanSign() {
        return isCanSign;
    }
}
