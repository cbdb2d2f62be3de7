package app.precise;

// SHELL
public final class PreciseTrackLoader {
}
