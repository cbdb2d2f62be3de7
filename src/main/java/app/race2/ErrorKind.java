package app.race2;

import app.enumerations.EnumEntries;
import app.survey3.SurveyUtils;

/**
 * Ordinal order follows this list, so new kinds go after OTHER.
 */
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

    private static final EnumEntries $ENTRIES = SurveyUtils.enumEntries(values());

    ErrorKind() {}
}
