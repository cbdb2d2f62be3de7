package gestures;

import android.os.SystemClock;
import android.view.KeyEvent;

import lt.velroren.app.MainActivity;

/**
 * Glove navigation: a volume key pressed alone (not joined by the other key within 130 ms) moves
 * the focus on screen, volume up to the previous element and volume down to the next one.
 */
public final class LongPressRunnable implements Runnable {
    public final boolean isUp;
    public final MainActivity activity;

    public LongPressRunnable(boolean isUp, MainActivity activity) {
        this.isUp = isUp;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        activity.volumeActionJob = null;
        int keyCode = this.isUp ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN;
        long t = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
