/*
 * Recording phases, from idle through starting and recording to saving.
 */
package app.film;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum RecordPhase {

	IDLE,

	STARTING,

	RECORDING,

	SAVING;

	private static final a_2<RecordPhase> ENTRIES = SurveyUtils.enumEntries(values());

}
