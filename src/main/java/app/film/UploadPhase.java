/*
 * Upload lifecycle phases; Item.isPending treats WAITING, UPLOADING and RETRY as pending.
 */
package app.film;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum UploadPhase {
	WAITING,
	UPLOADING,
	RETRY,
	DONE,
	REFUSED;
	private static final a_2 ENTRIES = SurveyUtils.enumEntries(values());

	UploadPhase() {
	}
}
