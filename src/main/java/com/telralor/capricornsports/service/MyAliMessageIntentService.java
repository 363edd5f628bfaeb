/*
 * Receives callbacks from the Aliyun push SDK, which calls these overrides as notifications and
 * messages arrive, are shown, opened or removed. Every callback writes its arguments to the log.
 * Only an opened notification does more: its extras JSON is handed to AppRouter, so the push
 * payload chooses the screen the user lands on.
 */
package com.telralor.capricornsports.service;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.telralor.capricornsports.utils.AppRouter;
import com.commonutil.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAliMessageIntentService extends AliyunMessageIntentService {

	@Override
	public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
		LogUtil.log("MyMessageReceiver-Receive notification", " title: " + title
				+ ", summary: " + summary + ", extraMap: " + extraMap);
	}

	/**
	 * Pass-through messages only reach the log; nothing is shown or routed for them.
	 */
	@Override
	public void onMessage(Context context, CPushMessage cPushMessage) {
		LogUtil.log("MyMessageReceiver-onMessage", " title: " + cPushMessage.getTitle()
				+ ", summary: " + cPushMessage.getContent());
	}

	@Override
	public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
		LogUtil.log("MyMessageReceiver-onNotificationOpened", " title: " + title + ", summary: "
				+ summary + ", extraMap:" + extraMap);
		try {
			// extraMap arrives as a JSON string here, not a Map as in onNotification. optString
			// gives "" when there is no "router" key, and AppRouter.route ignores empty input, so
			// such a tap only logs. Malformed JSON is caught and printed without routing.
			JSONObject jsonObject = new JSONObject(extraMap);
			AppRouter.route(context, jsonObject.optString("router"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
		LogUtil.log("MyMessageReceiver-onNotificationClickedWithNoAction, ", "title: " + title
				+ ", summary: " + summary + ", extraMap:" + extraMap);

	}

	@Override
	protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
			int openType, String openActivity, String openUrl) {
		LogUtil.log("MyMessageReceiver-onNotificationReceivedInApp, ", "onNotificationReceivedInApp, title: " + title
				+ ", summary: " + summary + ", extraMap:" + extraMap
				+ ", openType:" + openType + ", openActivity:"
				+ openActivity + ", openUrl:" + openUrl);
	}

	@Override
	protected void onNotificationRemoved(Context context, String messageId) {
		LogUtil.log("MyMessageReceiver", "onNotificationRemoved");
	}
}
