package app.race2;

/** Shared initializers: sailExecutor makes the sail cache's single-thread executor. */
public final class SharedLambdas {
    public static final ActionTask sailExecutor = ActionTask.singleThreadExecutor;

    private SharedLambdas() {
    }
}
