package distress;

import android.app.KeyguardManager;

/**
 * Runs onDismissed once the system confirms the lock screen is gone.
 */
public final class KeyguardDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final bb.a_2 onDismissed;

    public KeyguardDismissCallback(bb.a_2 onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onDismissSucceeded() {
        this.onDismissed.b();
    }
}
