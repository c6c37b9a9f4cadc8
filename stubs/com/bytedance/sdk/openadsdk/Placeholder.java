// Stand-in for the ad SDK, which no registry here serves: this is not the SDK's code. It shows
// plain placeholders where the SDK would show ads and answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The stand-in's shared parts: the main looper it answers on and the placeholder ad view. */
final class Placeholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The interaction type of every stand-in ad: it opens a page, it is not a download. */
    static final int OPENS_PAGE = 2;
    static final int EXPRESS_COLOR = Color.rgb(21, 101, 192);
    static final int VIDEO_COLOR = Color.rgb(46, 125, 50);
    static final int SPLASH_COLOR = Color.rgb(106, 27, 154);

    private Placeholder() {}

    static void post(Runnable answer) {
        MAIN.post(answer);
    }

    static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A solid block of colour with a white word in its middle and one button at its top right. */
    static FrameLayout make(Context context, int color, String word, String buttonText, Runnable onButton) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        view.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(v -> onButton.run());
        view.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return view;
    }
}
