/*
 * Device launch parameters: an optional ali id plus the device name and IMEI read through
 * DensityUtils.
 */
package com.telralor.base.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 设备启动
 */

public class DeviceDataRequest extends BaseRequest {


    public DeviceDataRequest(Context context, String aliId) {
        params.put("cmd", "launch_device");
        // aliId is left out when null or empty, while the device name and IMEI are always added.
        if (!TextUtils.isEmpty(aliId)) {
            params.put("ali_id", aliId);
        }
        params.put("device_name", DensityUtils.getDeviceName());
        params.put("imei", DensityUtils.getImei(context));
    }
}
