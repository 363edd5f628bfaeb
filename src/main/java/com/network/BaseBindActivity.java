package com.network;

import android.support.v7.app.AppCompatActivity;

/**
 * 页面基类；加载状态由子类展示，ProgressTransformer在请求结束时调用hideLoading
 */
public class BaseBindActivity extends AppCompatActivity {

    /**
     * 隐藏加载状态
     */
    public void hideLoading() {
    }
}
