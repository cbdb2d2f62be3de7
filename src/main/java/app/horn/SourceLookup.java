package app.horn;

import cb.i_2;

/**
 * Finds a battery source by its label; unknown labels fall back to the phone.
 */
public final class SourceLookup {
    /**
     * The first entry whose label matches wins. A null or unknown label gives PHONE, never null.
     */
    public static BatterySource fromLabel(String label) {
        for (Object entry : BatterySource.getEntries()) {
            if (i_2.areEqual(((BatterySource) entry).label(), label)) {
                return (BatterySource) entry;
            }
        }
        return BatterySource.PHONE;
    }
}
