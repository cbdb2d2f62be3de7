/*
 * Builds a set of shared b_2 wrappers once, in the static initializer, around singleton lambdas
 * from JoinLabelComposable and SessionButtonContent. Each wrapper pairs a fixed integer key with
 * one lambda and false. The fields are final and are assigned only in the static block, so each
 * holds its wrapper once the class is initialised.
 */
package app.join2;

import h2.b_2;

/**
 * Abstract and holding only static fields; nothing here creates an instance.
 */
public abstract class SessionComposables {
    public static final b_2 aimLambda;
    public static final b_2 backLambda;
    public static final b_2 boatNameLambda;
    public static final b_2 joinRaceLambda;
    public static final b_2 joinStopNoLambda;
    public static final b_2 joinStopYesLambda;
    public static final b_2 leaveSessionLambda;
    public static final b_2 raceNameButtonLambda;
    public static final b_2 raceNameSkipLambda;
    public static final b_2 resumeLambda;
    public static final b_2 retryLambda;
    public static final b_2 sendLambda;
    public static final b_2 skipButtonLambda;
    public static final b_2 soloStopLambda;
    public static final b_2 soloStopNoLambda;
    public static final b_2 stopOtherNoLambda;
    public static final b_2 stopOtherYesLambda;
    public static final b_2 uploadLambda;

    static {
        // The local variable is reused for each JoinLabelComposable constant. What a field holds
        // is set by its assignment, not by its name: raceNameSkipLambda wraps trainingLabel, and
        // joinStopYesLambda wraps raceLabel.
        JoinLabelComposable joinLabelComposable = JoinLabelComposable.joinCodeLabel;
        joinRaceLambda = new b_2(-711697757, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.trainingLabel;
        raceNameSkipLambda = new b_2(-1980455207, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.raceLabel;
        joinStopYesLambda = new b_2(1441373634, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.visAnyone;
        joinStopNoLambda = new b_2(-604064126, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.visRange;
        soloStopLambda = new b_2(2123470635, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.visCode;
        soloStopNoLambda = new b_2(2047632074, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.modeLive;
        boatNameLambda = new b_2(-1983849439, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.modeBalanced;
        uploadLambda = new b_2(743685322, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.modeEndurance;
        resumeLambda = new b_2(667846761, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.sendFailBanner;
        leaveSessionLambda = new b_2(2029228947, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.notJoinedBanner;
        aimLambda = new b_2(919614602, joinLabelComposable, false);
        // raceNameButtonLambda and skipButtonLambda wrap SessionButtonContent kinds 0 and 1, which
        // draw the race-name join and skip texts.
        SessionButtonContent sessionButtonContent = SessionButtonContent.raceNameJoin;
        raceNameButtonLambda = new b_2(-857486013, sessionButtonContent, false);
        sessionButtonContent = SessionButtonContent.raceNameSkip;
        skipButtonLambda = new b_2(-1105454207, sessionButtonContent, false);
        joinLabelComposable = JoinLabelComposable.raceNameTitle;
        retryLambda = new b_2(-2042199396, joinLabelComposable, false);
        joinLabelComposable = JoinLabelComposable.raceNameHint;
        sendLambda = new b_2(-2071689941, joinLabelComposable, false);
        // stopOtherYesLambda and stopOtherNoLambda wrap kinds 2 and 3, which draw the
        // join_stop_other_yes and join_stop_other_no texts.
        sessionButtonContent = SessionButtonContent.joinStopOtherYes;
        stopOtherYesLambda = new b_2(1988607494, sessionButtonContent, false);
        sessionButtonContent = SessionButtonContent.joinStopOtherNo;
        stopOtherNoLambda = new b_2(-548732664, sessionButtonContent, false);
        joinLabelComposable = JoinLabelComposable.stopOtherTitle;
        backLambda = new b_2(-704817907, joinLabelComposable, false);
    }
}
