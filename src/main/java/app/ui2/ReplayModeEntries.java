/*
 * Holds ReplayMode.values() as an entries list built once through w8.b_2.x.
 */
package app.ui2;

import app.race2.ReplayMode;

/**
 * Enum entries of ReplayMode.
 */
public abstract class ReplayModeEntries {
    public static final app.enumerations.EnumEntriesList entries = w8.b_2.x(ReplayMode.values());
}
