/*
 * Has eight untyped fields, and each group of methods casts them to its own types, so an instance
 * only works for the group it was built for. The font-table constructor fills a codepoint char
 * array and an EmojiNode lookup. The int constructor sets up either fragment bookkeeping (active
 * map, added list, saved-state map) or a queue. Other methods cache permission checks, compute
 * fling velocities, post race orders to a SharedPreferences outbox and the mesh, and record order
 * errors. uploadVideo runs a resumable chunked upload: startUpload opens the session, PUT requests
 * fill the gaps the server reports, and an optional sidecar and a complete call finish it.
 */
package app.race;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;

import animation.VelocityVector;
import lc.b_2;
import common.Helpers;
import compose.ToggleComposable;
import app.heartbeat.ObjectAdapter;
import emoji.EmojiData;
import emoji.EmojiNode;
import emojidata.FontTable;
import emojidata.FontTableEntry;
import fling.Interpolator;
import fling.Sample;
import fling.Scaled;
import ob.q0_2;
import fragment.FragmentHolder;
import fragment.FragmentHost;
import fragment.FragmentLog;
import fragment.FragmentRecord;
import bb.e_2;
import bb.a_2;
import app.horn.HornPattern;
import app.horn.RaceHorn;
import kc.s_2;
import kc.w_2;
import kc.MediaType;
import oa.v_2;
import oa.m_2;
import app.mesh.FrameTracker;
import app.mesh.MeshRaceManager;
import quality.QualitySelection;
import app.race2.AppLog;
import app.race2.BackgroundExecutors;
import app.race2.ChunkReply;
import app.race2.CredentialStore;
import app.race2.Horn;
import app.race2.Line;
import app.race2.Lines;
import app.race2.OfficerSessions;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.RaceAnswer;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.RaceOutbox;
import app.race2.RaceSignalException;
import app.race2.RecordingUploader;
import app.race2.SessionBuffer;
import app.race2.RaceOrderStatus;
import app.race2.UploadState2;
import app.race2.RaceOrderDelivery;
import app.camera.pipeline.HttpRequest;
import cb.DeviceInfoHolder;
import cb.i_2;
import app.survey2.SurveyUi;
import app.film.ClipSource;
import app.film.DoneWithSidecar;
import app.film.Failed;
import app.film.Item;
import app.audio.capture.Clamp;
import video.VideoSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RaceUploader {
    /**
     * Shared instance built lazily by getInstance with mode 0, so only its boatId queue is set.
     */
    public static RaceUploader _instance;
    /**
     * Cast per method to the added-fragment ArrayList, the FontTable, the upload client, the
     * QualitySelection, the ObjectAdapter or the server URL string.
     */
    public Object serverUrl;
    /**
     * Cast per method to the codepoint char array, the frame-rate Range, the active-fragment
     * HashMap, the cached wake-lock Boolean, an android Context or the per-chunk a_2 callback.
     */
    public Object context;
    /**
     * Cast per method to the EmojiNode, the bitrate Range, the saved-state HashMap, the
     * VelocityVector, the cached network Boolean, the session id string or the upload settings.
     */
    public Object sessionId;
    /**
     * Cast per method to the Typeface, the aspect-ratio Integer, the FragmentHost, the ArrayDeque,
     * the boat id string or the e_2 progress callback.
     */
    public Object boatId;
    // The event store's dropped-events report builder and upload scheduler use these: its
    // source (the store), sink (a list or the scheduler), extra value and label.
    public Object source;
    public Object sink;
    public Object extra;
    public Object label;

    public RaceUploader()
    {
    }

    /**
     * Entry i's codepoint goes to context at index 2·i, and each entry is registered in the
     * EmojiNode. Any entry with an empty or absent codepoint list fails the require check and
     * stops construction.
     */
    public RaceUploader(Typeface face, FontTable tableArg)
    {
        this.boatId = face;
        this.serverUrl = tableArg;
        this.sessionId = new EmojiNode(1024);
        char[] arr;

        // length of the entries vector, read through its relative offset
        int fontTableIdx = tableArg.offset(6);
        // An offset of 0 means the field is absent, so the length is 0, the array is empty and the
        // loop below never runs.
        int length;
        if (fontTableIdx != 0)
        {
            int len_off = fontTableIdx + tableArg.position;
            int len_start = tableArg.buffer.getInt(len_off);
            length = tableArg.buffer.getInt(len_off + len_start);
        }
        else
        {
            length = 0;
        }

        // two chars per entry, room for a surrogate pair
        arr = new char[length * 2];
        this.context = arr;

        // iterate through font table entries
        int fontTableIdx2 = tableArg.offset(6);
        int entriesCount;
        if (fontTableIdx2 != 0)
        {
            int len_off = fontTableIdx2 + tableArg.position;
            int len_start = tableArg.buffer.getInt(len_off);
            entriesCount = tableArg.buffer.getInt(len_off + len_start);
        }
        else
        {
            entriesCount = 0;
        }

        int i = 0;
        while (i < entriesCount)
        {
            EmojiData entry = new EmojiData(this, i);

            FontTableEntry tableEntry = entry.tableEntry();
            int cpOffsetIdx = tableEntry.offset(4);
            // An absent codepoint field reads as 0.
            int cp = cpOffsetIdx != 0 ? tableEntry.buffer.getInt(cpOffsetIdx + tableEntry.position) : 0;

            // Character.toChars writes one char for a BMP codepoint, leaving slot 2·i+1 as '\0',
            // and a surrogate pair otherwise. For example, 0x1F600 fills both 2·i and 2·i+1.
            Character.toChars(cp, (char[])this.context, i * 2);

            FontTableEntry tbl2 = entry.tableEntry();
            int lenIdx = tbl2.offset(16);
            int len;
            if (lenIdx != 0)
            {
                int len_off = lenIdx + tbl2.position;
                int len_start = tbl2.buffer.getInt(len_off);
                len = tbl2.buffer.getInt(len_off + len_start);
            }
            else
            {
                len = 0;
            }

            boolean hasLen = len > 0;
            // Throws with this message when the entry's codepoint list is empty or absent.
            Helpers.require("invalid metadata codepoint length", hasLen);

            EmojiNode cpTable = (EmojiNode)this.sessionId;
            FontTableEntry tbl3 = entry.tableEntry();
            int lenIdx2 = tbl3.offset(16);
            int restLen;
            if (lenIdx2 != 0)
            {
                int len_off = lenIdx2 + tbl3.position;
                int len_start = tbl3.buffer.getInt(len_off);
                restLen = tbl3.buffer.getInt(len_off + len_start);
            }
            else
            {
                restLen = 0;
            }

            // Passes 0 and the last index of the codepoint list; len was checked above, so restLen
            // - 1 is at least 0. A list of 3 gives 0 and 2.
            cpTable.put(entry, 0, restLen - 1);
            i++;
        }
    }

    /**
     * The static synchronized method and the inner block both lock RaceUploader.class, so at most
     * one instance is ever created.
     */
    public static synchronized RaceUploader getInstance() {
        RaceUploader uploader;
        synchronized (RaceUploader.class) {
            RaceUploader shared = _instance;
            if (shared == null) {
                RaceUploader created = new RaceUploader(0);
                _instance = created;
            }
            uploader = _instance;
        }
        return uploader;
    }

    // Opens (or reopens) the upload session; returns null once the server reports an upload id.
    public static final SurveyUi startUpload(DeviceInfoHolder holder, RaceUploader uploader, Item item, int param, FrameTracker tracker) {
        try {
            // holder.value counts opens across every call that shares this holder. The fifth open
            // fails with code 12, so one upload reopens at most four times in all.
            holder.value += 1;
            int reply = holder.value;
            if (reply > 4) {
                String msg = "the upload keeps disappearing on the server";
                return new Failed(0, 12, 0L, msg);
            }
            g3.UploadRequest client = (g3.UploadRequest) uploader.serverUrl;
            String sessionId = item.sessionId;
            // t0_ms also serves as last_modified_ms, and tz_offset_min comes from the caller's
            // param.
            JSONObject body = new JSONObject()
                    .put("name", item.name)
                    .put("bytes", item.bytes)
                    .put("boat_id", item.boatId)
                    .put("cam", item.cam);
            long startTime = item.t0Ms;
            JSONObject obj = body.put("t0_ms", startTime).put("last_modified_ms", startTime).put("tz_offset_min", param);
            // cmd_id is sent only when the item has one.
            if (item.hasCmdId()) {
                obj.put("cmd_id", item.cmdId);
            }
            i_2.checkExpression("apply(...)", obj);
            i_2.checkParameter("sessionId", sessionId);
            HttpRequest req = new HttpRequest(6);
            req.url(client.sessionUrl(sessionId, ""));
            String objStr = obj.toString();
            i_2.checkExpression("toString(...)", objStr);
            MediaType mediaType = client.mediaType;
            req.method("POST", ToggleComposable.create(objStr, mediaType));
            ChunkReply reply2 = client.execute(req);
            JSONObject json = reply2.body;
            int code = reply2.code;
            // A non-200 status or a missing JSON body fails. The message is the server's text, or
            // "HTTP " with the code, and Retry-After is passed along.
            if (code != 200 || json == null) {
                String msg = reply2.message;
                if (msg == null) {
                    msg = org.maplibre.geojson.a_2.l("HTTP ", code);
                }
                return new Failed(code, reply2.retryAfter, msg, true);
            }
            // A done object with a non-empty video_id means the server already holds the whole
            // video, so no chunk is sent and the result reports no sidecar.
            JSONObject done = json.optJSONObject("done");
            if (done != null) {
                String videoId = done.optString("video_id");
                if (videoId != null) {
                    String trimmed = videoId.length() > 0 ? videoId : null;
                    if (trimmed != null) {
                        return new DoneWithSidecar(trimmed, false);
                    }
                }
            }
            // The tracker gets the upload id, the byte ranges the server already holds, and the
            // chunk ceiling. The ceiling is chunk_max, else chunk_size, else 8388608 bytes (8
            // MiB).
            String uploadId = json.optString("upload_id");
            i_2.checkExpression("optString(...)", uploadId);
            tracker.holder = uploadId;
            tracker.payload = PrefsStore.parseReceived(json.optJSONArray("received"));
            tracker.timestamp = json.optLong("chunk_max", json.optLong("chunk_size", 8388608L));
            ((e_2) uploader.boatId).invoke((String) tracker.holder, PrefsStore.receivedTotal((List) tracker.payload));
            return null;
        } catch (Throwable thrown) {
            // Checked JSONExceptions leave this method unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A duplicate is rejected before the lock is taken; the add itself is synchronized on the
     * list, the same lock getAddedFragments copies under.
     */
    public void addFragment(FragmentRecord fragment) {
        if (((ArrayList)this.serverUrl).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (this.serverUrl) {
            ((ArrayList)this.serverUrl).add(fragment);
        }
        fragment.added = true;
    }

    /**
     * Each missing property appends its name to string. If qualitySelector and frameRate are
     * unset, the message reads "Missing required properties: qualitySelector frameRate"; only when
     * all four are set is a VideoSettings built.
     */
    public VideoSettings build() {
        String string = "";
        if (((QualitySelection)this.serverUrl) == null) {
            string = string + " qualitySelector";
        }
        if (((Range)this.context) == null) {
            string = string + " frameRate";
        }
        if (((Range)this.sessionId) == null) {
            string = android.support.v4.media.session.a_2.k(string, " bitrate");
        }
        if (((Integer)this.boatId) == null) {
            string = android.support.v4.media.session.a_2.k(string, " aspectRatio");
        }
        boolean empty = string.isEmpty();
        VideoSettings ret;
        if (empty != false)
        {
            ret = new VideoSettings((QualitySelection)this.serverUrl, (Range)this.context, (Range)this.sessionId, (Integer)this.boatId);
            return ret;
        }
        else
        {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
    }

    /**
     * Drops the stored outbox and clears the outbox flow only when its first id equals str, so a
     * newer order queued since str stays. The check and the removal run under the outbox lock.
     */
    public void clearOutbox(String str) {
        RaceOutbox outbox = RaceOutbox.instance;
        android.content.Context ctx = (android.content.Context) this.context;
        synchronized(outbox) {
            JSONObject obj = RaceOutbox.loadOutbox(ctx);
            java.util.List ids = RaceOutbox.idsFrom(obj);
            String id = (String) m_2.firstOrNull(ids);
            boolean b = i_2.areEqual(id, str);
            if (b) {
                android.content.SharedPreferences sp = PrefsStore.prefs(ctx);
                android.content.SharedPreferences.Editor ed = sp.edit();
                ed.remove("race_order_outbox_v1");
                ed.apply();
                q0_2 flow = RaceOutbox.outboxFlow;
                flow.setValue(null);
            }
        }
    }

    /**
     * Returns null both for an unknown who and for a slot left as null by removeActiveFragment.
     */
    public FragmentRecord findActiveFragment(String who) {
        FragmentHolder state = (FragmentHolder) ((HashMap) this.context).get(who);
        FragmentRecord frag = null;
        if (state != null) {
            frag = state.fragment;
        }
        return frag;
    }

    /**
     * Searches depth first: each active fragment is matched on who, and if it doesn't match, its
     * child manager's store is searched. The first hit wins; null slots are skipped.
     */
    public FragmentRecord findFragmentRecursive(String str1) {
        java.util.Iterator it = ((HashMap) this.context).values().iterator();
        while (it.hasNext()) {
            FragmentHolder state = (FragmentHolder) it.next();
            if (state != null) {
                FragmentRecord frag = state.fragment;
                if (!str1.equals(frag.who)) {
                    frag = frag.childManager.store.findFragmentRecursive(str1);
                }
                if (frag != null) {
                    return frag;
                }
            }
        }
        return null;
    }

    /**
     * Null slots left by removals are skipped, so the list can be shorter than the map.
     */
    public ArrayList getActiveFragmentStates() {
        ArrayList list = new ArrayList();
        java.util.Iterator it = ((HashMap) this.context).values().iterator();
        while (it.hasNext()) {
            FragmentHolder state = (FragmentHolder) it.next();
            if (state != null) {
                list.add(state);
            }
        }
        return list;
    }

    /**
     * Null slots become null entries, so the list has one element per map key.
     */
    public ArrayList getActiveFragments() {
        ArrayList list = new ArrayList();
        java.util.Iterator it = ((HashMap) this.context).values().iterator();
        while (it.hasNext()) {
            FragmentHolder state = (FragmentHolder) it.next();
            if (state != null) {
                list.add(state.fragment);
            } else {
                list.add(null);
            }
        }
        return list;
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise a copy made under the
     * list's lock lets callers iterate while fragments are added.
     */
    public List getAddedFragments() {
        boolean isEmpty = ((ArrayList)this.serverUrl).isEmpty();
        if (isEmpty != false)
        {
            return Collections.EMPTY_LIST;
        }
        else
        {
            synchronized(this.serverUrl) {
                return new ArrayList((ArrayList)this.serverUrl);
            }
        }
    }

    /**
     * The output vector is made with ref.newInstance on the first call and reused afterwards. Each
     * call overwrites and returns that same object, so callers must read it before the next call.
     * For each dimension, the interpolator is sampled at that input velocity and the coefficient
     * is taken at the elapsed fraction of the sample's duration.
     */
    public VelocityVector computeVelocity(long deltaTimeNanos, VelocityVector ref, VelocityVector input) {
        VelocityVector cur;
        if (((VelocityVector)this.sessionId) == null) {
            cur = ref.newInstance();
            this.sessionId = cur;
        }
        cur = (VelocityVector)this.sessionId;
        if (cur == null) {
            i_2.throwUninitialized("velocityVector");
            throw null;
        } else {
            int count = cur.size();
            int i = 0;
            while (i < count) {
                cur = (VelocityVector)this.sessionId;
                if (cur == null) {
                    i_2.throwUninitialized("velocityVector");
                    throw null;
                }
                ObjectAdapter adapter = (ObjectAdapter) this.serverUrl;
                Interpolator interp = (Interpolator) adapter.target;
                float velocityInput = input.get(i);
                long deltaMs = deltaTimeNanos / 1000000L;
                Sample sample = interp.sample(velocityInput);
                long sampleTime = sample.duration;
                // Elapsed time in whole milliseconds over the sample duration; 50 ms of a 200 ms
                // sample gives 0.25. A non-positive duration uses 1.
                float fraction = (sampleTime > 0L) ? (float) deltaMs / sampleTime : 1.0F;
                float sampleF = Scaled.at(fraction).velocityCoefficient;
                // per-second velocity: sign * coefficient * distance / duration(ms) * 1000
                cur.set(i, Math.signum(sample.initialVelocity) * sampleF * sample.distance / sampleTime * 1000.0F);
                i++;
            }
            cur = (VelocityVector)this.sessionId;
            if (cur == null) {
                i_2.throwUninitialized("velocityVector");
                throw null;
            } else {
                return cur;
            }
        }
    }

    /**
     * The check runs only while sessionId is null, so later calls return the cached answer without
     * consulting ctx. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasNetworkStatePermission(Context ctx) {
        if (((Boolean)this.sessionId) == null) {
            String perm = "android.permission.ACCESS_NETWORK_STATE";
            int callingPerm = ctx.checkCallingOrSelfPermission(perm);
            boolean hasPerm = callingPerm == 0;
            this.sessionId = hasPerm;
        }

        boolean defResult = (Boolean)this.sessionId;
        if (defResult == false) {
            String tag = "FirebaseMessaging";
            boolean isLoggable = Log.isLoggable(tag, 3);
            if (isLoggable != false) {
                Log.d(tag, "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }

        return (Boolean)this.sessionId;
    }

    /**
     * Same caching as hasNetworkStatePermission, but kept in context: the first answer sticks, and
     * a missing permission logs at debug level when the tag allows it.
     */
    public boolean hasWakeLockPermission(Context ctx) {
        Boolean retval;

        retval = (Boolean) this.context;
        if (retval == null) {
            String perm = "android.permission.WAKE_LOCK";
            int callingPermRes = ctx.checkCallingOrSelfPermission(perm);
            boolean hasPerm = callingPermRes == 0;
            this.context = hasPerm;
        }

        boolean defVal = (Boolean)this.context;
        if (defVal == false) {
            String tag = "FirebaseMessaging";
            boolean isLoggable = Log.isLoggable(tag, 3);
            if (isLoggable != false) {
                Log.d(tag, "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }

        boolean finalVal = (Boolean)this.context;

        return finalVal;
    }

    /**
     * An existing non-null holder under the same who is kept and the new one ignored. A null slot
     * left by a removal is replaced.
     */
    public void addActiveFragment(FragmentHolder state) {
        FragmentRecord frag = state.fragment;
        String key = frag.who;
        if (((HashMap)this.context).get(key) != null) {
            return;
        } else {
            ((HashMap)this.context).put(frag.who, state);
            boolean isLog2 = FragmentLog.isLoggable(2);
            if (isLog2 != false) {
                Log.v("FragmentManager", "Added fragment to active set " + frag);
            }
            return;
        }
    }

    /**
     * A retained fragment is removed from the host before any other check, even when this holder
     * is no longer the active one.
     */
    public void removeActiveFragment(FragmentHolder state) {
        HashMap map = (HashMap) this.context;
        FragmentRecord frag = state.fragment;
        boolean r0flag = frag.retainInstance;
        if (r0flag) {
            FragmentHost host = (FragmentHost) this.boatId;
            host.removeRetained(frag);
        }
        Object existing = map.get(frag.who);
        // Only the exact holder stored under who is removed, so a stale holder can't evict its
        // replacement.
        if (existing != state) {
            return;
        } else {
            String key = frag.who;
            // The key is kept with a null value rather than removed, which is why the lookup
            // methods handle null slots.
            Object removed = map.put(key, null);
            if (removed != null) {
                boolean isLog2 = FragmentLog.isLoggable(2);
                if (isLog2 != false) {
                    Log.v("FragmentManager", "Removed fragment from active set " + frag);
                }
            }
            return;
        }
    }

    /**
     * Steps run in order: the controller records the race, the outbox is rewritten under its lock,
     * the mesh is asked to sign, the horn starts when a pattern is given, and the order is logged.
     */
    public void enqueueRaceOrder(Race race, long longval, String corr, HornPattern pattern) throws JSONException {
        RaceController controller = RaceController.instance;
        android.content.Context ctx = (android.content.Context) this.context;
        String session = (String) this.sessionId;
        String boatId = (String) this.boatId;
        i_2.checkParameter("sessionId", session);
        i_2.checkParameter("boatId", boatId);
        controller.updateRace(ctx, session, boatId, race, null, true);
        RaceOutbox outbox = RaceOutbox.instance;

        android.content.Context octx = (android.content.Context) this.context;
        String osid = (String) this.sessionId;
        Horn hornObj = null;
        // A Horn record goes into the outbox only when a pattern is given, so orders without a
        // horn carry none.
        if (pattern != null) {
            String pat = pattern.pattern();
            String raceState = race.state;
            hornObj = new Horn(corr, pat, raceState);
        }
        synchronized(outbox) {
            i_2.checkParameter("sessionId", osid);
            SharedPreferences prefs = PrefsStore.prefs(octx);
            SharedPreferences.Editor ed = prefs.edit();
            JSONObject existing = RaceOutbox.loadOutbox(octx);
            // The new request is built from the outbox already stored, then written under the same
            // key that clearOutbox removes.
            JSONObject request = RaceOutbox.buildRequest(existing, osid, race, longval, corr, hornObj);
            String jsonStr = request.toString();
            ed.putString("race_order_outbox_v1", jsonStr).apply();
        }

        MeshRaceManager mesh = MeshRaceManager.INSTANCE;
        android.content.Context mctx = (android.content.Context) this.context;
        MeshRaceManager.requestRaceSign(mctx);
        if (pattern != null) {
            RaceHorn horn = RaceHorn.INSTANCE;
            android.content.Context hctx = (android.content.Context) this.context;
            // 32 marks the defaulted parameters
            RaceHorn.start(hctx, (String) this.sessionId, (String) this.boatId, (String) this.serverUrl, pattern, null, corr, longval, 32);
        }

        SessionBuffer ablog = AppLog.buffer;
        String msgFinal = org.maplibre.geojson.a_2.u("order ", race.rev, " ", race.state).append(" on the mesh").toString();
        AppLog.info("race", msgFinal);
    }

    /**
     * The join token is the in-memory session key. When that is empty, the stored upload-token
     * preference for the session is used, and "" when none is stored.
     */
    public RaceAnswer sendRequest(JSONObject jobj) throws RaceSignalException {
        i_2.checkParameter("body", jobj);

        android.content.Context ctx = (android.content.Context) this.context;
        String url = (String) this.serverUrl;
        String session = (String) this.sessionId;
        i_2.checkParameter("serverUrl", url);
        i_2.checkParameter("sessionId", session);

        RaceApiClient client = new RaceApiClient(url);

        String token = RecordingUploader.lookupSessionKey(session);
        int len = token.length();
        if (len == 0) {
            SharedPreferences prefs = CredentialStore.getCredentialPrefs(ctx);
            String key = RecordingUploader.uploadTokenPrefKey(session);
            String saved = prefs.getString(key, "");
            if (saved == null) {
                saved = "";
            }
            token = saved;
        }
        client.joinToken = token;

        RaceAnswer ans = client.postRaceSignal((String) this.sessionId, jobj);

        return ans;
    }

    /**
     * An outbox saved for a different session is treated as absent, so only this session's order
     * ids are returned.
     */
    public List loadRaceOrders() {
        RaceOutbox outbox = RaceOutbox.instance;
        android.content.Context ctx = (android.content.Context) this.context;
        String session = (String) this.sessionId;
        i_2.checkParameter("sessionId", session);

        JSONObject outboxObj = RaceOutbox.loadOutbox(ctx);
        if (outboxObj != null) {
            String sid = outboxObj.optString("sid");
            boolean match = i_2.areEqual(sid, session);
            if (!match) {
                outboxObj = null;
            }
        }

        List ids = RaceOutbox.idsFrom(outboxObj);

        return ids;
    }

    /**
     * Under the BackgroundExecutors lock, publishes this line first, drops older lines with the
     * same id and keeps at most 3. Lines stored for another session are discarded. The line is
     * then logged, and a 401 or 403 RaceSignalException makes the officer session be checked
     * again.
     */
    public void handleOrderError(Line line) {
        synchronized (BackgroundExecutors.instance) {
            q0_2 stateFlow = BackgroundExecutors.initialState;
            Object current = stateFlow.getValue();
            Lines lines = (Lines) current;

            Iterable existingLines = null;
            if (lines != null) {
                String currentSid = lines.sessionId;
                String targetSid = (String) this.sessionId;
                boolean sameSid = i_2.areEqual(currentSid, targetSid);
                if (sameSid) {
                    existingLines = lines.items;
                }
            }
            if (existingLines == null) {
                existingLines = v_2.INSTANCE;
            }

            String sid = (String) this.sessionId;
            List singleList = Helpers.listOf(line);

            // keep the newest entry first, drop older entries with the same id
            List filtered = new ArrayList();
            java.util.Iterator iter = existingLines.iterator();
            while (true) {
                boolean hasNext = iter.hasNext();
                if (!hasNext) {
                    break;
                }
                Object item = iter.next();
                Line l = (Line) item;
                String id = l.id;
                boolean idMatch = i_2.areEqual(id, line.id);
                if (!idMatch) {
                    filtered.add(item);
                }
            }

            // Existing [A, B, C] with a new B' gives [B', A, C]; existing [A, C, D] with a new B
            // gives [B, A, C, D], cut to [B, A, C].
            List concat = m_2.plus(singleList, filtered);
            List limited = m_2.take(concat, 3);

            Lines newLines = new Lines(sid, limited);
            stateFlow.updateState(null, newLines);
        }

        SessionBuffer ablog = AppLog.buffer;
        String kind = line.kind;
        String id = line.id;
        UploadState2 stage = line.stage;
        Race lineRace = line.race;

        String raceState = null;
        if (lineRace != null) {
            raceState = lineRace.state;
        }
        if (raceState == null) {
            raceState = "";
        }

        // Rev is a Long when the line has a race and "" otherwise, so the log still reads "rev"
        // followed by a blank.
        Object rev;
        if (lineRace != null) {
            rev = Long.valueOf(lineRace.rev);
        } else {
            rev = "";
        }

        Throwable err = line.error;
        String errMsg = null;
        if (err != null) {
            errMsg = err.getMessage();
        }
        if (errMsg == null) {
            errMsg = "";
        }

        String logMsg = org.maplibre.geojson.a_2.w("order ", kind, " ", id, ": ").append(stage).append(" ").append(raceState).append(" rev ").append(rev).append(" ").append(errMsg).toString();
        AppLog.info("race", logMsg);

        Throwable lineErr = line.error;
        RaceSignalException signalEx;
        if (lineErr instanceof RaceSignalException) {
            signalEx = (RaceSignalException) lineErr;
        } else {
            signalEx = null;
        }

        Integer status = null;
        if (signalEx != null) {
            status = signalEx.signal;
        }

        // Errors other than RaceSignalException, or ones without a signal, end after logging.
        if (status == null) return;

        int statusInt = status;
        int code401 = 401;
        if (statusInt == code401) {
            OfficerSessions sessions = OfficerSessions.instance;
            String url = (String) this.serverUrl;
            String session = (String) this.sessionId;
            sessions.checkOfficer(url, session, true);
            return;
        }

        int code403 = 403;
        if (statusInt == code403) {
            OfficerSessions sessions = OfficerSessions.instance;
            String url = (String) this.serverUrl;
            String session = (String) this.sessionId;
            sessions.checkOfficer(url, session, true);
        }
    }

    /**
     * A null bundle removes the saved state; either way the previous bundle for who is returned.
     */
    public Bundle setSavedState(String who, Bundle bundle) {
        if (bundle != null) {
            return (Bundle) ((HashMap)this.sessionId).put(who, bundle);
        } else {
            return (Bundle) ((HashMap)this.sessionId).remove(who);
        }
    }

    /**
     * Resumable upload loop. The session is opened, then each missing range is PUT until none
     * remain. A pending sidecar is posted next, and complete is called. Server replies of 409,
     * 404, 413 or 422 steer the loop back to resending, reopening or shrinking; other errors
     * return Failed.
     */
    public SurveyUi uploadVideo(Item item, int tzOffsetMin, String cmdJson) {
        app.film.UploadSettings settings = (app.film.UploadSettings) this.sessionId;
        g3.UploadRequest client = (g3.UploadRequest) this.serverUrl;
        i_2.checkParameter("i", item);

        String sessionId = item.sessionId;

        // Defaults before startUpload fills them: no upload id, no received ranges, an
        // 8388608-byte ceiling.
        FrameTracker tracker = new FrameTracker();
        tracker.holder = "";
        v_2 noneReceived = v_2.INSTANCE;
        tracker.payload = noneReceived;
        long maxSize = 8388608L;
        tracker.timestamp = maxSize;

        // A single counter for this whole upload, so the limit on reopens covers both the first
        // open and every 404 reopen.
        DeviceInfoHolder dih = new DeviceInfoHolder(0);

        SurveyUi startResult = startUpload(dih, this, item, tzOffsetMin, tracker);
        if (startResult != null) {
            return startResult;
        }

        // Chunks never shrink below floor and never grow past maxChunk, the size derived from the
        // settings' initial chunk and the server's ceiling.
        long floor = settings.minChunk;
        long chunk = new app.race2.ByteBudget(settings.initialChunk, tracker.timestamp).capacity;
        long maxChunk = chunk;

        // Without a sidecar body, the sidecar step counts as already done.
        boolean sidecarDone = (cmdJson == null);
        int retries = 0;
        boolean invalidProxy = false;

        while (true) {
            List received = (List) tracker.payload;
            // The next missing range of item.bytes, at most chunk long, judged against the
            // server's received list; a null result moves on to the sidecar and complete steps.
            na.i_2 rangeResult = PrefsStore.nextChunk(item.bytes, chunk, received);
            if (rangeResult != null) {
                long offset = ((Number) rangeResult.first).longValue();
                int size = ((Number) rangeResult.second).intValue();

                a_2 start = (a_2) this.context;
                // The caller's callback runs before every chunk request.
                start.invoke();

                long startTime = System.currentTimeMillis();

                String uploadId = (String) tracker.holder;
                i_2.checkParameter("sessionId", sessionId);

                ClipSource clipSource = new ClipSource(size, client, offset);
                HttpRequest req = new HttpRequest(6);
                String path = "/" + uploadId + "?offset=" + offset;
                req.url(client.sessionUrl(sessionId, path));
                req.method("PUT", clipSource);

                ChunkReply reply = client.execute(req);
                JSONObject body = reply.body;
                int status = reply.code;
                if (status == 200 && body != null) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    long threshold = 20000L;
                    long newChunk;
                    // slow chunks halve the size, fast full-size chunks double it
                    if (elapsed > threshold) {
                        // With a 20-second threshold, a 4 MiB chunk that took 25 s drops to 2 MiB,
                        // but never below floor.
                        newChunk = chunk / 2;
                        long clamped = Math.max(floor, newChunk);
                        chunk = clamped;
                    } else {
                        long minElapsed = 20000L / 4L;
                        // Only a chunk that filled the current size counts, so a short final range
                        // never doubles it. A 4 MiB chunk sent in 3 s becomes 8 MiB, capped at
                        // maxChunk.
                        if (elapsed < minElapsed && ((long) size) >= chunk) {
                            newChunk = chunk * 2;
                            long clamped = Math.min(maxChunk, newChunk);
                            chunk = clamped;
                        }
                    }
                    // The server's received list replaces the local one, so the next range is
                    // computed from what actually arrived.
                    JSONArray arr = body.optJSONArray("received");
                    List recv = PrefsStore.parseReceived(arr);
                    tracker.payload = recv;

                    e_2 f2 = (e_2) this.boatId;
                    String key = (String) tracker.holder;
                    f2.invoke(key, PrefsStore.receivedTotal(recv));
                } else if (status == 409 && body != null) {
                    {
                        JSONObject done = body.optJSONObject("done");
                        if (done != null) {
                            String videoId = done.optString("video_id");
                            if (videoId != null) {
                                boolean nonEmpty = videoId.length() > 0;
                                if (nonEmpty) {
                                    // The sidecar is reported only if it was posted successfully
                                    // before the server finished, for example before a reopen.
                                    return new DoneWithSidecar(videoId, sidecarDone && cmdJson != null && !invalidProxy);
                                }
                            }
                        }
                    }

                    JSONArray arr = body.optJSONArray("received");
                    List recv = PrefsStore.parseReceived(arr);
                    tracker.payload = recv;
                } else if (status == 404) {
                    // The upload vanished on the server: the session is reopened with a new id and
                    // received list, and the loop resumes.
                    SurveyUi res = startUpload(dih, this, item, tzOffsetMin, tracker);
                    if (res != null) {
                        return res;
                    }
                } else if (status == 413 && chunk > floor) {
                    long newChunk = chunk / 2;
                    long clamped = Math.max(floor, newChunk);
                    chunk = clamped;
                } else {
                    String errMsg = reply.message;
                    if (errMsg == null) {
                        errMsg = org.maplibre.geojson.a_2.l("HTTP ", status);
                    }
                    int code = status;
                    long retryAfter = reply.retryAfter;
                    return new Failed(code, 8, retryAfter, errMsg);
                }
                continue;
            }

            // The sidecar is posted once, only after every byte is received and only when a body
            // was given.
            if (!(sidecarDone || cmdJson == null)) {
                String sessionIdVar = sessionId;
                String uploadId = (String) tracker.holder;
                i_2.checkParameter("sessionId", sessionIdVar);

                HttpRequest req = new HttpRequest(6);
                g3.UploadRequest httpClient = client;
                String path = "/" + uploadId + "/sidecar";
                req.url(httpClient.sessionUrl(sessionIdVar, path));

                String cmdBody = cmdJson;
                MediaType mediaType = httpClient.mediaType;
                req.method("POST", ToggleComposable.create(cmdBody, mediaType));

                ChunkReply reply = httpClient.execute(req);

                int status = reply.code;
                if (status >= 200 && status < 300) {
                    sidecarDone = true;
                } else {
                    boolean isClientError = false;
                    if (status >= 400 && status < 500) isClientError = true;
                    // a rejected sidecar is given up on, retryable errors fail the upload
                    if (isClientError && status != 401 && status != 408 && status != 429) {
                        sidecarDone = true;
                        invalidProxy = true;
                    } else {
                        String msg = reply.message;
                        if (msg == null) {
                            msg = org.maplibre.geojson.a_2.l("HTTP ", status);
                        }
                        String errMsg = msg;
                        int code = status;
                        long retryAfter = reply.retryAfter;
                        return new Failed(code, 8, retryAfter, errMsg);
                    }
                }
            }

            // Counts attempts at complete, including those after 409, 422 or 404 replies; the
            // fifth attempt fails with code 12.
            retries += 1;
            if (retries > 4) {
                String err = "complete keeps failing";
                return new Failed(0, 12, 0L, err);
            }

            String uploadId = (String) tracker.holder;
            i_2.checkParameter("sessionId", sessionId);

            HttpRequest req = new HttpRequest(6);
            g3.UploadRequest httpClient = client;
            String path = "/" + uploadId + "/complete";
            req.url(httpClient.sessionUrl(sessionId, path));

            // complete is sent with an empty body.
            byte[] emptyBytes = new byte[0];
            long zero = 0L;
            b_2.checkRange(zero, zero, zero);
            MediaType mediaType = null;
            w_2 emptyBody = new w_2(mediaType, 0, emptyBytes);
            req.method("POST", emptyBody);

            ChunkReply reply = httpClient.execute(req);

            JSONObject body = reply.body;
            int status = reply.code;
            // Success: the sidecar flag is true only when a sidecar body was given and wasn't
            // rejected.
            if (status == 200 && body != null) {
                JSONObject video = body;
                String videoId = video.optString("video_id");
                i_2.checkExpression("optString(...)", videoId);
                boolean withSidecar = cmdJson != null && !invalidProxy;
                return new DoneWithSidecar(videoId, withSidecar);
            }

            // The server is missing ranges; with its new received list the loop resends them
            // before completing again.
            if (status == 409 && body != null) {
                JSONArray arr = body.optJSONArray("received");
                List recv = PrefsStore.parseReceived(arr);
                tracker.payload = recv;
                continue;
            }

            // The received list is cleared, so every byte is sent again.
            if (status == 422) {
                tracker.payload = noneReceived;
                continue;
            }

            // After a reopen, the sidecar state is reset so the sidecar is posted again to the new
            // upload.
            if (status == 404) {
                SurveyUi res = startUpload(dih, this, item, tzOffsetMin, tracker);
                if (res != null) {
                    return res;
                }
                sidecarDone = (cmdJson == null);
                invalidProxy = false;
                continue;
            }

            String msg = reply.message;
            if (msg == null) {
                msg = org.maplibre.geojson.a_2.l("HTTP ", status);
            }
            String errMsg = msg;
            long retryAfter = reply.retryAfter;
            return new Failed(status, 8, retryAfter, errMsg);
        }
    }


    /**
     * A stored outbox publishes a WAITING status with its race rev. The sync then starts whether
     * or not an outbox exists. A stored outbox without a race object throws JSONException, which
     * is rethrown unchecked.
     */
    public void resetOutboxState() {
        try {
            RaceOutbox outbox = RaceOutbox.instance;
            android.content.Context ctx = (android.content.Context) this.context;
            JSONObject obj = RaceOutbox.loadOutbox(ctx);
            if (obj != null) {
                q0_2 outboxFlowObj = RaceOutbox.outboxFlow;
                RaceOrderDelivery status = RaceOrderDelivery.WAITING;
                JSONObject raceObj = obj.getJSONObject("race");
                long rev = raceObj.optLong("rev");
                RaceOrderStatus newState = new RaceOrderStatus(status, rev, null);
                outboxFlowObj.updateState(null, newState);
            }
            outbox.startSync(ctx);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Mode 6 sets up fragment bookkeeping; any other mode only a queue.
    public RaceUploader(int mode) {
        switch (mode) {
            case 6:
                serverUrl = new ArrayList<>();
                context = new HashMap<>();
                sessionId = new HashMap<>();
                return;
            default:
                // The shared instance from getInstance takes this branch, so the fragment and map
                // methods can't be used on it.
                serverUrl = null;
                context = null;
                sessionId = null;
                boatId = new ArrayDeque<>();
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, and the erased cast lets the original
        // throwable propagate as is. The return type only lets callers write throw
        // sneakyThrow(...), and it never actually returns.
        throw (T) thrown;
    }
}
