package app.race2;

/** Clocks the task registry's watchdog can be given. systemClock reads System.currentTimeMillis(). */
public final class Clocks {
    public static final SystemClock systemClock = new SystemClock();

    private Clocks() {
    }

    /** The wall clock in milliseconds, boxed as a Long. */
    public static final class SystemClock extends cb.j implements bb.a_2 {
        SystemClock() {
            super(0);
        }

        @Override
        public final Object b() {
            return Long.valueOf(System.currentTimeMillis());
        }
    }
}
