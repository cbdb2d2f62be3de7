/*
 * Runs one of sixteen background tasks chosen by $switchIndex, such as fetching the inbox, loading
 * trip, local or pairing state, flushing dispatches, building an upload diagnostics report,
 * summarising the turns of the most complete walk, reading billing holders, listing GNSS
 * recordings and archive entries, refreshing caches and syncing the device manifest. j makes a
 * fresh PushJob with the same index and context through q and runs s on it, where the index picks
 * the case. Cases 0 and 8 catch their own exceptions and return null, and anything thrown in other
 * cases leaves s unchanged through sneakyThrow. register is a separate static helper for a recent
 * position.
 */
package app.push;

import android.content.Context;
import android.os.Build;

import app.survey.SortComparator;

import java.io.File;
import java.net.URLEncoder;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.push.PushConfig;

import ob.q0_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.race2.AppLog;
import app.race2.AppUtils;
import app.race2.BillingState;
import app.race2.CacheStore;
import app.race2.DeviceIdentity;
import app.race2.DeviceManifestStore;
import app.race2.DispatchStore;
import app.race2.GnssLogs;
import app.race2.HiddenRecordings;
import app.race2.InFlightTracker;
import app.race2.LocalState;
import app.race2.ComposeUtil;
import app.race2.LogSink;
import app.race2.PairingStore;
import app.race2.RecordingFiles;
import app.race2.SecondaryCacheStore;
import app.race2.SpeedWindow;
import app.race2.TrackAnalysis;
import app.race2.TrackAnalyzer;
import app.race2.TripStore;
import app.race2.TurnSummary;
import app.race2.FileStatus;
import app.race2.OwnerLease;
import app.race2.Snapshot2;
import app.race2.UploadQueue;
import app.race2.RaceApiClient;
import app.race2.Walk;
import app.race2.WalkLabels;
import app.race2.WalkStore;

import app.capture2.ArchiveEntry;
import app.capture2.ArchiveStore;
import app.capture2.w3_2;

public final class PushJob extends ta.i_2 implements bb.e_2 {
    /**
     * Fixed at construction and copied into every instance that q creates, so a job and its copies
     * always run the same branch.
     */
    public final int $switchIndex;
    /**
     * Cases 0 and the default branch switch to the application context of this first, and the
     * other cases use it directly.
     */
    public final Context $appContext;

    /**
     * The phone's position of the last 15 minutes as (lat, lon), sent with a club join request; null when
     * there is none.
     */
    public static kotlin.Pair<Double, Double> register(Context context) {
        na.i_2 position = app.race2.LocationKt.recentLocation(context, 900000L);
        return position == null ? null : new kotlin.Pair<>((Double) position.first, (Double) position.second);
    }

    public PushJob(Context context, ra.d_2 continuation, int switchIndex) {
        super(2, continuation);
        this.$switchIndex = switchIndex;
        this.$appContext = context;
    }

    /**
     * Never runs the receiving instance itself: each call builds a new PushJob through q and runs
     * s on it with na.q_2.a. Indices 2, 14 and any index outside 0 to 14 drop s's value and return
     * na.q_2.a, which those branches of s return anyway. Every other index returns what s
     * returned, for example the parsed InboxState or null for index 0.
     */
    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.$switchIndex) {
            case 0:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 1:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 2: {
                lb.a0_2 scope = (lb.a0_2) p1;
                ra.d_2 continuation = (ra.d_2) p2;
                na.q_2 unit = na.q_2.a;
                ((PushJob) q(scope, continuation)).s(unit);
                return unit;
            }
            case 3:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 4:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 5:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 6:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 7:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 8:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 9:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 10:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 11:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 12:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 13:
                return ((PushJob) q((lb.a0_2) p1, (ra.d_2) p2)).s(na.q_2.a);
            case 14: {
                lb.a0_2 scope = (lb.a0_2) p1;
                ra.d_2 continuation = (ra.d_2) p2;
                na.q_2 unit = na.q_2.a;
                ((PushJob) q(scope, continuation)).s(unit);
                return unit;
            }
            default: {
                lb.a0_2 scope = (lb.a0_2) p1;
                ra.d_2 continuation = (ra.d_2) p2;
                na.q_2 unit = na.q_2.a;
                ((PushJob) q(scope, continuation)).s(unit);
                return unit;
            }
        }
    }

    /**
     * Indices 0 to 14 are kept; any other value, for example -1 or 20, becomes 15, which s handles
     * in its default branch, so the device manifest task runs for all of them.
     */
    @Override
    public final ra.d_2 q(Object obj, ra.d_2 completion) {
        switch (this.$switchIndex) {
            case 0:
                return new PushJob(this.$appContext, completion, 0);
            case 1:
                return new PushJob(this.$appContext, completion, 1);
            case 2:
                return new PushJob(this.$appContext, completion, 2);
            case 3:
                return new PushJob(this.$appContext, completion, 3);
            case 4:
                return new PushJob(this.$appContext, completion, 4);
            case 5:
                return new PushJob(this.$appContext, completion, 5);
            case 6:
                return new PushJob(this.$appContext, completion, 6);
            case 7:
                return new PushJob(this.$appContext, completion, 7);
            case 8:
                return new PushJob(this.$appContext, completion, 8);
            case 9:
                return new PushJob(this.$appContext, completion, 9);
            case 10:
                return new PushJob(this.$appContext, completion, 10);
            case 11:
                return new PushJob(this.$appContext, completion, 11);
            case 12:
                return new PushJob(this.$appContext, completion, 12);
            case 13:
                return new PushJob(this.$appContext, completion, 13);
            case 14:
                return new PushJob(this.$appContext, completion, 14);
            default:
                return new PushJob(this.$appContext, completion, 15);
        }
    }

    /**
     * The catch around the whole switch hands every throwable to sneakyThrow, so checked
     * exceptions from called code leave s without being wrapped.
     */
    @Override
    public final Object s(Object input) {
        try {
            sa.CoroutineSingletons coroutineSuspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.$switchIndex) {
                case 0: {
                    a.a_2.R(input);
                    // The application context is used both for the device id and for the
                    // preferences that addAuthHeaders reads.
                    Context application = this.$appContext.getApplicationContext();
                    String identityKey = DeviceIdentity.key;
                    cb.i_2.c(application);
                    String workerDeviceId = DeviceIdentity.deviceId(application);
                    qb.e_2 serverScope = pushwork.PushScopes.scope;
                    // The device id is URL-encoded as UTF-8 so characters such as '&', '=' or
                    // spaces in it cannot alter the query string.
                    String inboxUrl = android.support.v4.media.session.a_2.l(PushConfig.baseUrl(application),
                            "/v1/inbox?device_id=", URLEncoder.encode(workerDeviceId, "UTF-8"));
                    q0_2 inboxFlow = InboxStore.inboxState;
                    a0.o_2 rb = new a0.o_2(6);
                    rb.L(inboxUrl);
                    rb.w();
                    // When neither push key nor user token exists, addAuthHeaders gives null, no
                    // request is sent and the task returns null.
                    a0.o_2 signed = InboxStore.addAuthHeaders(application, rb);
                    if (signed != null) {
                        kc.Request request = signed.n();
                        try {
                            int generation = RaceApiClient.requestCounter;
                            kc.Response response = AppUtils.httpClient().b(request).f();
                            InboxState parsedState = null;
                            try {
                                if (response.e()) {
                                    kc.ResponseBody body = response.V;
                                    String str;
                                    // A missing or empty body is parsed as "{}", which parseInbox
                                    // turns into a state with no items and 0 unread; that state is
                                    // still passed to inboxState.
                                    if (body != null) {
                                        str = body.j();
                                    } else {
                                        str = null;
                                    }
                                    if (str == null) {
                                        str = "";
                                    }
                                    if (str.length() == 0) {
                                        str = "{}";
                                    }
                                    // The state is stamped with the local time of parsing, not a
                                    // time from the server.
                                    parsedState = InboxStore.parseInbox(new JSONObject(str), System.currentTimeMillis());
                                    q0_2 update = InboxStore.inboxState;
                                    update.k(null, parsedState);
                                } else {
                                    LogSink logSink = AppLog.sink;
                                    AppLog.warn("push", "inbox: HTTP " + response.Q);
                                }
                            } catch (Throwable failure) {
                                // A throwable while reading or parsing goes with the response to
                                // z.c_2.h and is rethrown; an Exception, such as a JSONException
                                // from a malformed body, then lands in the catch below.
                                z.c_2.h(response, failure);
                                throw failure;
                            }
                            // On the path that did not throw, the response is closed before the
                            // parsed state, or null, is returned.
                            response.close();
                            return parsedState;
                        } catch (Exception e) {
                            // Network and parse failures are logged with their message and yield
                            // null, the same result as an unsigned request.
                            LogSink logSink = AppLog.sink;
                            ComposeUtil.logWithMessage("inbox read failed: ", e.getMessage(), "push");
                        }
                    }
                    return null;
                }
                case 1: {
                    a.a_2.R(input);
                    q0_2 staleTripStore = TripStore.state;
                    return TripStore.load(this.$appContext);
                }
                case 2: {
                    a.a_2.R(input);
                    Object dispatchLock = DispatchStore.LOCK;
                    // Yields na.q_2.a whatever flush did, and j discards s's value for this index
                    // as well.
                    DispatchStore.flush(this.$appContext);
                    return na.q_2.a;
                }
                case 3:
                    a.a_2.R(input);
                    return AppUtils.summary(this.$appContext);
                case 4: {
                    a.a_2.R(input);
                    // Builds a plain-text report with these parts: app version, device model and
                    // Android release, server URL, network and runner status, lease owner and age,
                    // in-flight idle time, last kick, disk space, sidecar count, one line per file
                    // and the upload log.
                    UploadQueue uploader = UploadQueue.INSTANCE;
                    Context context = this.$appContext;
                    Object fallbackVersion = 0;
                    cb.i_2.f("ctx", context);
                    // One snapshot supplies the network, runner, lease age, last kick and file
                    // fields, so they describe the same moment; the lease owner and the log are
                    // read separately under their own locks.
                    Snapshot2 diagnosticsSnapshot = UploadQueue.snapshot();
                    long now = System.currentTimeMillis();
                    StringBuilder builder = new StringBuilder("app.example upload diagnostics \u00b7 ");
                    cb.i_2.e("US", Locale.US);
                    builder.append(AppUtils.formatDateTime(14, now, null));
                    builder.append("\napp ");
                    // Version code lookup, falling back to 0 on any failure
                    Object versionResult;
                    try {
                        Object versionCode;
                        try {
                            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (Throwable failure) {
                            versionCode = a.a_2.o(failure);
                        }
                        // Whenever a looked-up value is an na.k_2 instance, fallbackVersion 0 is
                        // used in its place, here and again when appending.
                        versionResult = ((Number) (versionCode instanceof na.k_2 ? fallbackVersion : versionCode)).intValue();
                    } catch (Throwable failure) {
                        versionResult = a.a_2.o(failure);
                    }
                    builder.append(((Number) (!(versionResult instanceof na.k_2) ? versionResult : fallbackVersion)).intValue());
                    builder.append(" \u00b7 ");
                    builder.append(Build.MODEL);
                    builder.append(" \u00b7 Android ");
                    builder.append(Build.VERSION.RELEASE);
                    builder.append("\nserver ");
                    builder.append(UploadQueue.serverUrl(context));
                    builder.append("\nnetwork ");
                    builder.append(diagnosticsSnapshot.network);
                    builder.append(" \u00b7 online=");
                    builder.append(diagnosticsSnapshot.online);
                    builder.append(" validated=");
                    builder.append(diagnosticsSnapshot.validated);
                    builder.append("\nrunner ");
                    builder.append(diagnosticsSnapshot.running ? "running" : "idle");
                    builder.append(" \u00b7 lease ");
                    OwnerLease simpleLock = UploadQueue.lease;
                    String leaseHolder;
                    // The owner is read while holding the lease's monitor, and a null owner prints
                    // as "free".
                    synchronized (simpleLock) {
                        String holder = simpleLock.owner;
                        leaseHolder = holder == null ? "free" : holder;
                    }
                    builder.append(leaseHolder);
                    builder.append(" age=");
                    builder.append(diagnosticsSnapshot.leaseAgeMs);
                    builder.append(" ms \u00b7 in-flight idle=");
                    builder.append(InFlightTracker.idleMs());
                    builder.append(" ms\nlast kick: ");
                    builder.append(diagnosticsSnapshot.lastKick);
                    builder.append(" (");
                    long lastKickMs = diagnosticsSnapshot.lastKickMs;
                    // Seconds since the last kick, or -1 when lastKickMs is 0 or less; now 125000
                    // and lastKickMs 5000 give 120.
                    builder.append(lastKickMs > 0L ? (now - lastKickMs) / 1000 : -1L);
                    builder.append(" s ago)\ndisk free ");
                    kb.g_2 pattern = RecordingFiles.namePattern;
                    File workDir = RecordingFiles.workDir(context);
                    // Usable bytes are divided by 1048576 to print whole MiB, so 5000000000 bytes
                    // show as 4768.
                    builder.append((workDir != null ? workDir.getUsableSpace() : -1L) / 1048576);
                    builder.append(" MB \u00b7 sidecars ");
                    int length;
                    File[] listFiles;
                    // listFiles gives null when the path cannot be listed, so both a null workDir
                    // and a failed listing print -1 sidecars.
                    if (workDir != null && (listFiles = workDir.listFiles(new app.mesh.DataFileFilter(22))) != null) {
                        length = listFiles.length;
                    } else {
                        length = -1;
                    }
                    builder.append(length);
                    builder.append("\nfiles (");
                    builder.append(diagnosticsSnapshot.files.size());
                    builder.append("):\n");
                    // Each line shows sizes, state label, sent/total bytes, chunk index+size, HTTP
                    // status and failure count; " until=" is appended only when retryUntilMs is
                    // above 0.
                    for (FileStatus uploadFile : (List<FileStatus>) diagnosticsSnapshot.files) {
                        builder.append("  ");
                        builder.append(uploadFile.name);
                        builder.append(" raw=");
                        builder.append(uploadFile.rawBytes);
                        builder.append(" gz=");
                        builder.append(uploadFile.gzBytes);
                        builder.append(" ");
                        builder.append(uploadFile.state.label());
                        builder.append(" sent=");
                        builder.append(uploadFile.sentBytes);
                        builder.append('/');
                        builder.append(uploadFile.totalBytes);
                        builder.append(" chunk=");
                        builder.append(uploadFile.chunkIndex);
                        builder.append('+');
                        builder.append(uploadFile.chunkSize);
                        builder.append(" http=");
                        builder.append(uploadFile.httpStatus);
                        builder.append(" fails=");
                        builder.append(uploadFile.failures);
                        builder.append(!kb.j.w0(uploadFile.reason) ? org.maplibre.geojson.a_2.m(" reason=", uploadFile.reason) : "");
                        long retryUntilMs = uploadFile.retryUntilMs;
                        builder.append(retryUntilMs > 0L ? org.maplibre.geojson.a_2.m(" until=", AppUtils.formatTime(12, retryUntilMs, true)) : "");
                        builder.append('\n');
                    }
                    builder.append("log:\n");
                    AbstractList logLock = UploadQueue.log;
                    // The log is iterated while holding its monitor, which keeps out any other
                    // code synchronized on the same list for that time.
                    synchronized (logLock) {
                        for (String line : (AbstractList<String>) logLock) {
                            builder.append("  ");
                            builder.append(line);
                            builder.append('\n');
                        }
                    }
                    String strS = builder.toString();
                    cb.i_2.e("toString(...)", strS);
                    return strS;
                }
                // Cases 5 and 6 both return LocalState.load for this context.
                case 5:
                    a.a_2.R(input);
                    return LocalState.load(this.$appContext);
                case 6:
                    a.a_2.R(input);
                    return LocalState.load(this.$appContext);
                case 7: {
                    a.a_2.R(input);
                    Object result = null;
                    // Returns null when there is no walk, and otherwise an na.i_2 of the walk with
                    // a TurnSummary, or with null when TrackAnalyzer.analyze gives null.
                    Walk walk = WalkStore.mostCompleteWalk(this.$appContext);
                    if (walk != null) {
                        Set labels = WalkLabels.labels;
                        List fixes = walk.fixes;
                        // Raw fixes are analysed only when the fixes list is empty.
                        if (fixes.isEmpty()) {
                            fixes = walk.rawFixes;
                        }
                        cb.i_2.f("fixes", fixes);
                        List thresholds = TrackAnalyzer.thresholds;
                        TrackAnalysis analysis = TrackAnalyzer.analyze(fixes);
                        if (analysis != null) {
                            List turnIndices = TrackAnalyzer.turnIndices(analysis);
                            ArrayList turnAs = new ArrayList<>();
                            Iterator it = turnIndices.iterator();
                            while (it.hasNext()) {
                                int turnIndex = ((Number) it.next()).intValue();
                                thresholds = TrackAnalyzer.thresholds;
                                // Turns whose turnValue is null are skipped, but turnCount still
                                // counts every index: values 12.5, null, 8.0 give turnCount 3 and
                                // minA 8.0.
                                Double turnA = TrackAnalyzer.turnValue(analysis, turnIndex);
                                if (turnA != null) {
                                    turnAs.add(turnA);
                                }
                            }
                            thresholds = TrackAnalyzer.thresholds;
                            // Without a speed window for 10, the median speed reported is 0.0.
                            SpeedWindow cadenceWindow = TrackAnalyzer.speedWindow(analysis, 10);
                            double medianKn = cadenceWindow != null ? cadenceWindow.medianKn : 0.0;
                            int turnCount = turnIndices.size();
                            // minA stays null when no turn had a value, and otherwise holds the
                            // smallest value collected.
                            Double minA = null;
                            Iterator minIt = turnAs.iterator();
                            if (minIt.hasNext()) {
                                double min = ((Number) minIt.next()).doubleValue();
                                while (minIt.hasNext()) {
                                    min = Math.min(min, ((Number) minIt.next()).doubleValue());
                                }
                                minA = min;
                            }
                            result = new TurnSummary(medianKn, turnCount, minA);
                        }
                        result = new na.i_2(walk, result);
                    }
                    return result;
                }
                case 8: {
                    a.a_2.R(input);
                    Object result = null;
                    // A new client is made for each call, pointed at PushConfig.baseUrl for this
                    // context.
                    RaceApiClient user = new RaceApiClient(PushConfig.baseUrl(this.$appContext));
                    try {
                        JSONArray holdersArray = user.getJson("/v1/billing/me", user.httpClient).optJSONArray("holders");
                        if (holdersArray == null) {
                            // A reply without a holders array yields oa.v_2.H, while a thrown
                            // exception yields null, so the two cases give different results.
                            result = oa.v_2.H;
                        } else {
                            hb.c_2 indexRange = z.c_2.C(0, holdersArray.length());
                            ArrayList holders = new ArrayList<>();
                            Iterator it = indexRange.iterator();
                            while (((hb.d_2) it).M) {
                                JSONObject holderJson = holdersArray.optJSONObject(((hb.d_2) it).nextInt());
                                BillingState holder;
                                // Entries that are not JSON objects are skipped; a missing plan
                                // defaults to "free" and a missing days_left to 0.
                                if (holderJson != null) {
                                    String plan = holderJson.optString("plan", "free");
                                    cb.i_2.e("optString(...)", plan);
                                    int daysLeft = holderJson.optInt("days_left", 0);
                                    String trialState;
                                    // isNull is tested first because optString would turn a JSON
                                    // null into the text "null"; an empty or missing trial_state
                                    // also becomes null, so
                                    // {"plan":"pro","days_left":5,"trial_state":""} gives
                                    // BillingState(5, "pro", null).
                                    if (holderJson.isNull("trial_state")
                                            || (trialState = holderJson.optString("trial_state", "")).length() == 0) {
                                        trialState = null;
                                    }
                                    holder = new BillingState(daysLeft, plan, trialState);
                                } else {
                                    holder = null;
                                }
                                if (holder != null) {
                                    holders.add(holder);
                                }
                            }
                            result = holders;
                        }
                    } catch (Exception e) {
                        // A failed billing lookup yields null
                    }
                    return result;
                }
                case 9: {
                    a.a_2.R(input);
                    // Lists the gnsslog folder inside the app's external files directory.
                    File externalFilesDir = this.$appContext.getExternalFilesDir(null);
                    File[] recordingFiles = new File(externalFilesDir, "gnsslog").listFiles();
                    List recordings;
                    if (recordingFiles != null) {
                        ArrayList kept = new ArrayList<>();
                        int length2 = recordingFiles.length;
                        for (int i = 0; i < length2; i++) {
                            File file = recordingFiles[i];
                            GnssLogs gnssStore = GnssLogs.INSTANCE;
                            String name = file.getName();
                            cb.i_2.e("getName(...)", name);
                            // A file is kept only if its name passes GnssLogs.isLogFile, it is not
                            // empty and the recording id from its name is not in HiddenRecordings.
                            if (GnssLogs.isLogFile(name) && file.length() > 0L) {
                                Set hiddenIds = HiddenRecordings.ids;
                                kb.g_2 pattern = RecordingFiles.namePattern;
                                String name2 = file.getName();
                                cb.i_2.e("getName(...)", name2);
                                if (!HiddenRecordings.contains(RecordingFiles.recordingId(name2))) {
                                    kept.add(file);
                                }
                            }
                        }
                        // Kept files are returned newest first (SortComparator 4), not in
                        // directory order.
                        recordings = oa.m_2.H0(kept, new SortComparator(4));
                    } else {
                        // When listFiles gives null, for example because the folder does not
                        // exist, oa.v_2.H is returned.
                        recordings = oa.v_2.H;
                    }
                    return recordings;
                }
                case 10: {
                    a.a_2.R(input);
                    Context context = this.$appContext;
                    cb.i_2.f("ctx", context);
                    // Every entry of every group is paired with its group name in an na.i_2, the
                    // pairs from all groups are joined into one list, and that list is sorted with
                    // w3_2(5).
                    Iterable groups = ArchiveStore.groups(context);
                    ArrayList entries = new ArrayList<>();
                    for (String group : (Iterable<String>) groups) {
                        Iterable groupEntries = ArchiveStore.entries(context, group);
                        int capacity = oa.m_2.b0(groupEntries, 10);
                        ArrayList pairs = new ArrayList<>(capacity);
                        for (ArchiveEntry entry : (Iterable<ArchiveEntry>) groupEntries) {
                            pairs.add(new na.i_2(group, entry));
                        }
                        oa.m_2.d0(entries, pairs);
                    }
                    return oa.m_2.H0(entries, new w3_2(5));
                }
                case 11: {
                    a.a_2.R(input);
                    q0_2 resumeNavStore = TripStore.state;
                    return TripStore.loadRecent(this.$appContext, 1800000L);
                }
                // Cases 12 and 13 both return PairingStore.load for this context.
                case 12:
                    a.a_2.R(input);
                    return PairingStore.load(this.$appContext);
                case 13:
                    a.a_2.R(input);
                    return PairingStore.load(this.$appContext);
                case 14: {
                    a.a_2.R(input);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    Context context = this.$appContext;
                    // CacheStore is refreshed before SecondaryCacheStore, both with the job's own
                    // context rather than the application context.
                    cacheStore.refresh(context);
                    SecondaryCacheStore.INSTANCE.refresh(context);
                    return na.q_2.a;
                }
                default: {
                    a.a_2.R(input);
                    DeviceManifestStore deviceManifestStore = DeviceManifestStore.INSTANCE;
                    Context ctx = this.$appContext;
                    cb.i_2.f("ctx", ctx);
                    Context application2 = ctx.getApplicationContext();
                    cb.i_2.c(application2);
                    // Reads the manifest through the application context and calls sync only when
                    // pending reports at least one entry, so a manifest with nothing pending
                    // causes no sync.
                    if (!DeviceManifestStore.pending(DeviceManifestStore.read(application2)).isEmpty()) {
                        deviceManifestStore.sync(application2);
                    }
                    return na.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler, and
            // the caught throwable leaves s as its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so no
        // ClassCastException arises and the same object is thrown.
        throw (T) thrown;
    }
}
