/*
 * Checks the native template ad the way AdsTest checks the banner: where it shows and how wide it
 * is, that it can be shown in another activity, that a Show before any load only loads, and that
 * destroy hides it at once.
 */
package com.dralaren.panglead.initAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dralaren.panglead.adbeans.AdBeans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class NativeTemplate_AdTest extends AppTest {

    /**
     * The parent of the "Ad" text is the ad view; this is null when no ad is attached to main.
     */
    private View adView() {
        View word = find(main, "Ad");
        return word == null ? null : (View) word.getParent();
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void loadThenShowPutsTheAdAtTheBottomCentreScreenWide() {
        AdBeans.nativeTemplate_ad.Load_TemplateAd(main);
        idle();
        AdBeans.nativeTemplate_ad.Show_TemplateAd(main);
        idle();
        assertTrue(adView().isShown());
        // Going up: the ad view, then its container, then the overlay LinearLayout that sets the
        // bottom-centre gravity.
        LinearLayout overlay = (LinearLayout) adView().getParent().getParent();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, overlay.getGravity());
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, adView().getLayoutParams().width);

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        AdBeans.nativeTemplate_ad.Show_TemplateAd(second);
        idle();
        // It is shown twice with an idle between, so the check holds whether the first Show in
        // another activity shows the ad or only loads it.
        AdBeans.nativeTemplate_ad.Show_TemplateAd(second);
        idle();
        assertTrue(find(second, "Ad").isShown());
    }

    @Test
    public void showBeforeLoadLoadsAndDestroyHidesIt() {
        AdBeans.nativeTemplate_ad.Show_TemplateAd(main);
        idle();
        assertNull(adView());
        AdBeans.nativeTemplate_ad.Show_TemplateAd(main);
        idle();
        View container = (View) adView().getParent();

        AdBeans.nativeTemplate_ad.Destroy_Show_TemplateAd(main);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(adView());
    }
}
