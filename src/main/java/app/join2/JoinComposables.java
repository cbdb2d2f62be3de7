/*
 * Holds shared h2.b_2 values, each built from a fixed int key, a content object from
 * JoinLabelComposable or SessionButtonContent, and false. As static finals they are each created
 * once, when the class initializes.
 */
package app.join2;

public abstract class JoinComposables {

    public static final h2.b_2 lambdaHeaderCode =
            new h2.b_2(-776321506, JoinLabelComposable.soloLatitude, false);

    public static final h2.b_2 lambdaHeaderWait =
            new h2.b_2(1493762069, JoinLabelComposable.soloLongitude, false);

    public static final h2.b_2 lambdaHeaderRace =
            new h2.b_2(-1273076447, JoinLabelComposable.soloCoachCode, false);

    public static final h2.b_2 lambdaRowOnline =
            new h2.b_2(139334473, SessionButtonContent.joinStopOtherYes, false);

    public static final h2.b_2 lambdaRowWait =
            new h2.b_2(-405538101, SessionButtonContent.soloStopOtherYes, false);

    public static final h2.b_2 lambdaRowNoSignal =
            new h2.b_2(-91682288, JoinLabelComposable.stopOtherTitleAlt, false);

    /** The latitude and longitude labels under the names the mark fields use. */
    public static final h2.b_2 lambdaMarkLat = lambdaHeaderCode;

    /**
     * This is the same object as lambdaHeaderWait, just as lambdaMarkLat is lambdaHeaderCode, so
     * the mark fields and the headers share content.
     */
    public static final h2.b_2 lambdaMarkLon = lambdaHeaderWait;
}
