/*
 * Implements one three-argument function class whose shared constants each pick a branch of invoke
 * by classId. Branches 0 to 20 draw a button's text label through g6_2.Text, using a string
 * resource and usually a colour from TextDefaults. Branches 21 and 22 POST to a session endpoint
 * built from a base URL and a session id, and return a pair holding the response code and one
 * string read from the JSON reply. Branch 23 records or requeues an upload outcome, and branch 24
 * stores a velocity sample in SailRecorder's position filter. The default branch folds a new map
 * into SailRecorder's state, appends it to the log file and may start a throttled save.
 */
package app.race2;

import android.content.Context;

import coach.tack.app.R;

import app.core.AppHelpers;
import app.camera.pipeline.HttpRequest;
import bb.f_2;
import c0.ToggleComposable;
import cb.i_2;
import cb.j;
import k1.RowScope;
import kc.s_2;
import kc.Request;
import kc.Response;
import kc.ResponseBody;
import na.k_2;
import na.q_2;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import app.capture2.BoatIds;
import w1.g6_2;
import w1.h6_2;
import app.audio.capture.Clamp;
import z1.n_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Instances hold no state except classId. Every call passes its inputs in p1 to p3, and the chosen
 * branch decides how to cast them.
 */
public final class DialogButtons extends j implements f_2 {
    /**
     * Picks the switch branch in invoke. Id 25 and any id without its own case fall into the
     * default branch, so a new constant needs a matching case or it will run the map-update code.
     */
    public final int classId;
    /**
     * Each constant passes arity 3 to the superclass with a distinct classId. Ids 0 to 20 are
     * button labels, while 21 to 25 are the network, upload, position and map handlers.
     */
    public static final DialogButtons continueRecordingButton = new DialogButtons(3, 0);
    public static final DialogButtons stopResumeYesButton = new DialogButtons(3, 1);
    public static final DialogButtons joinStopOtherNoButton = new DialogButtons(3, 2);
    public static final DialogButtons stopSaveButton = new DialogButtons(3, 3);
    public static final DialogButtons closeButton = new DialogButtons(3, 4);
    public static final DialogButtons model3dButton = new DialogButtons(3, 5);
    public static final DialogButtons appCloseButton = new DialogButtons(3, 6);
    public static final DialogButtons sailAnywayButton = new DialogButtons(3, 7);
    public static final DialogButtons settingsButton = new DialogButtons(3, 8);
    public static final DialogButtons fixFirstButton = new DialogButtons(3, 9);
    public static final DialogButtons joinCancelButton = new DialogButtons(3, 10);
    public static final DialogButtons hornTestGoButton = new DialogButtons(3, 11);
    public static final DialogButtons hornTestCancelButton = new DialogButtons(3, 12);
    public static final DialogButtons hornStopButton = new DialogButtons(3, 13);
    public static final DialogButtons homeClearButton = new DialogButtons(3, 14);
    public static final DialogButtons raceBackButton = new DialogButtons(3, 15);
    public static final DialogButtons raceOcsUntickButton = new DialogButtons(3, 16);
    public static final DialogButtons raceClearButton = new DialogButtons(3, 17);
    public static final DialogButtons raceConfirmYesButton = new DialogButtons(3, 18);
    public static final DialogButtons raceConfirmCancelButton = new DialogButtons(3, 19);
    public static final DialogButtons tipGotItButton = new DialogButtons(3, 20);
    public static final DialogButtons joinTokenRequest = new DialogButtons(3, 21);
    /** joinTokenRequest under the name the token store holds it. */
    public static final DialogButtons INSTANCE = joinTokenRequest;
    public static final DialogButtons shareLinkRequest = new DialogButtons(3, 22);
    public static final DialogButtons uploadLogFile = new DialogButtons(3, 23);
    public static final DialogButtons updatePosition = new DialogButtons(3, 24);
    public static final DialogButtons updateMapState = new DialogButtons(3, 25);

    /**
     * arity goes to the superclass unchanged. All constants here use 3, which matches invoke's
     * three parameters.
     */
    public DialogButtons(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each branch casts p1 to p3 to its own types, so calling a constant with arguments meant
        // for another one fails with ClassCastException.
        switch (this.classId) {
            case 0: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                // Every label branch has the same shape: check the RowScope receiver through
                // i_2.f, then either draw or call composer.R(), and return q_2.INSTANCE.
                i_2.f("$this$TextButton", scope);
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((changed & 81) != 16 || !composer.E()) {
                    // Unlike the other labels, this one takes its text style from
                    // composer.l(w1.j6_2.a).m instead of null, and passes a different final int
                    // argument to match.
                    g6_2.Text(SurveyUi.getStringRes(R.string.app_continue_recording, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(w1.j6_2.a)).m, composer, 0, 0, 65530);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.app_stop_resume_yes, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.join_stop_other_no, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    // Passes 0L where most labels pass a TextDefaults colour, so no colour is
                    // chosen here; cases 6 and 12 do the same.
                    g6_2.Text(SurveyUi.getStringRes(R.string.app_stop_save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    // The label is built by org.maplibre.geojson.a_2.m from the "✕ " prefix and
                    // the rp_close string.
                    g6_2.Text(org.maplibre.geojson.a_2.m("✕ ", SurveyUi.getStringRes(R.string.rp_close, composer)), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    // Adds t3.s_2.W in the fifth slot with 196608 as the flag int, the same pair
                    // used by cases 11 and 18 (case 13 uses 199680).
                    g6_2.Text(SurveyUi.getStringRes(R.string.mr_3d, composer), null, TextDefaults.textColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.app_close, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.pf_sail_anyway, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 8: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.pf_settings, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 9: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.pf_fix_first, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 10: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.join_cancel, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 11: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.horn_test_go, composer), null, TextDefaults.backgroundColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.horn_test_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                // The receiver is checked under the name "$this$Button", not "$this$TextButton" as
                // in every other label branch.
                i_2.f("$this$Button", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    // Only this label passes FilmUtils.packInt(22) in the fourth slot, where the
                    // others pass 0L; it also sets t3.s_2.W.
                    g6_2.Text(SurveyUi.getStringRes(R.string.horn_stop, composer), null, 0L, FilmUtils.packInt(22), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 14: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    // Cases 14 to 20 repeat the label pattern and differ only in the string
                    // resource, the TextDefaults colour and the t3.s_2.W slot.
                    g6_2.Text(SurveyUi.getStringRes(R.string.home_clear, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 15: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.race_back, composer), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.race_ocs_untick, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.race_clear, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.race_confirm_yes, composer), null, TextDefaults.backgroundColor(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.race_confirm_cancel, composer), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) p1;
                n_2 composer = (n_2) p2;
                int changed = ((Number) p3).intValue();
                i_2.f("$this$TextButton", scope);
                if ((changed & 81) != 16 || !composer.E()) {
                    g6_2.Text(SurveyUi.getStringRes(R.string.tip_got_it, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return q_2.INSTANCE;
            }
            case 21: {
                String url = (String) p1;
                String sid = (String) p2;
                String tok = (String) p3;
                // p1 is the base URL, p2 the session id and p3 the join token. Each is checked
                // through i_2.f under its name before any request is built.
                i_2.f("url", url);
                i_2.f("sid", sid);
                i_2.f("tok", tok);
                int requestCounter = RaceApiClient.requestCounter;
                try {
                    HttpRequest requestBuilder = new HttpRequest(6);
                    // The path /v1/sessions/{sid}/token is appended to kb.j.U0(url, '/'). For sid
                    // "abc" the URL ends in /v1/sessions/abc/token.
                    requestBuilder.setUrl(kb.j.U0(url, '/') + "/v1/sessions/" + sid + "/token");
                    // The join token travels only in the X-Join-Token header. The POST body is
                    // built from an empty byte array.
                    requestBuilder.addHeader("X-Join-Token", tok);
                    byte[] empty = new byte[0];
                    lc.b_2.c(0L, 0L, 0L);
                    kc.w_2 emptyBody = new kc.w_2(null, 0, empty);
                    requestBuilder.method("POST", emptyBody);
                    Request request = requestBuilder.build();
                    // The call runs through RaceApiClient.lazyStreamClient's client with execute()
                    // on the calling thread. An IOException from it is caught at the bottom of
                    // this branch.
                    Response response = ((s_2) RaceApiClient.lazyStreamClient.getValue()).newCall(request).execute();
                    na.i_2 pair;
                    // The inner try covers body reading and parsing. On any Throwable the response
                    // is closed with that throwable and rethrown; otherwise it is closed once,
                    // after the pair is built.
                    try {
                        ResponseBody body = response.body;
                        // A null body counts as an empty string, which then fails JSON parsing and
                        // leaves the token empty.
                        String text = body != null ? body.string() : "";
                        Integer code = response.code;
                        String joinToken = "";
                        // The body is parsed only when response.e() is true. Otherwise the pair
                        // carries the code with an empty token.
                        if (response.e()) {
                            Object parsed;
                            try {
                                parsed = new JSONObject(text).optString("join_token", "");
                            } catch (Throwable t) {
                                // A JSON failure is routed through AppHelpers.wrapException. If
                                // that result is a k_2, the empty default replaces it, so
                                // joinToken ends up either a string from the reply or "".
                                parsed = AppHelpers.wrapException(t);
                            }
                            if (parsed instanceof k_2) {
                                parsed = joinToken;
                            }
                            joinToken = (String) parsed;
                        }
                        // The first item of the pair is the response code and the second the
                        // token, which is "" when the "join_token" key is absent.
                        pair = new na.i_2(code, joinToken);
                    } catch (Throwable t) {
                        Clamp.closeWithSuppressed(response, t);
                        throw t;
                    }
                    response.close();
                    return pair;
                } catch (IOException e) {
                    // Only IOException is mapped here, to a null code and an empty string, so
                    // callers can tell a failed call from an error reply by the null. Other
                    // exceptions propagate.
                    return new na.i_2(null, "");
                }
            }
            case 22: {
                String url = (String) p1;
                String sid = (String) p2;
                String bearer = (String) p3;
                i_2.f("url", url);
                i_2.f("sid", sid);
                // Same inputs as branch 21, except p3 is a bearer string instead of a join token.
                i_2.f("bearer", bearer);
                na.Lazy shareClient = ShareUrlParser.shareLazy;
                try {
                    HttpRequest requestBuilder = new HttpRequest(6);
                    // Same URL scheme as branch 21, ending in /v1/sessions/{sid}/share-links.
                    requestBuilder.setUrl(kb.j.U0(url, '/') + "/v1/sessions/" + sid + "/share-links");
                    // Sends "Bearer " plus the bearer string in Authorization; an empty bearer
                    // still sends the header.
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(bearer));
                    Pattern pattern = kc.MediaType.c;
                    // The POST body is the literal "{}" with an application/json media type.
                    requestBuilder.method("POST", ToggleComposable.create("{}", android.support.v4.media.session.b_2.F("application/json")));
                    Request request = requestBuilder.build();
                    // This branch uses the client from ShareUrlParser.shareLazy, not
                    // RaceApiClient's.
                    Response response = ((s_2) ShareUrlParser.shareLazy.getValue()).newCall(request).execute();
                    na.i_2 pair;
                    try {
                        ResponseBody body = response.body;
                        String text = body != null ? body.string() : "";
                        Integer code = response.code;
                        String shareUrl = "";
                        if (response.e()) {
                            Object parsed;
                            try {
                                // Reads the "url" key of the reply; a missing key gives the ""
                                // default, and a parse failure is handled as in branch 21.
                                parsed = new JSONObject(text).optString("url", "");
                            } catch (Throwable t) {
                                parsed = AppHelpers.wrapException(t);
                            }
                            if (parsed instanceof k_2) {
                                parsed = shareUrl;
                            }
                            shareUrl = (String) parsed;
                        }
                        pair = new na.i_2(code, shareUrl);
                    } catch (Throwable t) {
                        Clamp.closeWithSuppressed(response, t);
                        throw t;
                    }
                    response.close();
                    return pair;
                } catch (IOException e) {
                    // As in branch 21, an IOException yields a null code and an empty URL.
                    return new na.i_2(null, "");
                }
            }
            case 23: {
                File uploadedFile = (File) p1;
                boolean success = (Boolean) p2;
                // p1 is the uploaded file, p2 says whether the upload succeeded, and p3 is a
                // string st that is passed on to the retry queue.
                String st = (String) p3;
                i_2.f("f", uploadedFile);
                i_2.f("st", st);
                Context context = SailRecorder.appContext;
                // Without SailRecorder.appContext the outcome is dropped: no prefs write, no
                // cleanup and no requeue.
                if (context != null) {
                    if (success) {
                        String name = uploadedFile.getName();
                        i_2.e("getName(...)", name);
                        long now = System.currentTimeMillis();
                        // Records the success time under "upl_ok_" plus the file name, for example
                        // "upl_ok_race1.csv". A repeat upload of the same name overwrites the
                        // earlier time, and apply() writes asynchronously.
                        PrefsStore.sharedPrefs(context).edit().putLong("upl_ok_".concat(name), now).apply();
                        String fileName = uploadedFile.getName();
                        i_2.e("getName(...)", fileName);
                        // The stem is the file name passed through kb.j.D0, first with ".csv" and
                        // then with ".nqs". The meta file deleted below is named from this stem.
                        String stem = kb.j.D0(kb.j.D0(fileName, ".csv"), ".nqs");
                        File gnssDir = null;
                        try {
                            // getExternalFilesDir can return null, for example when shared storage
                            // is unavailable. In that case no directory is made and nothing is
                            // deleted.
                            File externalFilesDir = context.getExternalFilesDir(null);
                            if (externalFilesDir != null) {
                                gnssDir = ya.c_2.U(externalFilesDir, "gnsslog");
                                // The gnsslog directory is created before the delete, so this step
                                // can leave an empty directory even when no meta file existed.
                                gnssDir.mkdirs();
                            }
                            if (gnssDir != null) {
                                // Deletes the .meta.json file for this recording. The boolean
                                // result of delete is ignored, so a missing file is not an error.
                                ya.c_2.U(gnssDir, stem.concat(".meta.json")).delete();
                            }
                        } catch (Throwable t) {
                            // Any failure in the directory work goes to wrapException and its
                            // result is discarded, so the success path still returns normally.
                            AppHelpers.wrapException(t);
                        }
                    } else {
                        // A failed upload is handed to RecordingUploader.queueFile with the same
                        // file and st.
                        RecordingUploader.queueFile(context, uploadedFile, st);
                    }
                }
                return q_2.INSTANCE;
            }
            case 24: {
                // The argument order is north first, then east, while the filter fields below are
                // set by name.
                double n = ((Number) p1).doubleValue();
                double e = ((Number) p2).doubleValue();
                long tMs = ((Number) p3).longValue();
                PositionFilter positionFilter = SailRecorder.positionFilter;
                // The sample is kept only when the filter has an origin (originLat is not NaN) and
                // the speed hypot(e, n) is at most 8.0. For e = 3 and n = 4 the speed is 5, so the
                // sample is stored. For e = 6 and n = 6 it is about 8.49, so the sample is dropped
                // with no other effect. A NaN speed is not rejected by this test.
                if (!Double.isNaN(positionFilter.originLat) && !(Math.hypot(e, n) > 8.0)) {
                    positionFilter.lastVelocityEast = e;
                    positionFilter.lastVelocityNorth = n;
                    // The three fields are written one after another, with no locking.
                    positionFilter.lastSampleMs = tMs;
                }
                return q_2.INSTANCE;
            }
            // Handles classId 25 and any other unlisted id. p1 is the map w, p2 the raw map, and
            // p3 the time in ms.
            default: {
                Map w = (Map) p1;
                Map raw = (Map) p2;
                long tMs = ((Number) p3).longValue();
                i_2.f("w", w);
                i_2.f("raw", raw);
                SailConfig sess = SailRecorder.session;
                // The call needs both an active session and an app context; without either it has
                // no effect.
                if (sess != null) {
                    Context context = SailRecorder.appContext;
                    if (context != null) {
                        ob.q0_2 state = SailRecorder.state;
                        // value is read once, before the update. The log line, the paused test and
                        // the save job all use it, so they see lat, lon and paused as they were
                        // before w was stored.
                        SailSnapshot value = (SailSnapshot) state.getValue();
                        Object current;
                        SailSnapshot next;
                        // Compare-and-set loop that stores the latest map and its timestamp
                        do {
                            current = state.getValue();
                            // Builds next from the freshly read current, with w and tMs in the
                            // later slots. The loop repeats until state.i(current, next) returns
                            // true, rebuilding from the latest value each pass.
                            next = SailSnapshot.copy((SailSnapshot) current, false, null, null, null, null, null, null, 0L, 0L, null, null,
                                    null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0, false, 0, false, null, 0, 0,
                                    null, null, null, 0, null, null, w, tMs, null, false, -1, 103);
                        } while (!state.i(current, next));
                        BoatIds boatIds = BoatIds.INSTANCE;
                        // The boat id is read from context on each call and goes into both the log
                        // line and the save job.
                        String boatId = BoatIds.getBoatId(context);
                        File logFile = SailRecorder.logFile;
                        // Without a log file the append is skipped, but the save job below may
                        // still start, with a null file.
                        if (logFile != null) {
                            try {
                                // Appends one JSON line per call from SailingHelpersKt.fixToJson.
                                // A write failure goes to wrapException and does not stop the
                                // flush check.
                                ya.c_2.P(logFile, SailingHelpersKt.fixToJson(tMs, value.lat, value.lon, sess.sessionId, boatId, w, raw) + "\n");
                            } catch (Throwable t) {
                                AppHelpers.wrapException(t);
                            }
                        }
                        List list = WaterSettings.sampleIntervalsS;
                        // The flush interval is read from shared prefs on every call through
                        // WaterSettings.readRateMs.
                        long rateMs = WaterSettings.readRateMs(PrefsStore.sharedPrefs(context));
                        // Throttle example: with rateMs = 5000 and lastFlushMs = 10000, a call at
                        // tMs = 14000 (gap 4000) skips, while one at 15000 flushes and sets
                        // lastFlushMs to 15000. A rate of 0 or below, or a paused snapshot, turns
                        // flushing off.
                        if (!value.paused && rateMs > 0L && tMs - SailRecorder.lastFlushMs >= rateMs) {
                            // lastFlushMs is updated before the scope check, so when appScope is
                            // null the interval still restarts even though no job runs.
                            SailRecorder.lastFlushMs = tMs;
                            kotlinx.coroutines.CoroutineScope appScope = SailRecorder.appScope;
                            if (appScope != null) {
                                // Hands a new SaveSessionJob to lb.d0_2.r together with appScope
                                // and lb.l0_2.b. The job receives the pre-update snapshot value
                                // and the new map w.
                                lb.d0_2.r(appScope, lb.l0_2.b, null, new SaveSessionJob(logFile, sess, boatId, tMs, value, w, null), 2);
                            }
                        }
                    }
                }
                // Every branch except 21 and 22 returns q_2.INSTANCE; those two return an na.i_2
                // pair.
                return q_2.INSTANCE;
            }
        }
    }
}
