/*
 * Runs one server call against the race API and returns its parsed result, with the call chosen by
 * kind. Kind 0 downloads the PPK uploads, groups them by label, picks one group and turns the
 * newest upload per boat into sorted board rows. Kind 1 reads the session's control state, kind 2
 * claims control, and any other kind posts an empty body to the control endpoint. Each call builds
 * a new RaceApiClient from the owner's serverUrl, and for kind 0 sessionId serves as the preferred
 * group label instead of a session id.
 */
package app.race2;

import coach.tack.app.R;

import bb.a_2;
import cb.i_2;
import cb.j;
import na.q_2;
import oa.m_2;
import oa.v_2;
import oa.a0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchRequest extends j implements a_2 {
    public final int kind;
    public final ServerClient owner;
    public final String sessionId;

    public FetchRequest(ServerClient serverClient, String sessionId, int kind) {
        super(0);
        this.kind = kind;
        this.owner = serverClient;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke() {
        // Any Throwable, checked or not, leaves through rethrow unchanged, including the
        // IllegalStateException from kind 2.
        try {
            String str = this.sessionId;
            ServerClient serverClient = this.owner;
            switch (this.kind) {
                case 0: {
                    RaceApiClient raceApiClient = new RaceApiClient(serverClient.serverUrl);
                    JSONArray uploadsJson = raceApiClient.getJson("/v1/ppk/uploads", raceApiClient.httpClient).optJSONArray("uploads");
                    List uploads;
                    // A response without an uploads array gives v_2.H in place of a parsed list.
                    if (uploadsJson == null) {
                        uploads = v_2.H;
                    } else {
                        ArrayList parsed = new ArrayList(uploadsJson.length());
                        int count = uploadsJson.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject item = uploadsJson.getJSONObject(i);
                            JSONObject result = item.optJSONObject("result");
                            // A missing result object is read as empty, so every result field
                            // takes its default: not pending, null counts and error, and empty
                            // verdict and kind.
                            if (result == null) {
                                result = new JSONObject();
                            }
                            String device = item.optString("device", "?");
                            String experiment = item.optString("experiment", "");
                            long receivedMs = item.optLong("received_ms", 0L);
                            boolean pending = result.optBoolean("pending", false);
                            Integer fixed = RaceApiClient.optIntOrNull("fixed", result);
                            Integer floatN = RaceApiClient.optIntOrNull("float", result);
                            // err_cm stays null when it is absent or JSON null, which keeps "no
                            // error" apart from 0 cm.
                            Double errCm = result.has("err_cm") && !result.isNull("err_cm")
                                    ? Double.valueOf(result.optDouble("err_cm")) : null;
                            Integer score = RaceApiClient.optIntOrNull("score", result);
                            String verdict = result.optString("verdict", "");
                            String resultKind = result.optString("kind", "");
                            parsed.add(new BoatUpload(device, experiment, receivedMs, pending, fixed, floatN, errCm, score, verdict, resultKind));
                        }
                        uploads = parsed;
                    }
                    // Group uploads by label, keeping the newest upload per boat.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object item : uploads) {
                        BoatUpload upload = (BoatUpload) item;
                        // An upload with no fixed, float, error or score figure that is also not
                        // pending has nothing to show, so it is skipped.
                        if (upload.fixed == null && upload.floatN == null && upload.errCm == null && upload.score == null && !upload.pending) {
                            continue;
                        }
                        String trimmed = kb.j.S0(upload.experiment).toString();
                        List parts = kb.j.I0(trimmed, new String[]{" · "}, 6);
                        // The experiment text is split on " · ". When there are at least two parts
                        // and the first matches SERVER_ID_REGEX, that part names the boat, and the
                        // parts from m_2.l0(parts, 1) joined with " · " form the label. Otherwise
                        // the device names the boat and the trimmed text is the label, or
                        // "(unlabelled)" when kb.j.w0 accepts the text.
                        na.i_2 pair = (parts.size() < 2 || !ServerClient.SERVER_ID_REGEX.matches((CharSequence) parts.get(0))) ? new na.i_2(upload.device, kb.j.w0(trimmed) ? "(unlabelled)" : trimmed) : new na.i_2(parts.get(0), m_2.u0(m_2.l0(parts, 1), " · ", null, null, null, 62));
                        String boat = (String) pair.H;
                        String label = (String) pair.L;
                        Object group = linkedHashMap.get(label);
                        if (group == null) {
                            group = new CacheState();
                            linkedHashMap.put(label, group);
                        }
                        CacheState cacheState = (CacheState) group;
                        LinkedHashMap boats = cacheState.entries;
                        long receivedMs = upload.receivedMs;
                        // The group timestamp tracks the newest upload from any of its boats; the
                        // default group is chosen by it below.
                        if (receivedMs > cacheState.timestamp) {
                            cacheState.timestamp = receivedMs;
                        }
                        BoatUpload previous = (BoatUpload) boats.get(boat);
                        // Only a strictly newer upload replaces the stored one, so when receivedMs
                        // is equal the upload seen first stays.
                        if (previous == null || receivedMs > previous.receivedMs) {
                            boats.put(boat, upload);
                        }
                    }
                    // When no upload is usable the result is null, not an empty board.
                    if (linkedHashMap.isEmpty()) {
                        return null;
                    }
                    // A sessionId that names no group is treated the same as a missing one.
                    if (str == null || !linkedHashMap.containsKey(str)) {
                        // Fall back to the group with the most recent upload.
                        Iterator it = linkedHashMap.entrySet().iterator();
                        Object next = null;
                        if (it.hasNext()) {
                            next = it.next();
                            if (it.hasNext()) {
                                long latest = ((CacheState) ((Map.Entry) next).getValue()).timestamp;
                                do {
                                    Object candidate = it.next();
                                    long candidateTime = ((CacheState) ((Map.Entry) candidate).getValue()).timestamp;
                                    // The strict < keeps the earlier group on ties: timestamps
                                    // A=100, B=300 and C=300, in that order, choose B.
                                    if (latest < candidateTime) {
                                        next = candidate;
                                        latest = candidateTime;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        i_2.c(next);
                        str = (String) ((Map.Entry) next).getKey();
                    }
                    i_2.c(str);
                    LinkedHashMap boatUploads = ((CacheState) a0_2.S(str, linkedHashMap)).entries;
                    ArrayList arrayList = new ArrayList(boatUploads.size());
                    Double bestErrCm = null;
                    for (Map.Entry entry : (Set<Map.Entry>) boatUploads.entrySet()) {
                        String boat = (String) entry.getKey();
                        BoatUpload boatUpload = (BoatUpload) entry.getValue();
                        Double errCm = boatUpload.errCm;
                        // Errors above 1000 cm are ignored both for the best error and for the cm
                        // row below. bestErrCm ends as the smallest remaining error over the
                        // chosen group's boats; for example, 42.5, 17.0 and 1500 give 17.0.
                        if (errCm != null && errCm.doubleValue() <= 1000.0) {
                            double candidate = errCm.doubleValue();
                            if (bestErrCm != null) {
                                candidate = bestErrCm.doubleValue();
                            }
                            bestErrCm = Double.valueOf(Math.min(candidate, errCm.doubleValue()));
                        }
                        Integer score = boatUpload.score;
                        Integer fixed = boatUpload.fixed;
                        int fixedValue = fixed != null ? fixed.intValue() : 0;
                        String device = boatUpload.device;
                        // The device is shown only when it adds something: if kb.j.w0 accepts it
                        // or it equals the boat name, it is set to null.
                        if (kb.j.w0(device) || device.equals(boat)) {
                            device = null;
                        }
                        BoatRow boatRow;
                        // Row kinds are tried in this order: pending, a usable error, fixed
                        // solutions, a score, and then a plain reported tick.
                        if (boatUpload.pending) {
                            boatRow = new BoatRow(boat, device, SignalQuality.WAIT, "\u2026", "", R.string.coach_tag_scoring);
                        } else if (errCm != null && errCm.doubleValue() <= 1000.0) {
                            // The int cast truncates, so 42.9 shows as "42 cm".
                            String value = org.maplibre.geojson.a_2.j((int) errCm.doubleValue(), " cm");
                            boatRow = new BoatRow(boat, device, SignalQuality.CM, value, "", R.string.coach_tag_onmark);
                        } else if (fixedValue > 0) {
                            // In this branch the value is the fixed count with " cm" appended, and
                            // the detail is the float count with " dm", using 0 when float is
                            // missing.
                            String value = org.maplibre.geojson.a_2.j(fixedValue, " cm");
                            Integer floatN = boatUpload.floatN;
                            String detail = org.maplibre.geojson.a_2.j(floatN != null ? floatN.intValue() : 0, " dm");
                            boatRow = new BoatRow(boat, device, SignalQuality.CM, value, detail, 0);
                        } else if (score != null) {
                            // Score bands are 80 and above for GOOD, 60 to 79 for MID and below 60
                            // for LOW; a score of 75 gives MID.
                            SignalQuality status = score.intValue() >= 80 ? SignalQuality.GOOD : score.intValue() >= 60 ? SignalQuality.MID : SignalQuality.LOW;
                            String verdict = boatUpload.verdict;
                            // The score tag is attached only when kb.j.w0 accepts the verdict;
                            // otherwise the verdict text fills the detail and the tag is 0.
                            int tag = kb.j.w0(verdict) ? R.string.coach_tag_score : 0;
                            boatRow = new BoatRow(boat, device, status, score.toString(), verdict, tag);
                        } else {
                            boatRow = new BoatRow(boat, device, SignalQuality.WAIT, "\u2713", "", R.string.coach_tag_reported);
                        }
                        arrayList.add(boatRow);
                    }
                    // Rows are sorted with a comparator built from RowSelectors.PRIMARY_KEY and
                    // then SECONDARY_KEY, and the board carries the chosen group's label.
                    List sorted = m_2.H0(arrayList, l6.r_2.r(RowSelectors.PRIMARY_KEY, RowSelectors.SECONDARY_KEY));
                    return new RunBoard(str, sorted, bestErrCm);
                }
                case 1: {
                    RaceApiClient raceApiClient = new RaceApiClient(serverClient.serverUrl);
                    // Kind 1 reads the control state with a GET; the default case posts an empty
                    // JSON object to the same path, and both parse the reply through parseControl.
                    return RaceApiClient.parseControl(raceApiClient.getJson("/v1/session/" + str + "/control", raceApiClient.httpClient));
                }
                default: {
                    RaceApiClient raceApiClient = new RaceApiClient(serverClient.serverUrl);
                    return RaceApiClient.parseControl(raceApiClient.postJson("/v1/session/" + str + "/control", new JSONObject()));
                }
                // The default label comes before case 2 in the source, but Java matches case
                // labels by value, so kind 2 still reaches this branch.
                case 2:
                    // A non-empty reply from claimControl counts as accepted; an empty reply
                    // throws.
                    if (new RaceApiClient(serverClient.serverUrl).claimControl(str).length() > 0) {
                        return q_2.a;
                    }
                    throw new IllegalStateException("not accepted: sign in as this session's coach");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the declared
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
