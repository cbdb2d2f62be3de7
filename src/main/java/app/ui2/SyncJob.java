/*
 * Runs one of five coroutine bodies, picked by the fixed label field, using a boolean flag and
 * three untyped argument slots. A call to invoke goes through create, which copies the fields into
 * a fresh instance, and then runs invokeSuspend on that copy. Label 0 keeps the first upload time
 * for a recording, label 1 builds grouped recording rows, and label 2 opens a link and then calls
 * back. Label 3 sets or clears the shared RuntimeFlags.client, and label 4 starts or stops the
 * live-session job held in PrefsStore. These last two change static state that other code reads.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.AppHelpers;
import app.join2.LiveSessionCoroutine;
import app.race2.ArmCoachScreen;
import app.race2.FileIn;
import app.race2.InviteAutoJoin;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RecordingGrouping;
import app.race2.RecordingUploader;
import app.race2.RuntimeFlags;
import app.race2.SessionSummaries;
import app.race2.UploadStatusKt;
import app.race2.WebLinks;
import app.remote.RemoteSession;
import bb.a_2;
import bb.e_2;
import cb.i_2;
import lb.a0_2;
import lb.m1_2;
import na.k_2;
import na.o_2;
import na.q_2;
import oa.w_2;
import p2.RemoteConfig;
import p2.RemoteListener;
import ra.d_2;
import sa.CoroutineSingletons;
import z1.r0_2;

public final class SyncJob extends ta.i_2 implements e_2 {

    /**
     * Holds the third argument, whose type depends on label: a mutable state for 0, the rows map
     * for 1, a callback for 2, a listener for 3 and a coroutine scope for 4.
     */
    public final Object extraArg;

    /**
     * For labels 0, 2, 3 and 4 it decides between acting and doing nothing or tearing down; for
     * label 1 it forces a full rebuild of the rows map.
     */
    public final boolean flag;
    /**
     * Fixed per instance; invoke, create and invokeSuspend all switch on it, so a copy made by
     * create always runs the same branch.
     */
    public final int label;

    /**
     * A Context for every label except 3, where create fills it with the coroutine scope
     * afterwards; it is not final for that reason.
     */
    public Object primaryArg;

    /**
     * Holds the recording name for 0, the URL for 2 and 4, and the remote config for 3; for label
     * 1, create stores the scope here.
     */
    public Object secondaryArg;

    /**
     * Builds a label 1 instance, with secondaryArg left empty until create sets it.
     */
    public SyncJob(Context context, boolean z, Map map, d_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.primaryArg = context;
        this.flag = z;
        this.extraArg = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        // Only label 1 returns what invokeSuspend produced; every other label runs for its side
        // effects and returns the unit instance.
        switch (i) {
            case 0:
                SyncJob syncJob = (SyncJob) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                syncJob.invokeSuspend(unit);
                return unit;
            case 1:
                return ((SyncJob) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 2:
                SyncJob syncJob2 = (SyncJob) create(coroutineScope, continuation);
                q_2 unit2 = q_2.INSTANCE;
                syncJob2.invokeSuspend(unit2);
                return unit2;
            case 3:
                SyncJob syncJob3 = (SyncJob) create(coroutineScope, continuation);
                q_2 unit3 = q_2.INSTANCE;
                syncJob3.invokeSuspend(unit3);
                return unit3;
            default:
                SyncJob syncJob4 = (SyncJob) create(coroutineScope, continuation);
                q_2 unit4 = q_2.INSTANCE;
                syncJob4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each branch copies the flag and arguments into a new instance of the same label. The obj
        // argument is kept only for labels 1 and 3.
        switch (this.label) {
            case 0:
                return new SyncJob(this.flag, (Context) this.primaryArg, (String) this.secondaryArg, (r0_2) this.extraArg, continuation, 0);
            case 1:
                SyncJob syncJob = new SyncJob((Context) this.primaryArg, this.flag, (Map) this.extraArg, continuation);
                syncJob.secondaryArg = obj;
                return syncJob;
            case 2:
                return new SyncJob(this.flag, (Context) this.primaryArg, (String) this.secondaryArg, (a_2) this.extraArg, continuation, 2);
            case 3:
                SyncJob syncJob2 = new SyncJob(this.flag, (RemoteConfig) this.secondaryArg, (RemoteListener) this.extraArg, continuation);
                // RemoteSession is later built in this scope, read back from primaryArg.
                syncJob2.primaryArg = obj;
                return syncJob2;
            default:
                return new SyncJob(this.flag, (a0_2) this.extraArg, (Context) this.primaryArg, (String) this.secondaryArg, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long l;
        int i = this.label;
        Object obj2 = null;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                // With the flag off, nothing is read or written and the state keeps its old value.
                if (this.flag) {
                    r0_2 mutableState = (r0_2) this.extraArg;
                    Context context = (Context) this.primaryArg;
                    String str = (String) this.secondaryArg;
                    long currentTimeMillis = System.currentTimeMillis();
                    i_2.checkNotNullParameter("ctx", context);
                    i_2.checkNotNullParameter("rec", str);
                    // The key is per recording: for a recording named rec-7 it is
                    // "upl_done_rec-7", and a missing entry reads as -1.
                    long j = PrefsStore.prefs(context).getLong("upl_done_" + str, -1L);
                    // Only positive values count as a saved time. A stored 5000 is kept and
                    // published, while -1 or 0 falls through and the current time is written in
                    // its place.
                    if (j > 0) {
                        l = Long.valueOf(j);
                        obj2 = l;
                    }
                    // Keep the first recorded upload time; store the current time only when none exists yet
                    if (obj2 != null) {
                        currentTimeMillis = ((Number) obj2).longValue();
                    } else {
                        PrefsStore.prefs(context).edit().putLong("upl_done_" + str, currentTimeMillis).apply();
                    }
                    // The state receives the saved time if one exists, otherwise the time just
                    // written, so repeated runs keep showing the first value.
                    mutableState.setValue(new Long(currentTimeMillis));
                }
                return q_2.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                a0_2 coroutineScope = (a0_2) this.secondaryArg;
                Context context2 = (Context) this.primaryArg;
                boolean z = this.flag;
                Map map = (Map) this.extraArg;
                Object result;
                try {
                    List listRecordingFiles = RecordingUploader.listRecordingFiles(context2);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = listRecordingFiles.iterator();
                    while (it.hasNext()) {
                        // Files whose name gives no record name are skipped.
                        String recordName = UploadStatusKt.getRecordName(((FileIn) it.next()).name);
                        if (recordName != null) {
                            arrayList.add(recordName);
                        }
                    }
                    // Gathering into a Set drops duplicates when several files map to the same
                    // record name.
                    Set set = oa.m_2.Q0(arrayList);
                    if (!z) {
                        // Rebuild the rows only when some "rec-" entry is not known yet
                        ArrayList recordKeys = new ArrayList();
                        for (Object key : set) {
                            if (kb.j.h0((String) key, "rec-", false)) {
                                recordKeys.add(key);
                            }
                        }
                        // Names without the prefix are left out of this check. For example, set
                        // {rec-1, x} against map keys {rec-1} keeps the given map, but a new rec-2
                        // rebuilds rows for the whole set.
                        if (!map.keySet().containsAll(recordKeys)) {
                            map = RecordingUploader.buildRecordingRows(context2, set);
                        }
                    } else {
                        // With the flag set, the passed map is always discarded and rebuilt.
                        map = RecordingUploader.buildRecordingRows(context2, set);
                    }
                    Object summaries;
                    try {
                        summaries = SessionSummaries.summarize(ArmCoachScreen.loadAllRecords(context2), PrefsStore.loadSettings(context2));
                    } catch (Throwable th) {
                        // A failure while summarizing is wrapped here so that grouping can still
                        // run.
                        summaries = AppHelpers.wrapException(th);
                    }
                    w_2 emptyMap = w_2.INSTANCE;
                    // A wrapped failure is swapped for the empty map, so the rows are grouped
                    // without summaries instead of failing.
                    List rows = RecordingGrouping.groupRecordings(listRecordingFiles, map, (Map) (summaries instanceof k_2 ? emptyMap : summaries));
                    // The pair carries the grouped rows and the map actually used, which is the
                    // rebuilt one whenever a rebuild happened.
                    result = new na.i_2(rows, map);
                } catch (Throwable th3) {
                    // Any exception from listing, rebuilding or grouping is wrapped here instead
                    // of being thrown to the caller.
                    result = AppHelpers.wrapException(th3);
                }
                // obj2 is never set in this branch, so a failed run returns null and the wrapped
                // error is dropped.
                return !(result instanceof k_2) ? result : obj2;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                if (this.flag) {
                    Context context3 = (Context) this.primaryArg;
                    String str2 = (String) this.secondaryArg;
                    // The callback runs only after openUrl returns; if openUrl throws, the
                    // callback is skipped, and with the flag off neither runs.
                    WebLinks.openUrl(context3, str2);
                    ((a_2) this.extraArg).invoke();
                }
                return q_2.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                a0_2 coroutineScope2 = (a0_2) this.primaryArg;
                if (this.flag) {
                    RemoteSession remoteSession = new RemoteSession(coroutineScope2, (RemoteConfig) this.secondaryArg, (RemoteListener) this.extraArg);
                    // This replaces any client stored earlier with one tied to the scope passed to
                    // create.
                    RuntimeFlags.client = remoteSession;
                } else {
                    RuntimeFlags.client = null;
                }
                return q_2.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                if (this.flag) {
                    a0_2 coroutineScope3 = (a0_2) this.extraArg;
                    Context context4 = (Context) this.primaryArg;
                    String str3 = (String) this.secondaryArg;
                    i_2.checkNotNullParameter("scope", coroutineScope3);
                    i_2.checkNotNullParameter("ctx", context4);
                    i_2.checkNotNullParameter("serverUrl", str3);
                    // The scope, application context and server URL are kept together in
                    // PrefsStore.cue.
                    o_2 triple = new o_2(coroutineScope3, context4.getApplicationContext(), str3);
                    PrefsStore.cue = triple;
                    m1_2 job = PrefsStore.job;
                    // Any previous job is cancelled before the new one starts, so a second start
                    // does not leave the earlier coroutine running next to it.
                    if (job != null) {
                        job.cancel(null);
                    }
                    Context applicationContext = context4.getApplicationContext();
                    i_2.checkNotNull(applicationContext);
                    // The new job is stored in PrefsStore.job so the next start or stop call can
                    // cancel it.
                    PrefsStore.job = lb.d0_2.r(coroutineScope3, null, null, new LiveSessionCoroutine(PrefsStore.prefs(applicationContext), applicationContext, new RaceApiClient(str3), null), 3);
                    // Invite syncing starts with the same scope, context and URL, read again from
                    // the fields.
                    InviteAutoJoin.startSync((a0_2) this.extraArg, (Context) this.primaryArg, (String) this.secondaryArg);
                } else {
                    m1_2 job2 = PrefsStore.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // Clearing the field leaves no finished job behind for a later start to
                    // cancel.
                    PrefsStore.job = null;
                    InviteAutoJoin.stopSync();
                }
                return q_2.INSTANCE;
        }
    }

    /**
     * Builds a label 0 or label 2 instance, as create passes those numbers; obj is the mutable
     * state for 0 and the callback for 2.
     */
    public SyncJob(boolean z, Context context, String str, Object obj, d_2 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.flag = z;
        this.primaryArg = context;
        this.secondaryArg = str;
        this.extraArg = obj;
    }

    /**
     * Builds a label 4 instance, with the scope held in extraArg rather than passed later through
     * create.
     */
    public SyncJob(boolean z, a0_2 coroutineScope, Context context, String str, d_2 continuation) {
        super(2, continuation);
        this.label = 4;
        this.extraArg = coroutineScope;
        this.flag = z;
        this.primaryArg = context;
        this.secondaryArg = str;
    }

    /**
     * Builds a label 3 instance; primaryArg stays null until create stores the scope there.
     */
    public SyncJob(boolean z, RemoteConfig remoteConfig, RemoteListener remoteListener, d_2 continuation) {
        super(2, continuation);
        this.label = 3;
        this.flag = z;
        this.secondaryArg = remoteConfig;
        this.extraArg = remoteListener;
    }
}
