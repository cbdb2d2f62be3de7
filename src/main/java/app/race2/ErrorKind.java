/*
 * Lists nine error categories, NETWORK through OTHER, and keeps their values() in the static
 * $ENTRIES.
 */
package app.race2;

import ua.a_2;
import app.survey3.SurveyUtils;

public enum ErrorKind {
    NETWORK,
    STALL,
    SERVER,
    RATE_LIMIT,
    CLIENT,
    DISK,
    BUSY_ELSEWHERE,
    UNSUPPORTED,
    OTHER;

    private static final a_2 $ENTRIES = SurveyUtils.enumEntries(values());

    ErrorKind() {}
}
