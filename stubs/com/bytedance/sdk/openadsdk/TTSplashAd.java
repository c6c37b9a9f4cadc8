// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A splash ad: shown once its view is on screen, over 5 s later; its Skip button skips it. */
public class TTSplashAd {
    static final long LENGTH_MILLIS = 5000;
    private final Context context;
    private AdInteractionListener listener;
    private View view;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = Placeholder.make(context, Placeholder.SPLASH_COLOR, "Ad", "Skip", () -> {
                Placeholder.MAIN.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Every click reports the one type Placeholder.OPENS_PAGE in this stub, whereas the
            // SDK passes the ad's own interaction type, such as a download.
            view.setOnClickListener(v -> listener.onAdClicked(v, Placeholder.OPENS_PAGE));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow(v, Placeholder.OPENS_PAGE);
                    Placeholder.MAIN.postDelayed(timeOver, LENGTH_MILLIS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Placeholder.MAIN.removeCallbacks(timeOver);
                }
            });
        }
        return view;
    }
}
