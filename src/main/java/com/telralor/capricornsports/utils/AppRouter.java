/*
 * Turns a link string into navigation. Links with a scheme containing "mojiety" are app links: two
 * hosts open an external URL or customer service, the rest become ARouter paths, with a login
 * screen first when the fragment is "1" and nobody is logged in. http(s) links open the in-app web
 * page and anything else goes to the system as ACTION_VIEW. Helpers also open a QQ group and the
 * store listing.
 */
package com.telralor.capricornsports.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.utils.CustomerServiceHelper;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.commonutil.LogUtil;
import com.commonutil.ToastUtil;

import java.util.Set;

public class AppRouter {
    
    public static void route(Context ctx, String url) {
        if (!TextUtils.isEmpty(url)) {
            LogUtil.log("Routers", url);
            try {
                Uri uri = Uri.parse(url);
                // contains, not equals, so any scheme with "mojiety" inside it takes this branch.
                if (uri.getScheme() != null && uri.getScheme().contains("mojiety")) {
                    String fragment = uri.getFragment();
    
                    // Both special hosts return at once, so their fragment is never checked for
                    // the login rule.
                    if ("open_url".equals(uri.getHost())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri.getQueryParameter("url")));
                        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                        return;
                    } else if ("open_customer_service".equals(uri.getHost())) {
                        CustomerServiceHelper.openCustomerService(ctx);
                        return;
                    }
                    
                    if ("1".equals(fragment) && !UserSession.getInstance().isLogin()) {
                        Intent intent = new Intent(ctx, LoginActivity.class);
                        intent.putExtra("tag", url);
                        startFromBottom(ctx, intent);
                    } else {
                        routeUri(ctx, uri);
                    }
                } else if (url.startsWith("http")) {
                    Intent intent = new Intent(ctx, PublicWebActivity.class);
                    intent.putExtra("web_url", url);
                    startFromBottom(ctx, intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        }
    }
    
    // A service or the application context (a push) can start an activity only in a new task, and
    // has no transition.
    private static void startFromBottom(Context ctx, Intent intent) {
        if (ctx instanceof Activity) {
            ctx.startActivity(intent);
            ((Activity) ctx).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
    
    public static void routeUri(Context ctx, Uri uri) {
        if (uri != null) {
            Set<String> set = uri.getQueryParameterNames();
            Bundle params = new Bundle();
            for (String key : set) {
                params.putString(key, uri.getQueryParameter(key));
            }
            ARouter.getInstance().build("/" + uri.getScheme() + "/" + uri.getHost())
                    .with(params)
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_empty)
                    .navigation(ctx);
        }
    }
    
    public static void joinQQGroup(Context ctx, String key) {
        try {
            LogUtil.log("joinQQGroup", key);
            // The group key is appended to an already-encoded URL parameter, so it must not need
            // further encoding.
            Uri uri = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key);
            Intent intent = new Intent();
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(ctx.getResources().getString(R.string.no_qq));
        }
    }
    
    public static void openMarket(Context ctx) {
        try {
            // Targets this app's own package in the store. Only ActivityNotFoundException is
            // caught, for devices with no store app.
            Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
