package app.capture2;

/** Receives the location samples taken while a clip records (LocationTracker.uploader). */
public interface ClipLocationSink {
    void accept(app.film.ClipLocation sample);
}
