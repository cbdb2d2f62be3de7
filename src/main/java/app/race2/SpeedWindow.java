package app.race2;

/** Speed over a run of consecutive fixes: the median, in knots. */
public final class SpeedWindow {
    public final int size;
    public final double medianKn;

    public SpeedWindow(int size, double medianKn) {
        this.size = size;
        this.medianKn = medianKn;
    }
}
