package app.capture2;

/** Title of the reading details dialog: the reading time. */
public final class ReadingDialogTitle extends cb.j implements bb.e_2 {
    public final CaptureReading reading;

    public ReadingDialogTitle(CaptureReading reading) {
        super(2);
        this.reading = reading;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(java.text.DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(this.reading.timestampMs)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
