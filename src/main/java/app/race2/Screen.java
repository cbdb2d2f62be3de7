/*
 * Lists the app's screens as enum constants; declaration order fixes each ordinal, and $ENTRIES
 * caches the constants as an enum entries list.
 */
package app.race2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Screen {

    HOME, CALIBRATE, SESSION, JOIN, SURVEY, RECORDINGS, LEARN, SETTINGS, COMMUNITY, ACCOUNT,
    FLOATPLAN,
    DRILLS, BADGES, DEBUG, EXPERIMENT, COMPAT, COACH, CAPTURE,
    CAMERA,
    ABOUT,
    UPLOADS,
    SCIENCE_RUN,
    RACE,
    LITE_COACH,
    ROBOT_BUOY
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
