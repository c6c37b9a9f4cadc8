// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd extends VideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneTag) {
        play(activity);
    }

    @Override
    void shown() {
        listener.onAdShow();
    }

    @Override
    void completed() {
        listener.onVideoComplete();
    }

    @Override
    void skipped() {
        listener.onSkippedVideo();
    }

    @Override
    void closed() {
        listener.onAdClose();
    }
}
