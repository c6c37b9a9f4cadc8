/*
 * Holds the process-wide ad state as static fields: one shared instance of each ad helper and the
 * SDK init flag. The instance getters and setters read and write those same statics, so code such
 * as new AdBeans().getBanner_ad() from anywhere sees the same objects and values. The ad helpers
 * use this to check the init flag before loading and to reach each other when they reload.
 */
package com.dralaren.panglead.adbeans;

import com.dralaren.panglead.initAd.Banner_Ad;
import com.dralaren.panglead.initAd.FullScreenInters_Ad;
import com.dralaren.panglead.initAd.InitAdSDK;
import com.dralaren.panglead.initAd.Inters_Ad;
import com.dralaren.panglead.initAd.NativeTemplate_Ad;
import com.dralaren.panglead.initAd.RewardVideo_Ad;

public class AdBeans{
    /**
     * Set true in the SDK init success callback and false on failure or a null activity; the
     * banner and full-screen helpers return early while it is false.
     */
    public static Boolean isSDKInitSuccess = false;//sdk是否初始化
    /**
     * Created when AdBeans is first loaded, and its own field initializer fetches the SDK ad
     * manager at that moment.
     */
    public static InitAdSDK initAdSDK = new InitAdSDK();//初始化
    public static Banner_Ad banner_ad = new Banner_Ad();//banner广告
    public static FullScreenInters_Ad fullScreenInters = new FullScreenInters_Ad();//全屏插页广告
    public static Inters_Ad inters_ad = new Inters_Ad();//插页广告
    public static RewardVideo_Ad rewardVideo_ad = new RewardVideo_Ad();//激励视频广告
    public static NativeTemplate_Ad nativeTemplate_ad = new NativeTemplate_Ad();//原生模板广告

    public InitAdSDK getInitAdSDK() {
        return initAdSDK;
    }

    /**
     * Writes the static field, so the replacement is seen through every AdBeans object, including
     * ones created earlier.
     */
    public void setInitAdSDK(InitAdSDK initAdSDK) {
        AdBeans.initAdSDK = initAdSDK;
    }


    public static Boolean getIsSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    public static void setIsSDKInitSuccess(Boolean isSDKInitSuccess) {
        AdBeans.isSDKInitSuccess = isSDKInitSuccess;
    }

    public FullScreenInters_Ad getFullScreenInters() {
        return fullScreenInters;
    }

    public void setFullScreenInters(FullScreenInters_Ad fullScreenInters) {
        AdBeans.fullScreenInters = fullScreenInters;
    }

    /**
     * Reads the same field as getIsSDKInitSuccess, but through an instance, which is how the
     * helpers call it.
     */
    public Boolean getSDKInitSuccess() {
        return isSDKInitSuccess;
    }
    public void setSDKInitSuccess(Boolean SDKInitSuccess) {
        isSDKInitSuccess = SDKInitSuccess;
    }
    public Banner_Ad getBanner_ad() {
        return banner_ad;
    }
    public void setBanner_ad(Banner_Ad banner_ad) {
        AdBeans.banner_ad = banner_ad;
    }

    public Inters_Ad getInters_ad() {
        return inters_ad;
    }

    public void setInters_ad(Inters_Ad inters_ad) {
        AdBeans.inters_ad = inters_ad;
    }

    public RewardVideo_Ad getRewardVideo_ad() {
        return rewardVideo_ad;
    }

    public void setRewardVideo_ad(RewardVideo_Ad rewardVideo_ad) {
        AdBeans.rewardVideo_ad = rewardVideo_ad;
    }

    public NativeTemplate_Ad getNativeTemplate_ad() {
        return nativeTemplate_ad;
    }

    public void setNativeTemplate_ad(NativeTemplate_Ad nativeTemplate_ad) {
        AdBeans.nativeTemplate_ad = nativeTemplate_ad;
    }
}
