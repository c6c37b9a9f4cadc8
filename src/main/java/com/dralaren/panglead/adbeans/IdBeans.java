/*
 * Holds the app name, the full-screen interstitial choice and the ad slot ids, all in static
 * fields. The nine-argument constructor and the setters assign those statics through this, so
 * building one IdBeans with values sets them for the whole process. Any later new IdBeans() then
 * returns the latest values through its getters. InitAdSDK builds the filled-in object during
 * init, and the ad helpers read their slot ids from empty ones.
 */
package com.dralaren.panglead.adbeans;

public class IdBeans {
    /**
     * Default name kept until the constructor or setAPP_Name replaces it.
     */
    public static String APP_Name = "ADDemo";
    public static Boolean isFullInters = false;
    //广告代码位id
    public static String APP_ID_id;
    public static String VSplash_id;
    public static String Banner_id;
    public static String VInterstitial_id;
    public static String VFullInterstitial_id;
    public static String VRewardVideo_id;
    public static String TEMPLATE_id;

    //初始化目标
    public IdBeans(String app_Name, Boolean isFullInters, String app_ID_id, String VSplash_id, String Banner_id, String VInterstitial_id, String VFullInterstitial_id, String VRewardVideo_id, String TEMPLATE_id) {
        // Every argument overwrites its static field, null included, so a second call replaces all
        // nine values at once.
        this.APP_Name = app_Name;
        this.isFullInters=isFullInters;
        this.APP_ID_id = app_ID_id;
        this.VSplash_id = VSplash_id;
        this.Banner_id = Banner_id;
        this.VInterstitial_id = VInterstitial_id;
        this.VFullInterstitial_id = VFullInterstitial_id;
        this.VRewardVideo_id = VRewardVideo_id;
        this.TEMPLATE_id = TEMPLATE_id;

    }

    /**
     * Changes nothing; the getters of this object return whatever the statics currently hold.
     */
    public IdBeans() {
    }

    public String getAPP_Name() {
        return APP_Name;
    }

    public void setAPP_Name(String APP_Name) {
        this.APP_Name = APP_Name;
    }

    public Boolean getIsFullInters() {
        return isFullInters;
    }

    public void setIsFullInters(Boolean isFullInters) {
        this.isFullInters = isFullInters;
    }

    public String getAPP_ID_id() {
        return APP_ID_id;
    }

    public void setAPP_ID_id(String APP_ID_id) {
        this.APP_ID_id = APP_ID_id;
    }

    public String getVSplash_id() {
        return VSplash_id;
    }

    public void setVSplash_id(String VSplash_id) {
        this.VSplash_id = VSplash_id;
    }

    public String getBanner_id() {
        return Banner_id;
    }

    public void setBanner_id(String banner_id) {
        Banner_id = banner_id;
    }

    public String getVInterstitial_id() {
        return VInterstitial_id;
    }

    public void setVInterstitial_id(String VInterstitial_id) {
        this.VInterstitial_id = VInterstitial_id;
    }

    public String getVFullInterstitial_id() {
        return VFullInterstitial_id;
    }

    public void setVFullInterstitial_id(String VFullInterstitial_id) {
        this.VFullInterstitial_id = VFullInterstitial_id;
    }

    public String getVRewardVideo_id() {
        return VRewardVideo_id;
    }

    public void setVRewardVideo_id(String VRewardVideo_id) {
        this.VRewardVideo_id = VRewardVideo_id;
    }

    public String getTEMPLATE_id() {
        return TEMPLATE_id;
    }

    public void setTEMPLATE_id(String TEMPLATE_id) {
        this.TEMPLATE_id = TEMPLATE_id;
    }

}
