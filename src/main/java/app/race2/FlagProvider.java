package app.race2;

/** A supplier of a yes/no flag (invoke returns a Boolean), as the upload workers ask it. */
public interface FlagProvider extends bb.a_2 {
}
