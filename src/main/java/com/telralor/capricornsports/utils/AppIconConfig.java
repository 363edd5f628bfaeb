/*
 * Picks one set of drawables (flash, app and push icons) and a themeEnabled flag when the class
 * loads, keyed by the THEME constant. The fields are public static and written only by the static
 * block, so readers see the set for whichever case THEME hits.
 */
package com.telralor.capricornsports.utils;

import com.telralor.capricornsports.R;

public class AppIconConfig {
    
    /**
     * The value selects the switch case below; with 4 the "_ly" drawables are used and
     * themeEnabled is true.
     */
    private static final int THEME = 4;
    
    public static int flashIcon;
    public static int appIcon;
    public static int pushIcon;
    
    public static boolean themeEnabled;
    
    static {
        switch (THEME) {
            case 1:
                flashIcon = R.drawable.ic_flash_bottom;
                appIcon = R.drawable.ic_app;
                pushIcon = R.drawable.push;
                themeEnabled = false;
                break;
            case 2:
                flashIcon = R.drawable.ic_flash_bottom_zcyc;
                appIcon = R.drawable.ic_app_zcyc;
                pushIcon = R.drawable.push_zcyc;
                themeEnabled = true;
                break;
            case 3:
                flashIcon = R.drawable.ic_flash_bottom_yjcpyc;
                appIcon = R.drawable.ic_app_yjcpyc;
                pushIcon = R.drawable.push_yjcpyc;
                themeEnabled = true;
                break;
            case 4:
                flashIcon = R.drawable.ic_flash_bottom_ly;
                appIcon = R.drawable.ic_app_ly;
                pushIcon = R.drawable.push_ly;
                themeEnabled = true;
                break;
            // Any value without its own case falls back to the same plain set as case 1, with
            // themeEnabled false.
            default:
                flashIcon = R.drawable.ic_flash_bottom;
                appIcon = R.drawable.ic_app;
                pushIcon = R.drawable.push;
                themeEnabled = false;
                break;
        }
    }
}
