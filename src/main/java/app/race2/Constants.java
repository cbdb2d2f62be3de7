package app.race2;

import java.util.Arrays;
import java.util.List;

/** Choices offered for the solo live-send interval, in seconds. */
public final class Constants {
    public static final List VALUES = Arrays.asList(5, 10, 30, 60);

    private Constants() {
    }
}
