/*
 * Shows a static screen with the app icon from AppIconConfig and the version name prefixed with
 * "V". A back button finishes the activity.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppIconConfig;
import com.commonutil.DensityUtils;

/**
 * 关于我们：应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already false when the base class's onCreate
        // runs. This screen starts no request that would later hide a loading view.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((ImageView) findViewById(R.id.iv_app)).setImageResource(AppIconConfig.appIcon);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + DensityUtils.getVersionName(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
