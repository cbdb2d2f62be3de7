package app.ui2;

/**
 * What rememberLocationState gives the GPS status row: a tick that goes up every second, whether
 * fine location is granted, and the launcher that asks for it.
 */
public final class SailStatusHolder {
    public final int tick;
    public final boolean granted;
    public final e.j launcher;

    public SailStatusHolder(int tick, boolean granted, e.j launcher) {
        this.tick = tick;
        this.granted = granted;
        this.launcher = launcher;
    }
}
