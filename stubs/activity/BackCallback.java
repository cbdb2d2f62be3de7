// Stands for androidx.activity.OnBackPressedCallback: enabled flag, invoke() = handleOnBackPressed,
// callbacks = the Cancellables that remove it from its dispatchers.
package activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> callbacks = new CopyOnWriteArrayList<>();

    /** enabledChangedCallback: set by the dispatcher, run after the enabled flag changes. */
    public bb.a_2 cancelCallback;

    public BackCallback(boolean enabled) { this.enabled = enabled; }

    public abstract void invoke();

    public final boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean enabled) { this.enabled = enabled; }

    public final void remove() { for (Cancellable c : callbacks) c.cancel(); }
}
