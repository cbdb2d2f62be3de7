package app.join2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of the sensor snapshot's values map, as SensorCommand.SNAPSHOT writes them. */
public final class SnapshotKeys {
    public static final Set keys = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("heel", "pitch", "speed", "heading", "vmg")));

    private SnapshotKeys() {
    }
}
