/*
 * Maps each SyncStep ordinal to a case number from 1 to 5 for use in switch statements; any
 * ordinal not listed stays 0.
 */
package app.race2;

/** Ordinal lookup for switches over [SyncStep]. */
public abstract class SyncStepSwitch {
	public static final int[] $SwitchMap$app$race2$SyncStep;

	static {
		int[] map = new int[SyncStep.values().length];
		// Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
		// instead of failing class initialisation.
		try {
			map[SyncStep.SAVE_PENDING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[SyncStep.FLUSH_LIVE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[SyncStep.BACKFILL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[SyncStep.UPLOAD_RAW.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[SyncStep.SAVE_RESULT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$race2$SyncStep = map;
	}
}
