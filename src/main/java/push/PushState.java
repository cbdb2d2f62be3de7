package push;

/** Whether "push inactive" was already logged in this process (logged once). */
public final class PushState {
    public static volatile boolean inactiveLogged;

    private PushState() {
    }
}
