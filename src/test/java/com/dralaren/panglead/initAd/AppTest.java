/*
 * Base for the Robolectric tests. Before each test it resets AdBeans' shared ad objects, starts
 * the app's launcher activity and idles the main looper. The ad code answers by posting to that
 * looper, so idle and wait are how a test lets loads, renders and timers run. idle runs only what
 * is due now, while wait also moves the clock forward.
 */
package com.dralaren.panglead.initAd;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dralaren.jsbridge.MainActivity;
import com.dralaren.panglead.adbeans.AdBeans;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app from its launcher intent, as a user does, with fresh ad objects. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Intent launch;
    protected MainActivity main;

    @Before
    public void startApp() throws Exception {
        // AdBeans' fields are static and outlive a test.
        AdBeans.isSDKInitSuccess = false;
        AdBeans.banner_ad = new Banner_Ad();
        AdBeans.inters_ad = new Inters_Ad();
        AdBeans.fullScreenInters = new FullScreenInters_Ad();
        AdBeans.rewardVideo_ad = new RewardVideo_Ad();
        AdBeans.nativeTemplate_ad = new NativeTemplate_Ad();
        Context app = RuntimeEnvironment.getApplication();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent rather than a fixed name, so
        // InitAdSDKTest sees it if the launcher changes.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the queued init answer, so each test starts with init already done.
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void wait(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected WebView webView() {
        // MainActivity set its WebView as the content view, so it is the first child of
        // android.R.id.content.
        return (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view under root that shows text, or null. */
    protected static View find(View root, String text) {
        // Searches depth first and the first match wins; Buttons are TextViews, so "Close" and
        // "Skip" find buttons too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }
}
