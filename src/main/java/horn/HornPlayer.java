package horn;

/** One way the horn sounds (speaker, USB box, ...) as a horn session keeps it: it can be stopped. */
public interface HornPlayer {
    void stop();
}
