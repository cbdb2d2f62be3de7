/*
 * Three states, ACCOUNT, PAIRING and NONE, with an entries list built from values().
 */
package app.buoy;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PairingState {
    ACCOUNT,
    PAIRING,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PairingState() {
    }
}
