/*
 * Stores and reads camera-consent data in SharedPreferences. It keeps the user's last answer under
 * the cam_ans keys, the computed decision under the cam_state keys, an audience tied to one
 * session, a JSON map of remembered audiences, and a coach source with held coach settings. Scope
 * and session ids tie these entries together, so reads return null or drop data when the stored
 * scope or session does not fit the caller's. computeState derives a Decision from its inputs,
 * saveState persists it only when something changed, and buildStateJson joins the stored state
 * with a fitting answer. Held coach settings are used once: takeHeldCoach copies them into
 * vision_mode and vision_interval_s and then clears them.
 */
package app.capture2;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CameraPrefs {
    /**
     * readHeldCoach drops any held mode this set does not contain; the coach source methods check
     * against their own phone/usb list instead.
     */
    public static final Set COACH_MODES = oa.k_2.s0(new String[]{"interval", "events", "both"});
    /** COACH_MODES under the name the upload reads (the vision modes a coach can set). */
    public static final Set VISION_MODES = COACH_MODES;

    /**
     * Always records an ALLOW answer first. Only when remember is true and readAudience finds an
     * audience stored for this same session is that key and label added to the remembered map. The
     * map is read back, copied through oa.a0_2.c0, extended and rewritten whole as JSON, so an
     * existing key just gets its label replaced. With no audience for the session, remember has no
     * effect.
     */
    public static void saveAllow(SharedPreferences p, String scope, String sessionId, long atMs, boolean remember, PromptMode via) {
        cb.i_2.f("scope", scope);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("via", via);
        saveAnswer(p, scope, sessionId, CameraAnswer.ALLOW, atMs, via);
        if (remember) {
            na.i_2 pair = readAudience(p, sessionId);
            if (pair != null) {
                String key = (String) pair.H;
                String label = (String) pair.L;
                cb.i_2.f("key", key);
                cb.i_2.f("label", label);
                Map saved = oa.a0_2.c0(readRemembered(p));
                saved.put(key, label);
                p.edit().putString("cam_remember_json", new JSONObject(saved).toString()).apply();
            }
        }
    }

    /**
     * Same as saveAllow with remember false, so no audience is added to the remembered map.
     */
    public static void grantConsent(SharedPreferences p, String scope, String sessionId, long atMs, PromptMode via) {
        saveAllow(p, scope, sessionId, atMs, false, via);
    }

    public static void grantConsent(SharedPreferences p, String scope, String sessionId, long atMs, boolean remember, PromptMode via) {
        saveAllow(p, scope, sessionId, atMs, remember, via);
    }

    /**
     * Writes all five cam_ans keys in one edit, so readAnswer sees the scope, session, time and
     * via of a single answer. Each call overwrites the previous answer, since only one answer is
     * kept at a time.
     */
    public static void saveAnswer(SharedPreferences p, String scope, String sessionId, CameraAnswer a, long atMs, PromptMode via) {
        cb.i_2.f("scope", scope);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("a", a);
        cb.i_2.f("via", via);
        p.edit().putString("cam_ans_scope", scope).putString("cam_ans_sid", sessionId).putString("cam_ans", a.getKey()).putLong("cam_ans_at", atMs).putString("cam_ans_via", via.getKey()).apply();
    }

    /**
     * An empty scope never matches, and the consent's scope must equal scope exactly. An empty
     * session id on either side acts as a wildcard: a consent saved with session "" matches any
     * sessionId, while "s1" against "s2" does not. A null consent gives false.
     */
    public static boolean matchesSession(VisionAnswer consent, String scope, String sessionId) {
        cb.i_2.f("sessionId", sessionId);
        if (consent != null) {
            String str = consent.sessionId;
            if (scope.length() > 0 && consent.scope.equals(scope) && (str.length() == 0 || sessionId.length() == 0 || str.equals(sessionId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null unless sessionId is non-empty, the stored cam_aud_sid passes the cb.i_2.b check
     * against it, and a key is stored; otherwise it returns an na.i_2 built from the key and the
     * label.
     */
    public static na.i_2 readAudience(SharedPreferences p, String sessionId) {
        cb.i_2.f("sessionId", sessionId);
        if (sessionId.length() == 0 || !cb.i_2.b(p.getString("cam_aud_sid", null), sessionId)) {
            return null;
        }
        String key = p.getString("cam_aud_key", null);
        if (key == null) {
            return null;
        }
        String label = p.getString("cam_aud_label", "");
        String result = label;
        // Without a usable label, fall back to the part of the key before ':'
        if (result == null || kb.j.w0(result)) {
            label = kb.j.L0(key, ':', key);
        }
        return new na.i_2(key, label);
    }

    /**
     * Edits only when at least one held key exists, so a call with nothing held leaves the
     * preferences untouched.
     */
    public static void clearHeldCoach(SharedPreferences p) {
        if (p.contains("cam_coach_held_scope") || p.contains("cam_coach_held_mode") || p.contains("cam_coach_held_iv")) {
            p.edit().remove("cam_coach_held_scope").remove("cam_coach_held_mode").remove("cam_coach_held_iv").apply();
        }
    }

    /**
     * Gives the stored source only when one is stored, scope is non-empty, the stored
     * cam_coach_scope passes the cb.i_2.b check against scope, and the value is in the phone/usb
     * list. Every other case yields null, so a source saved under another scope cannot be seen
     * here.
     */
    public static String readCoachSource(SharedPreferences p, String scope) {
        cb.i_2.f("scope", scope);
        String v = p.getString("cam_coach_src", null);
        if (v == null || scope.length() <= 0 || !cb.i_2.b(p.getString("cam_coach_scope", null), scope)) {
            return null;
        }
        if (oa.k_2.s0(new String[]{"phone", "usb"}).contains(v)) {
            return v;
        }
        return null;
    }

    /** readCoachSource under the name the vision-source read calls it by. */
    public static String getScopedSource(SharedPreferences p, String scope) {
        return readCoachSource(p, scope);
    }

    /**
     * Decodes the three stored keys by scanning each enum's entries for one whose getKey passes
     * cb.i_2.b against the stored string. An unknown or missing cam_state becomes OFF, while an
     * unknown or missing cam_by or cam_why leaves the decider or the cause null.
     */
    public static Decision readState(SharedPreferences p) {
        Object obj;
        ConsentDecision state;
        ConsentDecisionCompanion stateCompanion = ConsentDecision.Companion;
        stateCompanion.getClass();
        String k = p.getString("cam_state", null);
        Iterator it = ConsentDecision.getEntries().iterator();
        while (true) {
            // obj is reset on each pass, so it is still null when the DecidedBy scan below finds
            // no entry.
            obj = null;
            if (!it.hasNext()) {
                state = null;
                break;
            }
            state = (ConsentDecision) it.next();
            if (cb.i_2.b(state.getKey(), k)) {
                break;
            }
        }
        if (state == null) {
            state = ConsentDecision.OFF;
        }
        DecidedByCompanion byCompanion = DecidedBy.Companion;
        byCompanion.getClass();
        String k2 = p.getString("cam_by", null);
        Iterator it2 = DecidedBy.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (cb.i_2.b(((DecidedBy) next).getKey(), k2)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        DecidedBy by = (DecidedBy) obj;
        CauseCompanion causeCompanion = Cause.Companion;
        causeCompanion.getClass();
        String k3 = p.getString("cam_why", null);
        Object cause = null;
        Iterator it3 = Cause.getEntries().iterator();
        while (true) {
            if (it3.hasNext()) {
                Object next2 = it3.next();
                if (cb.i_2.b(((Cause) next2).getKey(), k3)) {
                    cause = next2;
                    break;
                }
            } else {
                break;
            }
        }
        return new Decision(state, by, (Cause) cause);
    }

    /**
     * Returns OFF with no decider unless phoneMode is on and by is given. Otherwise a DECLINE
     * answer gives DECLINED and a STOP answer gives STOPPED. Without an ALLOW answer and with
     * isReuse false, the result is WAITING with cause PROMPT. Past that point, hasPermission TRUE
     * gives ON, FALSE gives WAITING with cause OPEN_APP, and null gives REQUESTED.
     */
    public static Decision computeState(boolean phoneMode, DecidedBy by, VisionAnswer consent, boolean isReuse, Boolean hasPermission) {
        CameraAnswer answer;
        if (phoneMode && by != null) {
            if (consent != null) {
                answer = consent.answer;
            } else {
                answer = null;
            }
            // A null answer maps to -1 and ALLOW maps to 0 in WhenMappings, so both fall through
            // to the checks below.
            int index = answer == null ? -1 : WhenMappings.$SwitchMap$capture$CameraAnswer[answer.ordinal()];
            if (index != 1) {
                if (index == 2) {
                    return new Decision(ConsentDecision.STOPPED, by, 4);
                }
                // Example: phoneMode true, consent null, isReuse true and hasPermission FALSE pass
                // this check because isReuse is set, and then end in WAITING with OPEN_APP.
                if ((consent != null ? consent.answer : null) != CameraAnswer.ALLOW && !isReuse) {
                    return new Decision(ConsentDecision.WAITING, by, Cause.PROMPT);
                }
                if (cb.i_2.b(hasPermission, Boolean.TRUE)) {
                    return new Decision(ConsentDecision.ON, by, 4);
                }
                if (cb.i_2.b(hasPermission, Boolean.FALSE)) {
                    return new Decision(ConsentDecision.WAITING, by, Cause.OPEN_APP);
                }
                if (hasPermission != null) {
                    throw new ad.c_2();
                }
                return new Decision(ConsentDecision.REQUESTED, by, 4);
            }
            return new Decision(ConsentDecision.DECLINED, by, 4);
        }
        return new Decision(ConsentDecision.OFF, null, 6);
    }

    /**
     * Returns null when scope is empty, when it differs from the held scope, or when neither a
     * valid mode nor a valid interval remains. The interval is kept only from 3 to 600 inclusive:
     * 3 and 600 pass, while 2 and 601 become null. A held interval of 601 with no valid mode
     * therefore gives null overall.
     */
    public static CoachSettings readHeldCoach(SharedPreferences p, String scope) {
        cb.i_2.f("scope", scope);
        if (scope.length() == 0 || !cb.i_2.b(p.getString("cam_coach_held_scope", null), scope)) {
            return null;
        }
        String k = p.getString("cam_coach_held_mode", null);
        if (k != null) {
            if (!COACH_MODES.contains(k)) {
                k = null;
            }
        } else {
            k = null;
        }
        Integer intervalS = null;
        if (p.contains("cam_coach_held_iv")) {
            int iv = p.getInt("cam_coach_held_iv", 0);
            intervalS = (3 <= iv && iv < 601) ? Integer.valueOf(iv) : null;
        }
        CoachSettings coachSettings = new CoachSettings(intervalS, k);
        if (k == null && intervalS == null) {
            return null;
        }
        return coachSettings;
    }

    /**
     * Re-parses the remembered JSON on each call; a null key is never reported as remembered.
     */
    public static boolean isRemembered(SharedPreferences p, String key) {
        if (key == null || !readRemembered(p).containsKey(key)) {
            return false;
        }
        return true;
    }

    /**
     * Returns false without writing when state, decider, cause, scope and session all pass the
     * cb.i_2.b check against the stored values, so cam_state_at keeps the time of the last real
     * change. Otherwise it writes all six keys in one edit and returns true.
     */
    public static boolean saveState(SharedPreferences p, String scope, String sessionId, Decision d, long cmdAt) {
        cb.i_2.f("sessionId", sessionId);
        Decision decision = d;
        Cause cause = (Cause) decision.cause;
        DecidedBy decidedBy = (DecidedBy) decision.decidedBy;
        String k = p.getString("cam_state", null);
        ConsentDecision consentDecision = decision.state;
        if (cb.i_2.b(k, consentDecision.getKey()) && cb.i_2.b(p.getString("cam_by", null), decidedBy != null ? decidedBy.getKey() : null) && cb.i_2.b(p.getString("cam_why", null), cause != null ? cause.getKey() : null) && cb.i_2.b(p.getString("cam_state_scope", null), scope) && cb.i_2.b(p.getString("cam_state_sid", null), sessionId)) {
            return false;
        }
        p.edit().putString("cam_state", consentDecision.getKey()).putString("cam_by", decidedBy != null ? decidedBy.getKey() : null).putString("cam_why", cause != null ? cause.getKey() : null).putString("cam_state_scope", scope).putString("cam_state_sid", sessionId).putLong("cam_state_at", cmdAt).apply();
        return true;
    }

    /**
     * Returns null when cam_ans holds no known CameraAnswer key. Otherwise a missing scope or
     * session reads as "", a missing time reads as 0, and an unknown or missing via becomes
     * PROMPT.
     */
    public static VisionAnswer readAnswer(SharedPreferences p) {
        Object found;
        Object obj;
        CameraAnswerCompanion answerCompanion = CameraAnswer.Companion;
        String k = p.getString("cam_ans", null);
        answerCompanion.getClass();
        Iterator it = CameraAnswer.getEntries().iterator();
        while (true) {
            found = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (cb.i_2.b(((CameraAnswer) obj).getKey(), k)) {
                break;
            }
        }
        CameraAnswer a = (CameraAnswer) obj;
        if (a == null) {
            return null;
        }
        String string = p.getString("cam_ans_scope", "");
        String scope = string == null ? "" : string;
        String string2 = p.getString("cam_ans_sid", "");
        String sessionId = string2 == null ? "" : string2;
        long at = p.getLong("cam_ans_at", 0);
        PromptModeCompanion viaCompanion = PromptMode.Companion;
        String k2 = p.getString("cam_ans_via", null);
        viaCompanion.getClass();
        Iterator it2 = PromptMode.getEntries().iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (cb.i_2.b(((PromptMode) next).getKey(), k2)) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        PromptMode via = (PromptMode) found;
        if (via == null) {
            via = PromptMode.PROMPT;
        }
        return new VisionAnswer(scope, sessionId, a, at, via);
    }

    /**
     * Returns oa.w_2.H when nothing is stored. Otherwise each key of the stored JSON object is
     * copied, in iteration order, into a LinkedHashMap with its string value from optString, using
     * the key itself as the fallback. Any throwable during parsing goes to a.a_2.o, and a result
     * that is an na.k_2 is replaced by the fallback map.
     */
    public static Map readRemembered(SharedPreferences p) {
        oa.w_2 map = oa.w_2.H;
        Object fallback = map;
        cb.i_2.f("p", p);
        Object result;
        try {
            String getString = p.getString("cam_remember_json", null);
            if (getString == null) {
                return map;
            }
            JSONObject json = new JSONObject(getString);
            Iterator<String> keys = json.keys();
            cb.i_2.e("keys(...)", keys);
            app.sequence.Sequence keySequence = jb.j.M(keys);
            LinkedHashMap destination = new LinkedHashMap();
            result = destination;
            for (Iterator it = ((jb.a_2) keySequence).iterator(); it.hasNext();) {
                Object next = it.next();
                String key = (String) next;
                destination.put(next, json.optString(key, key));
            }
        } catch (Throwable th) {
            result = a.a_2.o(th);
        }
        return (Map) (!(result instanceof na.k_2) ? result : fallback);
    }

    /**
     * Returns null until saveState or clearState has written cam_state_at. The stored answer
     * appears under consent only if matchesSession accepts it for the stored state scope and
     * session, and at and cmd_at appear only when positive. Example: right after clearState,
     * cam_state is gone, so readState gives OFF. cam_state_scope then reads as "", so
     * matchesSession rejects the answer, and the object holds the OFF key and the clear time.
     */
    public static JSONObject buildStateJson(SharedPreferences p) throws JSONException {
        if (!p.contains("cam_state_at")) {
            return null;
        }
        VisionAnswer consent = readAnswer(p);
        if (consent != null) {
            String string = p.getString("cam_state_scope", "");
            String scope = string == null ? "" : string;
            String string2 = p.getString("cam_state_sid", "");
            if (!matchesSession(consent, scope, string2 != null ? string2 : "")) {
                consent = null;
            }
        }
        Decision state = readState(p);
        long since = p.getLong("cam_state_at", 0);
        long at = p.getLong("vision_cmd_at", 0);
        JSONObject obj = new JSONObject();
        obj.put("state", state.state.getKey());
        DecidedBy decidedBy = (DecidedBy) state.decidedBy;
        if (decidedBy != null) {
            obj.put("by", decidedBy.getKey());
        }
        Cause cause = (Cause) state.cause;
        if (cause != null) {
            obj.put("why", cause.getKey());
        }
        if (since > 0) {
            obj.put("at", since);
        }
        if (at > 0) {
            obj.put("cmd_at", at);
        }
        if (consent != null) {
            obj.put("consent", new JSONObject().put("answer", consent.answer.getKey()).put("at", consent.atMs).put("via", consent.via.getKey()));
        }
        return obj;
    }

    /**
     * Removes the state keys, cam_fgs_want, the coach source and the held coach keys. It then
     * stamps cam_state_at with the current time, so buildStateJson still reports a state
     * afterwards. The saved answer, the audience and the remembered map are left in place.
     */
    public static void clearState(SharedPreferences p) {
        p.edit().remove("cam_state").remove("cam_by").remove("cam_why").remove("cam_state_scope").remove("cam_state_sid").remove("cam_fgs_want").remove("cam_coach_src").remove("cam_coach_scope").remove("cam_coach_held_scope").remove("cam_coach_held_mode").remove("cam_coach_held_iv").putLong("cam_state_at", System.currentTimeMillis()).apply();
    }

    /**
     * A null key clears all three audience keys, but only when cam_aud_key exists. Otherwise the
     * method writes only if key, session or label fails the check against the stored values, and
     * it stores a null label as "".
     */
    public static void saveAudience(SharedPreferences p, String sessionId, String key, String label) {
        cb.i_2.f("sessionId", sessionId);
        if (key == null) {
            if (p.contains("cam_aud_key")) {
                p.edit().remove("cam_aud_key").remove("cam_aud_label").remove("cam_aud_sid").apply();
                return;
            }
            return;
        }
        boolean changed = !cb.i_2.b(p.getString("cam_aud_key", null), key) || !cb.i_2.b(p.getString("cam_aud_sid", null), sessionId) || !cb.i_2.b(p.getString("cam_aud_label", null), label);
        if (changed) {
            p.edit().putString("cam_aud_key", key).putString("cam_aud_label", label == null ? "" : label).putString("cam_aud_sid", sessionId).apply();
        }
    }

    /**
     * A null source, or one outside the phone/usb list, removes the stored source and scope and
     * also discards any held coach settings. An accepted source replaces the previous one together
     * with its scope.
     */
    public static void saveCoachSource(SharedPreferences p, String scope, String source) {
        cb.i_2.f("scope", scope);
        if (source == null || !oa.k_2.s0(new String[]{"phone", "usb"}).contains(source)) {
            p.edit().remove("cam_coach_src").remove("cam_coach_scope").apply();
            clearHeldCoach(p);
            return;
        }
        p.edit().putString("cam_coach_src", source).putString("cam_coach_scope", scope).apply();
    }

    /**
     * Consumes the held settings once. After readHeldCoach they are cleared even when they
     * belonged to another scope or were invalid, so a scope mismatch discards them. Values that
     * are present are copied into vision_mode and vision_interval_s, the interval as a decimal
     * string, so a held 30 becomes "30".
     */
    public static CoachSettings takeHeldCoach(SharedPreferences p, String scope) {
        if (!p.contains("cam_coach_held_scope")) {
            return null;
        }
        CoachSettings held = readHeldCoach(p, scope);
        clearHeldCoach(p);
        if (held != null) {
            Number intervalS = held.intervalS;
            String mode = held.mode;
            if (!(mode == null && intervalS == null)) {
                SharedPreferences.Editor editor = p.edit();
                if (mode != null) {
                    editor.putString("vision_mode", mode);
                }
                if (intervalS != null) {
                    editor.putString("vision_interval_s", String.valueOf(intervalS.intValue()));
                }
                editor.apply();
            }
        }
        return held;
    }

    /** The when-branch of each consent answer in computeState: DECLINE 1, STOP 2, ALLOW none (0). */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$capture$CameraAnswer;

        static {
            // The array is sized from CameraAnswer.values(), so a newly added answer also gets 0
            // and falls through like ALLOW to the later checks in computeState.
            int[] map = new int[CameraAnswer.values().length];
            map[CameraAnswer.DECLINE.ordinal()] = 1;
            map[CameraAnswer.STOP.ordinal()] = 2;
            $SwitchMap$capture$CameraAnswer = map;
        }

        private WhenMappings() {
        }
    }
}
