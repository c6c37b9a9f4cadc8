/*
 * Loads and plays a rewarded video ad in portrait or landscape. Readiness depends on two
 * callbacks: the load callback stores the ad, and the cached callback sets isLoad. Show_VideoAd
 * plays a ready ad once and drops it, or else starts a load and shows the caller's message as a
 * toast. Closing the ad starts the next load with the remembered activity and orientation. A
 * verified reward calls a JavaScript function through Custom_Fuc.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dralaren.jsbridge.Custom_Fuc;
import com.dralaren.panglead.adbeans.AdBeans;
import com.dralaren.panglead.adbeans.IdBeans;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideo_Ad {

    //TAG
    private String TAG = "dralaren_Ad_RewardVideo_Ad";
    //广告是否加载成功
    private Boolean isLoad = false;
    //是否是横屏
    private Boolean mIsHorizontal = false;
    //activity
    private Activity mActivity = null;
    //TTRewardVideoAd
    private TTRewardVideoAd mTTRewardVideoAd = null;

    /*
    加载视频广告
     */
    public void Load_VideoAd(Activity activity,Boolean isHorizontal){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;
        // Stored so that onAdClose can reload after the video is dismissed.
        mActivity = activity;
        //判断视频广告是横屏/竖屏
        int videoOrientation = isHorizontal?TTAdConstant.HORIZONTAL:TTAdConstant.VERTICAL;
        // Remembered so that reloads from Show_VideoAd and onAdClose keep the same orientation.
        mIsHorizontal = isHorizontal;
        //创建 TTAdNative 对象
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        TTAdNative.RewardVideoAdListener videoAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG,"onError"+",code:"+code+"    message:"+message);
                isLoad = false;
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG,"onRewardVideoCached");
                isLoad = true;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG,"onRewardVideoAdLoad");
                // isLoad becomes true only in onRewardVideoCached. Because this callback sets it
                // to false, the ad counts as ready only when caching is reported after this point.
                isLoad = false;
                bindAdListener(ttRewardVideoAd);
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        };
        // The slot carries the reward name and an amount of 3, an express size of 500 by 500, a
        // user id, a media extra string and the chosen orientation.
        AdSlot slot = new AdSlot.Builder()
                // 广告id
                .setCodeId(new IdBeans().getVRewardVideo_id())
                // 奖励的名称与数量
                .setRewardName("金币")
                .setRewardAmount(3)
                // 期望的模板广告宽高
                .setExpressViewAcceptedSize(500,500)
                // 用户id
                .setUserID("tag123")
                //自定义参数
                .setMediaExtra("media_extra")
                //是否是横屏
                .setOrientation(videoOrientation)
                .build();
        ttAdNative.loadRewardVideoAd(slot,videoAdListener);
    }
    /*
    展示视频广告
     */
    public void Show_VideoAd(Activity activity,String msg){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;
        if(mTTRewardVideoAd != null && isLoad){
            isLoad = false;
            mTTRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,"GameMain");
            // The reference is dropped after playing, so the same ad is never played twice. The
            // next ad comes from the reload in onAdClose.
            mTTRewardVideoAd = null;
        }else{
            // When no ad is ready, this loads with the last orientation (false if none was ever
            // given) and shows msg as a long toast. The video is not played automatically once it
            // loads.
            new AdBeans().getRewardVideo_ad().Load_VideoAd(activity,mIsHorizontal);
            Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
        }
    }
    /*
    绑定广告监听
     */
    private void bindAdListener(TTRewardVideoAd ad){
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG,"onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e(TAG,"onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG,"onAdClose");
                // This reload uses mActivity from the most recent load, not the activity passed to
                // Show_VideoAd.
                new AdBeans().getRewardVideo_ad().Load_VideoAd(mActivity,mIsHorizontal);
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG,"onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.e(TAG,"onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                Log.e(TAG,"onRewardVerify"+",rewardVerify:"+rewardVerify+"  code:"+code+"   msg:"+msg);
                // Only verified rewards reach the JavaScript side. The call string carries no
                // arguments, so rewardAmount and rewardName are only logged.
                if(rewardVerify){
                    Log.e(TAG,"发放奖励");
                    Custom_Fuc.toJsCode("NativeVideoCall()");
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG,"onSkippedVideo");
            }
        });
    }
}
