package app.race2;

public abstract class TrackRoleOrdinals {
    public static final int[] $SwitchMap$ub$TrackRole;

    static {
        // Maps each TrackRole ordinal to a 1-based case number; unlisted roles keep 0.
        int[] iArr = new int[TrackRole.values().length];
        try {
            iArr[TrackRole.GHOST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackRole.YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackRole.LEVEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ub$TrackRole = iArr;
    }
}
