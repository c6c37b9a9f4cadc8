/*
 * Loads and shows one interstitial express ad through the TTAdSdk ad SDK. Load_IntersAd stores the
 * activity and requests a single ad. Its callback replaces the held ad, binds the listeners and
 * sets isLoad. Show_IntersAd either renders that ad or, when none is ready, starts a load.
 * Rendering completes asynchronously, and onRenderSuccess shows the ad on the activity stored by
 * the last load. Choosing a dislike reason triggers a reload.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.dralaren.panglead.adbeans.AdBeans;
import com.dralaren.panglead.adbeans.IdBeans;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class Inters_Ad {

    //TAG
    private  String TAG ="dralaren_Ad_Inters_Ad";
    //TTNativeExpressAd
    private TTNativeExpressAd mTTNativeExpressAd = null;
    //Activity
    private Activity mActivity = null;
    //广告是否加载成功
    private Boolean  isLoad = false;
    //start time
    private  long startTime = 0;

    /**
     * Set by the first onDownloadActive callback and never cleared in this class, so that log line
     * appears at most once for the life of this instance, across every ad it loads.
     */
    private boolean mHasShowDownloadActive = false;
    /*
    加载插屏广告
     */
    public void Load_IntersAd(Activity activity){
        // Both guards return silently. A call before SDK init succeeds, or with a null activity,
        // does nothing and leaves the held ad and isLoad unchanged.
        if(!new AdBeans().getSDKInitSuccess()) return;
        if(activity == null) return;
        // Kept because later callbacks run after this method returns: onRenderSuccess and the
        // dislike reload both use this activity, not the one later passed to Show_IntersAd.
        mActivity = activity;
        // Requests one express interaction ad with an accepted size of 300 by 300; the outcome
        // arrives on the listener below, not as a return value.
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(new AdSlot.Builder()
                .setCodeId(new IdBeans().getVInterstitial_id())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,300)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed request clears the ready flag, so the next Show starts another load
                // instead of rendering.
                isLoad = false;
                Log.e(TAG,"onError"+"请求失败回调"+",code:"+code+"   message:"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list leaves isLoad and any previous ad untouched. Only the first
                // entry is used, matching setAdCount(1); the ad it replaces is destroyed.
                if (list != null && list.size() > 0){
                    if (mTTNativeExpressAd != null) mTTNativeExpressAd.destroy();
                    mTTNativeExpressAd = list.get(0);
                    // 30*1000 = 30000 ms is passed as the slide interval of the newly stored ad.
                    mTTNativeExpressAd.setSlideIntervalTime(30*1000);
                    bindAdListener(mTTNativeExpressAd);
                    isLoad = true;
                    Log.e(TAG,"onNativeExpressAdLoad"+"请求成功回调");
                }
            }
        });
    }
    /*
    展示插屏广告
     */
    public void Show_IntersAd(Activity activity){
        if(!new AdBeans().getSDKInitSuccess()) return;
        if(activity == null) return;
        // Ready means both a stored ad and isLoad. isLoad is cleared before render, so a second
        // Show during or after rendering takes the load branch instead of rendering the same ad
        // again.
        if(mTTNativeExpressAd != null && isLoad){
            isLoad = false;
            // render() displays nothing itself. Display happens in onRenderSuccess, and a failed
            // render only logs, with isLoad already false.
            mTTNativeExpressAd.render();
        }else{
            // Reloads through the instance AdBeans returns, with the activity passed in, so a Show
            // before any load starts one.
            new AdBeans().getInters_ad().Load_IntersAd(activity);
        }
    }
    /*
    绑定广告监听
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG,"广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG,"广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis()-startTime));
                Log.e(TAG,msg+" code:"+code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis()-startTime));
                Log.e(TAG,"渲染成功");
                // Shows on mActivity, the activity from the latest Load_IntersAd, which can differ
                // from the activity given to Show_IntersAd.
                mTTNativeExpressAd.showInteractionExpressAd(mActivity);
            }
        });
        // false selects the SDK's default dislike dialog. That dialog is bound to mActivity, which
        // Load_IntersAd sets before any ad can arrive here.
        bindDislike(ad, false);
        //仅下载类广告绑定下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e(TAG,"下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG,"下载暂停，点击继续");

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG,"下载失败，点击重新下载");

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG,"安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG,"点击安装");
            }
        });
    }

    /**
     * 设置广告的不喜欢回调，使用模板中默认的dislike弹窗
     * @param ad       被设置的广告对象
     * @param userCustomDislike 是否需要使用自定义dislike样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean userCustomDislike) {
        if (userCustomDislike) {
            return;
        }

        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (enforce) {
                    Log.e(TAG,"InteractionExpressActivity 模版插屏，穿山甲sdk强制将view关闭了 ");
                }
                // Any dislike choice immediately requests a fresh ad through the AdBeans instance,
                // reusing mActivity. The new ad is only stored, not shown, until Show is called
                // again.
                new AdBeans().getInters_ad().Load_IntersAd(mActivity);
            }

            @Override
            public void onCancel() {
                Log.e(TAG,"点击取消 ");
            }
        });
    }
}
