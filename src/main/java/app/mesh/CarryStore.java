/*
 * Stores bundles carried for other peers as file pairs in a mesh-carry folder, and keeps a list of
 * mesh sessions in shared preferences. storeCarried writes a bundle named after a hash of its
 * contents, plus a JSON description, then trims the folder to a 20 MiB total. loadCarried reads
 * the descriptions back and deletes week-old ones; carryForOthers and selectForPeer both work from
 * that list. Sessions are stored one text row each under meshSessions: parseSessions reads them,
 * and markSeen and saveSession rewrite the whole list.
 */
package app.mesh;

import android.support.v4.media.session.a_2;

import app.race2.AppLog;
import app.race2.SessionBuffer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class CarryStore implements CarryReply {

    /**
     * storeCarried holds this monitor across its write and trim steps.
     */
    public static final Object lock = new Object();
    public static final CarryStore INSTANCE = new CarryStore();

    /**
     * 7 days in ms, which is 604,800,000; loadCarried deletes any bundle whose createdMs is at
     * least this old.
     */
    private static final long week = 3600000L * 24 * 7;
    /**
     * 72 hours, which is 259,200,000 ms; saveSession drops any session whose startedAtMs is at
     * least this far back.
     */
    private static final long sessionSelfDeleteMs = 3600000L * 72;

    /**
     * Returns false only when the body is over the 20 MiB cap or a step of the store fails with an
     * IOException. If the key's .bin already exists, it returns true without rewriting, so storing
     * the same bytes twice keeps one copy with the first id and session.
     */
    public static boolean storeCarried(
            android.content.Context context,
            String id,
            String session,
            byte[] body) throws org.json.JSONException {
        cb.i_2.f("ctx", context);
        synchronized (lock) {
            java.io.File dir = carryDir(context);
            // The key is built from the hex SHA-256 of the body, so it depends only on the bytes,
            // not on id or session.
            String key = kb.j.Q0(32, MeshCrypto.toHex(MeshCrypto.sha256(body)));
            java.io.File binFile = new java.io.File(dir, key.concat(".bin"));
            if (!binFile.exists()) {
                // 20 * 1024 * 1024 is 20,971,520 bytes; a single bundle above this could never fit
                // the total budget enforced below.
                if (body.length > 20 * 1024 * 1024L) {
                    return false;
                }
                java.io.File jsonFile;
                try {
                    ya.c_2.V(body, binFile);
                    jsonFile = new java.io.File(dir, key.concat(".json"));
                    // The description records path, token and creation time; loadCarried reads
                    // path as required and reads token and createdMs as optional.
                    String text =
                            new JSONObject()
                                    .put("path", id)
                                    .put("token", session)
                                    .put("createdMs", System.currentTimeMillis())
                                    .toString();
                    cb.i_2.e("toString(...)", text);
                    ya.c_2.W(jsonFile, text);
                } catch (Exception failure) {
                    // the file helpers declare no checked exceptions; only I/O failures are handled here
                    if (!(failure instanceof java.io.IOException)) {
                        throw failure;
                    }
                    // Both files are removed so that loadCarried never sees a half-written pair.
                    binFile.delete();
                    new java.io.File(dir, key.concat(".json")).delete();
                    SessionBuffer logTag = AppLog.buffer;
                    AppLog.debug("mule", "carry store: " + failure.getMessage());
                    return false;
                }

                // Reloading purges week-old bundles before the total is summed. The new bundle is
                // part of this list, so it can itself be evicted.
                long now = System.currentTimeMillis();
                List<BundleMeta> bundles =
                        loadCarried(carryDir(context), now);
                Iterator<BundleMeta> it = bundles.iterator();
                long total = 0;
                while (it.hasNext()) {
                    total += it.next().bytes;
                }
                // Drop bundles from the front until the store fits its total budget.
                for (; total > 20 * 1024 * 1024L && !bundles.isEmpty();
                     bundles = oa.m_2.l0(bundles, 1)) {
                    // Worked case: a total of 21 MiB with a 3 MiB first bundle gives one deletion,
                    // leaving 18 MiB, and the loop ends. The emptiness test stops the loop if the
                    // sizes never bring the total under budget.
                    String oldId = ((BundleMeta) oa.m_2.o0(bundles)).id;
                    cb.i_2.f("id", oldId);
                    deleteCarried(carryDir(context), oldId);
                    total -= ((BundleMeta) oa.m_2.o0(bundles)).bytes;
                }
                return true;
            }
        }
        return true;
    }

    public static java.io.File carryDir(android.content.Context context) {
        // The result of mkdirs is ignored, so the directory is returned even when it could not be
        // created; later file operations in it then fail.
        java.io.File dir = new java.io.File(context.getFilesDir(), "mesh-carry");
        dir.mkdirs();
        return dir;
    }

    /**
     * Stamps the current time as the received time on sessions with this code that have none yet
     * (receivedAtMs <= 0). If no such session exists, or the list is empty, preferences are left
     * untouched; otherwise the whole list is rewritten in its original order.
     */
    public static void markSeen(android.content.SharedPreferences prefs, String code) {
        long now = System.currentTimeMillis();
        cb.i_2.f("prefs", prefs);
        cb.i_2.f("code", code);
        ArrayList<StartedEvent> sessions = parseSessions(prefs);
        if (!sessions.isEmpty()) {
            Iterator<StartedEvent> it = sessions.iterator();
            StartedEvent target = null;
            while (it.hasNext()) {
                StartedEvent e = it.next();
                if (kb.j.b0(e.code, code) && e.receivedAtMs <= 0) {
                    target = e;
                    break;
                }
            }
            StartedEvent t = target;
            if (t == null) {
                return;
            }
            android.content.SharedPreferences.Editor ed = prefs.edit();
            ArrayList<StartedEvent> lines = new ArrayList<>(oa.m_2.b0(sessions, 10));
            Iterator<StartedEvent> it2 = sessions.iterator();
            while (it2.hasNext()) {
                StartedEvent s = it2.next();
                // Every unreceived row that matches the code is stamped, not just the first one
                // found above.
                StartedEvent updated = (kb.j.b0(s.code, code) && s.receivedAtMs <= 0)
                        ? StartedEvent.copy(s, null, null, null, 0L, now, 31) : s;
                lines.add(updated);
            }
            // Rows are joined with newlines through FieldMapper.ROW_TEXT, the same way saveSession
            // writes them.
            ed.putString("meshSessions",
                            oa.m_2.u0(lines, "\n", null, null, FieldMapper.ROW_TEXT, 30))
                    .apply();
        }
    }

    // Sends the carried bundles over the given path, stopping at the first send that
    // gets no answer. Returns how many bundles were delivered.
    public static int carryForOthers(android.content.Context context, String path) {
        cb.i_2.f("ctx", context);
        java.io.File dir = carryDir(context);
        long now = System.currentTimeMillis();
        // Holds session tokens whose send came back TOKEN or GONE. Later bundles with the same
        // token are skipped for the rest of this run but stay on disk. Example: A, B and C share
        // token T and A comes back GONE, so B and C are not sent.
        java.util.HashSet<String> tokensGone = new java.util.HashSet<>();
        int carried = 0;
        Outbox outbox = Outbox.INSTANCE;
        // Bundles are tried in Outbox.sendOrder order over the list from loadCarried, which has
        // already dropped week-old bundles.
        Iterator<BundleMeta> loadIt = Outbox.sendOrder(loadCarried(dir, now)).iterator();
        carry:
        for (; loadIt.hasNext();) {
            BundleMeta meta = loadIt.next();
            String item = meta.id;
            java.io.File file = new java.io.File(dir, a_2.k(item, ".bin"));
            if (!file.exists()) {
                file = null;
            }
            byte[] bytes = file != null ? ya.c_2.R(file) : null;
            if (bytes != null) {
                Outbox outbox2 = Outbox.INSTANCE;
                String token = Outbox.extractSessionId(meta, bytes);
                if (token != null && tokensGone.contains(token)) {
                    continue;
                }
                // DELIVERED, CONFLICT and BAD_BODY all remove the bundle, but only DELIVERED
                // counts toward the result. Other outcomes keep the bundle for a later run.
                DeliveryOutcome outcome = Outbox.classify(Outbox.send(Outbox.INSTANCE, path, meta, bytes));
                switch (outcome) {
                    case NO_ANSWER: {
                        break carry;
                    }
                    case DELIVERED: {
                        deleteCarried(dir, item);
                        carried++;
                        break;
                    }
                    case CONFLICT: {
                        deleteCarried(dir, item);
                        break;
                    }
                    case TOKEN:
                    case GONE: {
                        if (token != null) {
                            tokensGone.add(token);
                        }
                        break;
                    }
                    case BAD_BODY: {
                        deleteCarried(dir, item);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else {
                // A description without its .bin file is removed so that it is not retried.
                deleteCarried(dir, item);
            }
        }
        if (carried > 0) {
            SessionBuffer logTag = AppLog.buffer;
            AppLog.debug("mule", "carried " + carried + " items in for other boats");
        }
        return carried;
    }

    // Reads the stored bundle descriptions; bundles older than a week are deleted.
    public static List<BundleMeta> loadCarried(java.io.File dir, long now) {
        // DataFileFilter(1) decides which files count as descriptions. When listFiles returns
        // null, oa.v_2.H is returned and nothing is deleted.
        java.io.File[] metas = dir.listFiles(new DataFileFilter(1));
        if (metas == null) {
            return oa.v_2.H;
        }
        ArrayList<BundleMeta> found = new ArrayList<>();
        for (File meta : metas) {
            Object bundle;
            try {
                // Any Throwable from reading or parsing is caught. A result that is a na.k_2
                // becomes null, so only successfully built BundleMeta values are collected, and
                // unreadable descriptions are skipped without being deleted.
                cb.i_2.c(meta);
                String text = ya.c_2.T(meta);
                JSONObject json = new JSONObject(text);
                String name = meta.getName();
                cb.i_2.e("getName(...)", name);
                String key = kb.j.D0(name, ".json");
                String path = json.getString("path");
                cb.i_2.e("getString(...)", path);
                String token = json.optString("token", "");
                cb.i_2.e("optString(...)", token);
                // A missing createdMs reads as 0, which makes the age equal to now, so the age
                // pass below deletes such a bundle.
                long createdMs = json.optLong("createdMs");
                // File.length gives 0 when the .bin is missing, so bytes is 0 for such an entry.
                long length = new File(meta.getParentFile(), key + ".bin").length();
                bundle = new BundleMeta(key, path, token, createdMs, length, 0, 0L, 0L);
            } catch (Throwable failure) {
                bundle = a.a_2.o(failure);
            }
            if (bundle instanceof na.k_2) {
                bundle = null;
            }
            BundleMeta item = (BundleMeta) bundle;
            if (item != null) {
                found.add(item);
            }
        }
        ArrayList<BundleMeta> fresh = new ArrayList<>();
        for (BundleMeta item : found) {
            // Example: a bundle created 8 days ago has an age of 691,200,000 ms, which is not
            // below 604,800,000, so both its files are deleted. A createdMs in the future gives a
            // negative age, so that bundle is kept.
            boolean ok = (now - item.createdMs) < week;
            if (!ok) {
                deleteCarried(dir, item.id);
            }
            if (ok) {
                fresh.add(item);
            }
        }
        // The result is sorted with ComparatorByKind(0), and that order fixes which bundles
        // storeCarried trims first.
        return oa.m_2.H0(fresh, new ComparatorByKind(0));
    }

    // Picks the bundles not yet offered to this peer and offered to fewer than two
    // peers so far, in sorted order, while they fit into a 2 MiB budget.
    public static ArrayList<BundleMeta> selectForPeer(List<BundleMeta> bundles, LinkedHashMap<String, Set<String>> offered, String
            path) {
        cb.i_2.f("peer", path);
        ArrayList<BundleMeta> eligible = new ArrayList<>();
        for (BundleMeta item : bundles) {
            Set o1 = offered.get(item.id);
            if (o1 == null) {
                o1 = oa.x.H;
            }
            boolean old = false;
            // A bundle with no entry in offered counts as offered to no one, so it is eligible.
            if (!o1.contains(path)) {
                Set<String> seen = offered.get(item.id);
                old = (seen != null ? seen.size() : 0) < 2;
            }
            if (old) {
                eligible.add(item);
            }
        }
        Iterator<BundleMeta> it = oa.m_2.H0(eligible,
                l6.r_2.r(FieldMapper.INGEST_ROUTE,
                        FieldMapper.FIELD_OF)).iterator();
        ArrayList<BundleMeta> chosen = new ArrayList<>();
        long budget = 2 * 1024 * 1024L;
        // Selection stops at the first bundle that does not fit rather than skipping it. Example:
        // with 1.5 MiB, 0.8 MiB and 0.1 MiB in that order, 1.5 fits and leaves about 0.5 MiB, 0.8
        // does not fit, and the 0.1 MiB bundle is never considered. A first bundle above 2 MiB
        // gives an empty list.
        while (it.hasNext()) {
            BundleMeta next = it.next();
            long bytes = next.bytes;
            boolean fits = budget >= bytes;
            if (fits) {
                budget -= bytes;
            }
            if (!fits) {
                break;
            }
            chosen.add(next);
        }
        return chosen;
    }

    /**
     * Both deletes ignore their result, so a missing file is not an error and the call can be
     * repeated.
     */
    public static void deleteCarried(java.io.File dir, String id) {
        new java.io.File(dir, a_2.k(id, ".bin")).delete();
        new java.io.File(dir, a_2.k(id, ".json")).delete();
    }

    /**
     * Rows come from the newline-separated meshSessions text, and a missing preference reads as an
     * empty string. Each row is split on '|' and kept only if it has at least six parts and
     * kb.j.w0 is false for the first part. Parts 2 and 3 become the two long values, or 0 when
     * kb.j.k0 gives null.
     */
    public static java.util.ArrayList<StartedEvent> parseSessions(android.content.SharedPreferences prefs) {
        cb.i_2.f("prefs", prefs);
        String raw = prefs.getString("meshSessions", null);
        String shown = raw == null ? "" : raw;
        Iterable lines = jb.j.R(kb.j.y0(shown));
        ArrayList<StartedEvent> out = new ArrayList<>();
        Iterator line = lines.iterator();
        while (true) {
            if (line.hasNext()) {
                String s = (String) line.next();
                List block = kb.j.I0(s, new String[]{"|"}, 2);
                StartedEvent evt;
                if (block.size() >= 6 && !kb.j.w0((java.lang.CharSequence) block.get(0))) {
                    String str = (String) block.get(0);
                    String str2 = (String) block.get(5);
                    String str3 = (String) block.get(1);
                    String str4 = (String) block.get(4);
                    Long k0 = kb.j.k0((String) block.get(2));
                    Long k1 = kb.j.k0((String) block.get(3));
                    evt = new StartedEvent(k0 != null ? k0.longValue() : 0L,
                            k1 != null ? k1.longValue() : 0L,
                            str,
                            str2,
                            str3,
                            str4);
                } else {
                    evt = null;
                }
                if (evt != null) {
                    out.add(evt);
                }
            } else {
                break;
            }
        }
        return out;
    }

    /**
     * Returns the first stored session whose code matches the given code after kb.j.S0, or null
     * when none does.
     */
    public static StartedEvent findSession(android.content.SharedPreferences prefs, String code) {
        cb.i_2.f("prefs", prefs);
        cb.i_2.f("code", code);
        Iterator<StartedEvent> it = parseSessions(prefs).iterator();
        while (it.hasNext()) {
            StartedEvent e = it.next();
            if (kb.j.b0(e.code, kb.j.S0(code).toString())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Merges evt into the stored list and rewrites it. Sessions started 72 hours or more ago are
     * dropped first, then the merged entry replaces any kept session with the same code and goes
     * to the end.
     */
    public static void saveSession(android.content.SharedPreferences prefs, StartedEvent evt) {
        long now = System.currentTimeMillis();
        cb.i_2.f("prefs", prefs);
        StartedEvent startAnn = evt;
        String code = startAnn.code;
        java.util.ArrayList<StartedEvent> keep = new java.util.ArrayList<>();
        Iterator<StartedEvent> it = parseSessions(prefs).iterator();
        while (it.hasNext()) {
            StartedEvent s = it.next();
            if ((now - s.startedAtMs) < sessionSelfDeleteMs) {
                keep.add(s);
            }
        }
        Iterator<StartedEvent> it2 = keep.iterator();
        StartedEvent t = null;
        while (it2.hasNext()) {
            StartedEvent e = it2.next();
            StartedEvent t2 = e;
            boolean b0 = kb.j.b0(t2.code, code);
            if (b0) {
                t = t2;
                break;
            }
        }
        StartedEvent existing = t;
        // The code is upper-cased with Locale.ROOT so the stored value does not depend on the
        // device locale.
        String upperCase = code.toUpperCase(java.util.Locale.ROOT);
        cb.i_2.e("toUpperCase(...)", upperCase);
        // The received time keeps the later value, and the start time keeps the earlier one.
        // Example: stored start 1000 and received 5000, with new start 2000 and received 0, gives
        // start 1000 and received 5000. An expired stored session is not merged, because it was
        // dropped above.
        long received = Math.max(startAnn.receivedAtMs, existing != null ? existing.receivedAtMs : 0L);
        // Blank fields are taken over from the stored session with the same code.
        String str2 = startAnn.name;
        if (kb.j.w0(str2)) {
            str2 = existing != null && existing.name != null ? existing.name : "";
        }
        String str3 = startAnn.startedBy;
        if (kb.j.w0(str3)) {
            str3 = existing != null && existing.startedBy != null ? existing.startedBy : "";
        }
        StartedEvent merged = StartedEvent.copy(evt, upperCase, str2, str3, existing != null ? Math.min(existing.startedAtMs, evt.startedAtMs) : evt.startedAtMs, received, 4);
        android.content.SharedPreferences.Editor ed = prefs.edit();
        ArrayList<StartedEvent> others = new ArrayList<>();
        Iterator<StartedEvent> it3 = keep.iterator();
        while (it3.hasNext()) {
            StartedEvent x = it3.next();
            // Rows matching the original code are left out because the merged entry replaces them.
            if (!kb.j.b0(x.code, code)) {
                others.add(x);
            }
        }
        ed
                .putString("meshSessions",
                        oa.m_2.u0(oa.m_2.E0(others, merged),
                                "\n",
                                null,
                                null,
                                FieldMapper.ROW_TEXT,
                                30))
                .apply();
    }

}
