/*
 * Lookup table from GhostMode ordinals to switch case numbers: GHOST maps to 1, YOU to 2 and LEVEL
 * to 3, and any other slot stays 0. Each entry is guarded separately, so a NoSuchFieldError on one
 * constant leaves its slot at 0 without stopping the others.
 */
package app.race2;

public abstract class TrackRoleOrdinals {
    public static final int[] $SwitchMap$ub$TrackRole;

    static {
        int[] iArr = new int[GhostMode.values().length];
        try {
            iArr[GhostMode.GHOST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GhostMode.YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[GhostMode.LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ub$TrackRole = iArr;
    }
}
