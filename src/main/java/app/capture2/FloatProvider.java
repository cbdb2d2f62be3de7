package app.capture2;

/** A number read on demand by WindowAggregator (its third source). */
public interface FloatProvider extends bb.a_2 {
}
