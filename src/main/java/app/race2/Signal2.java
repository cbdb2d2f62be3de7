/*
 * Three-level signal, green, amber or red, with an entries list built from its values.
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum Signal2 {
    GREEN,
    AMBER,
    RED;

    private static final a_2 ENTRIES = SurveyUtils.enumEntries(values());
}
