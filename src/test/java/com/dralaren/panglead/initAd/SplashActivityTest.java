/*
 * Opens the splash from the intent MainActivity started and checks how it ends: by its Skip
 * button, after five seconds of ad time, at once when the splash id is empty, and never by the
 * back key.
 */
package com.dralaren.panglead.initAd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.dralaren.panglead.adbeans.IdBeans;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTest {

    private SplashActivity openSplash() {
        // getNextStartedActivity gives the intent that was started during AppTest's start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets the splash's load answer arrive and its view be added.
        idle();
        return splash;
    }

    @Test
    public void showsTheAdFullSizeAndFinishesOnSkip() {
        SplashActivity splash = openSplash();
        assertTrue(find(splash, "Ad").isShown());
        assertFalse(splash.isFinishing());
        find(splash, "Skip").performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesWhenTheAdsTimeIsOver() {
        SplashActivity splash = openSplash();
        wait(4);
        assertFalse(splash.isFinishing());
        wait(1);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesOnAnEmptySplashId() {
        // With an empty splash id, the splash has already finished by the end of openSplash's
        // idle.
        IdBeans.VSplash_id = "";
        assertTrue(openSplash().isFinishing());
    }

    @Test
    public void theBackKeyCannotCloseIt() {
        SplashActivity splash = openSplash();
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
