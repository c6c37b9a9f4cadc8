// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

/**
 * A video ad played as a full-screen placeholder: it is complete 5 s after it is shown; Close
 * before that skips it. Both video ad types tell their own listeners.
 */
abstract class VideoAd {
    /**
     * Every video lasts a fixed 5 s in this stub, whereas the SDK's ads play for the length of
     * their own video.
     */
    static final long LENGTH_MILLIS = 5000;
    final AdSlot slot;
    private Dialog dialog;
    private boolean complete;
    private final Runnable end = () -> {
        complete = true;
        completed();
    };

    VideoAd(AdSlot slot) {
        this.slot = slot;
    }

    void play(Activity activity) {
        complete = false;
        String word = "Video ad, " + (slot.getOrientation() == TTAdConstant.HORIZONTAL ? "landscape" : "portrait");
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(Placeholder.make(activity, Placeholder.VIDEO_COLOR, word, "Close", this::close));
        dialog.show();
        shown();
        Placeholder.MAIN.postDelayed(end, LENGTH_MILLIS);
    }

    private void close() {
        Placeholder.MAIN.removeCallbacks(end);
        dialog.dismiss();
        if (!complete) {
            skipped();
        }
        closed();
    }

    abstract void shown();

    abstract void completed();

    abstract void skipped();

    abstract void closed();
}
