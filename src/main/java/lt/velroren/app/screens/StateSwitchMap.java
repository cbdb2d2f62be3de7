package lt.velroren.app.screens;

import app.race2.UploadState;

// Maps RecordingState ordinals to the case numbers used by switch statements.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$race$RecordingState;

    static {
        int[] map = new int[UploadState.values().length];
        // Each slot is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // and no case matches it.
        try {
            map[UploadState.RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadState.INTERRUPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$race$RecordingState = map;
    }
}
