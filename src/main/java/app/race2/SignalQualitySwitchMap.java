/*
 * Maps each SignalQuality ordinal to a switch label from 1 to 5 (CM, GOOD, MID, LOW, WAIT). The
 * array has one slot per constant, and any slot left unset stays 0.
 */
package app.race2;

public abstract class SignalQualitySwitchMap {
	public static final int[] $SwitchMap$app$race2$SignalQuality;

	static {
		int[] is = new int[SignalQuality.values().length];
		// Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
		// slot 0 instead of failing class initialisation.
		try {
			is[SignalQuality.CM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[SignalQuality.GOOD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[SignalQuality.MID.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[SignalQuality.LOW.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[SignalQuality.WAIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$race2$SignalQuality = is;
	}
}
