/*
 * Maps each Screen constant's ordinal to a fixed case number from 1 to 15 (CAMERA is 1,
 * SCIENCE_RUN is 15), so a switch over Screen can use the int table. Any ordinal not listed stays
 * 0.
 */
package app.race2;

// Switch-case table for Screen values.
public abstract class RaceTypeOrdinals {
    public static final int[] $SwitchMap$app$race2$Screen;

    static {
        // The table is sized from Screen.values(), so every ordinal has a slot. Each assignment
        // has its own try block, so a NoSuchFieldError for one constant leaves only that slot at
        // 0. The finished table is published once, after every entry is filled.
        int[] table = new int[Screen.values().length];
        try {
            table[Screen.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.RACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.JOIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.ACCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.SETTINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.ABOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.CALIBRATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.ROBOT_BUOY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.LITE_COACH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.COMMUNITY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.DEBUG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.UPLOADS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.RECORDINGS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            table[Screen.SCIENCE_RUN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$Screen = table;
    }
}
