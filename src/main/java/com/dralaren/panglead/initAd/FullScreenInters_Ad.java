/*
 * Loads and shows one full-screen video ad at a time through the ad SDK. Load_FullScreenIntersAd
 * requests an ad in the chosen orientation. The SDK answers twice: first with the ad object, which
 * gets its listener, then when the video is cached, which sets isLoad. Show_FullScreenIntersAd
 * plays a cached ad once and drops it, or starts a load instead. Closing a played ad loads the
 * next one with the orientation and activity of the last load.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.util.Log;

import com.dralaren.panglead.adbeans.AdBeans;
import com.dralaren.panglead.adbeans.IdBeans;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenInters_Ad {
    private String TAG = "dralaren_Ad_FullScreenInters";
    private TTFullScreenVideoAd mTTFullScreenVideoAd = null;//全屏插页视图
    /**
     * True only after the cached callback, not when the ad object arrives, so Show waits until the
     * video is ready.
     */
    private Boolean isLoad = false;//是否已经成功加载
    /**
     * Kept so that loads started from Show or from closing an ad reuse the last orientation; false
     * (portrait) until a load sets it.
     */
    private Boolean mIsHorizontal=false;
    private Activity mActivity=null;

    /**
     * 加载
     */
    public void Load_FullScreenIntersAd(Activity activity, Boolean isHorizontal) {
        if (!new AdBeans().getSDKInitSuccess() || activity == null) return;
        mActivity=activity;
        int orientation;
        // true gives the horizontal constant, false the vertical one.
        if (isHorizontal) {
            orientation = TTAdConstant.HORIZONTAL;
        } else {
            orientation = TTAdConstant.VERTICAL;
        }
        mIsHorizontal=isHorizontal;
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);//重新创建一个 adNativeLoader 对象
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(new IdBeans().getVFullInterstitial_id())
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();
// 请求广告，调用全屏视频广告异步请求接口，该方法不能用在开屏广告调用
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            //全屏视频广告回调有两次，一次为广告数据请求成功，
            // 另一次为广告素材加载完毕，此时可以进行展示。

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError,code:" + code + "   message:" + message);
                // After a failed request, Show plays nothing until another load reaches the cached
                // callback.
                isLoad = false;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "onFullScreenVideoAdLoad");
                // Replaces any earlier ad; binding now means onAdClose fires for whichever ad is
                // played.
                mTTFullScreenVideoAd = ad;
                bindAdListener(mTTFullScreenVideoAd);//绑定监听

            }


            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "onFullScreenVideoCached");
                isLoad = true;
            }
        });
    }

    /**
     * 展示全屏广告
     */
    public void Show_FullScreenIntersAd(Activity activity) {
        if (!new AdBeans().getSDKInitSuccess() || activity == null) return;
        // Plays only a cached ad; clearing both isLoad and the reference means each loaded ad is
        // shown at most once.
        if (mTTFullScreenVideoAd != null && isLoad) {
            //广告展示的场景值在管理系统注册
            isLoad = false;
            mTTFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, "GameMain");
            mTTFullScreenVideoAd = null;
        } else {
            // Nothing plays on this call; the ad becomes available for a later Show.
            new AdBeans().getFullScreenInters().Load_FullScreenIntersAd(activity,mIsHorizontal);
        }
    }


    private void bindAdListener(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow");//广告展示回调

            }

            @Override
            public void onAdVideoBarClick() {
                //广告点击回调
                Log.e(TAG, "onAdVideoBarClick");

            }

            // The reload uses mActivity, the activity of the last load, not the one passed to
            // Show.
            @Override
            public void onAdClose() {
                //广告被关闭时回调
                Log.e(TAG, "onAdClose");
                //自动加载下一个广告
                new AdBeans().getFullScreenInters().Load_FullScreenIntersAd(mActivity,mIsHorizontal);
            }

            @Override
            public void onVideoComplete() {
                //广告视频播放完回调,仅对视频广告有效
                Log.e(TAG, "onVideoComplete");

            }

            @Override
            public void onSkippedVideo() {
                //广告视频被跳过回调,仅对视频广告有效
                Log.e(TAG, "onSkippedVideo");
            }
        });
    }
}
