// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point: init succeeds on the main looper when the config has an app id, else it fails. */
public final class TTAdSdk {
    public static final int APP_ID_EMPTY = 4000;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {}

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Placeholder.post(() -> {
            if (config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(APP_ID_EMPTY, "app id is empty");
            } else {
                callback.success();
            }
        });
    }
}
