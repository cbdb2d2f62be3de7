/*
 * Four outcomes of a check, with a cached list of the constants.
 */
package app.film;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum CheckResult {

	CHECKING,

	YES,
	NO,

	FAILED;

	private static final a_2<CheckResult> ENTRIES = SurveyUtils.enumEntries(values());

}
