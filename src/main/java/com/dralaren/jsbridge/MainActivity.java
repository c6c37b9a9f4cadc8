/*
 * Builds a screen made of one script-enabled WebView and starts the ad code on it. The order in
 * onCreate matters: the view must reach Custom_Fuc before InitAdSDK runs, because the tests expect
 * the init result to arrive as LoadAds() in this page, and toJsCode drops any script sent while no
 * view is set. Permissions are asked for before init starts.
 */
package com.dralaren.jsbridge;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dralaren.panglead.adbeans.AdBeans;

/**
 * The launcher: holds the app's WebView, hands it to Custom_Fuc, then starts the ad SDK, which
 * opens the splash over this page.
 */
public class MainActivity extends Activity {
    //应用名称及广告代码位id
    private static final String APP_NAME = "ADDemo";
    private static final String APP_ID = "5000001";
    private static final String SPLASH_ID = "887000001";
    private static final String BANNER_ID = "945000001";
    private static final String INTERSTITIAL_ID = "945000002";
    private static final String FULL_INTERSTITIAL_ID = "945000003";
    private static final String REWARD_VIDEO_ID = "945000004";
    private static final String TEMPLATE_ID = "945000005";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Script must be on, or the LoadAds() and NativeVideoCall() calls that the ad code sends
        // to the page would not run.
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        Custom_Fuc.setWebView(webView);
        AdBeans.initAdSDK.requestPermission(this);
        AdBeans.initAdSDK.InitAdSDK(this, true, false, false, APP_NAME, APP_ID, SPLASH_ID, BANNER_ID,
                INTERSTITIAL_ID, FULL_INTERSTITIAL_ID, REWARD_VIDEO_ID, TEMPLATE_ID);
    }
}
