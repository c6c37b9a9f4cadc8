/*
 * Checks what starting the app leaves behind and when init reports failure. After AppTest's start,
 * the init flag is set, the page has been sent LoadAds(), the splash activity was started and the
 * SDK's three permissions were asked for.
 */
package com.dralaren.panglead.initAd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dralaren.jsbridge.MainActivity;
import com.dralaren.panglead.adbeans.AdBeans;

import org.junit.Test;

public class InitAdSDKTest extends AppTest {

    @Test
    public void startInitsTheSdkTellsThePageAndOpensTheSplash() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(AdBeans.isSDKInitSuccess);
        assertEquals("LoadAds()", shadowOf(webView()).getLastEvaluatedJavascript());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // All three are asked for because none is granted in the test environment, and they come
        // in the SDK's list order.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void anEmptyAppIdOrNoActivityLeavesTheFlagFalse() {
        AdBeans.initAdSDK.InitAdSDK(main, false, false, false, "ADDemo", "", "1", "2", "3", "4", "5", "6");
        idle();
        assertFalse(AdBeans.isSDKInitSuccess);

        // The flag is set to true first, so the assertion proves a null activity clears it rather
        // than leaving it as it was.
        AdBeans.isSDKInitSuccess = true;
        AdBeans.initAdSDK.InitAdSDK(null, false, false, false, "ADDemo", "7", "1", "2", "3", "4", "5", "6");
        idle();
        assertFalse(AdBeans.isSDKInitSuccess);
    }
}
