package app.film;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Item.toJson stores these constants by name, so renaming one changes the persisted data.
 */
public enum UploadPhase {
	WAITING,
	UPLOADING,
	RETRY,
	DONE,
	REFUSED;
	private static final EnumEntries ENTRIES = SurveyUtils.enumEntries(values());

	UploadPhase() {
	}
}
