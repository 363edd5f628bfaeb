// Stand-in for FlycoTabLayout (not served by any registry): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();
}
