/*
 * Keeps summaries of saved recordings in memory and in my_sails.json, and publishes them through
 * state flows. startLoading queues one background task, guarded by a flag that update clears.
 * loadRecent holds a shared lock while it compares each recording file's modification time and
 * size with the cached key. It drops cache entries for vanished or skipped ids and parses a
 * limited number of changed recordings. It writes the cache when dirty, then publishes sorted
 * summaries, per-id maps and the ids still pending. moveToFront reorders recentOrder so that later
 * loads pick the given ids first.
 */
package app.race2;

import android.content.Context;
import app.core.AppHelpers;
import app.mesh.ContextTask;
import app.mesh.DataFileFilter;
import app.mesh.SortKeyComparator;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

/**
 * Cache of recording summaries, persisted to my_sails.json and published through state flows.
 */
public final class SailCache {
    public static final ob.q0_2 sailsFlow;
    public static final ob.q0_2 sailsFlowView;
    public static final ob.q0_2 hullsFlow;
    public static final ob.q0_2 hullsFlowView;
    public static final ob.q0_2 sailFlow;
    public static final ob.q0_2 sailFlowView;
    public static final ob.q0_2 pendingFlow;
    public static final ob.q0_2 pendingFlowView;

    static {
        // Each flow is created once and stored in two fields, so a flow and its View field are the
        // same object. The first three flows start at null.
        final ob.q0_2 stateFlow = ob.g0_2.b(null);
        sailsFlow = stateFlow;
        sailsFlowView = stateFlow;
        final ob.q0_2 stateFlow2 = ob.g0_2.b(null);
        hullsFlow = stateFlow2;
        hullsFlowView = stateFlow2;
        final ob.q0_2 stateFlow3 = ob.g0_2.b(null);
        sailFlow = stateFlow3;
        sailFlowView = stateFlow3;
        final ob.q0_2 stateFlow4 = ob.g0_2.b(oa.v_2.H);
        pendingFlow = stateFlow4;
        pendingFlowView = stateFlow4;
    }

    /** sailsFlow under the name the start-up jobs read before loadRecent. */
    public static final ob.q0_2 state = sailsFlow;

    static final String MY_SAILS_JSON = "my_sails.json";
    /**
     * readCache ignores a file whose v field differs from this value, and writeCache always writes
     * this value.
     */
    public static final int MY_SAILS_FORMAT = 2;
    /**
     * Each entry uses short keys: m for modification time, l for length, s for summary and h for
     * route head. v is the top-level format field.
     */
    static final String KEY_META = "m";
    static final String KEY_LEN = "l";
    static final String KEY_SUMMARY = "s";
    static final String KEY_HEAD = "h";
    static final String KEY_FMT = "v";
    /**
     * While ids are still pending, a dirty cache is written only once this much time has passed
     * since the last write.
     */
    private static final long PENDING_DEFER_MS = 3000;
    /**
     * Held for the whole of loadRecent. recentOrder is guarded by its own monitor instead.
     */
    public static final Object lock = new Object();

    /**
     * Null until readCache fills it. After that, the same map is returned and changed in place by
     * loadRecent.
     */
    public static HashMap<String, KeyedBundle> cacheByKey;
    /**
     * Holds ids whose load produced no summary, with the file key seen then. These ids are skipped
     * until their file's time or length changes.
     */
    public static final HashMap<String, FileKey> memoryCache = new HashMap<>();
    /**
     * Index 0 is the most recently requested id.
     */
    public static final ArrayList<String> recentOrder = new ArrayList<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final na.Lazy executor = z2.c_2.D(SharedLambdas.sailExecutor);
    /**
     * Set whenever the in-memory map no longer matches the file; only a successful writeCache
     * clears it.
     */
    public static boolean dirty;
    public static long lastWriteMillis;

    public static void startLoading(Context context) {
        cb.i_2.f("ctx", context);
        // The application context is used when there is one, so the queued task holds the
        // long-lived context.
        final Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Only the caller that flips the flag from false to true queues a task. Later calls do
        // nothing until update resets it.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        ((ExecutorService) executor.getValue()).execute(new ContextTask(context, 1));
    }

    /** Loads the sail cache again: clears the started flag so startLoading runs its task anew. */
    public static void update(Context context) {
        initialized.set(false);
        startLoading(context);
    }

    public static HashMap<String, KeyedBundle> readCache(final Context context) {
        // The file is parsed at most once. Every later call returns the same map until cacheByKey
        // is replaced.
        final HashMap<String, KeyedBundle> cached = SailCache.cacheByKey;
        if (cached != null) {
            return cached;
        }
        final HashMap<String, KeyedBundle> map = new HashMap<>();
        try {
            final JSONObject json = new JSONObject(ya.c_2.T(new File(context.getFilesDir(), MY_SAILS_JSON)));
            // A file in another format yields an empty map, which is still memoized.
            if (json.optInt(KEY_FMT) == MY_SAILS_FORMAT) {
                final JSONObject entries = json.optJSONObject("e");
                if (entries != null) {
                    final Iterator<String> keys = entries.keys();
                    cb.i_2.e("keys(...)", keys);
                    while (keys.hasNext()) {
                        final String next = keys.next();
                        final JSONObject entry = entries.optJSONObject(next);
                        // An entry missing its summary or route head, or failing to parse, is
                        // skipped alone instead of failing the whole read.
                        if (entry == null) {
                            continue;
                        }
                        final JSONObject summaryJson = entry.optJSONObject(KEY_SUMMARY);
                        if (summaryJson == null) {
                            continue;
                        }
                        final Summary summary = PrefsStore.parseSummary(summaryJson);
                        if (summary == null) {
                            continue;
                        }
                        final JSONObject headJson = entry.optJSONObject(KEY_HEAD);
                        if (headJson == null) {
                            continue;
                        }
                        final RouteHead routeHead = PrefsStore.parseRouteHead(headJson);
                        if (routeHead == null) {
                            continue;
                        }
                        cb.i_2.c(next);
                        map.put(next, new KeyedBundle(new FileKey(entry.optLong(KEY_META), entry.optLong(KEY_LEN)), summary, routeHead));
                    }
                }
            }
        } catch (Throwable e) {
            // Any error keeps the entries added before it, and that partial map is memoized like a
            // full one.
            AppHelpers.wrapException(e);
        }
        SailCache.cacheByKey = map;
        return map;
    }

    /**
     * Picks up to {@code limit} ids to load: recently requested ones first, then the rest in sort order.
     */
    public static List selectToLoad(final List candidates, final List recent, final int limit) {
        cb.i_2.f("compute", candidates);
        // A non-positive limit returns early, without looking at the candidates.
        if (limit <= 0) {
            return oa.v_2.H;
        }
        final HashSet candidateSet = new HashSet<>(oa.a0_2.T(oa.m_2.b0(candidates, 12)));
        oa.m_2.K0(candidates, candidateSet);
        final ArrayList recentCandidates = new ArrayList<>();
        for (final Object next : recent) {
            // Recent ids that are not candidates are dropped. For example, with candidates a, b, c
            // and recent x, c, only c is kept, at the front.
            if (candidateSet.contains((String) next)) {
                recentCandidates.add(next);
            }
        }
        final List distinct = oa.m_2.k0(recentCandidates);
        final ArrayList others = new ArrayList<>();
        for (final Object next : candidateSet) {
            if (!distinct.contains((String) next)) {
                others.add(next);
            }
        }
        // Candidates not already picked are sorted and appended after the recent ones, and the
        // combined list is cut to limit. Continuing the example with limit 2, the result is c and
        // then whichever of a or b sorts first.
        final SortComparator comparator = new SortComparator(17);
        return oa.m_2.I0(oa.m_2.D0(distinct, oa.m_2.H0(others, new SortKeyComparator(6, comparator))), limit);
    }

    /**
     * Returns the ids whose files changed and the cached ids that have to be dropped.
     */
    public static na.i_2 diffCaches(final LinkedHashMap files, final LinkedHashMap cached, final LinkedHashSet skip) {
        final LinkedHashMap changedFiles = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
            final String key = (String) entry.getKey();
            final FileKey fileKey = (FileKey) entry.getValue();
            // An id counts as changed when it is not skipped and its cached key differs from the
            // file key. A new file with no cached entry counts as changed.
            if (!skip.contains(key) && !cb.i_2.b(cached.get(key), fileKey)) {
                changedFiles.put(entry.getKey(), entry.getValue());
            }
        }
        final List changed = oa.m_2.G0((Iterable) changedFiles.keySet());
        final ArrayList removed = new ArrayList<>();
        for (final Object next : (Iterable) cached.keySet()) {
            final String key = (String) next;
            // A cached id is removed when its file is gone or when it is skipped. Skipped ids,
            // such as the one being recorded, therefore leave the cache map.
            if (files.containsKey(key) && !skip.contains(key)) {
                continue;
            }
            removed.add(next);
        }
        // The pair holds the changed ids first and the removed ids second, read by loadRecent as H
        // and L.
        return new na.i_2(changed, oa.m_2.G0(removed));
    }

    public static List loadRecent(Context context, final int limit) {
        cb.i_2.f("ctx", context);
        synchronized (SailCache.lock) {
            final Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            final HashMap<String, KeyedBundle> map = readCache(context);
            final File dir = new File(context.getFilesDir(), "recordings");
            dir.mkdirs();
            final File[] listFiles = dir.listFiles(new DataFileFilter(9));
            Iterable files;
            if (listFiles != null) {
                files = oa.k_2.r0(listFiles);
            } else {
                files = oa.v_2.H;
            }
            final int mapCapacity = oa.a0_2.T(oa.m_2.b0(files, 10));
            // The map capacity is never below 16.
            final int capacity = mapCapacity < 16 ? 16 : mapCapacity;
            final LinkedHashMap filesById = new LinkedHashMap<>(capacity);
            for (final Object next : files) {
                final String name = ((File) next).getName();
                cb.i_2.e("getName(...)", name);
                filesById.put(kb.j.D0(name, ".json"), next);
            }
            final LinkedHashMap fileKeys = new LinkedHashMap<>(oa.a0_2.T(filesById.size()));
            for (final Object next : filesById.entrySet()) {
                final Map.Entry entry = (Map.Entry) next;
                final File file = (File) entry.getValue();
                // A file key pairs modification time with length. A change in either one makes the
                // recording count as changed.
                fileKeys.put(entry.getKey(), new FileKey(file.lastModified(), file.length()));
            }
            final SailRecorder instance = SailRecorder.INSTANCE;
            // The recording in progress is skipped, so a file still being written is neither
            // loaded nor cached.
            final Set active = SailRecorder.isRecording() ? sc.d_2.a0(SailRecorder.getSessionTag()) : oa.x.H;
            final LinkedHashMap unchanged = new LinkedHashMap<>();
            for (final Map.Entry<String, FileKey> entry : memoryCache.entrySet()) {
                // A failed id is skipped only while its file key still matches. Once the file
                // changes, it is tried again.
                if (cb.i_2.b(fileKeys.get(entry.getKey()), entry.getValue())) {
                    unchanged.put(entry.getKey(), entry.getValue());
                }
            }
            final LinkedHashSet skip = oa.d0_2.f0(active, (Iterable) unchanged.keySet());
            final LinkedHashMap cachedKeys = new LinkedHashMap<>(oa.a0_2.T(map.size()));
            for (final Map.Entry<String, KeyedBundle> entry : map.entrySet()) {
                cachedKeys.put(entry.getKey(), entry.getValue().key);
            }
            final na.i_2 diff = diffCaches(fileKeys, cachedKeys, skip);
            final List changed = (List) diff.H;
            final List removed = (List) diff.L;
            for (final Object key : removed) {
                map.remove((String) key);
            }
            // Removing anything makes the file stale, so dirty is set.
            if (!removed.isEmpty()) {
                dirty = true;
            }
            final List snapshot;
            synchronized (recentOrder) {
                // The copy is taken under recentOrder's own monitor, because moveToFront changes
                // that list without holding lock.
                snapshot = oa.m_2.M0(recentOrder);
            }
            final List toLoad = selectToLoad(changed, snapshot, limit);
            for (final Object next : toLoad) {
                final String id = (String) next;
                final FileKey fileKey = (FileKey) oa.a0_2.S(id, fileKeys);
                Object loaded;
                try {
                    loaded = ArmCoachScreen.loadRecord(context, id);
                } catch (Throwable e) {
                    loaded = AppHelpers.wrapException(e);
                }
                // A load that threw ends up as null here, the same as one that found no session.
                if (loaded instanceof na.k_2) {
                    loaded = null;
                }
                final LocalSession session = (LocalSession) loaded;
                Summary summary = null;
                if (session != null) {
                    Object summarized;
                    try {
                        summarized = PrefsStore.summarize(session);
                    } catch (Throwable e) {
                        summarized = AppHelpers.wrapException(e);
                    }
                    if (!(summarized instanceof na.k_2)) {
                        summary = (Summary) summarized;
                    }
                }
                // A success stores or replaces the entry. A failure records the file key in
                // memoryCache and drops any stale cached entry for that id.
                if (session != null && summary != null) {
                    map.put(id, new KeyedBundle(fileKey, summary, PrefsStore.routeHeadOf(session)));
                    dirty = true;
                } else {
                    memoryCache.put(id, fileKey);
                    if (map.remove(id) != null) {
                        dirty = true;
                    }
                }
            }
            synchronized (recentOrder) {
                // Every id taken for loading leaves the recent list, whether it loaded or not.
                recentOrder.removeAll((Collection) oa.m_2.Q0(toLoad));
            }
            final ArrayList pending = new ArrayList<>();
            for (final Object next : changed) {
                final String id = (String) next;
                // Changed ids that were not loaded in this pass and are not known failures are
                // reported as pending.
                if (!toLoad.contains(id) && !unchanged.containsKey(id)) {
                    pending.add(next);
                }
            }
            final List sortedPending = oa.m_2.H0(pending, new SortComparator(18));
            // A dirty cache is written at once when nothing is pending. Otherwise it waits for
            // PENDING_DEFER_MS: with pending ids and a write 1200 ms ago it is held back, and at
            // 3000 ms it goes ahead.
            if (dirty && (sortedPending.isEmpty() || System.currentTimeMillis() - lastWriteMillis >= PENDING_DEFER_MS)) {
                writeCache(context, map);
            }
            final Collection<KeyedBundle> values = map.values();
            cb.i_2.e("<get-values>(...)", values);
            final ArrayList summaries = new ArrayList<>(oa.m_2.b0(values, 10));
            for (final KeyedBundle bundle : values) {
                summaries.add(bundle.bundle);
            }
            // Summaries are sorted before publishing. The per-id maps keep the order of the cache
            // map's iteration.
            final List sortSummaries = PrefsStore.sortSummaries(summaries);
            sailsFlow.k(null, sortSummaries);
            final Map hulls = new LinkedHashMap<>(oa.a0_2.T(map.size()));
            for (final Map.Entry<String, KeyedBundle> entry : map.entrySet()) {
                hulls.put(entry.getKey(), entry.getValue().extra);
            }
            hullsFlow.k(null, hulls);
            final Map sails = new LinkedHashMap<>(oa.a0_2.T(map.size()));
            for (final Map.Entry<String, KeyedBundle> entry : map.entrySet()) {
                sails.put(entry.getKey(), entry.getValue().bundle);
            }
            sailFlow.k(null, sails);
            pendingFlow.k(null, sortedPending);
            return sortSummaries;
        }
    }

    public static long parseTimestamp(final String s) {
        cb.i_2.f("id", s);
        // An id whose part does not give a number returns 0 instead of failing.
        final Long longOrNull = kb.j.k0(kb.j.N0(s, '-', s));
        if (longOrNull != null) {
            return longOrNull;
        }
        return 0L;
    }

    public static void moveToFront(final Context context, final List list) {
        cb.i_2.f("ctx", context);
        // An empty list returns without queuing a load.
        if (list.isEmpty()) {
            return;
        }
        synchronized (recentOrder) {
            for (final String id : (List<String>) list) {
                // Ids are moved to index 0 in list order, so the last one ends up first. For
                // example, a and b moved onto [c] give [b, a, c].
                recentOrder.remove(id);
                recentOrder.add(0, id);
            }
        }
        // This queues a task only if none has been queued since the flag was last cleared.
        startLoading(context);
    }

    public static void writeCache(final Context context, final HashMap<String, KeyedBundle> map) {
        Object result;
        try {
            final JSONObject entries = new JSONObject();
            for (final Map.Entry<String, KeyedBundle> entry : map.entrySet()) {
                final String key = entry.getKey();
                final KeyedBundle keyedBundle = entry.getValue();
                entries.put(key, new JSONObject().put(KEY_META, keyedBundle.key.mtime).put(KEY_LEN, keyedBundle.key.len)
                        .put(KEY_SUMMARY, PrefsStore.summaryToJson(keyedBundle.bundle))
                        .put(KEY_HEAD, PrefsStore.routeHeadToJson(keyedBundle.extra)));
            }
            final File file = new File(context.getFilesDir(), MY_SAILS_JSON);
            // The text is written to a temporary file and then renamed, so a failed write leaves
            // the previous my_sails.json in place.
            final File file2 = new File(context.getFilesDir(), "my_sails.json.tmp");
            final String text = new JSONObject().put(KEY_FMT, MY_SAILS_FORMAT).put("e", entries).toString();
            cb.i_2.e("toString(...)", text);
            ya.c_2.W(file2, text);
            if (!file2.renameTo(file)) {
                // If the rename fails, the old file is deleted and the rename is tried once more.
                file.delete();
                file2.renameTo(file);
            }
            // Only a write that completes clears dirty and stamps lastWriteMillis. After a
            // failure, dirty stays set and a later load tries again.
            dirty = false;
            lastWriteMillis = System.currentTimeMillis();
            result = na.q_2.a;
        } catch (Throwable e) {
            result = AppHelpers.wrapException(e);
        }
        final Throwable exceptionOrNull = na.l_2.a(result);
        if (exceptionOrNull != null) {
            final SessionBuffer buffer = AppLog.buffer;
            LogUtils.warn("cache not written: ", exceptionOrNull.getMessage(), "mysails");
        }
    }
}
