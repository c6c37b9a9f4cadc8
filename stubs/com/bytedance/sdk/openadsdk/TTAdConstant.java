// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    /** Where in the app a video is shown; the stand-in only passes it along. */
    public enum RitScenes {
        /**
         * The SDK's enum has more scenes than these two.
         */
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }

    private TTAdConstant() {}
}
