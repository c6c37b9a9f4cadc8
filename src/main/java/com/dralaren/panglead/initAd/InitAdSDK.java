/*
 * Starts the ad SDK once an activity is available and reports the outcome through the shared init
 * flag in AdBeans. InitAdSDK stores the app name and slot ids in IdBeans, builds an SDK config
 * from them and starts asynchronous init. On success it sets the flag, applies the current theme
 * status, passes LoadAds() to Custom_Fuc.toJsCode and may open SplashActivity. On failure it
 * clears the flag.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.panglead.adbeans.AdBeans;
import com.dralaren.panglead.adbeans.IdBeans;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK初始化及权限申请
 */
public class InitAdSDK {
    private String TAG = "dralaren_Ad_Init";
    /**
     * Fetched when this object is created, which happens as AdBeans is loaded.
     */
    private TTAdManager ttAdManager = TTAdSdk.getAdManager();


    /**
     * 如果您自身的app已经动态获取[WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, ACCESS_FINE_LOCATION]权限,则可忽略此步.穿山甲SDK需要以上权限可以增加广告投放精准度.
     */
    public void requestPermission(Activity activity) {
        // Without an activity, no permission request is made.
        if (activity == null) {
            return;
        }
        ttAdManager.requestPermissionIfNecessary(activity);
    }


    //sdk初始化
    public void InitAdSDK(Activity activity,Boolean isOpenSplash,Boolean isDebug,Boolean isFullInters, String AppName, String APP_ID_id, String VSplash_id, String Banner_id, String VInterstitial_id, String VFullInterstitial_id, String VRewardVideo_id, String TEMPLATE_id) {
        // A null activity marks init as failed and returns before the ids are stored or the SDK is
        // started.
        if(activity==null){
            new AdBeans().setSDKInitSuccess(false);
            return;
        }
        //初始化
        new IdBeans(AppName,isFullInters,APP_ID_id,VSplash_id,Banner_id,VInterstitial_id
                ,VFullInterstitial_id,VRewardVideo_id,TEMPLATE_id);
        // Builds IdBeans first, which stores the ids statically; the config below then reads them
        // back through a fresh IdBeans.
        // asyncInit makes the result arrive later in the callback, so the init flag stays false
        // until then.
        TTAdSdk.init(activity,
                new TTAdConfig.Builder()
                        .appId(new IdBeans().getAPP_ID_id()) //appid
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName(new IdBeans().getAPP_Name()) //appname
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(isDebug) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 5) // 允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .asyncInit(true)
                        .build(),


//完成配置，在合适的时机初始化
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // The flag is set before LoadAds() is sent, so ad loads started in
                        // response pass the init guard.
                        new AdBeans().setSDKInitSuccess(true);
                        // Applies again the theme status value the manager already reports.
                        ttAdManager.setThemeStatus(ttAdManager.getThemeStatus());// 设置全局状态栏和actionbar样式
                        Log.e(TAG, "InitCallback, success");
                        Custom_Fuc.toJsCode("LoadAds()");//通知网页加载广告
                        // isOpenSplash is captured from the call, so the choice is fixed when init
                        // starts, and the splash screen opens only on success.
                        if(isOpenSplash){
                            //打开开屏广告
                            activity.startActivity(new Intent(activity, SplashActivity.class));
                        }


                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the banner and full-screen helpers keep returning early;
                        // nothing here retries init.
                        new AdBeans().setSDKInitSuccess(false);
                        Log.e(TAG, "InitCallback, fail:" + "i:" + code + "   s:" + msg);
                    }
                });

    }

}
