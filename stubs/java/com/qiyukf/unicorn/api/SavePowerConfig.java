// Stand-in for Qiyu customer service (not served by any registry): the service's power-saving settings.
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
