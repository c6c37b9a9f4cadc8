/*
 * Loads and shows a bottom-centered template banner through the ad SDK. Load_BannerAd requests one
 * ad and stores it, and isLoad becomes true only when the SDK delivers it. Show_BannerAd renders a
 * stored ad or starts a load instead; the view arrives later in onRenderSuccess, which places it
 * in the container. Destroy_BannerAd and the dislike callback both hide the banner and request a
 * new one, and they, like Show, reload through the shared instance in AdBeans.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

/**
 * One banner per instance, kept in a container that is added to the content view of the activity
 * passed in, and added again when another activity is passed in.
 */
public class Banner_Ad {
    private String TAG="dralaren_Ad_BannerAd";
    /**
     * Starts hidden; it becomes visible only in onRenderSuccess and is hidden again on dislike or
     * destroy.
     */
    private FrameLayout mBannerContainer=null;//FrameLayout
    private TTNativeExpressAd mTTNativeExpressAd=null;//广告视图
    /**
     * True from a delivered ad until the next Show, which clears it before rendering, so each load
     * is rendered once.
     */
    private Boolean isLoad=false;//是否已经成功加载
    /**
     * Activity of the last load; the dislike dialog is bound to it, and the reload after a dislike
     * uses it.
     */
    private Activity mActivity=null;
    private long startTime = 0;
    /**
     * Once set, only the first active-download callback on this object logs its message.
     */
    private boolean mHasShowDownloadActive = false;
    public Banner_Ad(){}


    /**
     * 加载
     */
    public void Load_BannerAd(Activity activity){
        // Does nothing before SDK init or without an activity. The requested size, in dp, is the
        // full screen width by 1/32 of the screen height.
        if(!new AdBeans().getSDKInitSuccess()||activity==null)return;
        // The container is built anew for each activity it has not been added to yet.
        if(mBannerContainer==null||mBannerContainer.getContext()!=activity)newBannerContainer(activity);
        //如果需要，整合内部activity
        mActivity=activity;
// 重新创建一个 adNativeLoader 对象
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

//创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(new IdBeans().getBanner_id()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(AdTool.getDM(activity).widthPixels/AdTool.getDM(activity).density, AdTool.getDM(activity).heightPixels/32/AdTool.getDM(activity).density) //期望模板广告view的size,单位dp
                .build();
// 请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // A failed request clears isLoad, so the next Show starts another load rather than
            // rendering; any ad stored earlier is kept.
            @Override
            public void onError(int code, String message) {
                isLoad=false;
                Log.e(TAG, "onError请求失败回调,code:" + code + "   message:" + message);
            }

            // An empty result leaves isLoad unchanged. Only the first ad is used; the one it
            // replaces is destroyed.
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                if (mTTNativeExpressAd != null) mTTNativeExpressAd.destroy();
                mTTNativeExpressAd = ads.get(0);
                // Interval in milliseconds: 30 * 1000 = 30000, which is 30 seconds.
                mTTNativeExpressAd.setSlideIntervalTime(30 * 1000);//轮播间隔时间
                // Binding here, once for each delivered ad, is what lets onRenderSuccess put the
                // view into the container later; render itself does not touch it.
                bindAdListener(mTTNativeExpressAd);//绑定监听
                isLoad=true;
                Log.e(TAG, "onNativeExpressAdLoad请求成功回调");
            }
        });

    }

    /**
     * 展示
     */
    public void Show_BannerAd(Activity activity){
        // The container is checked again because Show can be called from a different activity than
        // the last load.
        if(!new AdBeans().getSDKInitSuccess()||activity==null)return;
        if(mBannerContainer==null||mBannerContainer.getContext()!=activity)newBannerContainer(activity);
        // Renders only an ad that was delivered and not yet rendered; since isLoad is cleared
        // first, a second Show before another load goes to the else branch and requests a new ad.
        if (mTTNativeExpressAd != null && isLoad) {
            isLoad=false;
            mTTNativeExpressAd.render();//调用render开始渲染广告
        } else {
            // Nothing appears on this call; the banner shows on a later Show after the load
            // succeeds.
            new AdBeans().getBanner_ad().Load_BannerAd(activity);
        }
    }

    /**
     * 销毁,并重新加载
     */
    public void Destroy_BannerAd(Activity activity){
        // Hides and destroys any current ad, then requests a replacement, so a banner reappears
        // only after the next Show.
        if(!new AdBeans().getSDKInitSuccess()||activity==null)return;
        if (mTTNativeExpressAd != null) {
            mBannerContainer.setVisibility(View.GONE);
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
            isLoad=false;
        }
        new AdBeans().getBanner_ad().Load_BannerAd(activity);
    }

    /**
     * 封装Banner到自定的FrameLayout容器中
     */
    private void newBannerContainer(Activity context){
        // Builds a full-screen LinearLayout overlay whose gravity pins the wrap-content container
        // to the bottom center, then adds it on top of the activity's existing content.
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        mBannerContainer = new FrameLayout(context);
        mBannerContainer.setVisibility(View.GONE);//先隐藏
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mBannerContainer, bannerParams);
        layout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);//设置布局位置并添加到contentview（全屏）
        context.addContentView(layout, layoutparams);//添加到上下文
    }

    /**
     * 绑定广告视图的监听
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // Only onRenderSuccess changes the layout; the other callbacks just log.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                Log.e(TAG, msg+ " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                Log.e(TAG, "渲染成功");
                //返回view的宽高 单位 dp
                mBannerContainer.removeAllViews();
                mBannerContainer.setVisibility(View.VISIBLE);
                mBannerContainer.addView(view);//对view进行添加
            }
        });


        // Passed false, so the default dislike dialog is used.
        bindDislike(ad, false);
        // The download listener is attached only to ads whose interaction type is an app download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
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
                    Log.e(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载暂停，点击继续");

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载失败，点击重新下载");

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.e(TAG, "点击安装");

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.e(TAG, "安装完成，点击图片打开");

            }
        });
    }

    /**
     * 设置广告的不喜欢按钮
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With true, no dislike callback would be set on the ad.
        if (customStyle) {
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The dismissed banner is emptied out and a new ad is loaded for the activity of
                // the last load, so the slot is refilled without the caller asking.
                mBannerContainer.setVisibility(View.GONE);
                mBannerContainer.removeAllViews();
                if (enforce) {
                    Log.e(TAG, "模版Banner 穿山甲sdk强制将view关闭了");
                }
                new AdBeans().getBanner_ad().Load_BannerAd(mActivity);
            }
            @Override
            public void onCancel() {
                Log.e(TAG, "点击取消 ");
            }
        });
    }

}
