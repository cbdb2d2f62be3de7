package app.film;

import java.util.List;

/** Clip lengths in seconds a sailor can pick for a film of their own. */
public final class DurationChoices {
    public static final List<Integer> list = List.of(20, 40, 60, 90, 120, 180);
}
