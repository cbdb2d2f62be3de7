/*
 * Holds an insertion-ordered map of entries and a mutable timestamp, both set from outside.
 */
package app.race2;

import java.util.LinkedHashMap;

public final class CacheState {
    public final LinkedHashMap entries = new LinkedHashMap();
    public long timestamp;
}
