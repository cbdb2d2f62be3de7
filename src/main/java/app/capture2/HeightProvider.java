package app.capture2;

/** A number read on demand by WindowAggregator (its first two sources). */
public interface HeightProvider extends bb.a_2 {
}
