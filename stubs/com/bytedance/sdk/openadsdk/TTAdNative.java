// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Loads ads: each answer comes later on the main looper, an error for a slot without code id. */
public class TTAdNative {
    public static final int CODE_ID_EMPTY = 4001;
    private final Context context;

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAds(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot));
            // The cached call comes one looper turn after the load call, with no download between;
            // in the SDK it waits until the video file is cached.
            Placeholder.post(listener::onFullScreenVideoCached);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            Placeholder.post(listener::onRewardVideoCached);
        });
    }

    /** The stand-in answers at once, so the timeout never runs out. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        answer(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private static void answer(AdSlot slot, ErrorListener listener, Runnable load) {
        Placeholder.post(() -> {
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(CODE_ID_EMPTY, "code id is empty");
            } else {
                load.run();
            }
        });
    }
}
