/*
 * Cycles a list of strings in a TextSwitcher. Each string is rendered through RichText into the
 * hidden TextView, which then slides in while the current one slides out. A Handler runnable shows
 * the next item and reposts itself every mDuration milliseconds. setContentData, startMarquee,
 * stopMarquee and the attach and detach callbacks each remove the pending callback before
 * rescheduling, so only one cycle runs. mMarqueeStopped records an explicit stop, so reattaching
 * the view does not restart it.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.commonutil.DensityUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 上下滚动的消息
 */

public class MarqueeTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Rotate3dAnimation mInUp;
    private Rotate3dAnimation mOutUp;
    private Rotate3dAnimation mInDown;
    private Rotate3dAnimation mOutDown;
    private Context mContext;
    private Runnable runnable;
    private int position = 0;
    /**
     * Set by stopMarquee and cleared by startMarquee and setContentData. onAttachedToWindow reads
     * it to decide whether to resume.
     */
    private boolean mMarqueeStopped;
    /**
     * The Handler is bound to the looper of the thread that constructs the view, and the runnable
     * runs there.
     */
    private Handler handler = new Handler();
    /**
     * Holds a color resource id, which makeView resolves when it creates each TextView.
     */
    private int mTextColor = R.color.view_black;
    private long mDuration = 4000;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setFactory(this);
        // Arguments are start, end, turnIn and turnUp. Only turnIn and turnUp affect the motion
        // produced by Rotate3dAnimation.
        mInUp = createAnim(-90, 0, true, true);
        mOutUp = createAnim(0, 90, false, true);
        mInDown = createAnim(90, 0, true, false);
        mOutDown = createAnim(0, -90, false, false);
        setInAnimation(mInUp);
        setOutAnimation(mOutUp);
    }

    private Rotate3dAnimation createAnim(float start, float end, boolean turnIn, boolean turnUp) {
        Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, turnIn, turnUp);
        // Each switch animates for 500ms, well within the default 4000ms display interval.
        rotation.setDuration(500);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }

    @Override
    public View makeView() {
        // The switcher calls this factory to create its child TextViews: single line, ellipsized
        // at the end, with 10dp vertical padding.
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(14);
        tv.setMaxLines(1);
        tv.setPadding(0, DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 10));
        tv.setTextColor(ContextCompat.getColor(mContext, mTextColor));
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    /**
     * Puts the upward in and out animations back in place if something else has replaced them
     * before the next switch.
     */
    public void next() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }

        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }


    /**
     * listContent must be non-null. The runnable keeps a reference to this list, so it reads the
     * list's current contents on every tick.
     */
    public void setContentData(final List<String> listContent) {
        position = 0;
        mMarqueeStopped = false;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (!listContent.isEmpty()) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // With a single item that item stays on screen, and the runnable stops without
                    // reposting.
                    if (listContent.size() > 1) {
                        next();
                        position++;
                        // Wraps the index around, so a list of 3 shows items 0, 1, 2, 0 and so on.
                        if (position > listContent.size() - 1) {
                            position = 0;
                        }
                        setMarqueeText(listContent.get(position));
                        handler.postDelayed(this, mDuration);
                    }
                }
            };
            setMarqueeText(listContent.get(0));
            handler.postDelayed(runnable, mDuration);
        }
    }

    private void setMarqueeText(String text) {

        // An empty string leaves the current text on screen, although position has already
        // advanced past it.
        if (!TextUtils.isEmpty(text)) {
            TextView tv = (TextView) getNextView();
            RichText.from(text).into(tv);
            showNext();
        }
    }

    public void startMarquee() {
        mMarqueeStopped = false;
        // Removing the callback first guarantees that repeated calls leave exactly one pending
        // tick, delayed a full mDuration.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, mDuration);
        }
    }

    public void stopMarquee() {
        mMarqueeStopped = true;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes cycling on reattach unless stopMarquee was called explicitly.
        if (!mMarqueeStopped) {
            startMarquee();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending tick so the runnable does not keep the detached view updating.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDetachedFromWindow();
    }

    public int getPosition() {
        return position;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }


    /**
     * Moves a child vertically by translating a Camera and copies the result into the
     * transformation matrix.
     */
    class Rotate3dAnimation extends Animation {
        private Camera mCamera;
        private final boolean mTurnIn;
        private final boolean mTurnUp;
        private float mCenterY;

        public Rotate3dAnimation(float fromDegrees, float toDegrees,
                                 boolean turnIn, boolean turnUp) {
            mTurnIn = turnIn;
            mTurnUp = turnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
            // mCenterY is half of the switcher's own height, computed with integer division when
            // the animation is initialized.
            mCenterY = getHeight() / 2;
        }

        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            final Camera camera = mCamera;

            // turnUp picks the sign, and the factor 2 times mCenterY equals the full view height.
            final int derection = mTurnUp ? 2 : -2;

            final Matrix matrix = t.getMatrix();

            // save and restore keep each frame's translation from accumulating on the shared
            // Camera.
            camera.save();
            if (mTurnIn) {
                // An incoming view starts one view height away and ends at 0. With a height of 40
                // and turnUp set, the offset is -40 at time 0, -20 at 0.5 and 0 at 1.
                camera.translate(0.0f, derection * mCenterY * (interpolatedTime - 1.0f), 0);
            } else {
                // An outgoing view moves from 0 to one full view height, in the opposite sign to
                // the incoming view's starting offset, so the two slide in the same direction.
                camera.translate(0.0f, derection * mCenterY * (interpolatedTime), 0);
            }
            camera.getMatrix(matrix);
            camera.restore();
        }
    }
}
