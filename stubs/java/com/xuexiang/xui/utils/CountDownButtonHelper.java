/* Stand-in for XUI's CountDownButtonHelper (library not served here): a real per-second countdown on a button. */
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Disables a "get code" button and shows the seconds left ("59s", "58s" ...), then restores its
 * text and enables it again.
 */
public class CountDownButtonHelper {

    private static final long ONE_SECOND = 1000L;

    private final TextView mButton;
    private final int mSeconds;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    /**
     * @param button  the button to count down on
     * @param seconds the length of the countdown
     */
    public CountDownButtonHelper(TextView button, int seconds) {
        mButton = button;
        mSeconds = seconds;
    }

    /**
     * Starts (or restarts) the countdown.
     */
    public void start() {
        recycle();
        mOriginalText = mButton.getText();
        mButton.setEnabled(false);
        mButton.setText(mSeconds + "s");
        mTimer = new CountDownTimer(mSeconds * ONE_SECOND, ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                long left = (millisUntilFinished + ONE_SECOND - 1) / ONE_SECOND;
                mButton.setText(left + "s");
            }

            @Override
            public void onFinish() {
                mTimer = null;
                restore();
            }
        };
        mTimer.start();
    }

    /**
     * Stops the countdown and gives the button back its text, e.g. when the page closes.
     */
    public void recycle() {
        if (mTimer != null) {
            cancel();
            restore();
        }
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void restore() {
        mButton.setEnabled(true);
        mButton.setText(mOriginalText);
    }
}
