package com.dralaren.panglead.initAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.panglead.adbeans.AdBeans;

public class NativeTemplate_Ad {
    //TAG
    private String TAG = "dralaren_Ad_NativeTemplate_Ad";
    //模板广告是否加载成功
    private  Boolean isLoad = false;
    //模板广告容器
    private FrameLayout mTemplateContainer = null;

    /*
    加载模板广告
     */
    public void Load_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;

        return;
    }
    /*
    展示模板广告
     */
    public  void Show_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;

        return;
    }
    /*
    销毁模板广告容器
     */
    public void Destroy_Show_TemplateAd(Activity activity){
        //判断SDK是否初始化成功
        if(!new AdBeans().getSDKInitSuccess()) return;
        //判断activity是否为null
        if(activity == null) return;

        return;
    }

    /**
     * Adds a full-size LinearLayout over the activity's content, holding a hidden wrap-content
     * FrameLayout placed bottom-centre. Each call adds another overlay and replaces the
     * mTemplateContainer reference.
     */
    private void newViewContainer(Activity activity){
        LinearLayout relativeLayout = new LinearLayout(activity);
        // -1 is MATCH_PARENT, so the overlay spans the whole content area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,-1);

        mTemplateContainer = new FrameLayout(activity);
        // Starts hidden so the empty container takes no space until an ad is put in it.
        mTemplateContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.addView(mTemplateContainer,params);

        relativeLayout.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); // 容器内容置于底部水平居中

        activity.addContentView(relativeLayout,layoutParams);
    }
}
