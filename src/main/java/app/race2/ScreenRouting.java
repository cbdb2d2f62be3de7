/*
 * Builds a table from each Screen ordinal to a fixed case number from 1 to 25. This lets a switch
 * over Screen branch on these numbers whatever the order of the constants. Each assignment sits in
 * its own try, so a constant missing at run time leaves its slot at 0 instead of stopping class
 * initialisation. A slot left at 0 matches none of the numbered cases.
 */
package app.race2;

/**
 * Maps {@link Screen} constants to the case numbers of a switch over them.
 */
public abstract class ScreenRouting {
    public static final int[] $SwitchMap$app$race2$Screen;

    static {
        // The array is sized from the enum as loaded at run time. Constants that have no
        // assignment below keep 0 and fall to the switch's default path.
        final int[] cases = new int[Screen.values().length];
        try {
            cases[Screen.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.CALIBRATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.SESSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.JOIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.SURVEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.RECORDINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.UPLOADS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.LEARN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.ABOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.CAMERA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.SETTINGS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.DEBUG.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.COMMUNITY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.ACCOUNT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.EXPERIMENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.COMPAT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.COACH.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.LITE_COACH.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.RACE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.CAPTURE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.SCIENCE_RUN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.ROBOT_BUOY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.FLOATPLAN.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.DRILLS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Screen.BADGES.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been tried, so readers see the full
        // mapping.
        $SwitchMap$app$race2$Screen = cases;
    }
}
