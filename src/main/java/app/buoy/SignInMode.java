package app.buoy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Ordinals follow declaration order. Reordering changes ordinal() and values().
 */
public enum SignInMode {
    NONE,
    OFF,
    CLUB,
    SIGNIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SignInMode() {
    }
}
