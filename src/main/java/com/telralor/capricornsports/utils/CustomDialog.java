/*
 * A Dialog whose layout, size, theme and cancel rules come from a Builder. The Builder inflates
 * the content view at once, so its setters wire texts, clicks and list adapters before the dialog
 * exists; onCreate then installs that view at the chosen size. showSafely relies on an attach flag
 * kept in the attach and detach callbacks.
 */
package com.telralor.capricornsports.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telralor.base.appbase.BaseListAdapter;

public class CustomDialog extends Dialog {
    private Builder params;
    
    /**
     * Static, so one flag is shared by every CustomDialog: it turns true when any of them is
     * attached and false when any is detached.
     */
    private static boolean attachedToWindow;
    
    /**
     * themeResId defaults to 0, which makes Dialog use the context's default dialog theme.
     */
    public CustomDialog(@NonNull Builder builder) {
        this(builder, builder.themeResId);
    }
    
    public CustomDialog(@NonNull Builder builder, int themeResId) {
        super(builder.context, themeResId);
        params = builder;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is added only here, so Builder changes made after create() but before the first
        // show still reach the screen.
        setContentView(params.contentView, new ViewGroup.LayoutParams(params.width, params.height));
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelOnTouchOutside);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }

    /**
     * Skips show() while a CustomDialog is attached to a window.
     */
    public void showSafely() {
        if (!attachedToWindow) {
            show();
        }
    }

    public static final class Builder {
        private Context context;
        private View contentView;
        private int themeResId;
        /**
         * Width stays 0 unless setLayoutSize is called; height defaults to WRAP_CONTENT.
         */
        private int width;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        
        private boolean cancelOnTouchOutside = true;
        private boolean cancelable = true;
        
        /**
         * This constructor leaves contentView null, so setText, the listener and adapter setters
         * and findViewById throw NullPointerException; use the layoutId constructor for them.
         */
        public Builder(Context context) {
            this.context = context;
        }
    
        public Builder(Context context, int layoutId) {
            this.context = context;
            this.contentView = View.inflate(context, layoutId, null);
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }


        public Builder setLayoutSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    
        /**
         * The view with viewId must be a TextView, or the cast throws ClassCastException.
         */
        public Builder setText(int viewId, String text) {
            TextView textView = (TextView) contentView.findViewById(viewId);
            textView.setText(text);
            return this;
        }
    
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }
    
        public Builder setAdapter(int viewId, BaseListAdapter adapter) {
            ((AbsListView) contentView.findViewById(viewId)).setAdapter(adapter);
            return this;
        }
    
        public Builder setOnItemClickListener(int viewId, AdapterView.OnItemClickListener listener) {
            ((AbsListView) contentView.findViewById(viewId)).setOnItemClickListener(listener);
            return this;
        }
    
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.cancelOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        
        public View findViewById(int id) {
            return contentView.findViewById(id);
        }
        
        public CustomDialog create() {
            return new CustomDialog(this);
        }
    }
}
