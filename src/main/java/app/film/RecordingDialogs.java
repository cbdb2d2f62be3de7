/*
 * Holds the b_2 content wrappers used by the recording dialogs, each built once with its own
 * number key. Button labels come from TextButtonContent, and titles, bodies and nested buttons
 * come from DialogContent.
 */
package app.film;

import h2.b_2;

public abstract class RecordingDialogs {

    /**
     * The stop label is drawn with extra style arguments in TextButtonContent, unlike most labels
     * here.
     */
    public static final b_2 STOP_BUTTON_CONTENT = new b_2(-1514811503, TextButtonContent.STOP_BUTTON, false);

    public static final b_2 CONSENT_ALLOW_BUTTON_CONTENT = new b_2(-1047292234, TextButtonContent.CONSENT_ALLOW_BUTTON, false);

    public static final b_2 CONSENT_CANCEL_BUTTON_CONTENT = new b_2(1940532664, TextButtonContent.CONSENT_CANCEL_BUTTON, false);

    public static final b_2 CONSENT_TITLE_CONTENT = new b_2(1345967037, DialogContent.CONSENT_TITLE, false);

    public static final b_2 CONSENT_BODY_CONTENT = new b_2(-1455087810, DialogContent.CONSENT_BODY, false);

    public static final b_2 ASK1_ALLOW_BUTTON_CONTENT = new b_2(1328721320, TextButtonContent.ASK1_ALLOW_BUTTON, false);

    /**
     * DialogContent.ALLOW_BUTTON draws a whole button whose label is ASK1_ALLOW_BUTTON_CONTENT, so
     * this holder renders a button, not text.
     */
    public static final b_2 ALLOW_BUTTON_CONTENT = new b_2(1564063275, DialogContent.ALLOW_BUTTON, false);

    public static final b_2 ASK_NOT_NOW_BUTTON_CONTENT = new b_2(-1365174870, TextButtonContent.ASK_NOT_NOW_BUTTON, false);

    /**
     * Likewise wraps a full button, whose label is ASK_NOT_NOW_BUTTON_CONTENT.
     */
    public static final b_2 NO_BUTTON_CONTENT = new b_2(-1129832915, DialogContent.NO_BUTTON, false);

    public static final b_2 ASK_CANCEL_BUTTON_CONTENT = new b_2(-233010356, TextButtonContent.ASK_CANCEL_BUTTON, false);

    public static final b_2 RECHECK_BUTTON_CONTENT = new b_2(-2069098173, TextButtonContent.RECHECK_BUTTON, false);

    public static final b_2 CLOSE_BUTTON_CONTENT = new b_2(1838030910, TextButtonContent.CLOSE_BUTTON, false);

    public static final b_2 HELP_TITLE_CONTENT = new b_2(520455429, DialogContent.HELP_TITLE, false);

    /**
     * The help body is a column of help text followed by five numbered steps.
     */
    public static final b_2 HELP_CONTENT_CONTENT = new b_2(-662562106, DialogContent.HELP_CONTENT, false);

    /** The label of the recording screen's retry button: Retry. */
    public static final b_2 retryLabel = new b_2(-1514811504, new app.ui2.RouteItemContent(coach.tack.app.R.string.rp_retry, 0), false);
}
