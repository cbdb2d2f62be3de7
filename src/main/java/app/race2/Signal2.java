package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

public enum Signal2 {
    GREEN,
    AMBER,
    RED;

    /**
     * Built once from values(), so its order follows the declaration: GREEN, AMBER, RED.
     */
    private static final EnumEntries ENTRIES = SurveyUtils.enumEntries(values());
}
