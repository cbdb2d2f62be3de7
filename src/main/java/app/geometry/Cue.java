package app.geometry;

/** A refined quad: corner xs, ys and the fit residual. */
public final class Cue {
    public final double[] xs;
    public final double[] ys;
    public final double residual;

    public Cue(double[] xs, double[] ys, double residual) {
        this.xs = xs;
        this.ys = ys;
        this.residual = residual;
    }
}
