// Stand-in for Qiyu customer service (not served by any registry): how service messages would show in the status bar.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
