package com.telralor.base.appbase;

import android.app.Application;

import com.commonutil.AppUtils;

/**
 * 基础模块的初始化，在Application启动时调用
 */
public class AppBaseManager {

    public static AppBaseManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final AppBaseManager instance = new AppBaseManager();
    }

    private AppBaseManager() {
    }

    /**
     * Keeps the application context, which the base module reads through AppUtils.getContext().
     */
    public void init(Application application) {
        AppUtils.init(application);
    }
}
