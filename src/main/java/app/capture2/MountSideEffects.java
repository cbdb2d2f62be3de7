package app.capture2;

/** Receives the location samples taken while a clip records (LocationTracker.uploader). */
public interface MountSideEffects {
    void accept(app.film.CoroutineUtil sample);
}
