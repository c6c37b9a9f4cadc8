/*
 * An Activity that shows a splash ad and then closes itself. onCreate requests the ad with a 4000
 * ms fetch timeout. A loaded ad's view goes into a full-screen container. An error, a timeout, a
 * skip, the end of the countdown, or an ad view that cannot be shown all call toNextActivity,
 * which hides the container and finishes. Back and home key events are consumed while this screen
 * is up.
 */
package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.dralaren.panglead.adbeans.IdBeans;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashActivity extends Activity {
    //TAG
    private String TAG = "dralaren_Ad_SplashActivity_Ad";
    //splash ad container
    private FrameLayout mSplashContainer = null;
    /**
     * Cleared in onPause and set at the end of every onResume, and read by next() and onResume.
     */
    private boolean canJump = false;
    /**
     * Passed to loadSplashAd as its fetch timeout, 4000 ms.
     */
    private static final int FETCH_TIME_OUT = 4000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setContentView is called, so the container that fetchSplashAd adds with
        // addContentView is the screen's only content.
        fetchSplashAd(this);
    }
    /**
     * 请求广告
     * @param activity 调用该方法的activity实例
     */
    protected void fetchSplashAd(Activity activity) {
        // The container is built once per activity instance, before any callback can reach
        // toNextActivity, which needs it.
        if (mSplashContainer == null){
            //创建开屏容器
            newSplashContainer(activity);
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(new IdBeans().getVSplash_id())
                .setImageAcceptedSize(1080, 1920)
                .build();

        ttAdNative.loadSplashAd(adSlot,new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.e(TAG,"onError,code:"+code+"   message:"+message);
                toNextActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                Log.e(TAG,"onTimeout");
                toNextActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad returns here without calling toNextActivity.
                if(ad == null){
                    return;
                }
                //绑定广告
                bindAdListener(ad);
                //获取开屏广告view，并添加到frameLayout中
                View view = ad.getSplashView();
                // If the activity is already finishing, or the ad gives no view, it leaves instead
                // of showing an empty container.
                if(view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()){
                    mSplashContainer.setVisibility(View.VISIBLE);
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                }else{
                    toNextActivity();
                }
            }
        },FETCH_TIME_OUT);
    }
    /**
     * 绑定 开屏广告监听
     * @param ad 下发的开屏广告
     */
    private void bindAdListener(TTSplashAd ad) {
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e(TAG,"onAdClicked,type:"+type);
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e(TAG,"onAdShow,type:"+type);
            }

            @Override
            public void onAdSkip() {
                Log.e(TAG,"onAdSkip");
                toNextActivity();
            }

            @Override
            public void onAdTimeOver() {
                Log.e(TAG,"onAdTimeOver");
                toNextActivity();
            }
        });
    }
    /**
     * 开屏广告进入下个页面
     */
    private void next() {
        // The first call only arms canJump, and a call with canJump already true leaves the
        // screen.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }
    /**
     * 隐藏开屏容器并关闭当前页面
     */
    private void toNextActivity(){
        // mSplashContainer is non-null here because fetchSplashAd creates it before requesting the
        // ad.
        mSplashContainer.setVisibility(View.GONE);
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag means a resume that follows a pause only re-arms it instead of
        // leaving.
        canJump = false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // next() runs only if canJump is still true, which means a resume with no onPause since
        // the previous resume. On the first resume the flag is false, so it is just set.
        if (canJump) {
            next();
        }
        canJump = true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 开屏页面屏蔽系统back键和home键
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Returning true consumes the event, so the back key does not close the splash before
            // a callback does.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Same overlay structure as the template container, except that the FrameLayout fills the
     * layout, so the gravity setting has no visible effect on it.
     */
    private void newSplashContainer(Activity activity){
        LinearLayout layout = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        mSplashContainer = new FrameLayout(activity);
        mSplashContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layout.addView(mSplashContainer,params);

        layout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); // 容器内容置于底部水平居中

        activity.addContentView(layout,layoutParams);
    }

}
