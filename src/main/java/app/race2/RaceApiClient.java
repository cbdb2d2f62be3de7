/*
 * Talks to the race server's HTTP API and turns its JSON answers into the app's value types. It
 * covers sessions and boats, telemetry, positioning solves (PPK, VRS, RTK), experiments and
 * diagnostics. Many reads go through getJsonAuthed and many writes through postJson,
 * withTokenRetry and execute. These add the session's join token (the one stored for the session,
 * else the client's current one) or the static bearer, and they throw IllegalStateException "HTTP
 * <code>: <body>" when a call fails. applySessionResponse updates the shared state after a start,
 * join or mesh registration: joinToken, SessionTokenStore's current token, the mesh root key and
 * instrument visibility. Many public members are one-line aliases that forward to one worker under
 * the name a particular caller uses.
 */
package app.race2;

import android.os.Build;
import android.os.SystemClock;

import app.audio.capture.Clamp;
import app.capture2.CameraPrefs;
import app.capture2.UploadPaths;
import app.core.AppHelpers;
import app.http.HttpShared;
import app.join2.StateSetter;
import app.mesh.MeshCrypto;
import app.relay.RelayClient;
import app.remote.RequestLambda;
import app.text.RegexHelpers;
import app.ui.state.SwitchLambda;

import bb.c_2;

import cb.i_2;

import hb.d_2;
import hb.e_2;

import kb.a_2;
import kb.g_2;

import kc.Headers;
import kc.MediaType;
import kc.s_2;
import kc.Request;
import kc.Response;
import kc.ResponseBody;

import na.Lazy;
import na.o_2;
import na.q_2;

import oa.v_2;
import oa.w_2;
import oa.x;

import ob.q0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RaceApiClient {
    public static volatile int requestCounter;
    public static final Lazy lazyStreamClient = support.Lazies.unsafeLazy(ActionTask.httpClientShort);
    public static final Lazy lazyApiClient = support.Lazies.unsafeLazy(ActionTask.httpClientMedium);
    public static final Lazy lazyPollClient = support.Lazies.unsafeLazy(ActionTask.httpClientLong);
    /**
     * Static bearer shared by every instance and read at request time. When it is non-empty it
     * goes out as "Authorization: Bearer <token>". requestPath, uploadFile and patchJson (without
     * withBearer) send it only when no join token applies to the path. When it is empty, no
     * Authorization header is sent anywhere.
     */
    public static volatile String bearerToken = "";

    /** The version of the server API the paths name (/v1/...). */
    public static final int apiVersion = 1;
    /**
     * Process-wide boat id. uploadPpk appends it as &boat= when it passes the kb.j.w0 check there,
     * and uploadResumable puts it into the request body under "boat".
     */
    public static volatile String boatId = "";
    /** The boat name uploads fall back to when neither the recording nor its saved sail names one. */
    public static volatile String defaultBoat = "";
    /** The installed app's version code, set by NidaApp at startup. */
    public static volatile int versionCode;
    /**
     * Sent as "phone" by registerDevice, and only when it passes the kb.j.w0 check there. It
     * starts empty and is read at request time, so it must be set before registering for it to be
     * included.
     */
    public static volatile String phoneNumber = "";
    /**
     * Server root. Each request URL in this class is baseUrl followed by a path that begins with
     * "/v1/", so baseUrl should not end in a slash.
     */
    public final String baseUrl;
    /**
     * Shared client from RecordingUploader.sharedAuthClient(). Calls that need other timeouts
     * build a separate client from httpClient.a() or from sharedAuthClient().a() for that one
     * request.
     */
    public final s_2 httpClient;
    /** httpClient, under the name the invite poll reads it by. */
    public final s_2 client;
    /**
     * Built on first getValue(). The club sail request and unmerge run through it instead of
     * httpClient.
     */
    public final Lazy lazyHttpClient;
    /**
     * Built on first getValue(). fetchRace, sendRaceSignal and requestMeshGrant run through it.
     */
    public final Lazy lazyRaceClient;
    /**
     * The application/json type given to the string bodies of the JSON PUT, PATCH and POST calls,
     * and to postChunk's gzipped bytes.
     */
    public final MediaType jsonMediaType;
    /**
     * Join token from the last applied session answer. applySessionResponse overwrites it every
     * time, with "" when the answer has no join_token. Read it through currentJoinToken, which
     * passes it through SessionTokenStore.preferNewerToken.
     */
    public volatile String joinToken;

    /**
     * Ties each instance to one base URL. joinToken starts empty, so until a session answer is
     * applied, requests are authorized only by stored per-session tokens, SessionTokenStore tokens
     * or the bearer.
     */
    public RaceApiClient(String baseUrl) {
        i_2.f("baseUrl", baseUrl);
        this.baseUrl = baseUrl;
        httpClient = RecordingUploader.sharedAuthClient();
        client = httpClient;
        this.lazyHttpClient = support.Lazies.unsafeLazy(ActionTask.httpClientSix);
        lazyRaceClient = support.Lazies.unsafeLazy(ActionTask.httpClientThree);
        Pattern mediaTypePattern = MediaType.c;
        jsonMediaType = android.support.v4.media.session.b_2.F("application/json");
        joinToken = "";
    }

    public static JSONObject executeForJson(Request request, s_2 client) throws IOException, JSONException {
        // Runs the request synchronously on the given client. No auth header is added here; the
        // request must already carry what it needs.
        Response response = client.b(request).f();
        JSONObject result;
        try {
            ResponseBody body = response.V;
            String text;
            if (body != null) {
                text = body.j();
            } else {
                text = "";
            }
            // Gives null, not an exception, when the response check fails or the trimmed text
            // fails the "{" check, so callers must read null as "no usable answer". A body that
            // begins with "{" but is malformed still throws JSONException.
            if (!response.e() || !kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                result = null;
            } else {
                result = new JSONObject(text);
            }
        } catch (Throwable e) {
            // If reading fails, Clamp.closeFinally gets the response and the failure and the
            // failure propagates. On the normal path the response is closed just below.
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    public static JSONObject getJson(RaceApiClient client, String url) throws IOException, JSONException {
        // GET of an absolute URL with neither a join token nor a bearer, unlike the instance
        // getJson(path, client), which adds the bearer. The url must already start with baseUrl.
        s_2 httpClient = client.httpClient;
        a0.o_2 builder = new a0.o_2(6);
        builder.L(url);
        return executeForJson(builder.n(), httpClient);
    }

    // Builds the user-facing text for a 429 "hard_limit" answer, or null for any other answer.
    public static String hardLimitMessage(int code, String body) {
        // Only a 429 can give a message; every other code returns null at once.
        if (code == 429) {
            Object parsed;
            try {
                // A body that is not JSON is caught, and the wrapped failure then reads as no
                // JSON, so a plain-text 429 also gives null.
                parsed = new JSONObject(body);
            } catch (Throwable e) {
                parsed = AppHelpers.wrapException(e);
            }
            JSONObject json = (JSONObject) (parsed instanceof na.k_2 ? null : parsed);
            // The text is built only when code is "hard_limit" and the message passes the kb.j.w0
            // check; a hard_limit answer with no usable message gives null.
            if (json != null && i_2.b(json.optString("code"), "hard_limit")) {
                String message = json.optString("message", "");
                if (!kb.j.w0(message)) {
                    String contact = json.optString("contact", "");
                    // When the server names no contact, the fixed fallback contact is used.
                    if (kb.j.w0(contact)) {
                        contact = "contact@service.example";
                    }
                    // kb.j.l0 on message and contact decides between the message alone and
                    // message, line break and contact joined through a_2.l.
                    return !kb.j.l0(message, contact, false)
                            ? android.support.v4.media.session.a_2.l(message, "\n", contact) : message;
                }
            }
        }
        return null;
    }

    public static final Double optFiniteDouble(String key, JSONObject json) {
        // Boxes the value only when the key holds a non-null value that reads as a finite number.
        // A missing key, JSON null, text (optDouble gives NaN for it) or ±Infinity all give null.
        if (!json.isNull(key) && json.has(key)) {
            double value = json.optDouble(key);
            Double boxed = value;
            if (!Double.isInfinite(value) && !Double.isNaN(value)) {
                return boxed;
            }
        }
        return null;
    }

    public static ExperimentBundle submitExperimentWithDefaults(RaceApiClient client, byte[] csv, String kind, double lat,
            double lon, double radius, String experiment, String grid, String rawRef, int mask) {
        // Kotlin default-argument form. Mask bit 0x40 replaces grid with "" and bit 0x80 replaces
        // rawRef with "", so mask 0xC0 clears both. The progress listener is always null.
        return client.submitExperiment(csv, kind, lat, lon, radius, experiment, (mask & 0x40) != 0 ? "" : grid,
                (mask & 0x80) != 0 ? "" : rawRef, null);
    }

    public static SessionSettings withElapsedBase(SessionSettings settings, long requestedAt) {
        // Only the clock changes. The Stamp2 pairs the server's server_now_ms with requestedAt and
        // the elapsedRealtime read now. requestedAt must be sampled before the request is sent, so
        // that the two readings bracket the round trip.
        Stamp2 clock = new Stamp2(settings.serverNowMs, requestedAt, SystemClock.elapsedRealtime());
        String dataMode = settings.dataMode;
        ShoreMessage message = settings.message;
        String sessionStatus = settings.sessionStatus;
        boolean armed = settings.armed;
        Long armedAtMs = settings.armedAtMs;
        Long goAtMs = settings.goAtMs;
        long serverNowMs = settings.serverNowMs;
        long version = settings.version;
        boolean photos = settings.photos;
        Integer photosIntervalS = settings.photosIntervalS;
        boolean heatOverride = settings.heatOverride;
        boolean hideInstruments = settings.hideInstruments;
        Map gateEnds = settings.gateEnds;
        boolean hasRace = settings.hasRace;
        Race race = settings.race;
        long retryMs = settings.retryMs;
        Map boatModes = settings.boatModes;
        Set marks = settings.marks;
        String audienceKey = settings.audienceKey;
        String audienceLabel = settings.audienceLabel;
        String stopReason = settings.stopReason;
        Integer stopReasonMin = settings.stopReasonMin;
        Map endRuns = settings.endRuns;
        Map vidCmds = settings.vidCmds;
        boolean hasDistress = settings.hasDistress;
        List distress = settings.distress;
        // Every other field is copied unchanged into the new SessionSettings, in the same order as
        // the constructor takes them.
        i_2.f("gateEnds", gateEnds);
        i_2.f("boatModes", boatModes);
        i_2.f("marks", marks);
        i_2.f("endRuns", endRuns);
        i_2.f("vidCmds", vidCmds);
        i_2.f("distress", distress);
        return new SessionSettings(dataMode, message, sessionStatus, armed, armedAtMs, goAtMs, serverNowMs, version,
                photos, photosIntervalS, heatOverride, hideInstruments, gateEnds, hasRace, race, clock, retryMs,
                boatModes, marks, audienceKey, audienceLabel, stopReason, stopReasonMin, endRuns, vidCmds, hasDistress,
                distress);
    }

    public static PpkResult parsePpkResult(RaceApiClient client, JSONObject json, String name) throws JSONException {
        // Every section (point, phone, ppk_scatter, phone_fix, height_gate, wave, sextant) is
        // optional. A missing section leaves its numbers at 0 or false and its nullable
        // coordinates at null, so point solves and track solves fit the same PpkResult.
        JSONObject point = json.optJSONObject("point");
        JSONArray fixes = json.optJSONArray("fixes");
        ArrayList track = new ArrayList<>(fixes != null ? fixes.length() : 0);
        if (fixes != null) {
            int length = fixes.length();
            // Each fix is an array. Items 1 and 2 are read as lat and lon, and item 3 as the
            // quality (0 when missing); item 0 is not read here. A malformed entry makes
            // getJSONArray or getDouble throw and fails the whole parse.
            for (int i = 0; i < length; i++) {
                JSONArray fix = fixes.getJSONArray(i);
                track.add(new o_2(Double.valueOf(fix.getDouble(1)), Double.valueOf(fix.getDouble(2)),
                        Integer.valueOf(fix.optInt(3, 0))));
            }
        }
        JSONObject phone = json.optJSONObject("phone");
        JSONObject ppkScatter = json.optJSONObject("ppk_scatter");
        JSONObject phoneFix = json.optJSONObject("phone_fix");
        JSONObject heightGate = json.optJSONObject("height_gate");
        JSONObject wave = json.optJSONObject("wave");
        boolean ok = json.optBoolean("ok", false);
        String error = json.has("error") ? json.optString("error") : null;
        // The station falls back to the name argument when the answer does not name one.
        String station = json.optString("station", name);
        i_2.e("optString(...)", station);
        int epochs = json.optInt("epochs", 0);
        int fixed = json.optInt("fixed", 0);
        int floatCount = json.optInt("float", 0);
        int single = json.optInt("single", 0);
        // lat, lon and height are null when point is missing or lacks the key. quality, satCount
        // and sdeM default to 0 instead.
        Double lat = point != null && point.has("lat") ? Double.valueOf(point.getDouble("lat")) : null;
        Double lon;
        if (point != null && point.has("lon")) {
            lon = point.getDouble("lon");
        } else {
            lon = null;
        }
        Double height;
        if (point != null && point.has("height")) {
            height = point.getDouble("height");
        } else {
            height = null;
        }
        int quality;
        if (point != null) {
            quality = point.optInt("q", 0);
        } else {
            quality = 0;
        }
        int satCount;
        if (point != null) {
            satCount = point.optInt("n", 0);
        } else {
            satCount = 0;
        }
        double sdeM;
        if (point != null) {
            sdeM = point.optDouble("sde_m", 0.0);
        } else {
            sdeM = 0.0;
        }
        int rawFixed = json.optInt("raw_fixed", 0);
        double phoneScatterM;
        if (phone != null) {
            phoneScatterM = phone.optDouble("scatter_m", 0.0);
        } else {
            phoneScatterM = 0.0;
        }
        double phoneMaxM;
        if (phone != null) {
            phoneMaxM = phone.optDouble("max_m", 0.0);
        } else {
            phoneMaxM = 0.0;
        }
        int phoneCount;
        if (phone != null) {
            phoneCount = phone.optInt("n", 0);
        } else {
            phoneCount = 0;
        }
        // phone lat and lon are read only when the key exists. optDouble still gives NaN there for
        // a value that is not a number.
        Double phoneLat;
        if (phone != null) {
            JSONObject withLat;
            if (phone.has("lat")) {
                withLat = phone;
            } else {
                withLat = null;
            }
            if (withLat != null) {
                phoneLat = withLat.optDouble("lat");
            } else {
                phoneLat = null;
            }
        } else {
            phoneLat = null;
        }
        Double phoneLon;
        if (phone != null) {
            if (!phone.has("lon")) {
                phone = null;
            }
            if (phone != null) {
                phoneLon = phone.optDouble("lon");
            } else {
                phoneLon = null;
            }
        } else {
            phoneLon = null;
        }
        double ppkScatterM;
        if (ppkScatter != null) {
            ppkScatterM = ppkScatter.optDouble("scatter_m", 0.0);
        } else {
            ppkScatterM = 0.0;
        }
        int ppkScatterCount;
        if (ppkScatter != null) {
            ppkScatterCount = ppkScatter.optInt("n", 0);
        } else {
            ppkScatterCount = 0;
        }
        double phoneFixScatterM;
        if (phoneFix != null) {
            phoneFixScatterM = phoneFix.optDouble("scatter_m", 0.0);
        } else {
            phoneFixScatterM = 0.0;
        }
        int phoneFixCount;
        if (phoneFix != null) {
            phoneFixCount = phoneFix.optInt("n", 0);
        } else {
            phoneFixCount = 0;
        }
        double phoneFixAccM;
        if (phoneFix != null) {
            phoneFixAccM = phoneFix.optDouble("acc_m", 0.0);
        } else {
            phoneFixAccM = 0.0;
        }
        // phone_fix coordinates follow the same rule as phone's: null unless the key is present.
        Double phoneFixLat;
        if (phoneFix != null) {
            JSONObject withLat;
            if (phoneFix.has("lat")) {
                withLat = phoneFix;
            } else {
                withLat = null;
            }
            if (withLat != null) {
                phoneFixLat = withLat.optDouble("lat");
            } else {
                phoneFixLat = null;
            }
        } else {
            phoneFixLat = null;
        }
        Double phoneFixLon;
        if (phoneFix != null) {
            if (!phoneFix.has("lon")) {
                phoneFix = null;
            }
            if (phoneFix != null) {
                phoneFixLon = phoneFix.optDouble("lon");
            } else {
                phoneFixLon = null;
            }
        } else {
            phoneFixLon = null;
        }
        // height_gate and wave values all default to 0 or false when their section is missing, so
        // a 0 cannot be told apart from "not reported".
        int gated;
        if (heightGate != null) {
            gated = heightGate.optInt("gated", 0);
        } else {
            gated = 0;
        }
        double scatterBeforeM;
        if (heightGate != null) {
            scatterBeforeM = heightGate.optDouble("scatter_before_m", 0.0);
        } else {
            scatterBeforeM = 0.0;
        }
        double scatterAfterM;
        if (heightGate != null) {
            scatterAfterM = heightGate.optDouble("scatter_after_m", 0.0);
        } else {
            scatterAfterM = 0.0;
        }
        boolean waveDetected = wave != null ? wave.optBoolean("wave_detected", false) : false;
        double wavePeriodS;
        if (wave != null) {
            wavePeriodS = wave.optDouble("period_s", 0.0);
        } else {
            wavePeriodS = 0.0;
        }
        double waveHeightM;
        if (wave != null) {
            waveHeightM = wave.optDouble("height_osc_m", 0.0);
        } else {
            waveHeightM = 0.0;
        }
        double waveHeightFilteredM;
        if (wave != null) {
            waveHeightFilteredM = wave.optDouble("height_osc_filtered_m", 0.0);
        } else {
            waveHeightFilteredM = 0.0;
        }
        int waveRemovedPct;
        if (wave != null) {
            waveRemovedPct = wave.optInt("removed_pct", 0);
        } else {
            waveRemovedPct = 0;
        }
        // fallback and cross_station are null both when missing and when JSON null, so a JSON null
        // from the server looks the same as an absent key.
        String fallback = json.has("fallback") && !json.isNull("fallback") ? json.optString("fallback") : null;
        boolean crossChecked = json.optBoolean("cross_checked", false);
        String crossStation = json.has("cross_station") && !json.isNull("cross_station")
                ? json.optString("cross_station") : null;
        int crossAgree = json.optInt("cross_agree", 0);
        int crossDisagree = json.optInt("cross_disagree", 0);
        int crossUnconfirmed = json.optInt("cross_unconfirmed", 0);
        JSONObject sextant = json.optJSONObject("sextant");
        String verdict;
        // The verdict is kept only when sextant.ok is true and the verdict text is non-empty;
        // otherwise it is null.
        if (sextant != null) {
            if (!sextant.optBoolean("ok", false)) {
                sextant = null;
            }
            if (sextant != null) {
                verdict = sextant.optString("verdict");
                if (verdict == null || verdict.length() <= 0) {
                    verdict = null;
                }
            } else {
                verdict = null;
            }
        } else {
            verdict = null;
        }
        // dh_m, dv_m and height are read from sextant whatever its ok flag says, unlike the
        // verdict above. dh_m and dv_m default to 0, and height is null without the key.
        JSONObject sextantDh = json.optJSONObject("sextant");
        double dhM;
        if (sextantDh != null) {
            dhM = sextantDh.optDouble("dh_m", 0.0);
        } else {
            dhM = 0.0;
        }
        JSONObject sextantDv = json.optJSONObject("sextant");
        double dvM;
        if (sextantDv != null) {
            dvM = sextantDv.optDouble("dv_m", 0.0);
        } else {
            dvM = 0.0;
        }
        JSONObject sextantHeight = json.optJSONObject("sextant");
        Double sextantHeightM;
        if (sextantHeight != null) {
            if (!sextantHeight.has("height")) {
                sextantHeight = null;
            }
            if (sextantHeight != null) {
                sextantHeightM = sextantHeight.optDouble("height");
            } else {
                sextantHeightM = null;
            }
        } else {
            sextantHeightM = null;
        }
        // name is the caller's name (the uploaded file's), not a field of the answer. processing
        // is false, and the live-fix and solved-fix fields are null for this parse.
        return new PpkResult(ok, error, station, epochs, fixed, floatCount, single, lat, lon, height, quality, satCount,
                sdeM, name, false, rawFixed, track, phoneScatterM, phoneMaxM, phoneCount, phoneLat, phoneLon,
                ppkScatterM, ppkScatterCount, phoneFixScatterM, phoneFixCount, phoneFixAccM, phoneFixLat, phoneFixLon,
                gated, scatterBeforeM, scatterAfterM, waveDetected, wavePeriodS, waveHeightM, waveHeightFilteredM,
                waveRemovedPct, fallback, crossChecked, crossStation, crossAgree, crossDisagree, crossUnconfirmed,
                verdict, dhM, dvM, sextantHeightM, null, null, 0, 98304);
    }

    public static final Double optDoubleOrNull(String key, JSONObject json) {
        // Like optFiniteDouble, except that only NaN is rejected, so ±Infinity from the server
        // passes through. A missing key or JSON null gives null.
        if (!json.isNull(key) && json.has(key)) {
            double value = json.optDouble(key);
            Double boxed = value;
            if (!Double.isNaN(value)) {
                return boxed;
            }
        }
        return null;
    }

    /** unitQuery under the name the PPK tune upload calls. */
    public static String versionQuery() throws UnsupportedEncodingException {
        return unitQuery();
    }

    public static String unitQuery() throws UnsupportedEncodingException {
        // Builds the "&unit=…" tail appended to the PPK, VRS, RTK and experiment URLs.
        String fleetId = DeviceIdentity.cachedFleetId;
        String unit = DeviceIdentity.cachedDeviceId;
        int length = unit.length();
        String label = null;
        // An empty cached device id means no unit, and the whole tail is "".
        if (length <= 0) {
            unit = null;
        }
        String labelParam = "";
        if (unit == null) {
            return "";
        }
        String fleetLabel = DeviceIdentity.cachedFleetId;
        // A non-empty cached fleet id becomes unit_label.
        if (fleetLabel.length() > 0) {
            label = fleetLabel;
        }
        // URLEncoder uses form encoding, so a device id "A 1" goes out as "A+1".
        String encodedUnit = URLEncoder.encode(unit, "UTF-8");
        if (label != null) {
            String param = org.maplibre.geojson.a_2.m("&unit_label=", URLEncoder.encode(label, "UTF-8"));
            if (param != null) {
                labelParam = param;
            }
        }
        // a_2.D gets "&unit=", the encoded unit and the optional label part.
        return android.support.v4.media.session.a_2.D("&unit=", encodedUnit, labelParam);
    }

    public static FleetArmStatus parseArmState(JSONObject json) {
        // Each field has a default (false, "", 0), so an empty object parses to a disarmed status
        // rather than failing.
        boolean armed = json.optBoolean("armed", false);
        String session = json.optString("session", "");
        i_2.e("optString(...)", session);
        long startAtMs = json.optLong("start_at_ms", 0L);
        int durationS = json.optInt("duration_s", 0);
        long serverNowMs = json.optLong("server_now_ms", 0L);
        int pollers = json.optInt("pollers", 0);
        return new FleetArmStatus(armed, session, startAtMs, durationS, serverNowMs, pollers);
    }

    public static SessionSettings parseSessionSettings(JSONObject json) throws JSONException {
        // data_mode and session_status become null when missing or empty, so callers can tell "not
        // sent" from a value.
        String dataModeText = json.optString("data_mode", "");
        String dataMode = dataModeText.length() == 0 ? null : dataModeText;
        JSONObject messageJson = json.optJSONObject("message");
        ShoreMessage message;
        if (messageJson != null) {
            // message.id is required. A message object without an id makes getInt throw
            // JSONException and fails the whole settings parse; text, tts and at_ms have defaults.
            int id = messageJson.getInt("id");
            String text = messageJson.optString("text", "");
            i_2.e("optString(...)", text);
            boolean tts = messageJson.optBoolean("tts", false);
            long atMs = messageJson.optLong("at_ms", 0L);
            message = new ShoreMessage(id, atMs, text, tts);
        } else {
            message = null;
        }
        String statusText = json.optString("session_status", "");
        String sessionStatus = statusText.length() == 0 ? null : statusText;
        boolean armed = json.optBoolean("armed", false);
        // armed_at_ms, go_at_ms and photos_interval_s stay null when absent or JSON null, so "no
        // time" is not confused with 0.
        Long armedAtMs = !json.isNull("armed_at_ms") && json.has("armed_at_ms")
                ? Long.valueOf(json.optLong("armed_at_ms")) : null;
        Long goAtMs = !json.isNull("go_at_ms") && json.has("go_at_ms") ? Long.valueOf(json.optLong("go_at_ms")) : null;
        long serverNowMs = json.optLong("server_now_ms", 0L);
        long version = json.optLong("version", 0L);
        boolean photos = json.optBoolean("photos", false);
        Integer photosIntervalS = !json.isNull("photos_interval_s") && json.has("photos_interval_s")
                ? Integer.valueOf(json.optInt("photos_interval_s")) : null;
        boolean heatOverride = json.optBoolean("heat_override", false);
        boolean hideInstruments = json.optBoolean("hide_instruments", false);
        JSONObject gateEndsJson = json.optJSONObject("gate_ends");
        Map emptyMap = w_2.H;
        Map gateEnds;
        // Each gate_ends key is mapped to optInt(key, 0), so a value that is not a number becomes
        // 0; the map keeps the order in which the keys are walked.
        if (gateEndsJson != null) {
            Iterator<String> keys = gateEndsJson.keys();
            i_2.e("keys(...)", keys);
            app.sequence.Sequence keySequence = jb.j.M(keys);
            gateEnds = new LinkedHashMap<>();
            for (Iterator iterator = ((jb.a_2) keySequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                gateEnds.put(key, gateEndsJson.optInt((String) key, 0));
            }
        } else {
            gateEnds = emptyMap;
        }
        // hasRace is true whenever the key is present, even when its value is JSON null or not an
        // object. RecallRules.fromJson then gets null, because optJSONObject gives null for those.
        boolean hasRace = json.has("race");
        Set ignoredKinds = RecallRules.IGNORED_SIGNAL_KINDS;
        Race race = RecallRules.fromJson(json.optJSONObject("race"));
        long retryMs = json.optLong("retry_ms", 0L);
        JSONObject boatModesJson = json.optJSONObject("boat_modes");
        Map boatModes;
        if (boatModesJson != null) {
            Iterator<String> keys = boatModesJson.keys();
            i_2.e("keys(...)", keys);
            app.sequence.Sequence keySequence = jb.j.M(keys);
            LinkedHashMap allModes = new LinkedHashMap<>();
            for (Iterator iterator = ((jb.a_2) keySequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                allModes.put(key, boatModesJson.optString((String) key, ""));
            }
            // Only boat modes that DataModeSettings.MODES contains are kept. Any other value is
            // dropped, and its boat is missing from the map rather than present with a bad mode.
            LinkedHashMap knownModes = new LinkedHashMap<>();
            boatModes = knownModes;
            for (Map.Entry entry : (Set<Map.Entry>) allModes.entrySet()) {
                String value = (String) entry.getValue();
                if (DataModeSettings.MODES.contains(value)) {
                    knownModes.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            boatModes = emptyMap;
        }
        // When marks is not an array, the marks are x.H. Otherwise each index is read with
        // optString, in order, and the list is handed to oa.m_2.Q0 to form the Set.
        JSONArray marksArray = json.optJSONArray("marks");
        Set marks;
        if (marksArray != null) {
            e_2 range = Clamp.until(0, marksArray.length());
            int capacity = oa.m_2.b0(range, 10);
            ArrayList markList = new ArrayList<>(capacity);
            Iterator iterator = range.iterator();
            while (true) {
                d_2 indices = (d_2) iterator;
                if (!indices.M) {
                    break;
                }
                markList.add(marksArray.optString(indices.nextInt()));
            }
            marks = oa.m_2.Q0(markList);
        } else {
            marks = x.H;
        }
        JSONObject audience = json.optJSONObject("audience");
        String audienceKey;
        // The club comes first. A club value that is non-empty after kb.j.S0 gives "club:<value>".
        // Only when it does not is the coach value tried, giving "coach:<value>". With neither, or
        // no audience object, the key is null.
        audienceBlock: {
            if (audience != null) {
                Set visionModes = CameraPrefs.VISION_MODES;
                String club = RecordingUploader.optStringOrNull("club", audience);
                String coach = RecordingUploader.optStringOrNull("coach", audience);
                if (club != null) {
                    String trimmed = kb.j.S0(club).toString();
                    if (trimmed != null) {
                        if (trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            audienceKey = "club:".concat(trimmed);
                            if (audienceKey != null) {
                                break audienceBlock;
                            }
                        }
                    }
                }
                if (coach != null) {
                    String trimmed = kb.j.S0(coach).toString();
                    if (trimmed != null) {
                        if (trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            audienceKey = "coach:".concat(trimmed);
                        } else {
                            audienceKey = null;
                        }
                    } else {
                        audienceKey = null;
                    }
                } else {
                    audienceKey = null;
                }
            } else {
                audienceKey = null;
            }
        }
        JSONObject audienceNames = json.optJSONObject("audience");
        String audienceLabel;
        if (audienceNames != null) {
            // The label follows the same preference. With a club it is club_name, else the club
            // value. Without a club it is coach_name, which can be null even when a coach key
            // exists.
            if (RecordingUploader.optStringOrNull("club", audienceNames) != null) {
                audienceLabel = RecordingUploader.optStringOrNull("club_name", audienceNames);
                if (audienceLabel == null) {
                    audienceLabel = RecordingUploader.optStringOrNull("club", audienceNames);
                }
            } else {
                audienceLabel = RecordingUploader.optStringOrNull("coach_name", audienceNames);
            }
        } else {
            audienceLabel = null;
        }
        String stopReason = RecordingUploader.optStringOrNull("stop_reason", json);
        Integer stopReasonMin = !json.isNull("stop_reason_min") && json.has("stop_reason_min")
                ? Integer.valueOf(json.optInt("stop_reason_min")) : null;
        JSONObject endRunsJson = json.optJSONObject("end_runs");
        Map endRuns;
        // end_runs keeps only entries whose at_ms is positive; non-object entries are skipped. The
        // reason defaults to "ashore", and min defaults to 30 before Clamp.coerceIn with bounds 1
        // and 1440. The map is a HashMap, so the key order is not kept.
        if (endRunsJson == null) {
            endRuns = emptyMap;
        } else {
            HashMap runs = new HashMap<>();
            endRuns = runs;
            Iterator<String> keys = endRunsJson.keys();
            i_2.e("keys(...)", keys);
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject run = endRunsJson.optJSONObject(key);
                if (run == null) {
                    continue;
                }
                long atMs = run.optLong("at_ms", 0L);
                if (atMs > 0L) {
                    i_2.c(key);
                    String reason = RecordingUploader.optStringOrNull("reason", run);
                    if (reason == null) {
                        reason = "ashore";
                    }
                    int minutes = Clamp.coerceIn(run.optInt("min", 30), 1, 1440);
                    runs.put(key, new EndRun(minutes, atMs, reason));
                }
            }
        }
        Map vidCmds = emptyMap;
        JSONObject vidCmdsJson = json.optJSONObject("vid_cmds");
        if (vidCmdsJson != null) {
            Iterator<String> keys = vidCmdsJson.keys();
            i_2.e("keys(...)", keys);
            // The vid_cmds keys are run through jb.j.Q with SwitchLambda(24, vidCmdsJson). The
            // pairs it yields are collected in order into commandMap, which is then handed to
            // oa.a0_2.X.
            app.sequence.FilterSequence commands = jb.j.Q(jb.j.M(keys), new SwitchLambda(24, vidCmdsJson));
            LinkedHashMap commandMap = new LinkedHashMap<>();
            app.sequence.FilteringIterator iterator = new app.sequence.FilteringIterator(commands);
            while (iterator.hasNext()) {
                na.i_2 pair = (na.i_2) iterator.next();
                commandMap.put(pair.H, pair.L);
            }
            vidCmds = oa.a0_2.X(commandMap);
        }
        // hasDistress records only whether the key is present. parseSosEvents gets null when
        // distress is missing or not an array.
        boolean hasDistress = json.has("distress");
        List distress = AppHelpers.parseSosEvents(json.optJSONArray("distress"));
        // The clock is left null here. sessionSettings and waitSessionSettings fill it through
        // withElapsedBase, so a direct caller of this parser gets no clock.
        return new SessionSettings(dataMode, message, sessionStatus, armed, armedAtMs, goAtMs, serverNowMs, version,
                photos, photosIntervalS, heatOverride, hideInstruments, gateEnds, hasRace, race, null, retryMs,
                boatModes, marks, audienceKey, audienceLabel, stopReason, stopReasonMin, endRuns, vidCmds, hasDistress,
                distress);
    }

    /** postBoatStateWithDefaults under the name the run recovery calls it. */
    public static void postBoatState(RaceApiClient client, String sessionId, String boatId, String state,
            Integer battery, int build, List issues, String fleetId, int mask) {
        postBoatStateWithDefaults(client, sessionId, boatId, state, battery, build, issues, fleetId, mask);
    }

    public static void postBoatStateWithDefaults(RaceApiClient client, String sessionId, String boatId, String state,
            Integer battery, int build, List issues, String fleetId, int mask) {
        // Mask bit 0x20 drops issues, 0x80 drops fleetId and 0x100 drops the model (Build.MODEL
        // otherwise). camSrc and every later field are always null, so only state, battery, build
        // and these keys can be sent.
        String model = Build.MODEL;
        client.postBoatState(sessionId, boatId, state, battery, build, (mask & 0x20) != 0 ? null : issues, null,
                (mask & 0x80) != 0 ? null : fleetId, (mask & 0x100) != 0 ? null : model, null, null, null, null, null,
                null, null, null, null, null, null);
    }

    public static final JSONObject uploadResumable(RaceApiClient client, StagedFile file, String station,
            boolean isStatic, boolean solve, String experiment, String netName, UploadStats progress)
            throws JSONException {
        // Builds the metadata for the resumable upload: station, static and solve flags, device
        // (Build.MODEL, or "" when it is null), the experiment tag, net_name, the shared boat id
        // and the staged file's name.
        JSONObject body = new JSONObject().put("station", station).put("static", isStatic).put("solve", solve);
        String model = Build.MODEL;
        JSONObject request = body.put("device", model == null ? "" : model)
                .put("experiment", DeviceIdentity.experimentTag(experiment)).put("net_name", netName)
                .put("boat", RaceApiClient.boatId).put("name", file.name);
        // unit and unit_label follow unitQuery: unit only when cachedDeviceId is non-empty, and
        // unit_label only when cachedFleetId is non-empty.
        String unit = DeviceIdentity.cachedDeviceId;
        int length = unit.length();
        String label = null;
        if (length <= 0) {
            unit = null;
        }
        if (unit != null) {
            request.put("unit", unit);
        }
        String fleetId = DeviceIdentity.cachedFleetId;
        if (fleetId.length() > 0) {
            label = fleetId;
        }
        if (label != null) {
            request.put("unit_label", label);
        }
        // The wall-clock start, used only for the log line below.
        long startedAt = System.currentTimeMillis();
        kc.n_2 uploader = new kc.n_2(new RaceClient(client, progress), ActionTask.httpClientUpload,
                new UploadConfirmRecorder(file, 0), progress, 142);
        i_2.c(request);
        // The staged file and the metadata body both go to the kc.n_2 uploader, which was built
        // with a RaceClient carrying the progress and an UploadConfirmRecorder for the file.
        JSONObject result = uploader.d(file, request);
        // A non-null result is logged with the compressed size in whole KB and the elapsed ms. For
        // example, gzBytes 2,500,000 logs as 2441 KB, because the division truncates. A null
        // result is returned without logging.
        if (result != null) {
            SessionBuffer logCompanion = AppLog.buffer;
            String name = file.name;
            long sizeKb = file.gzBytes / 1024;
            long elapsedMs = System.currentTimeMillis() - startedAt;
            AppLog.info("upload",
                    android.support.v4.media.session.a_2.o(org.maplibre.geojson.a_2.v("resumable ", name, ": ", sizeKb),
                    " KB gz in ", elapsedMs, " ms"));
        }
        return result;
    }

    public static AuthResult parseLogin(JSONObject json) {
        // A login answer without user still parses. The blank user object gives display name "",
        // role "student" and an empty club code.
        JSONObject user = json.optJSONObject("user");
        if (user == null) {
            user = new JSONObject();
        }
        String clubCode = "";
        String token = json.optString("token", "");
        i_2.e("optString(...)", token);
        String displayName = user.optString("display_name", "");
        i_2.e("optString(...)", displayName);
        String role = user.optString("role", "student");
        i_2.e("optString(...)", role);
        // club_code stays "" when missing or JSON null, because isNull is true for both.
        if (!user.isNull("club_code")) {
            clubCode = user.optString("club_code", "");
        }
        i_2.c(clubCode);
        boolean trialUsed = json.optBoolean("trial_used", false);
        // club_request becomes a display label through clubRequestLabel, which is "" unless the
        // request is pending.
        String clubRequest = clubRequestLabel(json.optJSONObject("club_request"));
        return new AuthResult(token, displayName, role, clubCode, trialUsed, clubRequest);
    }

    /** uploadCsvGzipped$default under the name the experiment progress upload uses. */
    public static PpkResult uploadCsvGzippedWithDefaults(RaceApiClient client, byte[] csv, String station, boolean isStatic,
            String name, boolean solve, String experiment, StateSetter listener, int mask) {
        return uploadCsvGzipped$default(client, csv, station, isStatic, name, solve, experiment, listener, mask);
    }

    /** The defaults form of uploadCsvGzipped (mask bits: 8 name, 0x10 solve, 0x20 experiment, 0x80 listener), as the survey callers call it. */
    public static PpkResult uploadCsvGzipped$default(RaceApiClient client, byte[] csv, String station, boolean isStatic,
            String name, boolean solve, String experiment, StateSetter listener, int mask) {
        return uploadCsvGzipped(client, csv, station, isStatic, name, solve, experiment, listener, mask);
    }

    public static PpkResult uploadCsvGzipped(RaceApiClient client, byte[] csv, String station, boolean isStatic,
            String name, boolean solve, String experiment, StateSetter listener, int mask) {
        try {
            String uploadName;
            // Mask bits are those of the default-argument form: 8 clears the name, 0x10 forces
            // solve to true, 0x20 clears the experiment and 0x80 drops the progress listener.
            // station and isStatic are never masked.
            if ((mask & 8) != 0) {
                uploadName = "";
            } else {
                uploadName = name;
            }
            boolean solveUpload = (mask & 0x10) != 0 ? true : solve;
            String experimentName;
            if ((mask & 0x20) != 0) {
                experimentName = "";
            } else {
                experimentName = experiment;
            }
            StateSetter progressListener = (mask & 0x80) != 0 ? null : listener;
            i_2.f("csv", csv);
            i_2.f("station", station);
            i_2.f("name", uploadName);
            i_2.f("experiment", experimentName);
            // The whole CSV is compressed in memory, so the peak memory is the CSV plus its gzip
            // copy. The stream is closed before toByteArray so the gzip trailer is included.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer);
            try {
                gzip.write(csv);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(gzip, e);
                }
            }
            gzip.close();
            byte[] compressed = buffer.toByteArray();
            // Goes to uploadPpk with an empty net name and 300 as connectTimeoutS; CsvBody(…, 0)
            // carries the listener.
            return client.uploadPpk(new CsvBody(compressed, progressListener, 0), station, isStatic, uploadName,
                    solveUpload, experimentName, "", 300L);
        } catch (Throwable undeclared) {
            // This method declares no checked exceptions, so IOException and JSONException are
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /** uploadResumable under the name the staged-upload task calls it. */
    public static JSONObject uploadResumableTrack(RaceApiClient client, StagedFile file, String station,
            boolean isStatic, boolean solve, String experiment, String netName, UploadStats progress)
            throws JSONException {
        return uploadResumable(client, file, station, isStatic, solve, experiment, netName, progress);
    }

    /** uploadPpkFiles under the name the upload queue calls it. */
    public static PpkResult uploadFilesOnce(RaceApiClient client, List files, String station, boolean isStatic,
            String name, boolean solve, String experiment, UploadStats progress) {
        return uploadPpkFiles(client, files, station, isStatic, name, solve, experiment, progress);
    }

    public static PpkResult uploadPpkFiles(RaceApiClient client, List files, String station, boolean isStatic,
            String name, boolean solve, String experiment, UploadStats progress) {
        String uploadName = name;
        i_2.f("name", name);
        // An empty list is rejected before any upload lock is taken.
        if (files.isEmpty()) {
            throw new IllegalArgumentException("nothing to upload");
        }
        // When name fails the check, a file's name is used instead. UploadFiles.runExclusive is keyed
        // by the resulting name, while UploadTask still receives the original name as well.
        if (kb.j.w0(name)) {
            // The first file's name stands in for name here.
            uploadName = ((File) oa.m_2.o0(files)).getName();
        }
        ConcurrentHashMap inFlight = UploadFiles.uploadLocks;
        i_2.c(uploadName);
        return (PpkResult) UploadFiles.runExclusive(new UploadTask(files, uploadName, progress, client, station, isStatic,
                solve, experiment, "", name), uploadName);
    }

    public static String clubRequestLabel(JSONObject json) {
        ClubDirectory directory = ClubDirectory.INSTANCE;
        String club = null;
        // A null json gives "", because status and club both stay null.
        String status = json != null ? json.optString("status") : null;
        if (json != null) {
            club = json.optString("club");
        }
        // Only a pending request with a non-null ClubNames.pendingLabel yields a label.
        if (i_2.b(status, "pending")) {
            String label = ClubNames.pendingLabel(club);
            if (label != null) {
                return label;
            }
        }
        return "";
    }

    public static Control parseController(JSONObject json) {
        // controller_device_id and controller_model are null when missing or JSON null.
        // you_control defaults to false and free to true, so an empty answer reads as a free
        // session that nobody controls.
        return new Control(json.isNull("controller_device_id") ? null : json.optString("controller_device_id"),
                !json.isNull("controller_model") ? json.optString("controller_model") : null,
                json.optBoolean("you_control"), json.optBoolean("free", true));
    }

    public static List listPpkUploads(RaceApiClient client) throws JSONException {
        // Needs the answer's uploads array; without one the result is v_2.H.
        JSONArray uploads = client.getJsonAuthed("/v1/ppk/uploads", client.httpClient).optJSONArray("uploads");
        if (uploads == null) {
            return v_2.H;
        }
        int length = uploads.length();
        ArrayList list = new ArrayList<>(length);
        // At most the first 14 uploads are listed, although the list is sized for all of them.
        int count = Math.min(uploads.length(), 14);
        for (int i = 0; i < count; i++) {
            JSONObject upload = uploads.getJSONObject(i);
            String device = upload.optString("device", "?");
            String experimentSuffix = "";
            String experiment = upload.optString("experiment", "");
            String kind = upload.optBoolean("static", false) ? "point" : "track";
            i_2.c(experiment);
            if (experiment.length() > 0) {
                experimentSuffix = " \u00b7 ".concat(experiment);
            }
            // The label joins device, kind ("point" for a static upload, "track" otherwise) and,
            // when present, the experiment, with " · " between them. For example, device "X",
            // static, experiment "e1" gives "X · point · e1".
            String label = device + " \u00b7 " + kind + experimentSuffix;
            String base = upload.optString("base");
            i_2.e("optString(...)", base);
            i_2.c(device);
            boolean isStatic = upload.optBoolean("static", false);
            list.add(new UploadInfo(base, label, device, isStatic));
        }
        return list;
    }

    public static JSONObject deviceIdentityJson() throws JSONException {
        JSONObject json = new JSONObject();
        String fleetId = DeviceIdentity.cachedFleetId;
        // device_id is added only when a fleet id is cached. device_model is always present, ""
        // when Build.MODEL is null.
        if (DeviceIdentity.cachedFleetId.length() > 0) {
            json.put("device_id", DeviceIdentity.cachedFleetId);
        }
        String model = Build.MODEL;
        json.put("device_model", model == null ? "" : model);
        return json;
    }

    public static DeviceHello registerDevice(RaceApiClient client, String deviceLabel, String hardwareId,
            JSONObject capability, String fleetId) {
        try {
            String model = Build.MODEL;
            i_2.e("MODEL", model);
            i_2.f("deviceLabel", deviceLabel);
            JSONObject body = new JSONObject();
            body.put("club_code", "NIDA");
            body.put("device_label", deviceLabel);
            body.put("device_model", model);
            body.put("app_version", "0.1.0");
            // hardware_id and fleet_id are left out when null; capability is put as given.
            if (hardwareId != null) {
                body.put("hardware_id", hardwareId);
            }
            if (fleetId != null) {
                body.put("fleet_id", fleetId);
            }
            body.put("capability", capability);
            String phone = RaceApiClient.phoneNumber;
            // phone is sent only when RaceApiClient.phoneNumber passes the kb.j.w0 check.
            if (kb.j.w0(phone)) {
                phone = null;
            }
            if (phone != null) {
                body.put("phone", phone);
            }
            // Goes through postJson, so it gets the 401 token retry. device_id and club_id are
            // required in the answer; getString throws when either is missing, and sneakyThrow
            // passes the exception on.
            JSONObject response = client.postJson("/v1/device/hello", body);
            String deviceId = response.getString("device_id");
            i_2.e("getString(...)", deviceId);
            String clubId = response.getString("club_id");
            i_2.e("getString(...)", clubId);
            return new DeviceHello(deviceId, clubId);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** encodePathSegment under the name the club and SOS requests call it. */
    public static String urlEncodeSpaces(String value) {
        try {
            return encodePathSegment(value);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static String encodePathSegment(String value) throws UnsupportedEncodingException {
        // The value goes through kb.j.S0 before URLEncoder. URLEncoder uses form encoding, so a
        // space becomes "+". kb.j.f0 is then given "+" and "%20", because in a URL path "+" is not
        // read as a space.
        String encoded = URLEncoder.encode(kb.j.S0(value).toString(), "UTF-8");
        i_2.e("encode(...)", encoded);
        return kb.j.f0(encoded, "+", "%20");
    }

    public static List fetchCorrectionPoints(RaceApiClient client, long from, long to, String station, Double lat,
            Double lon, int mask) {
        try {
            // Mask bit 0x10 drops lat and bit 0x20 drops lon.
            if ((mask & 0x10) != 0) {
                lat = null;
            }
            if ((mask & 0x20) != 0) {
                lon = null;
            }
            // The position is sent only when both lat and lon remain; otherwise the query has no
            // position at all.
            String position = lat != null && lon != null ? "&lat=" + lat + "&lon=" + lon : "";
            // The query asks for step=5 between from and to for the station. The station is
            // appended as given.
            JSONArray points = client.getJsonAuthed(android.support.v4.media.session.a_2.r(from, "/v1/correction?from=",
                    "&to=").append(to).append("&station=").append(station).append("&step=").append(5)
                    .append(position).toString(), client.httpClient).optJSONArray("points");
            if (points == null) {
                return v_2.H;
            }
            ArrayList list = new ArrayList<>(points.length());
            int length = points.length();
            for (int i = 0; i < length; i++) {
                JSONObject point = points.getJSONObject(i);
                // Each point must have t, de and dn; one missing value fails the whole call.
                list.add(new o_2(Long.valueOf(point.getLong("t")), Double.valueOf(point.getDouble("de")),
                        Double.valueOf(point.getDouble("dn"))));
            }
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void postTelemetryRaw(RaceApiClient client, String sessionId, String deviceId, String boatId,
            List epochs) {
        try {
            i_2.f("sessionId", sessionId);
            i_2.f("deviceId", deviceId);
            i_2.f("boatId", boatId);
            i_2.f("epochs", epochs);
            JSONArray array = new JSONArray();
            // Each epoch map becomes one JSON object in the epochs array.
            for (Map epoch : (List<Map>) epochs) {
                array.put(new JSONObject(epoch));
            }
            JSONObject body = new JSONObject();
            AlarmHelper.putSessionIds(body, sessionId, boatId, deviceId);
            body.put("epochs", array);
            // Sent gzipped through postGzipJson, so it gets the 401 token retry, keyed by
            // sessionId.
            client.postGzipJson("/v1/telemetry/raw", sessionId, body);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static JSONObject buildFixPayload(int seq, double lat, double lon, double speed, double course,
            double accuracy, double altitude, double heading, boolean moving, double heel, Integer battery,
            Double wind, Integer satellites, Boolean charging, String phase, Integer lap, String mark,
            Integer rank, String source, JSONObject extra, Double pitch, Double roll, Integer quality, Double hdop,
            String fixType, Integer ageMs, Double vmg, Integer legIndex, Boolean finished, JSONObject sensors,
            Stamp stamp) throws JSONException {
        // The fix time is taken from stamp.timeMs, and the stamp itself is passed along too.
        return RecordingUploader.buildFixJson(seq, stamp.timeMs, lat, lon, speed, course, accuracy, altitude, heading,
                moving, heel, battery, wind, satellites, charging, phase, lap, mark, rank, source, extra, null, pitch,
                roll, quality, hdop, fixType, ageMs, vmg, legIndex, finished, sensors, stamp, null, 4194304, 4);
    }

    public static final Integer optIntOrNull(String key, JSONObject json) {
        // optInt gives 0 for a value that is not a number, so only a missing key and JSON null
        // give null.
        if (json.has(key) && !json.isNull(key)) {
            return json.optInt(key);
        }
        return null;
    }

    public static List fetchCorrectedFixes(RaceApiClient client, String sessionId, String boatId) throws JSONException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        // Asks for seconds=7200 of corrected fixes for the boat. sessionId and boatId are put into
        // the path as given.
        JSONArray fixes = client.getJsonAuthed(org.maplibre.geojson.a_2.w("/v1/sessions/", sessionId, "/boats/",
                boatId, "/corrected?seconds=").append(7200).toString(), client.httpClient).optJSONArray("fixes");
        if (fixes == null) {
            return v_2.H;
        }
        int length = fixes.length();
        ArrayList list = new ArrayList<>(length);
        int count = fixes.length();
        for (int i = 0; i < count; i++) {
            JSONArray fix = fixes.getJSONArray(i);
            // Each fix is [time ms, lat, lon]; a malformed entry throws JSONException to the
            // caller.
            long timeMs = fix.getLong(0);
            double lat = fix.getDouble(1);
            double lon = fix.getDouble(2);
            list.add(new LocalFix(lat, lon, timeMs));
        }
        return list;
    }

    public final String currentJoinToken() {
        ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
        // joinToken may be empty. The value is passed through SessionTokenStore.preferNewerToken,
        // so callers should use this method rather than reading the field.
        return SessionTokenStore.preferNewerToken(joinToken);
    }

    public final String stopSession(String sessionId) {
        i_2.f("sessionId", sessionId);
        Object outcome;
        try {
            // Returns the answer's status (default "processing"). Any failure, an HTTP error
            // included, gives "", so "" means "not confirmed".
            outcome = postJson("/v1/session/" + sessionId + "/stop", new JSONObject()).optString("status", "processing");
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        return (String) (outcome instanceof na.k_2 ? "" : outcome);
    }

    public final void setBoatIcon(int icon, String sessionId, String boatId) throws IOException, JSONException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        String path = org.maplibre.geojson.a_2.p(new StringBuilder("/v1/sessions/"), sessionId, "/boats/", boatId);
        JSONObject body = new JSONObject();
        body.put("icon", icon);
        // withBearer is false, so the bearer goes along only when no join token applies to the
        // path.
        patchJson(path, body, false);
    }

    public final boolean setBoatPaused(String sessionId, String boatId, boolean paused) {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        Object outcome;
        try {
            // Unlike postJson, this request carries X-Fleet-Id and an empty body, and it has no
            // 401 token retry.
            String token = joinTokenForSession(sessionId);
            a0.o_2 builder = new a0.o_2(6);
            // The boat id is URL-encoded; the session id is put in as given. paused chooses
            // between the pause and resume paths.
            builder.L(this.baseUrl + "/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/"
                    + (paused ? "pause" : "resume"));
            if (token.length() > 0) {
                builder.j("X-Join-Token", token);
            }
            String fleetId = DeviceIdentity.cachedFleetId;
            String fleetHeader = DeviceIdentity.cachedFleetId;
            if (fleetHeader.length() <= 0) {
                fleetHeader = null;
            }
            if (fleetHeader != null) {
                builder.j("X-Fleet-Id", fleetHeader);
            }
            if (bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + bearerToken);
            }
            byte[] empty = new byte[0];
            long zero = 0;
            lc.b_2.c(zero, zero, zero);
            builder.B("POST", new kc.w_2(null, 0, empty));
            Request request = builder.n();
            Response response = httpClient.b(request).f();
            try {
                // Any status that fails the check throws, and the outer catch turns that into
                // false, so only a passing answer returns true.
                if (!response.e()) {
                    throw new IOException("HTTP " + response.Q);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            outcome = q_2.a;
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        return !(outcome instanceof na.k_2);
    }

    public final RaceAnswer fetchRace(String sessionId) {
        i_2.f("sessionId", sessionId);
        try {
            // Sampled before the request. Together with answeredAt it brackets the round trip, so
            // Stamp2 can place server_now_ms on the elapsedRealtime clock.
            long requestedAt = SystemClock.elapsedRealtime();
            JSONObject json = getJsonAuthed("/v1/sessions/" + sessionId + "/race", (s_2) lazyRaceClient.getValue());
            long serverNowMs = json.optLong("server_now_ms", 0L);
            Set ignoredKinds = RecallRules.IGNORED_SIGNAL_KINDS;
            Race race = RecallRules.fromJson(json.optJSONObject("race"));
            long answeredAt = SystemClock.elapsedRealtime();
            Stamp2 clock = new Stamp2(serverNowMs, requestedAt, answeredAt);
            // The start line is read by AlarmHelper.parseStartLine from the optional start_line
            // object. ocsFound is always null for a plain fetch.
            LineSample startLine = AlarmHelper.parseStartLine(json.optJSONObject("start_line"));
            return new RaceAnswer(race, serverNowMs, null, clock, startLine);
        } catch (Exception e) {
            // Any failure, HTTP errors and unreadable JSON included, gives null.
            return null;
        }
    }

    public final JSONObject declareBoat(String sessionId, String boatId, JSONObject boat) throws IOException, JSONException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        String path = org.maplibre.geojson.a_2.p(new StringBuilder("/v1/sessions/"), sessionId, "/boats/", boatId);
        // The boat object is copied through its text, so declare=true is not added to the caller's
        // object.
        JSONObject body = new JSONObject(boat.toString()).put("declare", true);
        i_2.e("put(...)", body);
        // Committee and coach boats send the bearer as well as the join token; other roles send it
        // only when no join token applies.
        return patchJson(path, body,
                i_2.b(boat.optString("role"), "committee") || i_2.b(boat.optString("role"), "coach"));
    }

    public final RaceLine fetchRaceLine(String sessionId) {
        i_2.f("sessionId", sessionId);
        try {
            // Null when the answer has no line object or the call fails. aLat, aLon, bLat and bLon
            // are required, and twd defaults to 0.
            JSONObject line = getJsonAuthed("/v1/sessions/" + sessionId + "/race-line", httpClient).optJSONObject("line");
            if (line != null) {
                return new RaceLine(line.getDouble("aLat"), line.getDouble("aLon"), line.getDouble("bLat"),
                        line.getDouble("bLon"), line.optDouble("twd", 0.0));
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** startSession under the name the join screen's submit uses. */
    public final Session createSession(String name, String kind, String visibility, Double centerLat,
            Double centerLon, Double radiusKm, String startedByBoat, String startedByDevice, String dataMode) {
        return startSession(name, kind, visibility, centerLat, centerLon, radiusKm, startedByBoat, startedByDevice, dataMode);
    }

    public final Session startSession(String name, String kind, String visibility, Double centerLat,
            Double centerLon, Double radiusKm, String startedByBoat, String startedByDevice, String dataMode) {
        try {
            String requestedMode = dataMode;
            i_2.f("name", name);
            i_2.f("visibility", visibility);
            // club code, venue and correction_mode are fixed values. The centre and radius are
            // sent only when non-null.
            JSONObject body = new JSONObject();
            body.put("club_code", "NIDA");
            body.put("name", name);
            body.put("venue", "Curonian Lagoon");
            body.put("correction_mode", "none");
            body.put("kind", kind);
            body.put("visibility", visibility);
            if (centerLat != null) {
                body.put("center_lat", centerLat.doubleValue());
            }
            if (centerLon != null) {
                body.put("center_lon", centerLon.doubleValue());
            }
            if (radiusKm != null) {
                body.put("radius_km", radiusKm.doubleValue());
            }
            String knownMode = null;
            if (startedByBoat != null) {
                String boat;
                // started_by_boat and started_by_device are sent only when non-null and passing
                // the kb.j.w0 check.
                if (!kb.j.w0(startedByBoat)) {
                    boat = startedByBoat;
                } else {
                    boat = null;
                }
                if (boat != null) {
                    body.put("started_by_boat", boat);
                }
            }
            if (startedByDevice != null) {
                String device;
                if (!kb.j.w0(startedByDevice)) {
                    device = startedByDevice;
                } else {
                    device = null;
                }
                if (device != null) {
                    body.put("started_by_device", device);
                }
            }
            // data_mode is sent only when DataModeSettings.MODES contains it; an unknown mode is
            // left out, not reported.
            if (dataMode != null) {
                if (DataModeSettings.MODES.contains(dataMode)) {
                    knownMode = requestedMode;
                }
                if (knownMode != null) {
                    body.put("data_mode", knownMode);
                }
            }
            JSONObject response = postJson("/v1/session/start", body);
            String token = response.optString("join_token", "");
            i_2.e("optString(...)", token);
            // applySessionResponse runs only when the answer has a non-empty join_token, because
            // it overwrites joinToken unconditionally. An answer without a token leaves the
            // current token in place.
            if (token.length() > 0) {
                applySessionResponse(response);
            }
            // id, status and name are required. A missing one throws JSONException, which
            // sneakyThrow passes on.
            String id = response.getString("id");
            i_2.e("getString(...)", id);
            String status = response.getString("status");
            i_2.e("getString(...)", status);
            String sessionName = response.getString("name");
            i_2.e("getString(...)", sessionName);
            String joinCode = response.optString("join_code", "");
            i_2.e("optString(...)", joinCode);
            // kind and club are left null in this Session.
            Session info = new Session(id, status, sessionName, joinCode, null, null, 496);
            // RaceModeCache receives the requested kind, not one from the answer.
            RaceModeCache.remember(id, joinCode, kind);
            return info;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** sailFromClub under the name the club start's retry step calls it. */
    public final SailPickEntry createClubSession(String club, Double lat, Double lon, String boat, String device,
            String idempotencyKey, boolean create) {
        return sailFromClub(club, lat, lon, boat, device, idempotencyKey, create);
    }

    public final SailPickEntry sailFromClub(String club, Double lat, Double lon, String boat, String device,
            String idempotencyKey, boolean create) {
        try {
            i_2.f("boat", boat);
            i_2.f("device", device);
            // The club goes through kb.j.S0, URL-encoding and the "+" to "%20" step, the same as
            // encodePathSegment.
            String encodedClub = URLEncoder.encode(kb.j.S0(club).toString(), "UTF-8");
            i_2.e("encode(...)", encodedClub);
            String path = android.support.v4.media.session.a_2.D("/v1/club/", kb.j.f0(encodedClub, "+", "%20"), "/sail");
            JSONObject body = new JSONObject();
            // The position is sent only when both lat and lon are non-null.
            if (lat != null && lon != null) {
                body.put("lat", lat.doubleValue());
                body.put("lon", lon.doubleValue());
            }
            body.put("boat", boat);
            body.put("device", device);
            body.put("create", create);
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + path);
            // The idempotencyKey is sent as given, so a repeat of the same attempt should pass the
            // same key.
            builder.j("Idempotency-Key", idempotencyKey);
            if (bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + bearerToken);
            }
            String bodyText = body.toString();
            i_2.e("toString(...)", bodyText);
            builder.B("POST", HttpShared.stringBody(bodyText, this.jsonMediaType));
            Request request = builder.n();
            // Runs on lazyHttpClient with no postJson retry, so a 401 comes back as a
            // CodedException.
            Response response = ((s_2) lazyHttpClient.getValue()).b(request).f();
            JSONObject json;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "{}";
                }
                // A failure raises CodedException with the status. Its message is the hard-limit
                // text for a 429 hard_limit answer, otherwise "HTTP <code>: " followed by the body
                // after kb.j.Q0 with 200.
                if (!response.e()) {
                    int code = response.Q;
                    String limitMessage = hardLimitMessage(code, text);
                    String message = limitMessage == null ? "HTTP " + response.Q + ": " + kb.j.Q0(200, text) : limitMessage;
                    throw new CodedException(code, message);
                }
                json = new JSONObject(text);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            // Unlike startSession, the answer is applied even without a join_token, which leaves
            // joinToken "".
            applySessionResponse(json);
            String sessionId = json.getString("session_id");
            i_2.e("getString(...)", sessionId);
            String status = json.optString("status", "active");
            i_2.e("optString(...)", status);
            String name = json.getString("name");
            i_2.e("getString(...)", name);
            String joinCode = json.optString("join_code", "");
            i_2.e("optString(...)", joinCode);
            String kind = json.optString("kind", "training");
            i_2.e("optString(...)", kind);
            // The club falls back to the requested club, after kb.j.S0, when the answer has none
            // or JSON null.
            String clubName = json.isNull("club") ? kb.j.S0(club).toString()
                    : json.optString("club", kb.j.S0(club).toString());
            i_2.c(clubName);
            Session info = new Session(sessionId, status, name, joinCode, kind, clubName, 448);
            ConcurrentHashMap codes = RaceModeCache.codesById;
            // The kind is cached only when the answer names one; otherwise null goes to
            // RaceModeCache.
            RaceModeCache.remember(sessionId, joinCode, json.has("kind") ? info.kind : null);
            boolean created = json.optBoolean("created", false);
            // distance_km is null when missing or JSON null.
            Double distanceKm = !json.isNull("distance_km") ? Double.valueOf(json.optDouble("distance_km")) : null;
            return new SailPickEntry(info, created, distanceKm);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final JSONObject hornLatency(String model, String output) {
        i_2.f("output", output);
        JSONObject missing = null;
        JSONObject json = null;
        try {
            // A null model makes URLEncoder throw, and that is caught like any other failure.
            // output is appended as given.
            json = getJson(this, baseUrl + "/v1/horn/latency?model=" + URLEncoder.encode(model, "UTF-8") + "&output=" + output);
        } catch (Exception e) {
        }
        // The answer is returned only when found is true; otherwise the result is null.
        return json != null && json.optBoolean("found") ? json : missing;
    }

    public final String stationToken(String token, String sessionId) {
        String stored = null;
        // When a session id is given, SessionTokenStore.requestToken is started for it first,
        // whatever the token argument is.
        if (sessionId != null) {
            ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
            SessionTokenStore.requestToken(12, this.baseUrl, sessionId, null);
        }
        // A token argument that passes the kb.j.w0 check wins, through preferNewerToken. Otherwise
        // the session's stored join token is used, and otherwise "".
        if (token != null) {
            if (kb.j.w0(token)) {
                token = null;
            }
            if (token != null) {
                ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
                return SessionTokenStore.preferNewerToken(token);
            }
        }
        if (sessionId != null) {
            stored = RecordingUploader.storedJoinToken(sessionId);
        }
        if (stored == null) {
            return "";
        }
        return stored;
    }

    public final void identifyBoat(String sessionId, String boatId) throws UnsupportedEncodingException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        // The boat id is URL-encoded; the call goes through postJson with an empty object, so it
        // gets the 401 retry.
        postJson(org.maplibre.geojson.a_2.o("/v1/sessions/", sessionId, "/boats/", URLEncoder.encode(boatId, "UTF-8"),
                "/identify"), new JSONObject());
    }

    public final Session joinByCode(String code, Hints context) {
        try {
            i_2.f("code", code);
            // The code is upper-cased with Locale.ROOT, so the result does not depend on the
            // phone's language. For example, "ab12c" is sent as "AB12C".
            String normalized = kb.j.S0(code).toString().toUpperCase(Locale.ROOT);
            i_2.e("toUpperCase(...)", normalized);
            String query;
            // Hints add a query from toQuery(true); no hints, or a null query, gives "".
            if (context == null || (query = context.toQuery(true)) == null) {
                query = "";
            }
            JSONObject json = getJsonAuthed(android.support.v4.media.session.a_2.D("/v1/join/", normalized, query), httpClient);
            // The answer is applied before the required fields are read, so when a field is
            // missing the new join token is already stored.
            applySessionResponse(json);
            String sessionId = json.getString("session_id");
            i_2.e("getString(...)", sessionId);
            String status = json.optString("status", "active");
            i_2.e("optString(...)", status);
            String name = json.getString("name");
            i_2.e("getString(...)", name);
            String kind = json.optString("kind", "training");
            i_2.e("optString(...)", kind);
            String club;
            if (json.isNull("club")) {
                club = "";
            } else {
                club = json.optString("club", "");
            }
            i_2.c(club);
            String resolvedBy = json.optString("resolved_by", "");
            String joinCode;
            // When the server resolved the code as "nearby", its join_code (if non-empty) replaces
            // the typed code. For example, typed "AB12", resolved_by "nearby" and join_code "CD34"
            // give joinCode "CD34".
            if (i_2.b(resolvedBy, "nearby")) {
                String nearbyCode = json.optString("join_code", "");
                joinCode = nearbyCode.length() == 0 ? normalized : nearbyCode;
            } else {
                joinCode = normalized;
            }
            i_2.c(resolvedBy);
            String asked = json.optString("asked_code", "");
            // askedCode is the server's asked_code, or the typed code when the answer leaves it
            // out or empty.
            String askedCode = asked.length() == 0 ? normalized : asked;
            Double distanceKm = !json.isNull("distance_km") && json.has("distance_km")
                    ? Double.valueOf(json.optDouble("distance_km")) : null;
            Session info = new Session(sessionId, status, name, joinCode, kind, club, resolvedBy, askedCode,
                    distanceKm);
            ConcurrentHashMap codes = RaceModeCache.codesById;
            // The kind is cached only when the answer had a kind key.
            RaceModeCache.remember(sessionId, joinCode, !json.has("kind") ? null : kind);
            return info;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final ExperimentBundle submitExperiment(byte[] csv, String kind, double lat, double lon, double radius,
            String experiment, String grid, String rawRef, c_2 progress) {
        try {
            byte[] payload = csv;
            i_2.f("csv", csv);
            i_2.f("experiment", experiment);
            i_2.f("grid", grid);
            i_2.f("rawRef", rawRef);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer);
            try {
                // The kb.j.w0 check on rawRef decides whether the CSV or an empty byte array is
                // compressed.
                gzip.write(!kb.j.w0(rawRef) ? new byte[0] : payload);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(gzip, e);
                }
            }
            gzip.close();
            byte[] compressed = buffer.toByteArray();
            CsvBody body = new CsvBody(compressed, progress, 1);
            String device = URLEncoder.encode(Build.MODEL, "UTF-8");
            String experimentParam = URLEncoder.encode(DeviceIdentity.experimentTag(experiment), "UTF-8");
            // grid and raw_name are appended only when they pass kb.j.w0, each one URL-encoded.
            String extras = android.support.v4.media.session.a_2.k(kb.j.w0(grid) ? ""
                    : org.maplibre.geojson.a_2.m("&grid=", URLEncoder.encode(grid, "UTF-8")),
                    kb.j.w0(rawRef) ? "" : org.maplibre.geojson.a_2.m("&raw_name=", URLEncoder.encode(rawRef, "UTF-8")));
            a0.o_2 builder = new a0.o_2(6);
            String unit = unitQuery();
            StringBuilder url = new StringBuilder();
            url.append(baseUrl);
            url.append("/v1/experiment/submit?kind=");
            url.append(kind);
            url.append("&device=");
            url.append(device);
            // lat, lon and radius go into the query as Java's decimal text, and the experiment tag
            // and extras follow. unitQuery's tail comes last.
            android.support.v4.media.session.StringHelpers.appendWrapped(url, "&lat=", lat, "&lon=");
            url.append(lon);
            android.support.v4.media.session.StringHelpers.appendWrapped(url, "&radius=", radius, "&experiment=");
            builder.L(url.append(experimentParam).append(extras).append(unit).toString());
            builder.j("Content-Encoding", "gzip");
            builder.B("POST", body);
            Request request = builder.n();
            // A separate client is built from httpClient.a() with 300, 300 and 120 given to its a,
            // c and d, and used for this one request.
            kc.r_2 clientBuilder = httpClient.a();
            clientBuilder.a(300L, TimeUnit.SECONDS);
            clientBuilder.c(300L);
            clientBuilder.d(120L);
            Response response = new s_2(clientBuilder).b(request).f();
            ExperimentBundle result;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "";
                }
                // A failing status or text that fails the "{" check raises IllegalStateException
                // "server error HTTP <code>"; the body is not included.
                if (!response.e() || !kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                    String message = ("server error HTTP " + response.Q).toString();
                    throw new IllegalStateException(message);
                }
                JSONObject json = new JSONObject(text);
                JSONArray results = json.optJSONArray("results");
                int count = results != null ? results.length() : 0;
                ArrayList checks = new ArrayList<>(count);
                if (results != null) {
                    int length = results.length();
                    for (int i = 0; i < length; i++) {
                        // Each check keeps details as its JSON text ({} when missing) and error
                        // only when the key exists.
                        JSONObject check = results.getJSONObject(i);
                        boolean ok = check.optBoolean("ok", false);
                        String checkKind = check.optString("kind", "");
                        i_2.e("optString(...)", checkKind);
                        int score = check.optInt("score", 0);
                        String verdict = check.optString("verdict", "");
                        i_2.e("optString(...)", verdict);
                        String tip = check.optString("tip", "");
                        i_2.e("optString(...)", tip);
                        JSONObject details = check.optJSONObject("details");
                        if (details == null) {
                            details = new JSONObject();
                        }
                        String detailsText = details.toString();
                        i_2.e("toString(...)", detailsText);
                        String error = check.has("error") ? check.optString("error") : null;
                        checks.add(new ExperimentResult(ok, checkKind, score, verdict, tip, detailsText, error));
                    }
                }
                // The bundle's error is present only when the answer has an error key;
                // point_processing defaults to false.
                boolean ok = json.optBoolean("ok", false);
                String name = json.optString("name", "");
                i_2.e("optString(...)", name);
                boolean pointProcessing = json.optBoolean("point_processing", false);
                String error = json.has("error") ? json.optString("error") : null;
                result = new ExperimentBundle(ok, name, pointProcessing, checks, error);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void applySessionResponse(JSONObject json) {
        // joinToken is replaced even when the answer has no token, leaving it "". Callers that can
        // get a token-less answer guard the call, as startSession does.
        String token = json.optString("join_token", "");
        i_2.e("optString(...)", token);
        joinToken = token;
        ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
        // setCurrent must follow the assignment above, because currentJoinToken reads the field
        // just written.
        SessionTokenStore.setCurrent(currentJoinToken());
        String rootPub = json.optString("mesh_root_pub", "");
        // Only an uncompressed P-256 public key in hex (130 chars, "04" prefix) is accepted.
        if (rootPub != null && rootPub.length() == 130 && kb.j.h0(rootPub, "04", false)
                && MeshCrypto.decodeHex(rootPub) != null) {
            i_2.c(rootPub);
            // Stored lower-cased in HttpShared.meshRootPub. A missing or rejected key leaves the
            // previous value in place.
            String lower = rootPub.toLowerCase(Locale.ROOT);
            i_2.e("toLowerCase(...)", lower);
            HttpShared.meshRootPub = lower;
        }
        q0_2 hiddenFlow = InstrumentVisibility.hidden;
        // The session id is session_id, else id, else null.
        String sessionId = json.optString("session_id", "");
        if (sessionId.length() == 0) {
            sessionId = json.optString("id", "");
        }
        if (sessionId.length() == 0) {
            sessionId = null;
        }
        // Without hide_instruments, the stored visibility is kept when the answer is for the same
        // session, or when it has no session id, and is cleared when it names another session.
        if (!json.has("hide_instruments")) {
            if (sessionId != null && !sessionId.equals(InstrumentVisibility.sessionId)) {
                InstrumentVisibility.clear();
            }
            return;
        }
        // With the key, the session id, the flag (false when it is not a boolean) and the persist
        // call are applied in that order.
        InstrumentVisibility.sessionId = sessionId;
        q0_2 hidden = InstrumentVisibility.hidden;
        Boolean hide = json.optBoolean("hide_instruments", false);
        hidden.k(null, hide);
        InstrumentVisibility.persist();
    }

    /** The session whose line to follow: the one the code stands for, or the latest when the code is blank. */
    public final String latestLineId(String code) {
        return code == null || kb.j.w0(code) ? latestSessionId() : sessionIdForCode(code);
    }

    /** The session's race line (fetchRaceLine). */
    public final RaceLine raceLine(String sessionId) {
        return fetchRaceLine(sessionId);
    }

    public final RaceLine fetchLine(String sessionId) {
        return fetchRaceLine(sessionId);
    }

    /** The session's course (fetchCourse). */
    public final CourseData latestCorrection(String sessionId) {
        return fetchCourse(sessionId);
    }

    /** The session id the code stands for (sessionIdForCode). */
    public final String findSessionIdByCode(String code) {
        return sessionIdForCode(code);
    }

    /** The latest session's id (latestSessionId). */
    public final String fetchLatestSessionId() {
        return latestSessionId();
    }

    public final String latestSessionId() {
        try {
            // Null when the call fails or the answer has no non-empty id.
            String id = getJsonAuthed("/v1/sessions/latest", httpClient).optString("id");
            if (id.length() != 0) {
                return id;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** listBoatSummaries (the session's boats with their live state) under the name the session fetches use. */
    public final List listBoatStates(String sessionId) {
        return listBoatSummaries(sessionId);
    }

    public final List listBoatSummaries(String sessionId) {
        i_2.f("sessionId", sessionId);
        // Without a boats array the result is v_2.H; an HTTP failure throws from getJsonAuthed.
        JSONArray boats = getJsonAuthed("/v1/sessions/" + sessionId + "/boats", httpClient).optJSONArray("boats");
        if (boats == null) {
            return v_2.H;
        }
        e_2 range = Clamp.until(0, boats.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (true) {
            d_2 indices = (d_2) iterator;
            if (!indices.M) {
                return list;
            }
            JSONObject boat = boats.optJSONObject(indices.nextInt());
            String phoneState = null;
            Object summary = null;
            if (boat != null) {
                String state = boat.optString("state", "");
                // Boats in state removed or purged are left out, and so are entries that are not
                // objects.
                if (!i_2.b(state, "removed") && !i_2.b(state, "purged")) {
                    String id = boat.optString("boat_id", "");
                    i_2.c(id);
                    String displayName;
                    // display_name falls back to the boat id when missing, JSON null or empty.
                    if (boat.isNull("display_name")) {
                        displayName = id;
                    } else {
                        displayName = boat.optString("display_name", "");
                        if (displayName.length() == 0) {
                            displayName = id;
                        }
                    }
                    Double sogMps = optDoubleOrNull("sog_mps", boat);
                    Double batteryPct = optDoubleOrNull("battery_pct", boat);
                    // The battery reads battery_pct, else hb_battery, and is cut to an int, so
                    // 87.9 becomes 87. age_s is cut the same way.
                    if (batteryPct == null) {
                        batteryPct = optDoubleOrNull("hb_battery", boat);
                    }
                    Integer battery = batteryPct != null ? Integer.valueOf((int) batteryPct.doubleValue()) : null;
                    Double ageS = optDoubleOrNull("age_s", boat);
                    Integer age = ageS != null ? Integer.valueOf((int) ageS.doubleValue()) : null;
                    Double accuracyM = optDoubleOrNull("accuracy_m", boat);
                    // phone_state is null when missing, JSON null or empty.
                    if (!boat.isNull("phone_state")) {
                        String phoneStateText = boat.optString("phone_state", "");
                        if (phoneStateText.length() != 0) {
                            phoneState = phoneStateText;
                        }
                    }
                    summary = new LiveBoat(id, displayName, sogMps, battery, age, accuracyM, phoneState);
                }
            }
            if (summary != null) {
                list.add(summary);
            }
        }
    }

    public final String joinTokenForPath(String path) {
        // Matches /v1/session/ or /v1/sessions/ at the start of the path, followed by 36
        // hex-or-dash characters captured as group 1. For example, "/v1/sessions/<36-char
        // id>/boats/b1" yields that id. The pattern is compiled on each call.
        Pattern pattern = Pattern.compile("^/v1/sessions?/([0-9a-fA-F-]{36})");
        i_2.e("compile(...)", pattern);
        i_2.f("input", path);
        Matcher matcher = pattern.matcher(path);
        i_2.e("matcher(...)", matcher);
        kb.e_2 match = RegexHelpers.find(matcher, 0, path);
        if (match != null) {
            String sessionId = (String) match.a().get(1);
            if (sessionId != null) {
                // A non-empty token stored for the matched session is used first.
                String stored = RecordingUploader.storedJoinToken(sessionId);
                if (stored.length() == 0) {
                    stored = null;
                }
                if (stored != null) {
                    return stored;
                }
            }
        }
        // Otherwise the client's current token is used. When that is empty, /v1/stations/ paths
        // borrow SessionTokenStore.anyToken(), and any other path gets "".
        String token = currentJoinToken();
        if (token.length() == 0) {
            if (kb.j.h0(path, "/v1/stations/", false)) {
                return SessionTokenStore.anyToken();
            }
            token = "";
        }
        return token;
    }

    public final JSONObject putPrefs(JSONObject prefs) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + "/v1/me/prefs");
        // Only the bearer authorizes this call; no join token is sent.
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        String body = prefs.toString();
        i_2.e("toString(...)", body);
        builder.B("PUT", HttpShared.stringBody(body, this.jsonMediaType));
        Request request = builder.n();
        Response response = httpClient.b(request).f();
        JSONObject result;
        try {
            ResponseBody responseBody = response.V;
            String text = responseBody != null ? responseBody.j() : "{}";
            // A failure carries "HTTP <code>" without the body, and there is no 401 retry. A body
            // that is not JSON throws JSONException.
            if (!response.e()) {
                throw new IllegalStateException(("HTTP " + response.Q).toString());
            }
            result = new JSONObject(text);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    /**
     * The headers every session call sends (as in setBoatPaused): the session's join token,
     * X-Fleet-Id when a fleet id is cached, and the bearer. Each only when non-empty.
     */
    public final void addAuthHeaders(a0.o_2 builder, String sessionId) {
        String token = joinTokenForSession(sessionId);
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        }
        String fleetHeader = DeviceIdentity.cachedFleetId;
        if (fleetHeader != null && fleetHeader.length() > 0) {
            builder.j("X-Fleet-Id", fleetHeader);
        }
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
    }

    /** addAuthHeaders under the name the merge requests call it. */
    public final void addSessionHeaders(a0.o_2 builder, String sessionId) {
        addAuthHeaders(builder, sessionId);
    }

    public final String joinTokenForSession(String sessionId) {
        // Falls back to currentJoinToken when nothing is stored for the session.
        String stored = RecordingUploader.storedJoinToken(sessionId);
        if (stored.length() == 0) {
            return currentJoinToken();
        }
        return stored;
    }

    /** Same as requestMeshGrant. */
    public final GrantAnswer fetchMeshGrant(String sessionId, String publicKey) throws JSONException, RaceRequestException {
        return requestMeshGrant(sessionId, publicKey);
    }

    public final GrantAnswer requestMeshGrant(String sessionId, String publicKey) throws JSONException, RaceRequestException {
        String empty = "";
        i_2.f("sessionId", sessionId);
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + "/v1/sessions/" + sessionId + "/race/mesh-grant");
        // Only the bearer is sent here, never a join token.
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        String body = new JSONObject().put("pub", publicKey).toString();
        i_2.e("toString(...)", body);
        builder.B("POST", HttpShared.stringBody(body, this.jsonMediaType));
        Request request = builder.n();
        int code;
        String text;
        try {
            Response response = ((s_2) lazyRaceClient.getValue()).b(request).f();
            int status;
            try {
                status = response.Q;
                ResponseBody responseBody = response.V;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "";
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            code = status;
        } catch (IOException e) {
            String message = e.getMessage();
            throw new RaceRequestException(null, message != null ? message : empty);
        }
        // A 2xx answer that is not a JSON object throws "unreadable answer" with its status.
        // grant, sig and root_pub default to "".
        if (200 <= code && code < 300) {
            Object parsed;
            try {
                parsed = new JSONObject(text);
            } catch (Throwable e) {
                parsed = AppHelpers.wrapException(e);
            }
            if (na.l_2.a(parsed) != null) {
                Integer status = code;
                throw new RaceRequestException(status, "unreadable answer");
            }
            JSONObject json = (JSONObject) parsed;
            String grant = json.optString("grant");
            i_2.e("optString(...)", grant);
            String signature = json.optString("sig");
            i_2.e("optString(...)", signature);
            String rootPub = json.optString("root_pub");
            i_2.e("optString(...)", rootPub);
            return new GrantAnswer(grant, signature, rootPub);
        }
        // Any other status throws with the body's detail field, or "" when the body is not JSON.
        Integer status = code;
        Object detail;
        try {
            detail = new JSONObject(text).optString("detail", "");
        } catch (Throwable e) {
            detail = AppHelpers.wrapException(e);
        }
        String detailText = (String) (!(detail instanceof na.k_2) ? detail : null);
        throw new RaceRequestException(status, detailText != null ? detailText : empty);
    }

    /** tuneResult, as the survey callers name it. */
    public final String fetchTuneSummary(String name) throws IOException, JSONException {
        return tuneResult(name);
    }

    public final String tuneResult(String name) throws IOException, JSONException {
        i_2.f("name", name);
        String encodedName = URLEncoder.encode(name, "UTF-8");
        // Uses the static getJson, so no join token or bearer is sent.
        JSONObject json = getJson(this, baseUrl + "/v1/ppk/result?name=" + encodedName);
        Object missing = null;
        // Null for a pending answer or one that executeForJson rejects.
        if (json == null || json.optBoolean("pending", false)) {
            return null;
        }
        JSONObject tune = json.optJSONObject("tune");
        // Without tune, the text reports the error, "unknown" when it is missing.
        if (tune == null) {
            return org.maplibre.geojson.a_2.m("Tuning failed: ", json.optString("error", "unknown"));
        }
        JSONObject best = tune.optJSONObject("best");
        if (best == null) {
            return "No fixed solution to tune from \u2014 needs a longer, clear-sky static capture on the mark (10\u201315 min).";
        }
        JSONObject knobs = best.optJSONObject("knobs");
        // Formats best.err_cm with one decimal and the fixed count; a missing knob prints as
        // "null". For example, err_cm 1.234 and fixed 40 give "✅ best ±1.2 cm (40 fixed) — …".
        // String.format uses the default locale, so the decimal separator follows the phone.
        return String.format("\u2705 best \u00b1%.1f cm (%d fixed) \u2014 profile saved (elmask=%s, arthres=%s, eratio=%s)",
                Arrays.copyOf(new Object[]{Double.valueOf(best.optDouble("err_cm")),
                Integer.valueOf(best.optInt("fixed")), knobs != null ? knobs.opt("elmask") : null,
                knobs != null ? knobs.opt("arthres") : null, knobs != null ? knobs.opt("eratio") : missing}, 5));
    }

    public final Session registerMeshSession(String code, String name, String kind, String startedBy,
            long startedAtMs, String boat, String clubCode) {
        try {
            i_2.f("code", code);
            i_2.f("name", name);
            i_2.f("kind", kind);
            i_2.f("startedBy", startedBy);
            i_2.f("boat", boat);
            // Upper-cased with Locale.ROOT. This normalized code, not an answer field, becomes the
            // session's join code.
            String normalized = kb.j.S0(code).toString().toUpperCase(Locale.ROOT);
            i_2.e("toUpperCase(...)", normalized);
            JSONObject body = new JSONObject();
            body.put("club_code", clubCode);
            body.put("code", normalized);
            body.put("name", name);
            body.put("kind", kind);
            body.put("started_by", startedBy);
            body.put("started_at_ms", startedAtMs);
            body.put("boat", boat);
            JSONObject response = postJson("/v1/session/mesh-register", body);
            // Applied unconditionally, so an answer without join_token leaves joinToken "".
            applySessionResponse(response);
            String sessionId = response.getString("session_id");
            i_2.e("getString(...)", sessionId);
            String status = response.optString("status", "active");
            i_2.e("optString(...)", status);
            String sessionName = response.getString("name");
            i_2.e("getString(...)", sessionName);
            String sessionKind = response.optString("kind", "training");
            i_2.e("optString(...)", sessionKind);
            boolean noClub = response.isNull("club");
            String club = "";
            if (!noClub) {
                club = response.optString("club", "");
            }
            i_2.c(club);
            Session info = new Session(sessionId, status, sessionName, normalized, sessionKind, club, 448);
            ConcurrentHashMap codes = RaceModeCache.codesById;
            // The kind is cached only when the answer has a kind key.
            RaceModeCache.remember(sessionId, normalized, response.has("kind") ? info.kind : null);
            return info;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** requestPath under the name the pairing and boat screens call it. */
    public final JSONObject sendRequest(String method, String path, JSONObject json) {
        return requestPath(method, path, json);
    }

    public final JSONObject requestPath(String method, String path, JSONObject json) {
        try {
            String token = joinTokenForPath(path);
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + path);
            // Join token and bearer are exclusive here: the bearer goes along only when no token
            // applies to the path.
            if (token.length() > 0) {
                builder.j("X-Join-Token", token);
            } else if (bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + bearerToken);
            }
            String bodyText;
            kc.w_2 body;
            // A null json sends no body, as a GET needs.
            if (json != null && (bodyText = json.toString()) != null) {
                body = HttpShared.stringBody(bodyText, this.jsonMediaType);
            } else {
                body = null;
            }
            builder.B(method, body);
            Request request = builder.n();
            Response response = httpClient.b(request).f();
            JSONObject result;
            try {
                ResponseBody responseBody = response.V;
                String text = responseBody != null ? responseBody.j() : "{}";
                if (!response.e()) {
                    // Failures throw PairHttpException with the status instead of the "HTTP ..."
                    // message. This path is not wrapped in withTokenRetry, so there is no token
                    // refresh.
                    throw new PairHttpException(response.Q);
                }
                result = new JSONObject(text);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final MergeStatus unmerge(String sessionId, Hints context) {
        i_2.f("sessionId", sessionId);
        Response response;
        try {
            // The Hints JSON is the body, or {} when there are no hints.
            String bodyText = (context != null ? context.toJson() : new JSONObject()).toString();
            i_2.e("toString(...)", bodyText);
            kc.w_2 body = HttpShared.stringBody(bodyText, this.jsonMediaType);
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + "/v1/sessions/" + sessionId + "/unmerge");
            // Sends the session's join token and the bearer, without X-Fleet-Id.
            addSessionAuth(builder, sessionId);
            builder.B("POST", body);
            Request request = builder.n();
            // Any failure before an answer arrives returns FAILED instead of throwing.
            response = ((s_2) lazyHttpClient.getValue()).b(request).f();
        } catch (Exception e) {
            return MergeStatus.FAILED;
        }
        try {
            MergeStatus outcome;
            try {
                int code = response.Q;
                ResponseBody responseBody = response.V;
                // RecordingUploader.unmergeOutcome maps the status and body to the outcome. A
                // failure while reading also gives FAILED.
                outcome = RecordingUploader.unmergeOutcome(code, responseBody != null ? responseBody.j() : "");
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return outcome;
        } catch (Exception e) {
            return MergeStatus.FAILED;
        }
    }

    /** pairInfo under the name the pairing status job calls. */
    public final JSONObject fetchPairStatus(String sessionId, String boatId) {
        return pairInfo(sessionId, boatId);
    }

    public final JSONObject pairInfo(String sessionId, String boatId) {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        // GET through requestPath, so a failure throws PairHttpException and no token refresh is
        // tried; the ids are put in as given.
        return requestPath("GET", "/v1/sessions/" + sessionId + "/boats/" + boatId + "/pair", null);
    }

    public final JSONObject uploadStatus(String sessionId) {
        i_2.f("sessionId", sessionId);
        Object outcome;
        try {
            // Null on any failure, HTTP errors included.
            outcome = getJsonAuthed("/v1/sessions/" + sessionId + "/upload-status", httpClient);
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        return (JSONObject) (outcome instanceof na.k_2 ? null : outcome);
    }

    public final JSONObject patchJson(String path, JSONObject json, boolean withBearer) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + path);
        String token = joinTokenForPath(path);
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        }
        // The bearer goes along when no join token applies, or when withBearer is set; in that
        // case both headers are sent.
        if ((token.length() == 0 || withBearer) && bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        String body = json.toString();
        i_2.e("toString(...)", body);
        builder.B("PATCH", HttpShared.stringBody(body, this.jsonMediaType));
        Request request = builder.n();
        Response response = httpClient.b(request).f();
        JSONObject result;
        try {
            ResponseBody responseBody = response.V;
            String text;
            if (responseBody != null) {
                text = responseBody.j();
            } else {
                text = "{}";
            }
            // A failure carries "HTTP <code>: <body>", the same form that execute uses. There is
            // no 401 retry here.
            if (!response.e()) {
                throw new IllegalStateException(("HTTP " + response.Q + ": " + text).toString());
            }
            result = new JSONObject(text);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    /** The boat's configuration in a session (e.g. its antenna offset): POST /v1/sessions/{sid}/boats/{bid}/config. */
    public final JSONObject postBoatConfig(String sessionId, String boatId, JSONObject config) throws java.io.UnsupportedEncodingException {
        return postJson("/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/config", config);
    }

    /**
     * Raw data of a boat (sent as base64 text) with its source and time: POST
     * /v1/sessions/{sid}/boats/{bid}/raw {"source", "t_ms", "data"}. True when the server took it.
     */
    public final boolean postRawBoatData(String sessionId, String boatId, String source, long timeMs, byte[] data)
            throws java.io.UnsupportedEncodingException, JSONException {
        JSONObject body = new JSONObject().put("source", source).put("t_ms", timeMs)
                .put("data", android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP));
        // Always true when postJson returns, since it returns an object or throws. The data is
        // Base64 without line wrapping.
        return postJson("/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/raw", body) != null;
    }

    public final JSONObject postJson(String path, JSONObject json) {
        // sessionId "" makes withTokenRetry take the token from the path. RequestLambda(…, 27)
        // builds the request for each URL that execute passes it, relay or direct.
        return withTokenRetry(path, "", new RequestLambda(json, this, path, 27));
    }

    /**
     * postBoatState with Kotlin's default arguments: each set bit from 32 up leaves that later
     * parameter at its default, null (so the key is left out).
     */
    public static void postBoatState$default(RaceApiClient client, String sessionId, String boatId, String state,
            Integer battery, int build, List issues, String camSrc, int mask) {
        client.postBoatState(sessionId, boatId, state, battery, build, (mask & 32) != 0 ? null : issues,
                (mask & 64) != 0 ? null : camSrc, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** postBoatState under the name the capture uploader calls it. */
    public final void postBoatStateUpdate(String sessionId, String boatId, String state, Integer battery, int build,
            List issues, String camSrc, String fleetId, String model, JSONObject camCfg, JSONObject photos,
            JSONObject heat, JSONObject delivery, JSONObject uploads, Boolean rawLogging, JSONObject horn,
            JSONObject camState, Boolean testMode, JSONObject film, JSONObject screen) {
        postBoatState(sessionId, boatId, state, battery, build, issues, camSrc, fleetId, model, camCfg, photos, heat,
                delivery, uploads, rawLogging, horn, camState, testMode, film, screen);
    }

    public final void postBoatState(String sessionId, String boatId, String state, Integer battery, int build,
            List issues, String camSrc, String fleetId, String model, JSONObject camCfg, JSONObject photos,
            JSONObject heat, JSONObject delivery, JSONObject uploads, Boolean rawLogging, JSONObject horn,
            JSONObject camState, Boolean testMode, JSONObject film, JSONObject screen) {
        try {
            i_2.f("sessionId", sessionId);
            i_2.f("boatId", boatId);
            i_2.f("state", state);
            // The boat id is URL-encoded into the path; the session id is not.
            String path = org.maplibre.geojson.a_2.o("/v1/sessions/", sessionId, "/boats/",
                    URLEncoder.encode(boatId, "UTF-8"), "/state");
            JSONObject body = new JSONObject();
            // Only state and build are always sent. Each other key appears only when its argument
            // is non-null; battery is sent as an int.
            body.put("state", state);
            if (battery != null) {
                body.put("battery", battery.intValue());
            }
            body.put("build", build);
            if (screen != null) {
                body.put("screen", screen);
            }
            if (film != null) {
                body.put("film", film);
            }
            if (testMode != null) {
                body.put("test_mode", testMode.booleanValue());
            }
            if (camState != null) {
                body.put("cam_state", camState);
            }
            if (horn != null) {
                body.put("horn", horn);
            }
            if (issues != null) {
                body.put("issues", new JSONArray(issues));
            }
            if (camSrc != null) {
                body.put("cam_src", camSrc);
            }
            if (camCfg != null) {
                body.put("cam_cfg", camCfg);
            }
            if (photos != null) {
                body.put("photos", photos);
            }
            if (heat != null) {
                body.put("heat", heat);
            }
            if (delivery != null) {
                body.put("delivery", delivery);
            }
            if (uploads != null) {
                body.put("uploads", uploads);
            }
            if (rawLogging != null) {
                body.put("raw_logging", rawLogging.booleanValue());
            }
            if (fleetId != null) {
                body.put("fleet_id", fleetId);
            }
            if (model != null) {
                body.put("model", model);
            }
            // Through postJson, so a 401 gets one retry after a token refresh.
            postJson(path, body);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void postCompatResults(JSONObject results) {
        Object outcome;
        try {
            // No join token or bearer is sent, and every failure is caught.
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + "/v1/compat/results");
            String body = results.toString();
            i_2.e("toString(...)", body);
            builder.B("POST", HttpShared.stringBody(body, this.jsonMediaType));
            Request request = builder.n();
            Response response = this.httpClient.b(request).f();
            boolean ok;
            try {
                ok = response.e();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            outcome = ok;
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        Boolean fallback = Boolean.FALSE;
        Boolean delivered = (Boolean) (outcome instanceof na.k_2 ? fallback : outcome);
    }

    public final boolean postDiagnostics(String kind, String text, String session, String boat, String device, int build) {
        i_2.f("text", text);
        i_2.f("session", session);
        i_2.f("boat", boat);
        Object outcome;
        try {
            // The text is gzipped and sent as text/plain with Content-Encoding gzip. kind is put
            // into the query as given, while session, boat and device are URL-encoded.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer);
            try {
                byte[] bytes = text.getBytes(a_2.a);
                i_2.e("getBytes(...)", bytes);
                gzip.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(gzip, e);
                }
            }
            // Closed before toByteArray so the gzip trailer is written.
            gzip.close();
            String query = "kind=" + kind + "&session=" + URLEncoder.encode(session, "UTF-8") + "&boat="
                    + URLEncoder.encode(boat, "UTF-8") + "&device=" + URLEncoder.encode(device, "UTF-8") + "&build="
                    + build;
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + "/v1/diag?" + query);
            builder.j("Content-Encoding", "gzip");
            byte[] compressed = buffer.toByteArray();
            i_2.e("toByteArray(...)", compressed);
            Pattern mediaTypePattern = MediaType.c;
            MediaType textPlain = android.support.v4.media.session.b_2.F("text/plain");
            int length = compressed.length;
            lc.b_2.c(compressed.length, 0, length);
            builder.B("POST", new kc.w_2(textPlain, length, compressed));
            Request request = builder.n();
            Response response = this.httpClient.b(request).f();
            boolean ok;
            try {
                ok = response.e();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            outcome = ok;
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        Boolean fallback = Boolean.FALSE;
        // Any failure gives false, so a network error and a refused upload look the same to the
        // caller.
        return (Boolean) (outcome instanceof na.k_2 ? fallback : outcome);
    }

    public final void postGzipJson(String path, String sessionId, JSONObject json) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(buffer);
        try {
            String text = json.toString();
            i_2.e("toString(...)", text);
            byte[] bytes = text.getBytes(a_2.a);
            i_2.e("getBytes(...)", bytes);
            gzip.write(bytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(gzip, e);
            }
        }
        // Closed before toByteArray so the gzip trailer is part of the bytes.
        gzip.close();
        byte[] compressed = buffer.toByteArray();
        // The compressed bytes are fixed here, and RequestLambda(…, 28) builds a request from them
        // for each URL. A 401 retry or a relay fallback therefore resends the same bytes.
        withTokenRetry(path, sessionId, new RequestLambda(compressed, this, sessionId, 28));
    }

    /** The sessions live right now (activeSessions), typed for the Kotlin join flow. */
    @SuppressWarnings("unchecked")
    public final List<ActiveSession> fetchSessions() throws JSONException {
        return activeSessions();
    }

    public final List activeSessions() throws JSONException {
        // An HTTP failure throws from getJsonAuthed; a missing array gives v_2.H.
        JSONArray sessions = getJsonAuthed("/v1/sessions/active", httpClient).optJSONArray("sessions");
        if (sessions == null) {
            return v_2.H;
        }
        e_2 range = Clamp.until(0, sessions.length());
        int capacity = oa.m_2.b0(range, 10);
        ArrayList list = new ArrayList<>(capacity);
        Iterator iterator = range.iterator();
        while (true) {
            d_2 indices = (d_2) iterator;
            if (!indices.M) {
                return list;
            }
            JSONObject session = sessions.getJSONObject(indices.nextInt());
            // id is required; name and join_code default to "" and boats to 0.
            String id = session.getString("id");
            i_2.e("getString(...)", id);
            String name = session.optString("name");
            i_2.e("optString(...)", name);
            String joinCode = session.optString("join_code");
            i_2.e("optString(...)", joinCode);
            int boats = session.optInt("boats", 0);
            list.add(new ActiveSession(boats, id, name, joinCode));
        }
    }

    /** uploadPpk under the name the staged-upload task calls it. */
    public final PpkResult uploadPpkLog(c8.a_2 body, String station, boolean isStatic, String name, boolean solve,
            String experiment, String netName, long connectTimeoutS) throws IOException, JSONException {
        return uploadPpk(body, station, isStatic, name, solve, experiment, netName, connectTimeoutS);
    }

    public final PpkResult uploadPpk(c8.a_2 body, String station, boolean isStatic, String name, boolean solve,
            String experiment, String netName, long connectTimeoutS) throws IOException, JSONException {
        // &boat= is added only when the shared boatId passes kb.j.w0. name, device, experiment tag
        // and net name are URL-encoded.
        String boatParam = kb.j.w0(RaceApiClient.boatId) ? ""
                : org.maplibre.geojson.a_2.m("&boat=", URLEncoder.encode(RaceApiClient.boatId, "UTF-8"));
        String encodedName = URLEncoder.encode(name, "UTF-8");
        String device = URLEncoder.encode(Build.MODEL, "UTF-8");
        String experimentParam = URLEncoder.encode(DeviceIdentity.experimentTag(experiment), "UTF-8");
        String encodedNetName = URLEncoder.encode(netName, "UTF-8");
        a0.o_2 builder = new a0.o_2(6);
        String base = this.baseUrl;
        String unit = unitQuery();
        StringBuilder url = new StringBuilder();
        url.append(base);
        url.append("/v1/ppk?station=");
        url.append(station);
        url.append("&static=");
        // static and solve are sent as 1 or 0.
        url.append(isStatic ? 1 : 0);
        url.append("&name=");
        url.append(encodedName);
        url.append("&solve=");
        url.append(solve ? 1 : 0);
        android.support.v4.media.session.StringHelpers.appendAll(url, "&device=", device, "&experiment=", experimentParam);
        builder.L(url.append("&net_name=").append(encodedNetName).append(boatParam).append(unit).toString());
        builder.j("Content-Encoding", "gzip");
        builder.B("POST", body);
        Request request = builder.n();
        // The timeouts come from a new builder of the shared auth client: connectTimeoutS for a,
        // 300 for c and 120 for d.
        kc.r_2 clientBuilder = RecordingUploader.sharedAuthClient().a();
        clientBuilder.a(connectTimeoutS, TimeUnit.SECONDS);
        clientBuilder.c(300L);
        clientBuilder.d(120L);
        s_2 client = new s_2(clientBuilder);
        // callRef starts empty and is filled once the call exists. The SessionCloseAction given to the
        // watchdog goes through this reference because the call can only be created after the
        // watched body, and the watched body needs the watchdog first.
        cb.t_2 callRef = new cb.t_2(0);
        // Cancels the call when no upload bytes are acknowledged for 60 s.
        ScheduledTask stallWatch = TaskRegistry.scheduleTask(new SessionCloseAction(callRef, 0), 60000L);
        // FileBody wraps the caller's body together with the stall watch.
        FileBody watchedBody = new FileBody(body, 0, stallWatch);
        a0.o_2 watchedBuilder = request.b();
        watchedBuilder.B("POST", watchedBody);
        oc.i_2 call = client.b(watchedBuilder.n());
        // Filled right after the call is created, so the SessionCloseAction can reach the call
        // once the watch fires.
        callRef.H = call;
        Response response;
        try {
            response = call.f();
            // On success the watch's executor.endMs is set to the current time.
            stallWatch.executor.endMs = System.currentTimeMillis();
        } catch (IOException e) {
            // An IOException after the watch has fired is reported as a stall; other IOExceptions
            // pass through unchanged. The finally cancels the watch in every case.
            if (stallWatch.cancelled) {
                throw new IOException("stalled \u2014 no bytes acknowledged for 60 s");
            }
            throw e;
        } finally {
            TaskRegistry.cancelTask(stallWatch);
        }
        PpkResult result;
        try {
            ResponseBody responseBody = response.V;
            String text;
            if (responseBody != null) {
                text = responseBody.j();
            } else {
                text = "";
            }
            // A failing status, or a success whose text fails the "{" check, is reported by code:
            // 413, 502 to 504, or "server error HTTP <code>".
            if (!response.e() || !kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                int code = response.Q;
                if (code == 413) {
                    throw new IllegalStateException("log too big for the server (HTTP 413) \u2014 the upload limit needs raising");
                }
                switch (code) {
                    case 502:
                    case 503:
                    case 504:
                        {
                            String message = ("server busy/timeout (HTTP " + response.Q + ") \u2014 try again").toString();
                            throw new IllegalStateException(message);
                        }
                    default:
                        {
                            String message = ("server error HTTP " + response.Q).toString();
                            throw new IllegalStateException(message);
                        }
                }
            }
            JSONObject json = new JSONObject(text);
            boolean ok = json.optBoolean("ok", false);
            String error = json.has("error") ? json.optString("error") : null;
            String resultName = json.optString("name", "");
            i_2.e("optString(...)", resultName);
            boolean processing = json.optBoolean("processing", false);
            // Only ok, error, name and processing come from the answer, and the station is the one
            // sent. The other fields are zeros and nulls.
            result = new PpkResult(ok, error, station, 0, 0, 0, 0, null, null, null, 0, 0, 0.0, resultName, processing,
                    0, null, 0.0, 0.0, 0, null, null, 0.0, 0, 0.0, 0, 0.0, null, null, 0, 0.0, 0.0, false, 0.0, 0.0,
                    0.0, 0, null, false, null, 0, 0, 0, null, 0.0, 0.0, null, null, null, -32768, 131071);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return result;
    }

    // On HTTP 428 the server asks for a proof of work: find a counter whose SHA-256 over
    // "<challenge>:<counter>" has at least the requested number of leading zero bits.
    public final JSONObject postJsonWithChallenge(String path, JSONObject json) throws NoSuchAlgorithmException, JSONException {
        try {
            // The first attempt; only an IllegalStateException from it can lead to a challenge.
            return postJson(path, json);
        } catch (IllegalStateException e) {
            g_2 challengePattern = ProofOfWork.CHALLENGE;
            String message = e.getMessage();
            String proof = null;
            String challenge;
            // Only a failure whose message passes the "HTTP 428" check is handled; anything else
            // rethrows the original exception.
            if (message != null && kb.j.h0(message, "HTTP 428", false)) {
                Object parsed;
                try {
                    // The JSON is taken from the message with kb.j.M0 and ": ", fitting the "HTTP
                    // <code>: <body>" form that execute throws.
                    parsed = new JSONObject(kb.j.M0(message, ": ", ""));
                } catch (Throwable parseError) {
                    parsed = AppHelpers.wrapException(parseError);
                }
                JSONObject answer = (JSONObject) (parsed instanceof na.k_2 ? null : parsed);
                if (answer != null && i_2.b(answer.optString("code"), "challenge_required")) {
                    challenge = answer.optString("challenge");
                    g_2 pattern = ProofOfWork.CHALLENGE;
                    i_2.c(challenge);
                    // The challenge must pass ProofOfWork.CHALLENGE, whose group 1 is parsed below
                    // as the number of leading zero bits required.
                    if (!pattern.c(challenge)) {
                        challenge = null;
                    }
                } else {
                    challenge = null;
                }
            } else {
                challenge = null;
            }
            if (challenge == null) {
                throw e;
            }
            Matcher matcher = ProofOfWork.CHALLENGE.H.matcher(challenge);
            i_2.e("matcher(...)", matcher);
            kb.e_2 match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new kb.e_2(matcher, challenge);
            }
            if (match != null) {
                String bitsText = (String) match.a().get(1);
                if (bitsText != null) {
                    Integer bits = kb.j.j0(bitsText);
                    if (bits != null) {
                        int requiredBits = bits;
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] prefix = challenge.concat(":").getBytes(a_2.b);
                        i_2.e("getBytes(...)", prefix);
                        // At most 2^24 counters are tried. Each hash is SHA-256 over
                        // "<challenge>:" followed by the counter's decimal text, and the prefix is
                        // fed again on each try because digest() resets the MessageDigest.
                        for (int counter = 0; counter < 16777216; counter++) {
                            digest.update(prefix);
                            byte[] counterBytes = String.valueOf(counter).getBytes(a_2.b);
                            i_2.e("getBytes(...)", counterBytes);
                            byte[] hash = digest.digest(counterBytes);
                            i_2.e("digest(...)", hash);
                            int length = hash.length;
                            int zeroBits = 0;
                            for (int i = 0; i < length; i++) {
                                // Counts leading zero bits. A zero byte adds 8, and the first
                                // non-zero byte adds numberOfLeadingZeros of its int value minus
                                // the 24 high bits. For example, bytes 00 1F give 8 + (27 − 24) =
                                // 11.
                                int value = hash[i] & 0xff;
                                if (value != 0) {
                                    zeroBits = Integer.numberOfLeadingZeros(value) + zeroBits - 24;
                                    break;
                                }
                                zeroBits += 8;
                            }
                            if (zeroBits >= requiredBits) {
                                // The proof is "<challenge>.<counter>", so counter 4051 gives
                                // "<challenge>.4051".
                                proof = challenge + "." + counter;
                                break;
                            }
                        }
                    }
                }
            }
            // When no counter reaches the required bits, or the bit count cannot be read, the
            // original 428 failure is rethrown.
            if (proof == null) {
                throw e;
            }
            // The proof goes into a copy of the body as "pow". The second postJson is not wrapped,
            // so a second failure propagates with no new challenge round.
            JSONObject withProof = new JSONObject(json.toString()).put("pow", proof);
            i_2.e("put(...)", withProof);
            return postJson(path, withProof);
        }
    }

    public final JSONObject postEmpty(String path) {
        try {
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + path);
            // Only the bearer is sent; the body is empty and has no content type.
            if (bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + bearerToken);
            }
            byte[] empty = new byte[0];
            long zero = 0;
            lc.b_2.c(zero, zero, zero);
            builder.B("POST", new kc.w_2(null, 0, empty));
            Request request = builder.n();
            Response response = httpClient.b(request).f();
            JSONObject result;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "{}";
                }
                // A failure carries "HTTP <code>: <body>", and there is no 401 retry.
                if (!response.e()) {
                    throw new IllegalStateException(("HTTP " + response.Q + ": " + text).toString());
                }
                result = new JSONObject(text);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean postChunk(String sessionId, String boatId, String kind, long timeMs, byte[] data)
            throws IOException {
        i_2.f("boatId", boatId);
        // The path comes from UploadPaths.chunkPath. data must already be gzipped, as the
        // Content-Encoding says, and it is labelled with jsonMediaType.
        String path = UploadPaths.chunkPath(timeMs, sessionId, boatId, kind, false);
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + path);
        String token = joinTokenForSession(sessionId);
        if (token.length() <= 0) {
            token = null;
        }
        if (token != null) {
            builder.j("X-Join-Token", token);
        }
        builder.A("Content-Encoding", "gzip");
        int length = data.length;
        lc.b_2.c(data.length, 0, length);
        builder.B("POST", new kc.w_2(this.jsonMediaType, length, data));
        Request request = builder.n();
        Response response = httpClient.b(request).f();
        boolean ok;
        try {
            ok = response.e();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        // Returns whether the response check passed; the body is not read.
        return ok;
    }

    public final void addSessionAuth(a0.o_2 builder, String sessionId) {
        // Like addAuthHeaders but without X-Fleet-Id.
        String token = joinTokenForSession(sessionId);
        if (token.length() <= 0) {
            token = null;
        }
        if (token != null) {
            builder.j("X-Join-Token", token);
        }
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
    }

    public final boolean postStationReading(String stationId, String sessionId, String token, long timeMs, Double lat,
            Double lon, double windMps, Double windDirDeg, JSONObject extra) {
        i_2.f("stationId", stationId);
        try {
            // t_ms and wind_mps are always sent; lat, lon, wind_dir_deg and session_id only when
            // non-null.
            JSONObject body = new JSONObject().put("t_ms", timeMs).put("wind_mps", windMps);
            if (lat != null) {
                body.put("lat", lat.doubleValue());
            }
            if (lon != null) {
                body.put("lon", lon.doubleValue());
            }
            if (windDirDeg != null) {
                body.put("wind_dir_deg", windDirDeg.doubleValue());
            }
            if (sessionId != null) {
                body.put("session_id", sessionId);
            }
            // When stationToken finds a token, it goes into the body as "token". postJson also
            // adds a header token chosen by joinTokenForPath, which for /v1/stations/ paths can
            // borrow any stored token.
            String stationToken = stationToken(token, sessionId);
            if (stationToken.length() <= 0) {
                stationToken = null;
            }
            if (stationToken != null) {
                body.put("token", stationToken);
            }
            // extra's keys are copied last, so they replace fields of the same name. For example,
            // extra {"wind_mps": 5} overrides windMps.
            Iterator<String> keys = extra.keys();
            i_2.e("keys(...)", keys);
            while (keys.hasNext()) {
                String key = keys.next();
                body.put(key, extra.get(key));
            }
            String path = "/v1/stations/" + URLEncoder.encode(stationId, "UTF-8") + "/reading";
            i_2.c(body);
            return postJson(path, body).optBoolean("ok", false);
        } catch (Exception e) {
            // Any failure, including a null extra or an HTTP error, returns false.
            return false;
        }
    }

    public final JSONObject backfill(String sessionId, String boatId, List fixes) {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        i_2.f("fixes", fixes);
        // The body comes from RecordingUploader.backfillBody; both ids are put into the path as
        // given.
        return postJson("/v1/sessions/" + sessionId + "/boats/" + boatId + "/backfill", RecordingUploader.backfillBody(fixes));
    }

    public final void warmCorrectionCache(double lat, double lon) throws IOException {
        a0.o_2 builder = new a0.o_2(6);
        // lat and lon are written as Java's decimal text; only the current join token is sent.
        builder.L(baseUrl + "/v1/litpos/cache?lat=" + lat + "&lon=" + lon);
        if (currentJoinToken().length() > 0) {
            builder.j("X-Join-Token", currentJoinToken());
        }
        byte[] empty = new byte[0];
        long zero = 0;
        lc.b_2.c(zero, zero, zero);
        builder.B("POST", new kc.w_2(null, 0, empty));
        Request request = builder.n();
        // The answer is closed unread, so the call fails only on transport errors.
        httpClient.b(request).f().close();
    }

    /** clubLiveSessions under the name the club screen's refresh calls it. */
    public final List fetchLiveSessions(String club, Double lat, Double lon) {
        return clubLiveSessions(club, lat, lon);
    }

    /** clubLiveSessions under the name the live-entry resolver calls it. */
    public final List findLive(String club, Double lat, Double lon) {
        return clubLiveSessions(club, lat, lon);
    }

    /** joinByCode under the name the live-entry resolver calls it. */
    public final Session lookup(String code, Hints context) {
        return joinByCode(code, context);
    }

    public final List clubLiveSessions(String club, Double lat, Double lon) {
        try {
            // The position is sent as ?lat=&lon= only when both are non-null.
            String position = lat != null && lon != null ? "?lat=" + lat + "&lon=" + lon : "";
            String encodedClub = URLEncoder.encode(kb.j.S0(club).toString(), "UTF-8");
            i_2.e("encode(...)", encodedClub);
            // The club goes through kb.j.S0 and URL-encoding, with "+" passed to kb.j.f0 as in
            // encodePathSegment.
            JSONArray sessions = getJsonAuthed(org.maplibre.geojson.a_2.n("/v1/club/", kb.j.f0(encodedClub, "+", "%20"),
                    "/live", position), httpClient).optJSONArray("sessions");
            if (sessions == null) {
                return v_2.H;
            }
            e_2 range = Clamp.until(0, sessions.length());
            ArrayList list = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (true) {
                d_2 indices = (d_2) iterator;
                if (!indices.M) {
                    return list;
                }
                JSONObject session = sessions.optJSONObject(indices.nextInt());
                ClubLive live = null;
                if (session != null) {
                    String id = session.optString("id", "");
                    i_2.e("optString(...)", id);
                    String name = session.optString("name", "");
                    i_2.e("optString(...)", name);
                    String joinCode;
                    if (session.isNull("join_code")) {
                        joinCode = "";
                    } else {
                        joinCode = session.optString("join_code", "");
                    }
                    i_2.c(joinCode);
                    String origin;
                    if (session.isNull("origin")) {
                        origin = "";
                    } else {
                        origin = session.optString("origin", "");
                    }
                    i_2.c(origin);
                    Double distanceKm = session.isNull("distance_km") ? null : Double.valueOf(session.optDouble("distance_km"));
                    boolean eligible = session.optBoolean("eligible", false);
                    String kind;
                    if (session.isNull("kind")) {
                        kind = "";
                    } else {
                        kind = session.optString("kind", "");
                    }
                    i_2.c(kind);
                    ClubLive candidate = new ClubLive(id, name, joinCode, origin, distanceKm, eligible, kind);
                    // Sessions without an id are dropped. Each kept session is remembered in
                    // RaceModeCache with its code and kind, "" for a missing kind.
                    if (id.length() <= 0) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        ConcurrentHashMap codes = RaceModeCache.codesById;
                        RaceModeCache.remember(candidate.id, candidate.joinCode, candidate.kind);
                        live = candidate;
                    }
                }
                if (live != null) {
                    list.add(live);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final PpkResult solveLive(byte[] data, String session, String boat, long timeoutS) {
        try {
            String device = Build.MODEL;
            i_2.f("device", device);
            i_2.f("session", session);
            i_2.f("boat", boat);
            String encodedDevice = URLEncoder.encode(device, "UTF-8");
            // session and boat go into the query only when they pass kb.j.w0. The join token for
            // the session is sent when non-empty.
            String sessionParam = kb.j.w0(session) ? ""
                    : org.maplibre.geojson.a_2.m("&session=", URLEncoder.encode(session, "UTF-8"));
            String boatParam = !kb.j.w0(boat) ? org.maplibre.geojson.a_2.m("&boat=", URLEncoder.encode(boat, "UTF-8")) : "";
            a0.o_2 builder = new a0.o_2(6);
            String unit = unitQuery();
            builder.L(baseUrl + "/v1/ppk/live?station=auto&device=" + encodedDevice + sessionParam + boatParam + unit);
            String token = joinTokenForSession(session);
            if (token.length() <= 0) {
                token = null;
            }
            if (token != null) {
                builder.j("X-Join-Token", token);
            }
            builder.j("Content-Encoding", "gzip");
            Pattern mediaTypePattern = MediaType.c;
            MediaType csvType = android.support.v4.media.session.b_2.F("text/csv");
            int length = data.length;
            lc.b_2.c(data.length, 0, length);
            // data must already be gzipped: it goes out as text/csv with Content-Encoding gzip and
            // is not compressed here.
            builder.B("POST", new kc.w_2(csvType, length, data));
            Request request = builder.n();
            kc.r_2 clientBuilder = RecordingUploader.sharedAuthClient().a();
            // timeoutS goes through Clamp.coerceInLong with 30 and 95, and the result is used for
            // both timeouts set here.
            clientBuilder.a(Clamp.coerceInLong(timeoutS, 30L, 95L), TimeUnit.SECONDS);
            clientBuilder.c(Clamp.coerceInLong(timeoutS, 30L, 95L));
            JSONObject json = executeForJson(request, new s_2(clientBuilder));
            // Null when the answer is unusable or ok is false.
            if (json == null || !json.optBoolean("ok", false)) {
                return null;
            }
            JSONArray fixes = json.optJSONArray("fixes");
            int count = fixes != null ? fixes.length() : 0;
            ArrayList track = new ArrayList<>(count);
            if (fixes != null) {
                int fixCount = fixes.length();
                for (int i = 0; i < fixCount; i++) {
                    // track keeps every fix, with the quality from item 3 (0 when missing); a
                    // malformed fix throws.
                    JSONArray fix = fixes.getJSONArray(i);
                    Double lat = fix.getDouble(1);
                    Double lon = fix.getDouble(2);
                    Integer quality = fix.optInt(3, 0);
                    track.add(new o_2(lat, lon, quality));
                }
            }
            LiveFix lastFix;
            lastFixBlock: {
                // lastFix is the newest fix, scanning from the end, whose quality is 1 or 2. For
                // example, qualities [1, 2, 5] give the fix at index 1; with none of them, it is
                // null.
                if (fixes != null) {
                    int i = fixes.length() - 1;
                    while (i >= 0) {
                        JSONArray fix = fixes.getJSONArray(i);
                        int quality = fix.optInt(3, 0);
                        if (quality != 1 && quality != 2) {
                            i--;
                            continue;
                        }
                        long timeMs = fix.getLong(0);
                        double lat = fix.getDouble(1);
                        double lon = fix.getDouble(2);
                        lastFix = new LiveFix(lat, lon, quality, timeMs);
                        break lastFixBlock;
                    }
                }
                lastFix = null;
            }
            int epochs = json.optInt("epochs", 0);
            int fixed = json.optInt("fixed", 0);
            int floatCount = json.optInt("float", 0);
            int single = json.optInt("single", 0);
            int rawFixed = json.optInt("raw_fixed", 0);
            JSONArray sigmas = json.optJSONArray("fix_sigma_m");
            List solved;
            if (fixes == null) {
                solved = v_2.H;
            } else {
                int capacity = fixes.length();
                ArrayList solvedFixes = new ArrayList<>(capacity);
                int fixCount = fixes.length();
                for (int i = 0; i < fixCount; i++) {
                    JSONArray fix = fixes.optJSONArray(i);
                    // solved keeps only entries with at least three items, a positive time and
                    // numeric lat and lon. Bad entries are skipped rather than failing the solve.
                    if (fix != null && fix.length() >= 3) {
                        long timeMs = fix.optLong(0, 0L);
                        double lat = fix.optDouble(1);
                        double lon = fix.optDouble(2);
                        if (timeMs > 0L && !Double.isNaN(lat) && !Double.isNaN(lon)) {
                            Double sigma;
                            // The sigma comes from fix_sigma_m at the same index. It is null when
                            // that array is shorter, the entry is null, or the value is not finite
                            // or is negative.
                            if (sigmas != null && i < sigmas.length() && !sigmas.isNull(i)) {
                                double sigmaM = sigmas.optDouble(i);
                                sigma = sigmaM;
                                if (Double.isInfinite(sigmaM) || Double.isNaN(sigmaM) || !(sigmaM >= 0.0)) {
                                    sigma = null;
                                }
                            } else {
                                sigma = null;
                            }
                            // The quality defaults to 5 here, not 0 as in track.
                            int quality = fix.optInt(3, 5);
                            solvedFixes.add(new PpkEpoch(timeMs, lat, lon, quality, sigma));
                        }
                    }
                }
                solved = solvedFixes;
            }
            // The station is "auto" and ok is true. A live solve sets no point coordinates, name
            // or phone statistics.
            return new PpkResult(true, null, "auto", epochs, fixed, floatCount, single, null, null, null, 0, 0, 0.0, null,
                    false, rawFixed, track, 0.0, 0.0, 0, null, null, 0.0, 0, 0.0, 0, 0.0, null, null, 0, 0.0, 0.0, false,
                    0.0, 0.0, 0.0, 0, null, false, null, 0, 0, 0, null, 0.0, 0.0, null, lastFix, solved, -106496, 32767);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** ppkResult, as the survey and mesh callers name it. */
    public final PpkResult fetchPpkResult(String name) throws IOException, JSONException {
        return ppkResult(name);
    }

    /**
     * Asks the server to prepare its correction cache (litpos) around a survey position:
     * POST /v1/litpos/cache?lat=&lon= with an empty body; the answer is not used.
     */
    public final JSONObject requestLitposCache(Double lat, Double lon) {
        // lat and lon are joined into the URL as text, so a null one appears as "null".
        return postEmpty("/v1/litpos/cache?lat=" + lat + "&lon=" + lon);
    }

    /** The survey's litpos query: the same cache request, with the server's answer handed back. */
    public final JSONObject query(Double lat, Double lon) {
        return requestLitposCache(lat, lon);
    }

    public final PpkResult ppkResult(String name) throws IOException, JSONException {
        i_2.f("name", name);
        String encodedName = URLEncoder.encode(name, "UTF-8");
        JSONObject json = getJson(this, baseUrl + "/v1/ppk/result?name=" + encodedName);
        // Null for a pending or unusable answer.
        if (json == null || json.optBoolean("pending", false)) {
            return null;
        }
        return parsePpkResult(this, json, name);
    }

    public final void confirmDistress(String sessionId, String alertId, String boatId) {
        i_2.f("sessionId", sessionId);
        i_2.f("alertId", alertId);
        i_2.f("boatId", boatId);
        try {
            // alertId is URL-encoded; sessionId is used as given. The call goes through postJson
            // with the 401 retry.
            String path = "/v1/sessions/" + sessionId + "/distress/" + URLEncoder.encode(alertId, "UTF-8") + "/confirm";
            JSONObject body = new JSONObject().put("boat", boatId);
            i_2.e("put(...)", body);
            postJson(path, body);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** ppkResultByName, as the survey screens name it (a solve looked up by the uploaded file's name). */
    public final PpkResult loadResult(String name) throws IOException, JSONException {
        return ppkResultByName(name);
    }

    public final PpkResult ppkResultByName(String name) throws IOException, JSONException {
        i_2.f("name", name);
        String encodedName = URLEncoder.encode(name, "UTF-8");
        JSONObject json = getJson(this, baseUrl + "/v1/ppk/result-by-name?name=" + encodedName);
        // Unlike ppkResult, this needs ok to be true and does not look at pending.
        if (json == null || !json.optBoolean("ok", false)) {
            return null;
        }
        PpkResult result = parsePpkResult(this, json, name);
        String station = result.station;
        int epochs = result.epochs;
        int fixed = result.fixed;
        int floatCount = result.floatCount;
        int single = result.single;
        Double lat = result.lat;
        Double lon = result.lon;
        Double height = result.height;
        int quality = result.quality;
        int satCount = result.satCount;
        double sdeM = result.sdeM;
        String resultName = result.name;
        boolean processing = result.processing;
        int rawFixed = result.rawFixed;
        List track = result.track;
        double phoneScatterM = result.phoneScatterM;
        double phoneMaxM = result.phoneMaxM;
        int phoneCount = result.phoneCount;
        Double phoneLat = result.phoneLat;
        Double phoneLon = result.phoneLon;
        double ppkScatterM = result.ppkScatterM;
        int ppkScatterCount = result.ppkScatterCount;
        double phoneFixScatterM = result.phoneFixScatterM;
        int phoneFixCount = result.phoneFixCount;
        double phoneFixAccM = result.phoneFixAccM;
        Double phoneFixLat = result.phoneFixLat;
        Double phoneFixLon = result.phoneFixLon;
        int gated = result.gated;
        double scatterBeforeM = result.scatterBeforeM;
        double scatterAfterM = result.scatterAfterM;
        boolean waveDetected = result.waveDetected;
        double wavePeriodS = result.wavePeriodS;
        double waveHeightM = result.waveHeightM;
        double waveHeightFilteredM = result.waveHeightFilteredM;
        int waveRemovedPct = result.waveRemovedPct;
        String fallback = result.fallback;
        boolean crossChecked = result.crossChecked;
        String crossStation = result.crossStation;
        int crossAgree = result.crossAgree;
        int crossDisagree = result.crossDisagree;
        int crossUnconfirmed = result.crossUnconfirmed;
        String sextantVerdict = result.sextantVerdict;
        double sextantDhM = result.sextantDhM;
        double sextantDvM = result.sextantDvM;
        Double sextantHeight = result.sextantHeight;
        LiveFix lastFix = result.lastFix;
        List solved = result.solved;
        i_2.f("station", station);
        i_2.f("name", resultName);
        i_2.f("track", track);
        i_2.f("solved", solved);
        // Rebuilt with ok true and error null; every other field is copied from the parse.
        return new PpkResult(true, null, station, epochs, fixed, floatCount, single, lat, lon, height, quality,
                satCount, sdeM, resultName, processing, rawFixed, track, phoneScatterM, phoneMaxM, phoneCount,
                phoneLat, phoneLon, ppkScatterM, ppkScatterCount, phoneFixScatterM, phoneFixCount, phoneFixAccM,
                phoneFixLat, phoneFixLon, gated, scatterBeforeM, scatterAfterM, waveDetected, wavePeriodS,
                waveHeightM, waveHeightFilteredM, waveRemovedPct, fallback, crossChecked, crossStation, crossAgree,
                crossDisagree, crossUnconfirmed, sextantVerdict, sextantDhM, sextantDvM, sextantHeight, lastFix,
                solved);
    }

    /** solveVrs, as the survey callers name it. */
    public final PpkResult solveVrsCapture(String token, String experiment, byte[] data) {
        return solveVrs(token, experiment, data);
    }

    public final PpkResult solveVrs(String token, String experiment, byte[] data) {
        try {
            String device = Build.MODEL;
            i_2.f("token", token);
            i_2.f("device", device);
            i_2.f("experiment", experiment);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer);
            try {
                // The whole capture is compressed in memory; closing the stream below writes the
                // gzip trailer.
                gzip.write(data);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(gzip, e);
                }
            }
            gzip.close();
            String encodedDevice = URLEncoder.encode(device, "UTF-8");
            String experimentParam = URLEncoder.encode(DeviceIdentity.experimentTag(experiment), "UTF-8");
            a0.o_2 builder = new a0.o_2(6);
            String unit = unitQuery();
            // The token goes into the query as given, and static=1 is fixed.
            builder.L(baseUrl + "/v1/ppk/vrs/solve?token=" + token + "&device=" + encodedDevice
                    + "&static=1&experiment=" + experimentParam + unit);
            builder.j("Content-Encoding", "gzip");
            byte[] compressed = buffer.toByteArray();
            i_2.e("toByteArray(...)", compressed);
            Pattern mediaTypePattern = MediaType.c;
            MediaType csvType = android.support.v4.media.session.b_2.F("text/csv");
            int length = compressed.length;
            lc.b_2.c(compressed.length, 0, length);
            builder.B("POST", new kc.w_2(csvType, length, compressed));
            Request request = builder.n();
            // A separate client from httpClient.a() with 300 given to its a and c.
            kc.r_2 clientBuilder = httpClient.a();
            clientBuilder.a(300L, TimeUnit.SECONDS);
            clientBuilder.c(300L);
            Response response = new s_2(clientBuilder).b(request).f();
            int code = response.Q;
            PpkResult result;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "";
                }
                // Only text that fails the "{" check is treated as a failure. A JSON body with a
                // failing status is parsed like a success, so its ok and error fields carry the
                // outcome.
                if (!kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                    if (code == 413) {
                        throw new IllegalStateException("capture too big for the server (HTTP 413)");
                    }
                    switch (code) {
                        case 502:
                        case 503:
                        case 504:
                            throw new IllegalStateException(("server busy/timeout (HTTP " + code + ") \u2014 try again")
                                    .toString());
                        default:
                            throw new IllegalStateException(("server error HTTP " + code).toString());
                    }
                }
                JSONObject json = new JSONObject(text);
                JSONObject point = json.optJSONObject("point");
                JSONArray fixes = json.optJSONArray("fixes");
                ArrayList track = new ArrayList<>(fixes != null ? fixes.length() : 0);
                if (fixes != null) {
                    int fixCount = fixes.length();
                    for (int i = 0; i < fixCount; i++) {
                        JSONArray fix = fixes.getJSONArray(i);
                        track.add(new o_2(Double.valueOf(fix.getDouble(1)), Double.valueOf(fix.getDouble(2)),
                                Integer.valueOf(fix.optInt(3, 0))));
                    }
                }
                boolean ok = json.optBoolean("ok", false);
                String error = json.has("error") ? json.optString("error") : null;
                String station = json.optString("station", "LitPOS VRS");
                i_2.e("optString(...)", station);
                int epochs = json.optInt("epochs", 0);
                int fixed = json.optInt("fixed", 0);
                int floatCount = json.optInt("float", 0);
                int single = json.optInt("single", 0);
                Double lat = point != null ? point.has("lat") ? Double.valueOf(point.getDouble("lat")) : null : null;
                Double lon = point != null ? point.has("lon") ? Double.valueOf(point.getDouble("lon")) : null : null;
                Double height = point != null ? point.has("height") ? Double.valueOf(point.getDouble("height")) : null
                        : null;
                int quality = point != null ? point.optInt("q", 0) : 0;
                int satCount = point != null ? point.optInt("n", 0) : 0;
                double sdeM = point != null ? point.optDouble("sde_m", 0.0) : 0.0;
                String fallback = json.has("fallback") && !json.isNull("fallback") ? json.optString("fallback") : null;
                boolean crossChecked = json.optBoolean("cross_checked", false);
                String crossStation = json.has("cross_station") && !json.isNull("cross_station")
                        ? json.optString("cross_station") : null;
                int crossAgree = json.optInt("cross_agree", 0);
                int crossDisagree = json.optInt("cross_disagree", 0);
                int crossUnconfirmed = json.optInt("cross_unconfirmed", 0);
                // A VRS solve returns no name, processing flag, phone, wave or sextant data; those
                // fields are zero or null.
                result = new PpkResult(ok, error, station, epochs, fixed, floatCount, single, lat, lon, height, quality,
                        satCount, sdeM, null, false, 0, track, 0.0, 0.0, 0, null, null, 0.0, 0, 0.0, 0, 0.0, null, null,
                        0, 0.0, 0.0, false, 0.0, 0.0, 0.0, 0, fallback, crossChecked, crossStation, crossAgree,
                        crossDisagree, crossUnconfirmed, null, 0.0, 0.0, null, null, null, -73728, 129055);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String startVrs(double lat, double lon) {
        try {
            a0.o_2 builder = new a0.o_2(6);
            // Asks for seconds=120; the current join token is sent when non-empty.
            builder.L(baseUrl + "/v1/ppk/vrs/start?lat=" + lat + "&lon=" + lon + "&seconds=120");
            if (currentJoinToken().length() > 0) {
                builder.j("X-Join-Token", currentJoinToken());
            }
            byte[] empty = new byte[0];
            long zero = 0;
            lc.b_2.c(zero, zero, zero);
            builder.B("POST", new kc.w_2(null, 0, empty));
            Request request = builder.n();
            kc.r_2 clientBuilder = httpClient.a();
            // 30 given to the separate client's a.
            clientBuilder.a(30L, TimeUnit.SECONDS);
            Response response = new s_2(clientBuilder).b(request).f();
            int code = response.Q;
            String token;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "";
                }
                // Text that fails the "{" check raises "VRS start failed: HTTP <code>". ok false
                // raises the server's error text, or a fallback that names the code.
                if (!kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                    throw new IllegalStateException(("VRS start failed: HTTP " + code).toString());
                }
                JSONObject json = new JSONObject(text);
                if (!json.optBoolean("ok", false)) {
                    String error = json.optString("error", "VRS not available (HTTP " + code + ")");
                    i_2.e("optString(...)", error);
                    throw new IllegalStateException(error.toString());
                }
                // The token is "" when the answer has none.
                token = json.optString("token", "");
                i_2.e("optString(...)", token);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return token;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final JSONObject deviceProfile() throws IOException, JSONException {
        String device = Build.MODEL;
        i_2.f("device", device);
        a0.o_2 builder = new a0.o_2(6);
        String encodedDevice = URLEncoder.encode(device, "UTF-8");
        String unit = unitQuery();
        builder.L(baseUrl + "/v1/ppk/device-profile?device=" + encodedDevice + unit);
        builder.w();
        Request request = builder.n();
        Response response = httpClient.b(request).f();
        JSONObject profile;
        try {
            ResponseBody responseBody;
            // The body is parsed whatever the status. The result is null when found is false or
            // knobs is missing, and a body that is not JSON throws JSONException.
            profile = new JSONObject((responseBody = response.V) != null ? responseBody.j() : "{}");
            if (!profile.optBoolean("found", true) || !profile.has("knobs")) {
                profile = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return profile;
    }

    /** sendRaceSignal under the name the race outbox calls it. */
    public final RaceAnswer postRaceSignal(String sessionId, JSONObject signal) throws RaceRequestException {
        return sendRaceSignal(sessionId, signal);
    }

    public final RaceAnswer sendRaceSignal(String sessionId, JSONObject signal) throws RaceRequestException {
        String empty = "";
        i_2.f("sessionId", sessionId);
        i_2.f("body", signal);
        String token = joinTokenForSession(sessionId);
        a0.o_2 builder = new a0.o_2(6);
        builder.L(this.baseUrl + "/v1/sessions/" + sessionId + "/race/signal");
        // Sends the session's join token, the fleet id and the bearer, each only when non-empty,
        // as addAuthHeaders does.
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        }
        String fleetId = DeviceIdentity.cachedFleetId;
        String fleetHeader = DeviceIdentity.cachedFleetId;
        int length = fleetHeader.length();
        Integer ocsFound = null;
        Object missing = null;
        if (length <= 0) {
            fleetHeader = null;
        }
        if (fleetHeader != null) {
            builder.j("X-Fleet-Id", fleetHeader);
        }
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        String body = signal.toString();
        i_2.e("toString(...)", body);
        builder.B("POST", HttpShared.stringBody(body, this.jsonMediaType));
        Request request = builder.n();
        // Sampled before sending. answeredAt is read after the response is closed, so the Stamp2
        // bracket includes reading the body.
        long requestedAt = SystemClock.elapsedRealtime();
        int code;
        String text;
        try {
            Response response = ((s_2) lazyRaceClient.getValue()).b(request).f();
            int status;
            try {
                status = response.Q;
                ResponseBody responseBody = response.V;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "";
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            code = status;
        } catch (IOException e) {
            String message = e.getMessage();
            throw new RaceRequestException(null, message != null ? message : empty);
        }
        long answeredAt = SystemClock.elapsedRealtime();
        if (200 <= code && code < 300) {
            Object parsed;
            try {
                parsed = new JSONObject(text);
            } catch (Throwable e) {
                parsed = AppHelpers.wrapException(e);
            }
            if (na.l_2.a(parsed) != null) {
                Integer status = code;
                throw new RaceRequestException(status, "unreadable answer");
            }
            JSONObject json = (JSONObject) parsed;
            long serverNowMs = json.optLong("server_now_ms", 0L);
            Set ignoredKinds = RecallRules.IGNORED_SIGNAL_KINDS;
            Race race = RecallRules.fromJson(json.optJSONObject("race"));
            // ocsFound stays null unless the answer has ocs_found.
            if (json.has("ocs_found")) {
                ocsFound = json.optInt("ocs_found");
            }
            Stamp2 clock = new Stamp2(serverNowMs, requestedAt, answeredAt);
            LineSample startLine = AlarmHelper.parseStartLine(json.optJSONObject("start_line"));
            return new RaceAnswer(race, serverNowMs, ocsFound, clock, startLine);
        }
        // Any other status throws with the detail field, or "" for a body that is not JSON.
        Integer status = code;
        Object detail;
        try {
            detail = new JSONObject(text).optString("detail", "");
        } catch (Throwable e) {
            detail = AppHelpers.wrapException(e);
        }
        String detailText = (String) (!(detail instanceof na.k_2) ? detail : missing);
        throw new RaceRequestException(status, detailText != null ? detailText : empty);
    }

    public final RtkSolveResult solveRtk(String token, byte[] data) throws IOException, JSONException {
        try {
            String device = Build.MODEL;
            i_2.f("token", token);
            i_2.f("device", device);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(buffer);
            try {
                gzip.write(data);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(gzip, e);
                }
            }
            gzip.close();
            String encodedDevice = URLEncoder.encode(device, "UTF-8");
            a0.o_2 builder = new a0.o_2(6);
            String unit = unitQuery();
            builder.L(baseUrl + "/v1/ppk/rtk/solve?token=" + token + "&device=" + encodedDevice + unit);
            builder.j("Content-Encoding", "gzip");
            byte[] compressed = buffer.toByteArray();
            i_2.e("toByteArray(...)", compressed);
            Pattern mediaTypePattern = MediaType.c;
            MediaType csvType = android.support.v4.media.session.b_2.F("text/csv");
            int length = compressed.length;
            lc.b_2.c(compressed.length, 0, length);
            builder.B("POST", new kc.w_2(csvType, length, compressed));
            Request request = builder.n();
            kc.r_2 clientBuilder = RecordingUploader.sharedAuthClient().a();
            // 60 given to the separate client's a.
            clientBuilder.a(60L, TimeUnit.SECONDS);
            Response response = new s_2(clientBuilder).b(request).f();
            RtkSolveResult result;
            try {
                // 404 gives null without reading the body. Text that fails the "{" check also
                // gives null.
                if (response.Q == 404) {
                    result = null;
                } else {
                    ResponseBody responseBody = response.V;
                    String text;
                    if (responseBody != null) {
                        text = responseBody.j();
                    } else {
                        text = "";
                    }
                    if (!kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                        result = null;
                    } else {
                        JSONObject json = new JSONObject(text);
                        boolean ok = json.optBoolean("ok", false);
                        v_2 noFixes = v_2.H;
                        // ok false gives a failed result with the error text (null when empty).
                        // warming gives an ok result with no fixes and no last fix.
                        if (!ok) {
                            String error = json.optString("error");
                            String errorText = error.length() == 0 ? null : error;
                            result = new RtkSolveResult(false, false, 0, 0, 0, noFixes, null, errorText);
                        } else if (json.optBoolean("warming", false)) {
                            result = new RtkSolveResult(true, true, 0, 0, 0, noFixes, null, null);
                        } else {
                            JSONArray fixes = json.optJSONArray("fixes");
                            ArrayList list = new ArrayList<>(fixes != null ? fixes.length() : 0);
                            if (fixes != null) {
                                int fixCount = fixes.length();
                                for (int i = 0; i < fixCount; i++) {
                                    JSONArray fix = fixes.getJSONArray(i);
                                    // Each fix is [time ms, lat, lon, quality, accuracy m]; the
                                    // quality defaults to 5 and the accuracy to 9.9.
                                    list.add(new RtkPoint(fix.getLong(0), fix.getDouble(1), fix.getDouble(2),
                                            fix.optInt(3, 5), fix.optDouble(4, 9.9)));
                                }
                            }
                            JSONObject last = json.optJSONObject("last");
                            // last has ts, lat, lon, q and acc_m with the same defaults; it is
                            // null when absent.
                            RtkPoint lastFix = last != null
                                    ? new RtkPoint(last.optLong("ts"), last.optDouble("lat"), last.optDouble("lon"),
                                    last.optInt("q", 5), last.optDouble("acc_m", 9.9)) : null;
                            result = new RtkSolveResult(true, false, json.optInt("epochs", 0), json.optInt("fixed", 0),
                                    json.optInt("float", 0), list, lastFix, null);
                        }
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Runs the request and, on HTTP 401, retries once after the join token was refreshed.
    public final JSONObject withTokenRetry(String path, String sessionId, c_2 requestFactory) {
        // The in-flight counter rises for the whole call, retry included, and falls in the finally
        // whatever the outcome.
        NetworkActivity.inFlight.incrementAndGet();
        try {
            return execute(requestFactory, path);
        } catch (IllegalStateException e) {
            String token;
            // The token to refresh is the session's when sessionId is non-empty, else the one
            // joinTokenForPath picks for the path.
            if (sessionId.length() > 0) {
                token = joinTokenForSession(sessionId);
            } else {
                token = joinTokenForPath(path);
            }
            ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
            String refreshKey = SessionTokenStore.refreshKeyFor(token);
            // A retry happens only when SessionTokenStore has a refresh key for that token, the
            // message passes the "HTTP 401" check and refresh returns ArmState.FRESH. In every
            // other case the original exception propagates.
            if (refreshKey != null) {
                String message = e.getMessage();
                if (message != null && kb.j.h0(message, "HTTP 401", false)) {
                    String base = this.baseUrl;
                    if (SessionTokenStore.refresh(System.currentTimeMillis(), base, refreshKey, token)
                            == ArmState.FRESH) {
                        // One retry only; if it fails, that exception propagates with no further
                        // refresh.
                        return execute(requestFactory, path);
                    }
                }
            }
            throw e;
        } finally {
            AtomicInteger counter = NetworkActivity.inFlight;
            NetworkActivity.inFlight.decrementAndGet();
        }
    }

    public final String startRtk(double lat, double lon) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + "/v1/ppk/rtk/start?lat=" + lat + "&lon=" + lon);
        if (currentJoinToken().length() > 0) {
            builder.j("X-Join-Token", currentJoinToken());
        }
        Pattern mediaTypePattern = MediaType.c;
        builder.B("POST", HttpShared.stringBody("{}", android.support.v4.media.session.b_2.F("application/json")));
        // Only the current join token is sent.
        JSONObject json = executeForJson(builder.n(), httpClient);
        // Null when the answer is unusable, ok is false or the token is empty.
        if (json != null && json.optBoolean("ok", false)) {
            String token = json.optString("token");
            if (token.length() != 0) {
                return token;
            }
        }
        return null;
    }

    // Telemetry goes through the relay when one is set; relay failures fall back to a direct request.
    public final JSONObject execute(c_2 requestFactory, String path) {
        try {
            String relayUrl = RelayClient.relayBaseUrl;
            String text = "{}";
            if (relayUrl != null) {
                i_2.f("path", path);
                // Only paths that pass the "/v1/telemetry/" check go through the relay, and only
                // while RelayClient.relayBaseUrl is set.
                if (kb.j.h0(path, "/v1/telemetry/", false)) {
                    try {
                        Request request = (Request) requestFactory.l(relayUrl.concat(path));
                        HashMap headerMap = new HashMap<>();
                        Headers headers = request.c;
                        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                        i_2.e("CASE_INSENSITIVE_ORDER", comparator);
                        // Header names go into a case-insensitive TreeSet, so names that differ
                        // only in case are forwarded once, with the value request.a(name) gives.
                        TreeSet names = new TreeSet<>(comparator);
                        int size = headers.size();
                        for (int i = 0; i < size; i++) {
                            names.add(headers.c(i));
                        }
                        Set headerNames = Collections.unmodifiableSet(names);
                        i_2.e("unmodifiableSet(result)", headerNames);
                        for (String name : (Set<String>) headerNames) {
                            String value = request.a(name);
                            if (value != null) {
                                headerMap.put(name, value);
                            }
                        }
                        c8.a_2 body = request.d;
                        // The body's content type is forwarded as Content-Type. The body is then
                        // written into a buffer and sent as bytes.
                        if (body != null) {
                            MediaType contentType = body.p();
                            if (contentType != null) {
                                headerMap.put("Content-Type", contentType.a);
                            }
                        }
                        yc.i_2 bodyBuffer = new yc.i_2();
                        c8.a_2 requestBody = request.d;
                        if (requestBody != null) {
                            requestBody.M(bodyBuffer);
                        }
                        byte[] bodyBytes = bodyBuffer.q(bodyBuffer.L);
                        na.i_2 answer = RelayClient.send(relayUrl + path, request.b, headerMap, bodyBytes);
                        int code = ((Number) answer.H).intValue();
                        byte[] answerBytes = (byte[]) answer.L;
                        Charset utf8 = a_2.a;
                        String answerText = new String(answerBytes, utf8);
                        // An empty relay answer reads as {}.
                        if (answerText.length() == 0) {
                            answerText = "{}";
                        }
                        // A status from 502 to 504 throws a relay-gateway failure, which the catch
                        // below treats like an IOException. Any other non-2xx status throws "HTTP
                        // <code>: <text>" and leaves this method.
                        switch (code) {
                            case 502:
                            case 503:
                            case 504:
                                {
                                    String message = ("relay-gateway " + code).toString();
                                    throw new IllegalStateException(message);
                                }
                            default:
                                if (200 > code || code >= 300) {
                                    String message = ("HTTP " + code + ": " + answerText).toString();
                                    throw new IllegalStateException(message);
                                }
                                return new JSONObject(answerText);
                        }
                    } catch (Exception e) {
                        // Relay failures (an IOException or relay-gateway) clear
                        // RelayClient.relayBaseUrl, so later requests skip the relay too, and this
                        // request falls through to the direct one.
                        if (!(e instanceof IOException)) {
                            String message = e.getMessage();
                            if (message == null || !kb.j.h0(message, "relay-gateway", false)) {
                                throw e;
                            }
                        }
                        RelayClient.relayBaseUrl = null;
                        SessionBuffer logCompanion = AppLog.buffer;
                        AppLog.warn("relay",
                                org.maplibre.geojson.a_2.o("relay failed for ", path, " (", e.getMessage(),
                                ") \u2192 direct"));
                    }
                }
            }
            // Calls that pass the "/telemetry/" check are timed for TelemetryStats.
            boolean isTelemetry = kb.j.l0(path, "/telemetry/", false);
            long startedAt = isTelemetry ? System.currentTimeMillis() : 0L;
            Exception failure;
            try {
                Response response = httpClient.b((Request) requestFactory.l(this.baseUrl + path)).f();
                JSONObject result;
                try {
                    ResponseBody responseBody = response.V;
                    if (responseBody != null) {
                        text = responseBody.j();
                    }
                    if (!response.e()) {
                        String message = ("HTTP " + response.Q + ": " + text).toString();
                        throw new IllegalStateException(message);
                    }
                    if (isTelemetry) {
                        long elapsedMs = System.currentTimeMillis() - startedAt;
                        // latencyAvgMs is an exponential average. A negative value means no sample
                        // yet, so the first sample is taken as is; after that the new value is
                        // 0.3·sample + 0.7·old. For example, old 100 ms and sample 200 ms give 130
                        // ms. A success resets failureCount.
                        TelemetryStats.latencyAvgMs = TelemetryStats.latencyAvgMs < 0.0 ? elapsedMs
                                : elapsedMs * 0.3 + TelemetryStats.latencyAvgMs * 0.7;
                        TelemetryStats.failureCount = 0;
                    }
                    result = new JSONObject(text);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Clamp.closeFinally(response, e);
                    }
                }
                response.close();
                return result;
            } catch (Exception e) {
                failure = e;
            }
            // Failed telemetry calls raise failureCount, capped at 100.
            if (isTelemetry && TelemetryStats.failureCount < 100) {
                TelemetryStats.failureCount++;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void stopRtk(String token) {
        i_2.f("token", token);
        try {
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + "/v1/ppk/rtk/stop?token=" + token);
            Pattern mediaTypePattern = MediaType.c;
            builder.B("POST", HttpShared.stringBody("{}", android.support.v4.media.session.b_2.F("application/json")));
            Request request = builder.n();
            // The answer is closed unread, and every failure is caught.
            httpClient.b(request).f().close();
            return;
        } catch (Throwable e) {
            AppHelpers.wrapException(e);
            return;
        }
    }

    public final void postTelemetry(Long context, String sessionId, String boatId, String deviceId, List fixes)
            throws IOException, JSONException {
        i_2.f("sessionId", sessionId);
        i_2.f("boatId", boatId);
        i_2.f("deviceId", deviceId);
        i_2.f("fixes", fixes);
        JSONObject body = new JSONObject();
        // With a context id, only ctx identifies the batch. Without one, AlarmHelper.putSessionIds
        // adds the session, boat and device ids.
        if (context != null) {
            body.put("ctx", context.longValue());
        } else {
            AlarmHelper.putSessionIds(body, sessionId, boatId, deviceId);
        }
        JSONArray array = new JSONArray();
        Iterator iterator = fixes.iterator();
        // Each fix must already be a JSONObject; any other type fails the cast.
        while (iterator.hasNext()) {
            array.put((JSONObject) iterator.next());
        }
        body.put("fixes", array);
        // Sent gzipped through postGzipJson, with the relay path and the 401 retry keyed by
        // sessionId.
        postGzipJson("/v1/telemetry/ingest", sessionId, body);
    }

    /** fleetCommand under the name the prefs fetch calls it. */
    public final FleetCommand2 fetchFleetCommand(String id, String club) throws IOException, JSONException {
        return fleetCommand(id, club);
    }

    public final FleetCommand2 fleetCommand(String id, String club) throws IOException, JSONException {
        String deviceId = id;
        i_2.f("id", id);
        int length = id.length();
        String missing = null;
        // An empty id or club becomes null and is left out of the query.
        if (length <= 0) {
            deviceId = null;
        }
        String idParam = deviceId != null ? "id=" + URLEncoder.encode(deviceId, "UTF-8") : null;
        String clubCode;
        if (club.length() > 0) {
            clubCode = club;
        } else {
            clubCode = null;
        }
        // The two parts go through oa.k_2.c0 and oa.m_2.u0 with "&". "?" is added only when the
        // query is non-empty.
        String query = oa.m_2.u0(oa.k_2.c0(new String[]{idParam,
                clubCode != null ? "club=" + URLEncoder.encode(clubCode, "UTF-8") : missing}), "&", null, null, null, 62);
        String suffix = query.length() == 0 ? "" : "?".concat(query);
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + "/v1/fleet/command" + suffix);
        builder.w();
        Request request = builder.n();
        Response response = httpClient.b(request).f();
        FleetCommand2 command;
        try {
            ResponseBody responseBody = response.V;
            String text;
            if (responseBody != null) {
                text = responseBody.j();
            } else {
                text = "";
            }
            // A failing or non-JSON answer gives a disarmed command with radius 10 rather than an
            // error. Network errors still throw.
            if (response.e() && kb.j.h0(kb.j.V0(text).toString(), "{", false)) {
                JSONObject json = new JSONObject(text);
                boolean armed = json.optBoolean("armed", false);
                String session = json.optString("session", "");
                i_2.e("optString(...)", session);
                long startAtMs = json.optLong("start_at_ms", 0L);
                int durationS = json.optInt("duration_s", 0);
                double lat = json.optDouble("lat", 0.0);
                double lon = json.optDouble("lon", 0.0);
                double radius = json.optDouble("radius", 10.0);
                String kinds = json.optString("kinds", "");
                i_2.e("optString(...)", kinds);
                long serverNowMs = json.optLong("server_now_ms", 0L);
                command = new FleetCommand2(armed, session, startAtMs, durationS, lat, lon, radius, kinds, serverNowMs);
            } else {
                command = new FleetCommand2(false, "", 0L, 0, 0.0, 0.0, 10.0, "", 0L);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Clamp.closeFinally(response, e);
            }
        }
        response.close();
        return command;
    }

    public final AccessInfo sessionAccess(String sessionId, String device, String boat) {
        i_2.f("sessionId", sessionId);
        i_2.f("device", device);
        i_2.f("boat", boat);
        Object missing = null;
        Object outcome;
        try {
            // device and boat are URL-encoded into the query.
            String query = "device=" + URLEncoder.encode(device, "UTF-8") + "&boat=" + URLEncoder.encode(boat, "UTF-8");
            JSONObject json = getJsonAuthed("/v1/sessions/" + sessionId + "/access?" + query, httpClient);
            boolean canEdit = json.optBoolean("can_edit", false);
            String why;
            // why is null when missing, JSON null or empty.
            if (json.isNull("why") || (why = json.optString("why", "")).length() == 0) {
                why = null;
            }
            boolean starter = json.optBoolean("starter", false);
            outcome = new AccessInfo(canEdit, why, starter);
        } catch (Throwable e) {
            outcome = AppHelpers.wrapException(e);
        }
        // Null on any failure.
        return (AccessInfo) (!(outcome instanceof na.k_2) ? outcome : missing);
    }

    public final List listBoats(String sessionId) {
        List list = v_2.H;
        i_2.f("sessionId", sessionId);
        try {
            JSONArray boats = getJsonAuthed("/v1/sessions/" + sessionId + "/boats", httpClient).optJSONArray("boats");
            if (boats == null) {
                return list;
            }
            e_2 range = Clamp.until(0, boats.length());
            ArrayList all = new ArrayList<>(oa.m_2.b0(range, 10));
            Iterator iterator = range.iterator();
            while (((d_2) iterator).M) {
                JSONObject boat = boats.getJSONObject(((d_2) iterator).nextInt());
                // boat_id is required. A boat without one makes getString throw, and the whole
                // call then returns the initial v_2.H list.
                String id = boat.getString("boat_id");
                i_2.e("getString(...)", id);
                // state defaults to "pending". display_name, phone_state and role are null when
                // missing, JSON null or empty.
                String state = boat.optString("state", "pending");
                i_2.e("optString(...)", state);
                boolean paused = boat.optBoolean("paused", false);
                JSONObject camCmd = boat.optJSONObject("cam_cmd");
                boolean noDisplayName = boat.isNull("display_name");
                String deliveryMode = null;
                String displayName;
                if (noDisplayName) {
                    displayName = null;
                } else {
                    displayName = boat.optString("display_name", "");
                    if (displayName.length() == 0) {
                        displayName = null;
                    }
                }
                String phoneState;
                if (boat.isNull("phone_state")) {
                    phoneState = null;
                } else {
                    phoneState = boat.optString("phone_state", "");
                    if (phoneState.length() == 0) {
                        phoneState = null;
                    }
                }
                String role;
                if (boat.isNull("role")) {
                    role = null;
                } else {
                    role = boat.optString("role", "");
                    if (role.length() == 0) {
                        role = null;
                    }
                }
                JSONObject horn = boat.optJSONObject("horn");
                Long phoneStateAt;
                if (boat.isNull("phone_state_at")) {
                    phoneStateAt = null;
                } else {
                    Object parsed;
                    try {
                        // phone_state_at is parsed as an ISO-8601 date-time with an offset into
                        // epoch ms. An unparsable value becomes null rather than failing the boat.
                        parsed = OffsetDateTime.parse(boat.getString("phone_state_at")).toInstant().toEpochMilli();
                    } catch (Throwable e) {
                        parsed = AppHelpers.wrapException(e);
                    }
                    if (parsed instanceof na.k_2) {
                        parsed = null;
                    }
                    phoneStateAt = (Long) parsed;
                }
                JSONObject delivery = boat.optJSONObject("delivery");
                // deliveryMode is delivery.mode when non-empty.
                if (delivery != null) {
                    String mode = delivery.optString("mode", "");
                    if (mode != null && mode.length() != 0) {
                        deliveryMode = mode;
                    }
                }
                JSONObject camVid = boat.optJSONObject("cam_vid");
                JSONObject film = boat.optJSONObject("film");
                JSONObject vid = boat.optJSONObject("vid");
                all.add(new BoatRoster(id, state, paused, camCmd, displayName, phoneState, role, horn, phoneStateAt,
                        deliveryMode, camVid, film, vid));
            }
            ArrayList visible = new ArrayList<>();
            int size = all.size();
            int i = 0;
            while (i < size) {
                Object item = all.get(i);
                i++;
                BoatRoster status = (BoatRoster) item;
                // Removed and purged boats are filtered out only after all boats have been parsed,
                // so a bad removed entry still fails the call.
                if (!status.state.equals("removed") && !status.state.equals("purged")) {
                    visible.add(item);
                }
            }
            list = visible;
        } catch (Exception e) {
        }
        return list;
    }

    public final JSONObject getJsonAuthed(String path, s_2 client) {
        try {
            ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
            // SessionTokenStore.sessionIdForPath finds the session that the path names, if any.
            String pathSession = SessionTokenStore.sessionIdForPath(path);
            a0.o_2 builder = new a0.o_2(6);
            builder.L(this.baseUrl + path);
            if (bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + bearerToken);
            }
            String replayToken = null;
            String token;
            tokenBlock: {
                // The token order is: the token stored for the path's session, then the client's
                // current token, then SessionTokenStore.anyToken(). An empty result sends no
                // X-Join-Token; the bearer is sent as well when set.
                if (pathSession != null) {
                    token = RecordingUploader.storedJoinToken(pathSession);
                    if (token.length() == 0) {
                        token = null;
                    }
                    if (token != null) {
                        break tokenBlock;
                    }
                }
                token = currentJoinToken();
                if (token.length() == 0) {
                    token = SessionTokenStore.anyToken();
                }
            }
            if (token.length() <= 0) {
                token = null;
            }
            if (token != null) {
                builder.j("X-Join-Token", token);
            }
            // A replay token is added only for paths that name a session, and only when
            // SessionTokenCache has a non-empty one for it at the current time.
            if (pathSession != null) {
                ConcurrentHashMap replayTokens = SessionTokenCache.tokens;
                String candidate = SessionTokenCache.cachedToken(System.currentTimeMillis(), pathSession);
                if (candidate.length() > 0) {
                    replayToken = candidate;
                }
                if (replayToken != null) {
                    builder.j("X-Replay-Token", replayToken);
                }
            }
            builder.w();
            Response response = client.b(builder.n()).f();
            JSONObject result;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "{}";
                }
                // A failure throws IllegalStateException with the hard-limit text for a 429
                // hard_limit answer, else "HTTP <code>: <body>". A body that is not JSON throws
                // JSONException.
                if (!response.e()) {
                    String limitMessage = hardLimitMessage(response.Q, text);
                    String message = limitMessage == null ? "HTTP " + response.Q + ": " + text : limitMessage;
                    throw new IllegalStateException(message.toString());
                }
                result = new JSONObject(text);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String sessionIdForCode(String code) {
        try {
            // Upper-cased with Locale.ROOT like joinByCode, but sent without hints and without
            // applying the answer, so no join token is stored.
            String normalized = kb.j.S0(code).toString().toUpperCase(Locale.ROOT);
            i_2.e("toUpperCase(...)", normalized);
            String sessionId = getJsonAuthed("/v1/join/".concat(normalized), httpClient).optString("session_id");
            if (sessionId.length() != 0) {
                return sessionId;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** An empty JSON body to fill and send with post. */
    public static JSONObject newRequestBody() {
        return new JSONObject();
    }

    public static AuthResult parseAuthToken(JSONObject json) {
        return parseLogin(json);
    }

    public final JSONObject post(String path, JSONObject json) {
        return postJson(path, json);
    }

    /** GET of path through client with the session's tokens (getJsonAuthed). */
    public final JSONObject getJsonWith(String path, s_2 client) {
        return getJsonAuthed(path, client);
    }

    /** POST of an empty JSON object to path. */
    public final JSONObject postEmptyJson(String path) {
        return postJson(path, new JSONObject());
    }

    /** The session control answer (parseController). */
    public static Control parseControl(JSONObject json) {
        return parseController(json);
    }

    /**
     * Takes control of the session for this phone (POST /v1/session/{id}/control); the controlling
     * device id when the server gave control to this phone, else "".
     */
    public final String claimControl(String sessionId) {
        Control control = parseController(postJson("/v1/session/" + sessionId + "/control", new JSONObject()));
        return control.youControl && control.controllerId != null ? control.controllerId : "";
    }

    /** GET of baseUrl + path through client, with the bearer when one is set; null unless a JSON object came back. */
    public final JSONObject getJson(String path, s_2 client) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + path);
        if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        return executeForJson(builder.n(), client);
    }

    /** The session's upload status (its boats and their states), or null on any failure. */
    public final JSONObject fetchSessionStatus(String sessionId) {
        return uploadStatus(sessionId);
    }

    /** The boat's corrected fixes in the session (fetchCorrectedFixes). */
    public final List fetchBoatSession(String sessionId, String boatId) throws JSONException {
        return fetchCorrectedFixes(this, sessionId, boatId);
    }

    /** The station's correction points over [from, to] near (lat, lon) (fetchCorrectionPoints). */
    public final List uploadTrack(long from, long to, String station, double lat, double lon) {
        return fetchCorrectionPoints(this, from, to, station, lat, lon, 0);
    }

    /** The session id the code stands for (sessionIdForCode). */
    public final String fetchFor(String code) {
        return sessionIdForCode(code);
    }

    public final void sendTelemetry(Long context, String sessionId, String boatId, String deviceId, List fixes)
            throws IOException, JSONException {
        postTelemetry(context, sessionId, boatId, deviceId, fixes);
    }

    /** The request timeout in seconds the officer checks read (a guess: 30 s, as the live posts use). */
    public static final int defaultTimeout = 30;

    /**
     * Long-polls the device's pending invite newer than since (the last invite's version); null
     * on any failure.
     */
    public final InviteData fetchActiveSession(String deviceId, Long since) {
        cb.t_2 sinceRef = new cb.t_2();
        sinceRef.element = since;
        return (InviteData) new app.mesh.MapSyncCoroutine(this, deviceId, sinceRef, null, 25).invokeSuspend(na.q_2.a);
    }

    /** postDiagnostics under the name the invite join calls it. */
    public final boolean sendDiagnostics(String kind, String text, String session, String boat, String device, int build) {
        return postDiagnostics(kind, text, session, boat, device, build);
    }

    /** postDiagnostics under the name the run recovery calls it. */
    public final boolean reportEvent(String kind, String text, String session, String boat, String device, int build) {
        return postDiagnostics(kind, text, session, boat, device, build);
    }

    public final boolean uploadLog(String kind, String text, String session, String boat, String device, int build) {
        return postDiagnostics(kind, text, session, boat, device, build);
    }

    public final String sessionStatus(String sessionId) {
        i_2.f("sessionId", sessionId);
        Response response;
        try {
            a0.o_2 builder = new a0.o_2(6);
            builder.L(baseUrl + "/v1/sessions/" + sessionId + "/status");
            // Only the current join token is sent, not the session's stored one.
            if (currentJoinToken().length() > 0) {
                builder.j("X-Join-Token", currentJoinToken());
            }
            builder.w();
            Request request = builder.n();
            response = httpClient.b(request).f();
        } catch (Exception e) {
            return null;
        }
        try {
            String status;
            try {
                ResponseBody responseBody = response.V;
                String text = responseBody != null ? responseBody.j() : "{}";
                // 404 maps to "gone". Any other failure, or an empty status, maps to null.
                if (response.Q == 404) {
                    status = "gone";
                } else if (response.e()) {
                    status = new JSONObject(text).optString("status", "");
                    if (status.length() == 0) {
                        status = null;
                    }
                } else {
                    status = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return status;
        } catch (Exception e) {
            return null;
        }
    }

    public final List correctedFixesForBoat(long from, long to, String boatId) throws JSONException {
        // from and to go into the query as given; each fix is [time ms, lat, lon].
        JSONArray fixes = getJsonAuthed(org.maplibre.geojson.a_2.v("/v1/boats/", boatId, "/corrected?from=", from)
                .append("&to=").append(to).toString(), httpClient).optJSONArray("fixes");
        if (fixes == null) {
            return v_2.H;
        }
        int length = fixes.length();
        ArrayList list = new ArrayList<>(length);
        int count = fixes.length();
        for (int i = 0; i < count; i++) {
            JSONArray fix = fixes.getJSONArray(i);
            long timeMs = fix.getLong(0);
            double lat = fix.getDouble(1);
            double lon = fix.getDouble(2);
            list.add(new LocalFix(lat, lon, timeMs));
        }
        return list;
    }

    /** sessionSettings under the name the run recovery lookup uses. */
    public final SessionSettings fetchSettings(String sessionId) {
        return sessionSettings(sessionId);
    }

    public final SessionSettings sessionSettings(String sessionId) {
        i_2.f("sessionId", sessionId);
        try {
            // Sampled before the request so the clock brackets the round trip. Any failure gives
            // null.
            long requestedAt = SystemClock.elapsedRealtime();
            return withElapsedBase(parseSessionSettings(getJsonAuthed("/v1/sessions/" + sessionId + "/settings",
                    httpClient)), requestedAt);
        } catch (Exception e) {
            return null;
        }
    }

    public final JSONObject compassBias(String device) {
        try {
            JSONObject json = getJsonAuthed("/v1/devices/compass-bias?device=" + URLEncoder.encode(device, "UTF-8"),
                    httpClient);
            // Null unless found is true; a failure also gives null.
            if (json.optBoolean("found", false)) {
                return json;
            }
        } catch (Exception e) {
        }
        return null;
    }

    // Long-polls the settings; the server answers when the version moves past "since" or after 25 s.
    public final SessionSettings waitSessionSettings(String sessionId, Long since) {
        i_2.f("sessionId", sessionId);
        long requestedAt;
        Response response;
        try {
            // since −1 is sent when none is given. The server is asked to wait up to timeout=25.
            String url = baseUrl + "/v1/sessions/" + sessionId + "/settings/wait?since="
                    + (since != null ? since.longValue() : -1L) + "&timeout=25";
            a0.o_2 builder = new a0.o_2(6);
            builder.L(url);
            if (currentJoinToken().length() > 0) {
                builder.j("X-Join-Token", currentJoinToken());
            }
            builder.w();
            Request request = builder.n();
            kc.r_2 clientBuilder = httpClient.a();
            // 40 is given to the separate client's a and c, more than the 25 s the server is asked
            // to wait.
            long timeoutS = 40;
            clientBuilder.a(timeoutS, TimeUnit.SECONDS);
            clientBuilder.c(timeoutS);
            s_2 client = new s_2(clientBuilder);
            // Sampled right before the call, after the client is built, so the bracket covers only
            // the request.
            requestedAt = SystemClock.elapsedRealtime();
            response = client.b(request).f();
        } catch (Exception e) {
            return null;
        }
        try {
            SessionSettings settings;
            try {
                ResponseBody responseBody = response.V;
                String text;
                if (responseBody != null) {
                    text = responseBody.j();
                } else {
                    text = "{}";
                }
                // Any failure, HTTP or parsing, returns null through the outer catch.
                if (!response.e()) {
                    throw new IllegalStateException(("HTTP " + response.Q + ": " + text).toString());
                }
                settings = withElapsedBase(parseSessionSettings(new JSONObject(text)), requestedAt);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Clamp.closeFinally(response, e);
                }
            }
            response.close();
            return settings;
        } catch (Exception e) {
            return null;
        }
    }

    public final CourseData fetchCourse(String sessionId) {
        i_2.f("sessionId", sessionId);
        try {
            JSONObject course = getJsonAuthed("/v1/sessions/" + sessionId + "/course", httpClient).optJSONObject("course");
            // Null when there is no course object or the call fails; RecordingUploader.parseCourse
            // reads the course.
            if (course != null) {
                return RecordingUploader.parseCourse(course);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** startCaptureSession under the name the solo-sail start uses. */
    public final Session createCaptureSession(String clubCode, String name) {
        return startCaptureSession(clubCode, name);
    }

    public final Session startCaptureSession(String clubCode, String name) {
        try {
            i_2.f("name", name);
            // The kind is fixed to capture. As in startSession, the answer is applied only when it
            // has a join token, and RaceModeCache is not updated here.
            JSONObject body = new JSONObject();
            body.put("club_code", clubCode);
            body.put("name", name);
            body.put("kind", "capture");
            body.put("venue", "Curonian Lagoon");
            body.put("correction_mode", "none");
            JSONObject response = postJson("/v1/session/start", body);
            String token = response.optString("join_token", "");
            i_2.e("optString(...)", token);
            if (token.length() > 0) {
                applySessionResponse(response);
            }
            String id = response.getString("id");
            i_2.e("getString(...)", id);
            String status = response.getString("status");
            i_2.e("getString(...)", status);
            String sessionName = response.getString("name");
            i_2.e("getString(...)", sessionName);
            String joinCode = response.optString("join_code", "");
            i_2.e("optString(...)", joinCode);
            return new Session(id, status, sessionName, joinCode, null, null, 496);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown as
        // it is. The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    /** unmerge under the name the merge screens call it. */
    public final MergeStatus unmergeSession(String sessionId, Hints context) {
        return unmerge(sessionId, context);
    }

    /** ppkResultByName under the name the mesh survey job calls it. */
    public final PpkResult fetchPpkResultByName(String name) {
        try {
            return ppkResultByName(name);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** uploadStatus under the name the session upload check calls it. */
    public final JSONObject fetchUploadStatus(String sessionId) {
        return uploadStatus(sessionId);
    }

    /** parseLogin under the name the login and sign-up jobs call it. */
    public static AuthResult parseAccount(JSONObject json) {
        return parseLogin(json);
    }

    /** clubRequestLabel under the name the club screen calls it. */
    public static String clubRequestStatus(JSONObject json) {
        return clubRequestLabel(json);
    }

    /** joinTokenForPath under the name the remote requests call it. */
    public final String tokenForPath(String path) {
        return joinTokenForPath(path);
    }

    /** joinTokenForSession under the name the remote requests call it. */
    public final String tokenForSession(String sessionId) {
        return joinTokenForSession(sessionId);
    }

    /** compassBias under the name the session sync calls it. */
    public final JSONObject fetchCompassBias(String device) {
        return compassBias(device);
    }

    /** sessionAccess under the name the mesh jobs call it. */
    public final AccessInfo fetchBoatAccess(String sessionId, String device, String boat) {
        return sessionAccess(sessionId, device, boat);
    }

    /** fetchRace under the name the race screens' requests call it. */
    public final RaceAnswer fetchRaceState(String sessionId) {
        return fetchRace(sessionId);
    }

    /** currentJoinToken under the name the water reading post takes it (its token argument). */
    public final String getFixList() {
        return currentJoinToken();
    }

    /** currentJoinToken under the name the mesh requests call it. */
    public final String joinToken() {
        return currentJoinToken();
    }

    /**
     * Joins the session by its join code as the boat (joinByCode with only the boat as hint), as
     * the jobs that send a sail recorded before its join do; sessionId is the session the code
     * names.
     */
    public final Session join(String sessionId, String boat, String code) {
        return joinByCode(code, new Hints(boat != null ? boat : "", "", null, null, "", "", ""));
    }

    /**
     * POSTs the bytes to the path with the given content type, with the join token or bearer of
     * postJson; the answer as JSON, null when the server refuses it or answers no JSON
     * (executeForJson).
     */
    public final JSONObject uploadFile(String path, String contentType, byte[] bytes) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + path);
        // Join token or bearer, never both, as in requestPath; contentType is used as given.
        String token = joinTokenForPath(path);
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        } else if (bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        builder.B("POST", new kc.w_2(android.support.v4.media.session.b_2.F(contentType), bytes.length, bytes));
        return executeForJson(builder.n(), httpClient);
    }

    /** joinTokenForSession under the name the live IMU upload calls it. */
    public final String joinToken(String sessionId) {
        return joinTokenForSession(sessionId);
    }

    /** The version of the server API (apiVersion), under the name the upload jobs read it. */
    public static final int apiLevel = apiVersion;

    /** The join token this client sends (currentJoinToken), as a request queued in the outbox keeps it. */
    public final String token() {
        return currentJoinToken();
    }

    /** unitQuery under the name the live IMU upload appends it to its query. */
    public static String authQuery() throws java.io.UnsupportedEncodingException {
        return unitQuery();
    }

    /** executeForJson under the name the live IMU upload calls it. */
    public static JSONObject execute(Request request, s_2 client) throws IOException, JSONException {
        return executeForJson(request, client);
    }

    /** The session's status reply (GET /v1/sessions/{sid}/status) as its JSON text. */
    public final String fetchStatus(String sessionId) {
        return getJsonAuthed("/v1/sessions/" + sessionId + "/status", httpClient).toString();
    }

    /**
     * The server's copy of the session's boats (GET /v1/sessions/{sid}/boats): each boat by id with
     * its last change (updated_ms, 0 when absent), and the server time (server_now_ms, 0 when absent).
     */
    public final sailing.SessionSnapshot fetchSnapshot(String sessionId) {
        JSONObject json = getJsonAuthed("/v1/sessions/" + sessionId + "/boats", httpClient);
        java.util.LinkedHashMap<String, sailing.RemoteBoat> boats = new java.util.LinkedHashMap<>();
        JSONArray array = json.optJSONArray("boats");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject boat = array.optJSONObject(i);
                // Boats without a boat_id are skipped. A repeated id keeps the later entry's value
                // at the first entry's position.
                if (boat != null && boat.optString("boat_id", "").length() > 0) {
                    boats.put(boat.optString("boat_id"), new sailing.RemoteBoat(boat.optString("boat_id"), boat.optLong("updated_ms", 0L)));
                }
            }
        }
        return new sailing.SessionSnapshot(boats, json.optLong("server_now_ms", 0L));
    }

    /**
     * The compass calibration the server keeps for a boat or device (compassBias: usable, bias_deg,
     * curve), as the compass calibration job reads it; null when there is none.
     */
    public final JSONObject fetchCompassCalibration(String device) {
        return compassBias(device);
    }

    /** Sends a frame of the boat to the session (POST /v1/sessions/{sid}/boats/{bid}/frame). */
    public final JSONObject sendFrame(String sessionId, String boatId, JSONObject body) throws java.io.UnsupportedEncodingException {
        return postJson("/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/frame", body);
    }

    /**
     * Posts an already gzipped telemetry batch to the ingest under the session, with the token
     * retry of postGzipJson.
     */
    public final JSONObject uploadBatch(String sessionId, byte[] gzipped) {
        // gzipped must already be compressed; it is sent as is, with the relay path and the 401
        // retry keyed by sessionId.
        return withTokenRetry("/v1/telemetry/ingest", sessionId, new RequestLambda(gzipped, this, sessionId, 28));
    }

    /** PUT of json to path, with the tokens and the errors ("HTTP <code>: <body>") of patchJson. */
    public final JSONObject put(String path, JSONObject json, boolean withBearer) throws IOException, JSONException {
        a0.o_2 builder = new a0.o_2(6);
        builder.L(baseUrl + path);
        String token = joinTokenForPath(path);
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        }
        // As in patchJson, the bearer goes along when no token applies or when withBearer is set.
        if ((token.length() == 0 || withBearer) && bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + bearerToken);
        }
        builder.B("PUT", HttpShared.stringBody(json.toString(), this.jsonMediaType));
        Response response = httpClient.b(builder.n()).f();
        try {
            ResponseBody responseBody = response.V;
            String text = responseBody != null ? responseBody.j() : "{}";
            if (!response.e()) {
                throw new IllegalStateException("HTTP " + response.Q + ": " + text);
            }
            return new JSONObject(text);
        } finally {
            // The response is closed in the finally, whether the call returns or throws.
            response.close();
        }
    }

    /** postJson under the name the mark buffer request calls it. */
    public final JSONObject sendJson(String path, JSONObject json) {
        return postJson(path, json);
    }

    /** submitExperimentWithDefaults under the name the mesh survey job calls it (same mask bits). */
    public static ExperimentBundle submitCaptureWithDefaults$default(RaceApiClient client, byte[] csv, String kind,
            double lat, double lon, double radius, String experiment, String grid, String rawRef, int mask) {
        return submitExperimentWithDefaults(client, csv, kind, lat, lon, radius, experiment, grid, rawRef, mask);
    }

    /** uploadCsvGzipped$default under the name the buoy's log upload calls it (same mask bits). */
    public static PpkResult submitTrailer$default(RaceApiClient client, byte[] csv, String station, boolean isStatic,
            String name, boolean solve, String experiment, StateSetter listener, int mask) {
        return uploadCsvGzipped$default(client, csv, station, isStatic, name, solve, experiment, listener, mask);
    }

    /** fetchCorrectionPoints (which reads the mask itself) in the defaults form the mesh job calls. */
    public static List fetchCorrectionPoints$default(RaceApiClient client, long from, long to, String station,
            Double lat, Double lon, int mask) {
        return fetchCorrectionPoints(client, from, to, station, lat, lon, mask);
    }

    /** postTelemetry under the name the recording's live flush calls it. */
    public final void postTelemetryIngest(Long context, String sessionId, String boatId, String deviceId, List fixes)
            throws IOException, JSONException {
        postTelemetry(context, sessionId, boatId, deviceId, fixes);
    }

    /** backfill under the name the recording's direct post calls it. */
    public final JSONObject postBackfill(String sessionId, String boatId, List fixes) {
        return backfill(sessionId, boatId, fixes);
    }

    /** The HTTP client as an OkHttp client, for Kotlin callers that set their own headers. */
    public final okhttp3.OkHttpClient getHttp() {
        return httpClient.real;
    }

    /** The JSON media type as an OkHttp media type. */
    public final okhttp3.MediaType getJsonType() {
        return jsonMediaType.real;
    }

    /** parseLogin under the name the claim-code job uses: /v1/auth/claim answers as a login does. */
    public static AuthResult checkResponse(JSONObject json) {
        return parseLogin(json);
    }

    /** deviceIdentityJson under the name the claim-code job uses. */
    public static JSONObject deviceInfoJson() throws JSONException {
        return deviceIdentityJson();
    }

    /** postJsonWithChallenge (answers a proof-of-work challenge) under the name the claim-code job uses. */
    public final JSONObject postWithPow(String path, JSONObject json) throws NoSuchAlgorithmException, JSONException {
        return postJsonWithChallenge(path, json);
    }

    /** joinByCode under the name the presence job and the boat join use. */
    public final Session joinSession(String code, Hints context) {
        return joinByCode(code, context);
    }

    /** The sessions live right now, as BackgroundJob kind 2 lists them (activeSessions). */
    @SuppressWarnings("unchecked")
    public final List<ActiveSession> fetchItems() throws JSONException {
        return activeSessions();
    }

    /** The sessions live on this client's server, as BackgroundJob kind 4 lists them (activeSessions). */
    @SuppressWarnings("unchecked")
    public final List<ActiveSession> fetchRemoteItems() throws JSONException {
        return activeSessions();
    }

    /** Posts a batch of capture samples (app.capture2.SailSample) to the telemetry ingest. */
    public final void uploadBatch(List samples) throws IOException, JSONException {
        uploadCaptured(samples, null);
    }

    /**
     * Posts a batch of capture samples to the telemetry ingest, under the capture session
     * (app.race2.Session) when there is one.
     */
    public final void uploadCaptured(List samples, Object session) throws IOException, JSONException {
        // session_id is sent only when session is a Session. Otherwise sessionId "" makes the
        // token retry take the token from the path.
        String sessionId = session instanceof Session ? ((Session) session).id : "";
        JSONObject body = new JSONObject();
        if (!sessionId.isEmpty()) {
            body.put("session_id", sessionId);
        }
        JSONArray array = new JSONArray();
        for (Object item : samples) {
            app.capture2.SailSample sample = (app.capture2.SailSample) item;
            JSONObject entry = new JSONObject();
            // Each sample becomes {t_ms, data}, with data wrapped by JSONObject.wrap.
            entry.put("t_ms", sample.timestampMs);
            entry.put("data", JSONObject.wrap(sample.result));
            array.put(entry);
        }
        body.put("samples", array);
        postGzipJson("/v1/telemetry/ingest", sessionId, body);
    }

    /**
     * The positioning profile the server keeps for this phone model (GET /v1/ppk/device-profile),
     * or null when it has none (found:false).
     */
    public final JSONObject loadProfile() throws IOException, JSONException {
        // Unlike deviceProfile, no unit query is added and knobs is not required. The result is
        // null when the answer is unusable or found is false.
        JSONObject json = getJson(this, this.baseUrl + "/v1/ppk/device-profile?device=" + URLEncoder.encode(Build.MODEL, "UTF-8"));
        if (json == null || !json.optBoolean("found", true)) {
            return null;
        }
        return json;
    }

    /** solveLive under the name the upload manager's live solve calls it (UploadContinuation 0): a raw tail, the manager's session and boat, the timeout. */
    public final PpkResult uploadClip(byte[] clip, String sessionId, String boatId, long timeoutS) {
        return solveLive(clip, sessionId, boatId, timeoutS);
    }

    /** join with no boat hint, as the join step calls it with the session id and its code. */
    public final Session join(String sessionId, String code) {
        return join(sessionId, null, code);
    }

    /** The session's status (sessionStatus: "gone" when the server does not know it), as the group session check reads it. */
    public final Object fetchActiveBoat(String sessionId) {
        return sessionStatus(sessionId);
    }

    /**
     * Looks up the session a code names, telling the server the boat's hints (joinSession); the
     * sail's mesh session when the server has it.
     */
    public final Session postStatus(String code, Hints hints) {
        return joinSession(code, hints);
    }

    /** sessionSettings under the name the sail's settings fetch calls it (UploadContinuation 1). */
    public final SessionSettings requestLatest(String sessionId) {
        return sessionSettings(sessionId);
    }

    /** waitSessionSettings under the name the sail's settings long poll calls it (UploadContinuation 1). */
    public final SessionSettings requestAfter(String sessionId, Long since) {
        return waitSessionSettings(sessionId, since);
    }
}
