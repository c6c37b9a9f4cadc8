/*
 * Loads one native express (template) ad sized to the screen width and a quarter of the screen
 * height, and shows it in an overlay at the bottom of an activity. Load_TemplateAd stores the ad
 * and sets isLoad. Show_TemplateAd makes sure the activity has a container, then renders the ad.
 * onRenderSuccess puts the rendered view into that container and makes it visible.
 * Destroy_Show_TemplateAd, also reached by a dislike choice, hides and empties the container and
 * destroys the ad.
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
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class NativeTemplate_Ad {
    //TAG
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";
    //模板广告是否加载成功
    private  Boolean isLoad = false;
    //模板广告容器
    private FrameLayout mTemplateContainer = null;
    //模板广告视图
    private TTNativeExpressAd mTTNativeExpressAd = null;

    /*
    加载模板广告
     */
    public void Load_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;
        // The size is converted from pixels to dp. For example, a 1080 by 1920 px screen at
        // density 3 gives 1080/3 = 360 wide and 1920/4/3 = 160 high. heightPixels/4 is integer
        // division, so a 2340 px height becomes 585 before it is divided by density.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(new IdBeans().getTEMPLATE_id()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(AdTool.getDM(activity).widthPixels/AdTool.getDM(activity).density, AdTool.getDM(activity).heightPixels/4/AdTool.getDM(activity).density) //期望模板广告view的size,单位dp
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoad = false;
                Log.e(TAG, "onError请求失败回调,code:" + code + "   message:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The previous ad is destroyed before it is replaced, so only one ad object is
                // held at a time.
                if (mTTNativeExpressAd != null) mTTNativeExpressAd.destroy();
                mTTNativeExpressAd = ads.get(0);
                // The load activity is passed in for the dislike dialog, which is bound to it.
                bindAdListener(mTTNativeExpressAd, activity);//绑定监听
                isLoad = true;
                Log.e(TAG, "onNativeExpressAdLoad请求成功回调");
            }
        });
    }
    /*
    展示模板广告
     */
    public  void Show_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;
        // A container is built on first use and again whenever the activity changes, because it is
        // attached to one activity's content view. An earlier container stays in its old activity.
        if(mTemplateContainer == null || mTemplateContainer.getContext() != activity) newViewContainer(activity);
        if(mTTNativeExpressAd != null && isLoad){
            isLoad = false;
            mTTNativeExpressAd.render();//渲染成功后添加到容器
        }else{
            // When no ad is ready, this only starts a load. Nothing renders automatically when the
            // load completes, so the caller must call Show again.
            new AdBeans().getNativeTemplate_ad().Load_TemplateAd(activity);
        }
    }
    /*
    销毁模板广告容器
     */
    public void Destroy_Show_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;
        // The container is hidden and emptied but stays attached, so a later Show in the same
        // activity reuses it.
        if(mTemplateContainer != null){
            mTemplateContainer.setVisibility(View.GONE);
            mTemplateContainer.removeAllViews();
        }
        // Nulling the ad makes the next Show fall into the load branch, whatever isLoad holds.
        if(mTTNativeExpressAd != null){
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }
    }

    /*
    绑定广告监听, 关闭(dislike)即销毁
     */
    private void bindAdListener(TTNativeExpressAd ad, Activity activity){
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
                Log.e(TAG, msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Removes any earlier ad view before adding the new one. The target is whichever
                // container is current when rendering succeeds.
                mTemplateContainer.removeAllViews();
                mTemplateContainer.setVisibility(View.VISIBLE);
                mTemplateContainer.addView(view);
            }
        });
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A dislike choice is treated as a close: the ad is destroyed and the overlay
                // hidden, and no reload is started.
                Destroy_Show_TemplateAd(activity);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds a full-size LinearLayout with bottom and horizontally centred gravity. It holds a
     * wrap-content FrameLayout and is added on top of the activity's existing content with
     * addContentView.
     */
    private void newViewContainer(Activity activity){
        LinearLayout layout = new LinearLayout(activity);
        // The overlay spans the whole content area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        mTemplateContainer = new FrameLayout(activity);
        // The container stays hidden until the first render succeeds.
        mTemplateContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mTemplateContainer,params);

        layout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); // 容器内容置于底部水平居中

        activity.addContentView(layout,layoutParams);
    }
}
