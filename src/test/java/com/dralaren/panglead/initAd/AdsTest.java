/*
 * Drives each ad kind through AdBeans and checks what appears on screen, finding the ad views by
 * their texts "Ad" and "Close". The tests share one pattern. A Show before any load shows nothing
 * and starts a load, and that load answers only when the main looper is idled, so the next Show
 * displays the ad. Closing or destroying an ad also starts the next load.
 */
package com.dralaren.panglead.initAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralaren.panglead.adbeans.AdBeans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Banner, interstitial, full-screen and rewarded video, run from MainActivity after init. */
public class AdsTest extends AppTest {

    /**
     * The latest dialog counts only while it is still showing, so a dismissed ad reads as none.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Finds the ad's "Ad" text in main; its parent is the ad view, and the parent above that is
     * the container.
     */
    private View bannerView() {
        return find(main, "Ad");
    }

    /**
     * With xxhdpi the density is 3, so the width check fails if the ad's size mixes up dp and
     * pixels.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerShowsAtTheBottomCentreScreenWide() {
        AdBeans.banner_ad.Load_BannerAd(main);
        idle();
        // Load alone puts nothing on screen.
        assertNull(bannerView());
        AdBeans.banner_ad.Show_BannerAd(main);
        idle();
        // Going up from the "Ad" text: the ad view, then the FrameLayout container, then the
        // LinearLayout that holds the gravity.
        View ad = (View) bannerView().getParent();
        assertTrue(ad.isShown());
        FrameLayout container = (FrameLayout) ad.getParent();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                ((LinearLayout) container.getParent()).getGravity());
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, ad.getLayoutParams().width);
    }

    /**
     * The loaded ad is not tied to the activity given to Load: Show attaches it to second, and
     * main is left with no banner.
     */
    @Test
    public void bannerLoadedInOneActivityShowsInTheActivityItIsShownIn() {
        AdBeans.banner_ad.Load_BannerAd(main);
        idle();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AdBeans.banner_ad.Show_BannerAd(second);
        idle();
        assertTrue(find(second, "Ad").isShown());
        assertNull(bannerView());
    }

    @Test
    public void bannerShowBeforeLoadCloseAndDestroyEachLoadAgain() {
        // This first Show finds no ad, so it only starts a load.
        AdBeans.banner_ad.Show_BannerAd(main);
        idle();
        assertNull(bannerView());
        AdBeans.banner_ad.Show_BannerAd(main);
        idle();
        ViewGroup container = (ViewGroup) bannerView().getParent().getParent();

        // Close empties and hides the container before any idle; the reload answers on the idle
        // below.
        find(main, "Close").performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        idle();
        AdBeans.banner_ad.Show_BannerAd(main);
        idle();
        assertTrue(bannerView().isShown());

        // Destroy acts at once, like Close, and also leads to a fresh load.
        AdBeans.banner_ad.Destroy_BannerAd(main);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(bannerView());
        idle();
        AdBeans.banner_ad.Show_BannerAd(main);
        idle();
        assertTrue(bannerView().isShown());
    }

    @Test
    public void interstitialIsShownOverTheActivity() {
        AdBeans.inters_ad.Load_IntersAd(main);
        idle();
        AdBeans.inters_ad.Show_IntersAd(main);
        idle();
        assertTrue(find(shownDialog().getWindow().getDecorView(), "Ad").isShown());
    }

    @Test
    public void interstitialShowBeforeLoadLoadsAndCloseLoadsAgain() {
        AdBeans.inters_ad.Show_IntersAd(main);
        idle();
        assertNull(shownDialog());
        AdBeans.inters_ad.Show_IntersAd(main);
        idle();
        Dialog first = shownDialog();

        // Close dismisses the dialog, and the next Show after an idle opens a different dialog.
        find(first.getWindow().getDecorView(), "Close").performClick();
        assertFalse(first.isShowing());
        idle();
        AdBeans.inters_ad.Show_IntersAd(main);
        idle();
        assertNotNull(shownDialog());
        assertTrue(shownDialog() != first);
    }

    @Test
    public void fullScreenVideoIsShownOnceAndClosingLoadsTheNextInTheSameOrientation() {
        // Load and Show run with no idle between, so the load has not answered yet and nothing
        // shows.
        AdBeans.fullScreenInters.Load_FullScreenIntersAd(main, true);
        AdBeans.fullScreenInters.Show_FullScreenIntersAd(main);
        idle();
        assertNull(shownDialog());
        AdBeans.fullScreenInters.Show_FullScreenIntersAd(main);
        idle();
        Dialog video = shownDialog();
        // Loaded with true, the video is landscape, and the reload after Close keeps that
        // orientation.
        assertNotNull(find(video.getWindow().getDecorView(), "Video ad, landscape"));

        find(video.getWindow().getDecorView(), "Close").performClick();
        assertNull(shownDialog());
        idle();
        // No idle is needed here: the reload finished on the idle above, and showing is immediate.
        AdBeans.fullScreenInters.Show_FullScreenIntersAd(main);
        assertNotNull(find(shownDialog().getWindow().getDecorView(), "Video ad, landscape"));
    }

    @Test
    public void rewardedVideoWatchedToItsEndTellsThePage() {
        AdBeans.rewardVideo_ad.Load_VideoAd(main, false);
        idle();
        // The second argument is the toast text used when no video is ready; here a video is
        // ready.
        AdBeans.rewardVideo_ad.Show_VideoAd(main, "loading");
        // Five seconds of main-looper time let the video play to its end, which sends
        // NativeVideoCall() to the page.
        wait(5);
        assertEquals("NativeVideoCall()", shadowOf(webView()).getLastEvaluatedJavascript());
    }

    @Test
    public void rewardedVideoNotReadyToastsAndClosedEarlyGivesNoReward() {
        // Nothing is loaded yet, so the text comes back as a toast, no dialog opens, and a load
        // starts.
        AdBeans.rewardVideo_ad.Show_VideoAd(main, "Video is loading");
        assertEquals("Video is loading", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
        idle();
        AdBeans.rewardVideo_ad.Show_VideoAd(main, "Video is loading");
        // Closing at four seconds ends the video early, so the last script is LoadAds() and not
        // NativeVideoCall().
        wait(4);
        find(shownDialog().getWindow().getDecorView(), "Close").performClick();
        wait(5);
        assertEquals("LoadAds()", shadowOf(webView()).getLastEvaluatedJavascript());

        // closing loaded the next one
        AdBeans.rewardVideo_ad.Show_VideoAd(main, "Video is loading");
        assertNotNull(shownDialog());
    }

    @Test
    public void nothingHappensBeforeInitOrWithoutAnActivity() {
        // The first pass has a real activity but no init; the second has init but a null activity.
        for (boolean init : new boolean[]{false, true}) {
            AdBeans.isSDKInitSuccess = init;
            Activity activity = init ? null : main;
            // Each call runs twice, so a load started by a first Show would show on the second.
            for (int i = 0; i < 2; i++) {
                AdBeans.banner_ad.Load_BannerAd(activity);
                AdBeans.banner_ad.Show_BannerAd(activity);
                AdBeans.inters_ad.Load_IntersAd(activity);
                AdBeans.inters_ad.Show_IntersAd(activity);
                AdBeans.fullScreenInters.Load_FullScreenIntersAd(activity, false);
                AdBeans.fullScreenInters.Show_FullScreenIntersAd(activity);
                AdBeans.rewardVideo_ad.Load_VideoAd(activity, false);
                AdBeans.rewardVideo_ad.Show_VideoAd(activity, "Video is loading");
                idle();
            }
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
        assertNull(bannerView());
    }
}
