// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A template ad (banner, interstitial, native template): render() builds a placeholder of the
 * slot's express size; its Close button reports the dislike.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;
    private Dialog dialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** A stand-in ad has one slide, so there is nothing to turn. */
    public void setSlideIntervalTime(int intervalMillis) {}

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return Placeholder.OPENS_PAGE;
    }

    /**
     * The listener is dropped here; the SDK keeps it and reports a download ad's progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {}

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The activity is ignored here, and Close reports onSelected directly; the SDK uses the
        // activity to show its dislike dialog first.
        this.dislike = callback;
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        View rendered = Placeholder.make(context, Placeholder.EXPRESS_COLOR, "Ad", "Close", () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (dislike != null) {
                dislike.onSelected(0, "Close", false);
            }
        });
        rendered.setLayoutParams(new ViewGroup.LayoutParams(Placeholder.px(context, width), Placeholder.px(context, height)));
        rendered.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
        view = rendered;
        // Render always succeeds here; the SDK's render can report onRenderFail instead.
        Placeholder.post(() -> listener.onRenderSuccess(rendered, width, height));
    }

    /** Shows the rendered view over the activity, as an interstitial. */
    public void showInteractionExpressAd(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        listener.onAdShow(view, getInteractionType());
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
