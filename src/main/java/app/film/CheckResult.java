package app.film;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

public enum CheckResult {

	CHECKING,

	YES,
	NO,

	FAILED;

	/**
	 * Built from values(), so entries keep declaration order, CHECKING first.
	 */
	private static final EnumEntries<CheckResult> ENTRIES = SurveyUtils.enumEntries(values());

}
