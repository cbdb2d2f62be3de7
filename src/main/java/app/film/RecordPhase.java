package app.film;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * IDLE is the phase UiState falls back to when its default bit is set.
 */
public enum RecordPhase {

	IDLE,

	STARTING,

	RECORDING,

	SAVING;

	/**
	 * Built from values(), so entries keep declaration order.
	 */
	private static final EnumEntries<RecordPhase> ENTRIES = SurveyUtils.enumEntries(values());

}
