/*
 * Holds one WebView for the whole process and runs script strings in it; script sent before
 * setWebView is called is dropped.
 */
package com.dralaren.jsbridge;

import android.webkit.WebView;

/**
 * The bridge from the ad module to the app's web page: runs script in the app's WebView.
 */
public class Custom_Fuc {
    private static WebView mWebView = null;//网页视图

    /**
     * 设置运行脚本的网页视图
     */
    public static void setWebView(WebView webView) {
        mWebView = webView;
    }

    /**
     * 在网页中运行js代码
     */
    public static void toJsCode(String code) {
        WebView webView = mWebView;
        if (webView == null) return;
        // post puts the evaluation on the view's UI thread, whatever thread the caller is on.
        webView.post(() -> webView.evaluateJavascript(code, null));
    }
}
