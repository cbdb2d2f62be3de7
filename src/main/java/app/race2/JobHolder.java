package app.race2;

/** The job a screen effect started; cancelled and dropped when the effect ends. */
public final class JobHolder {
    public static volatile lb.m1_2 job;

    private JobHolder() {
    }
}
