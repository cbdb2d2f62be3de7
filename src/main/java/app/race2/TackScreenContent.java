/*
 * Bundles many two-argument callbacks into one class, where the id fixed at construction picks
 * which branch of j runs. Ids 0 to 6 and 12 upward draw screen pieces from string resources or
 * pass the composer on to screen functions, and each returns the shared unit value. Ids 7 and 9
 * send HTTP requests through clients held by RaceApiClient and ShareUrlParser and return a
 * JSONObject or an Integer, with null on an IOException. Id 8 rewrites RawGnssRecorder's segment
 * fields, id 10 feeds power restriction codes into StopRegistry and SailRecorder, and id 11 queues
 * a file through Networking.
 */
package app.race2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every constant below hands arity 2 to cb.j; j casts first and second to the types its id
 * expects, so an argument of the wrong type for the id fails with a ClassCastException.
 */
public final class TackScreenContent extends cb.j implements bb.e_2 {
    /**
     * Ids 0 to 11 each have a named constant here; an instance for id 12 or above has to be made
     * with a constructor, because no constant holds one.
     */
    public static final TackScreenContent RACE_PICK_TIME = new TackScreenContent(2, 0);
    public static final TackScreenContent RACE_CONFIRM = new TackScreenContent(2, 1);
    public static final TackScreenContent TILT_HINT = new TackScreenContent(2, 2);
    public static final TackScreenContent TILT_SET = new TackScreenContent(2, 3);
    public static final TackScreenContent WELCOME = new TackScreenContent(2, 4);
    public static final TackScreenContent PRIVACY_LINK = new TackScreenContent(2, 5);
    public static final TackScreenContent TIP_CORRECTIONS = new TackScreenContent(2, 6);
    public static final TackScreenContent JOIN_SESSION = new TackScreenContent(2, 7);
    public static final TackScreenContent ENTRY_SELECT = new TackScreenContent(2, 8);
    public static final TackScreenContent SHARE_SESSION = new TackScreenContent(2, 9);
    public static final TackScreenContent RECORDING_HURT = new TackScreenContent(2, 10);
    public static final TackScreenContent SAVE_FILE = new TackScreenContent(2, 11);
    /** Id 7: the join-code lookup (server url, code) -> the session JSON, or null. */
    public static final TackScreenContent INSTANCE = new TackScreenContent(2, 7);
    /**
     * Fixed per instance and read only by the switch in j; an id with no case of its own, such as
     * 29 or any negative value, runs the default branch.
     */
    public final int $id;

    public TackScreenContent(int arity, int id) {
        super(arity);
        this.$id = id;
    }

    /**
     * Neither the arity nor the marker argument is read: the superclass always receives 2, so this
     * builds the same object as new TackScreenContent(2, id).
     */
    public TackScreenContent(int arity, int id, boolean marker) {
        super(2);
        this.$id = id;
    }

    /**
     * Every branch except 7 and 9 returns the unit na.q_2.a; those two return a JSONObject or an
     * Integer that may be null, so a caller must know which id it holds before using the result.
     */
    @Override
    public final Object j(Object first, Object second) {
        // Stays null unless id 8 receives a second session, which is how
        // RawGnssRecorder.previousSegment becomes null when no earlier session is passed.
        File file = null;
        na.q_2 unit;
        switch (this.$id) {
            case 0: {
                z1.n_2 composer = (z1.n_2) first;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    w1.g6_2.b(sc.l_2.P(R.string.race_pick_time, composer), null, 0L, sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) first;
                // Ids 1 to 6 repeat the mask test of id 0; from id 12 on the flags are read but
                // never tested, so those branches call their screen function on every pass.
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    w1.g6_2.b(sc.l_2.P(R.string.race_confirm_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    String hint = sc.l_2.P(R.string.tilt_moved_hint, composer);
                    // Ids 2 and 3 both color their hint with TextDefaults.onSurfaceColor and take
                    // typography field l, so the two hints share color and style.
                    long onSurfaceColor = TextDefaults.onSurfaceColor();
                    o3.a0_2 textStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
                    w1.g6_2.b(hint, androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 12, 8), onSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 12, 8);
                    l2.f_2 align = l2.b_2.Y;
                    // Ids 3, 4 and 5 run this same row sequence with the same literal keys, while
                    // id 6 uses -483455358 and k1.q_2.a instead; a change made to one copy and not
                    // the others makes these rows build differently.
                    composer.W(693286680);
                    e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, align, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(modifier);
                    composer.Z();
                    // The test on composer.O chooses between building with constructor and calling
                    // l0; the z1.o_2.T updates below run on either path.
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, rowMeasurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // The key hash goes to a_2.y when composer.O is set or when
                    // cb.i_2.b(composer.M(), compoundKeyHash) is false; otherwise that call is
                    // left out.
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new z1.n1_2(composer), composer, 2058660585);
                    String hint = sc.l_2.P(R.string.lvl_unset_hint, composer);
                    long onSurfaceColor = TextDefaults.onSurfaceColor();
                    z1.a2_2 localTypography = w1.j6_2.a;
                    o3.a0_2 textStyle = ((w1.h6_2) composer.l(localTypography)).l;
                    // Weight must be positive
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Weight 1.0 with fill set to true gives the hint all the row width left over
                    // by the unweighted set label, which keeps that label at the row's end; the
                    // ternary keeps 1.0 because it is below Float.MAX_VALUE.
                    w1.g6_2.b(hint, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), onSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    String buttonLabel = sc.l_2.P(R.string.tilt_btn_set, composer);
                    long textColor = TextDefaults.textColor();
                    o3.a0_2 labelStyle = ((w1.h6_2) composer.l(localTypography)).m;
                    w1.g6_2.b(buttonLabel, null, textColor, 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 4: {
                z1.n_2 composer = (z1.n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    l2.f_2 align = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, align, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, rowMeasurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new z1.n1_2(composer), composer, 2058660585);
                    String title = sc.l_2.P(R.string.about_show_welcome, composer);
                    long outlineColor = TextDefaults.outlineColor();
                    o3.a0_2 textStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).j;
                    t3.s_2 bold = t3.s_2.V;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Uses the same weighted layout as id 3, so the title takes the free width and
                    // the '›' mark drawn after it stays at the row's end.
                    w1.g6_2.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), outlineColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65496);
                    w1.g6_2.b("›", null, TextDefaults.textColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 5: {
                z1.n_2 composer = (z1.n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    l2.f_2 align = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowMeasurePolicy = k1.x0_2.a(k1.i_2.a, align, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, rowMeasurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new z1.n1_2(composer), composer, 2058660585);
                    String title = sc.l_2.P(R.string.privacy_policy, composer);
                    long outlineColor = TextDefaults.outlineColor();
                    o3.a0_2 textStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).j;
                    t3.s_2 bold = t3.s_2.V;
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    w1.g6_2.b(title, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), outlineColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65496);
                    // Id 5 differs from id 4 only in the privacy_policy text and the '↗' mark; the
                    // modifier, colors and styles match.
                    w1.g6_2.b("↗", null, TextDefaults.textColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 6: {
                z1.n_2 composer = (z1.n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
                    // Unlike ids 3 to 5, this sequence builds through k1.q_2.a with the
                    // k1.i_2.g(6) value and l2.b_2.a0, and the children added below are four tip
                    // strings.
                    k1.f_2 spacing = k1.i_2.g(6);
                    composer.W(-483455358);
                    e3.i0_2 columnMeasurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 materializerOf = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnMeasurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, materializerOf, new z1.n1_2(composer), composer, 2058660585);
                    String tip = sc.l_2.P(R.string.tip_corr_1, composer);
                    long errorColor = TextDefaults.errorColor();
                    z1.a2_2 localTypography = w1.j6_2.a;
                    // Each tip uses TextDefaults.errorColor and typography field k, so all four
                    // look alike; another tip needs its own resource and one more call of this
                    // form.
                    w1.g6_2.b(tip, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).k, composer, 0, 0, 65530);
                    w1.g6_2.b(sc.l_2.P(R.string.tip_corr_2, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).k, composer, 0, 0, 65530);
                    w1.g6_2.b(sc.l_2.P(R.string.tip_corr_3, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).k, composer, 0, 0, 65530);
                    w1.g6_2.b(sc.l_2.P(R.string.tip_corr_4, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).k, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 7: {
                String url = (String) first;
                String code = (String) second;
                cb.i_2.f("url", url);
                cb.i_2.f("code", code);
                int requestCounter = RaceApiClient.requestCounter;
                try {
                    a0.o_2 requestBuilder = new a0.o_2(6);
                    String trimEnd = kb.j.U0(url, '/');
                    // Locale.ROOT makes the upper-casing the same on every device locale, so an
                    // 'i' in the code becomes 'I' even under a Turkish locale; the request path
                    // then reads /v1/join/<CODE>?purpose=sync.
                    String upperCase = kb.j.S0(code).toString().toUpperCase(Locale.ROOT);
                    cb.i_2.e("toUpperCase(...)", upperCase);
                    requestBuilder.L(trimEnd + "/v1/join/" + upperCase + "?purpose=sync");
                    requestBuilder.w();
                    kc.Request request = requestBuilder.n();
                    // The request runs on the client held by RaceApiClient.lazyStreamClient; an
                    // IOException from it, or one thrown inside the inner block and passed on by
                    // rethrow, ends in the outer catch and yields null.
                    kc.Response response = ((kc.s_2) RaceApiClient.lazyStreamClient.getValue()).b(request).f();
                    JSONObject jSONObject;
                    try {
                        kc.ResponseBody body;
                        // The body is parsed only when response.e() is true, and false gives null;
                        // a null body parses as "{}", which yields an empty JSONObject rather than
                        // null.
                        jSONObject = response.e() ? new JSONObject((body = response.V) != null ? body.j() : "{}") : null;
                    } catch (Throwable e) {
                        z.c_2.h(response, e);
                        // A body that cannot be parsed returns null just like a failed request;
                        // any other throwable leaves through rethrow unchanged, so an IOException
                        // still reaches the outer catch and anything else propagates to the
                        // caller.
                        if (e instanceof JSONException) {
                            return null;
                        }
                        throw rethrow(e);
                    }
                    // The close happens only on the normal path; on the catch path the response
                    // goes to z.c_2.h with the throwable instead.
                    response.close();
                    return jSONObject;
                } catch (IOException unused) {
                    return null;
                }
            }
            case 8: {
                RecordingSession recordingSession = (RecordingSession) first;
                RecordingSession previousSession = (RecordingSession) second;
                cb.i_2.f("entry", recordingSession);
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                // The second session, when given, supplies previousSegment; the first one supplies
                // currentSegment and measurementStream.
                if (previousSession != null) {
                    file = previousSession.dir;
                }
                // Each call rewrites the two segment fields, the stream and the switch time, and
                // raises segmentCount by one, so three calls raise it by 3 from whatever value it
                // held.
                RawGnssRecorder.previousSegment = file;
                RawGnssRecorder.currentSegment = recordingSession.dir;
                RawGnssRecorder.measurementStream = recordingSession.writer;
                // Wall-clock time, so it moves if the device clock is changed.
                RawGnssRecorder.switchTimeMillis = System.currentTimeMillis();
                RawGnssRecorder.segmentCount++;
                unit = na.q_2.a;
                return unit;
            }
            case 9: {
                String url = (String) first;
                String tok = (String) second;
                cb.i_2.f("url", url);
                cb.i_2.f("tok", tok);
                try {
                    kc.s_2 value = (kc.s_2) ShareUrlParser.shareLazy.getValue();
                    a0.o_2 requestBuilder = new a0.o_2(6);
                    // Unlike id 7, the token is used as given, without upper-casing, and no query
                    // string is added.
                    requestBuilder.L(kb.j.U0(url, '/') + "/v1/share/" + tok);
                    requestBuilder.w();
                    kc.Response response = value.b(requestBuilder.n()).f();
                    Integer num;
                    try {
                        // The result is response.Q as an Integer; an IOException anywhere in the
                        // request yields null instead.
                        num = response.Q;
                    } catch (Throwable e) {
                        // Any throwable here goes to z.c_2.h together with the response and is
                        // then rethrown as it is.
                        z.c_2.h(response, e);
                        throw e;
                    }
                    response.close();
                    return num;
                } catch (IOException unused) {
                    return null;
                }
            }
            case 10: {
                List list = (List) first;
                Collection collection = (List) second;
                cb.i_2.f("codes", list);
                cb.i_2.f("appeared", collection);
                SailRecorder recorder = SailRecorder.instance;
                // The codes list is stored by plain assignment, so SailRecorder.lastCodes refers
                // to the same list the caller passed in.
                SailRecorder.lastCodes = list;
                StopRegistry stopRegistry = StopRegistry.INSTANCE;
                Iterable allReasons = PowerRestrictions.restrictionReasons;
                // One timestamp is taken before the loop, so every reason is tracked with the same
                // time.
                long currentTimeMillis = System.currentTimeMillis();
                // The loop holds the StopRegistry monitor, so it cannot interleave with other code
                // synchronized on that instance; every known reason is tracked, with true only for
                // those in codes, e.g. codes [a] with reasons [a, b] track a as true and b as
                // false.
                synchronized (stopRegistry) {
                    cb.i_2.f("all", allReasons);
                    for (String reason : (Iterable<String>) allReasons) {
                        StopRegistry.INSTANCE.track(reason, currentTimeMillis, list.contains(reason));
                    }
                }
                // The uploader field is read only after refreshUploader has run, and a null
                // uploader gets no notice.
                SailRecorder.refreshUploader(SailRecorder.instance);
                if (!collection.isEmpty()) {
                    AppLogCompanion companion = AppLog.companion;
                    // A warning is logged only when the second list is non-empty; its entries go
                    // through oa.m_2.u0 with "," as the separator argument.
                    AppLog.warn("power", "recording hurt by: " + oa.m_2.u0(collection, ",", null, null, null, 62) + " — logged, reported to the coach, and shown to the sailor after the sail (the phone stays quiet on the water)");
                }
                SyncCallbackHolder syncCallbackHolder = SailRecorder.uploader;
                if (syncCallbackHolder != null) {
                    syncCallbackHolder.notifyChanged();
                }
                unit = na.q_2.a;
                return unit;
            }
            case 11: {
                File savedFile = (File) first;
                String str = (String) second;
                cb.i_2.f("f", savedFile);
                cb.i_2.f("st", str);
                Context context = SailRecorder.appContext;
                // Without an app context the file is not queued and no error is raised; the branch
                // still returns unit.
                if (context != null) {
                    Networking.queueFile(context, savedFile, str);
                }
                unit = na.q_2.a;
                return unit;
            }
            case 12: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                // Ids 12 to 22 pass z1.o_2.U(1) and the composer to a screen function; paired ids
                // such as 12 and 13 make the same call, so either id of a pair behaves the same.
                ArmCoachScreen.ArmCoachBody(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 13: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.ArmCoachBody(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 14: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.SensorsPalettePane(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 15: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.SensorsPalettePane(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 16: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.SessionPrompt(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 17: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.TrackProgressPane(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 18: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.RuntimeFlags(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 19: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                ArmCoachScreen.RuntimeFlags(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 20: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                IssueBannersKt.BrightnessBanner(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 21: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                IssueBannersKt.BrightnessBanner(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 22: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                // Only id 22 also passes l2.l_2.a, the same value the row modifiers above start
                // from.
                IssueBannersKt.WakeBanner(l2.l_2.a, composer, z1.o_2.U(1));
                unit = na.q_2.a;
                return unit;
            }
            case 23: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                // Ids 23 to 29 restart the main screen's overlays after the storage notice, in their order: the pairing
                // line, the camera consent prompt, the boat name dialog (two ids each) and the sail bar.
                PrefsStore.PrefsToggle(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 24: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                PrefsStore.PrefsToggle(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 25: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                PrefsStore.PrefsSlider(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 26: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                PrefsStore.PrefsSlider(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 27: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                PrefsStore.PrefsText(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            case 28: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                PrefsStore.PrefsText(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
            default: {
                z1.n_2 composer = (z1.n_2) first;
                ((Number) second).intValue();
                // The default covers id 29 and every id with no case of its own, so an unexpected
                // id draws PrefsFooter instead of failing.
                PrefsStore.PrefsFooter(z1.o_2.U(1), composer);
                unit = na.q_2.a;
                return unit;
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable needs no
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(e), and the method never returns normally.
        throw (T) thrown;
    }
}
