/*
 * Returns the display metrics of an activity's resources, or null when no activity is given.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AdTool {

    /**
     * 获取屏幕参数
     */
    public static DisplayMetrics getDM(Activity context) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDisplayMetrics();
    }
}
