// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

/**
 * The SDK's TTAdDislike declares methods of its own; this one declares none.
 */
public interface TTAdDislike {
    /** Told when the user closes an express ad: its placeholder's Close button. */
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
