// Stand-in for Qiyu customer service (not served by any registry): the options handed to Unicorn.init.
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;

    public SavePowerConfig savePowerConfig;
}
