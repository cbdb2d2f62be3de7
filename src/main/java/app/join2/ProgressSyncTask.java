/*
 * Runs four coroutine bodies through one suspend-lambda class; the constructor used decides which
 * body. Each constructor stores its captures in the shared fields, which mean different things per
 * variant. invoke calls create, which copies those fields into a fresh instance (and for two
 * variants stores the coroutine scope), then runs invokeSuspend on it. The bodies speak a HUD
 * value, start a VRS session, upload the raw GNSS archive, or append a capture record to Compose
 * state histories.
 */
package app.join2;

import android.content.Context;

import coach.tack.app.R;

import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.Record;
import app.core.AppHelpers;
import app.race2.AppLog;
import app.race2.NetworkMonitor;
import app.race2.RaceApiClient;
import app.race2.RawGnssRecorder;
import app.race2.SessionBuffer;
import app.race2.TtsSpeaker;
import lb.a0_2;
import ra.d_2;
import sa.CoroutineSingletons;
import na.k_2;
import na.l_2;
import na.q_2;
import lt.velroren.app.screens.OnboardingScreenKt;
import oa.v_2;
import cb.i_2;
import bb.e_2;
import z1.r0_2;
import z1.z1_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Coroutine bodies, one per variant.
 */
public final class ProgressSyncTask extends ta.i_2 implements e_2 {
    /**
     * Set only by the constructors: 0 speak, 1 VRS start, 2 raw upload, 3 capture update.
     */
    public final int variant;
    /**
     * A Context in variants 0 to 2, and the raw-track state in variant 3.
     */
    public final Object host;
    public final Object extra;
    public final Object source;
    /**
     * Not final because create writes the coroutine scope here for variant 1. It holds the units
     * for variant 0, the mode for variant 2 and the UI state for variant 3.
     */
    public Object option;
    public final Object sink;
    public final Object status;
    /**
     * Holds the keys (variant 0), the latitude (variant 1) or the value map (variant 3). create
     * writes the scope here for variant 2.
     */
    public Object payload;

    /**
     * Constructor for variant 2. busy is cleared when the body finishes, whether the upload ran or
     * not.
     */
    public ProgressSyncTask(Context context, AtomicBoolean busy, String apiBase, String mode, String sessionName, String tag, d_2 continuation) {
        super(2, continuation);
        this.variant = 2;
        this.host = context;
        this.extra = busy;
        this.source = apiBase;
        this.option = mode;
        this.sink = sessionName;
        this.status = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 1 returns what invokeSuspend produced. The other variants run their body
        // and then return unit regardless.
        int i = this.variant;
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        switch (i) {
            case 0: {
                ProgressSyncTask progressSyncTask = (ProgressSyncTask) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                progressSyncTask.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((ProgressSyncTask) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 2: {
                ProgressSyncTask progressSyncTask = (ProgressSyncTask) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                progressSyncTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                ProgressSyncTask progressSyncTask = (ProgressSyncTask) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                progressSyncTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each case rebuilds the instance from the stored fields. Variants 0 and 3 ignore obj, the
        // scope.
        switch (this.variant) {
            case 0:
                return new ProgressSyncTask((String) this.source, (List) this.payload, (z1_2) this.extra, (String) this.option, (TtsSpeaker) this.sink, (r0_2) this.status, (Context) this.host, continuation);
            case 1: {
                ProgressSyncTask progressSyncTask = new ProgressSyncTask((String) this.source, (Double) this.payload, (Double) this.extra, (Context) this.host, (r0_2) this.status, (r0_2) this.sink, continuation);
                // Scope stored after construction, which is why option is mutable.
                progressSyncTask.option = obj;
                return progressSyncTask;
            }
            case 2: {
                ProgressSyncTask progressSyncTask2 = new ProgressSyncTask((Context) this.host, (AtomicBoolean) this.extra, (String) this.source, (String) this.option, (String) this.sink, (String) this.status, continuation);
                // For variant 2, option already holds the mode, so the scope goes into payload
                // instead.
                progressSyncTask2.payload = obj;
                return progressSyncTask2;
            }
            default:
                return new ProgressSyncTask((Record) this.source, (CaptureUiState) this.option, (Map) this.payload, (r0_2) this.status, (r0_2) this.extra, (r0_2) this.sink, (r0_2) this.host, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                q_2 unit = q_2.INSTANCE;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                r0_2 mutableState = (r0_2) this.status;
                List list = HudKt.hudKeys;
                // When the suppress flag is set, it is cleared and nothing is spoken. This
                // consumes exactly one trigger.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    String strSanitizeKey = HudKt.sanitizeKey((String) this.source, (List) this.payload);
                    // A key missing from the current frame's values becomes NaN before formatting.
                    Double d = (Double) ((HudFrame) ((z1_2) this.extra).getValue()).values.get(strSanitizeKey);
                    // formatValue returns a pair; its first and second parts are spoken after the
                    // label.
                    na.i_2 pairFormatValue = HudKt.formatValue(strSanitizeKey, d != null ? d.doubleValue() : Double.NaN, (String) this.option);
                    String str = (String) pairFormatValue.getFirst();
                    String str2 = (String) pairFormatValue.getSecond();
                    TtsSpeaker ttsSpeaker = (TtsSpeaker) this.sink;
                    if (ttsSpeaker != null) {
                        // The key itself is spoken unless a label resource exists and getString
                        // returns non-null for it.
                        Number numLabelResId = HudKt.labelResId(strSanitizeKey);
                        if (numLabelResId != null) {
                            String string = ((Context) this.host).getString(numLabelResId.intValue());
                            if (string != null) {
                                strSanitizeKey = string;
                            }
                        }
                        // Speaks label, first part and second part separated by single spaces.
                        // Nothing is spoken when no speaker was captured.
                        ttsSpeaker.speak(strSanitizeKey + " " + str + " " + str2);
                    }
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                a0_2 coroutineScope = (a0_2) this.option;
                String key = (String) this.source;
                Double lat = (Double) this.payload;
                Double lon = (Double) this.extra;
                Object result;
                try {
                    // Any throwable from the client is turned into a failure value, so the code
                    // below always runs.
                    result = new RaceApiClient(key).startVrs(lat, lon);
                } catch (Throwable th) {
                    result = AppHelpers.createFailure(th);
                }
                Context context = (Context) this.host;
                r0_2 mutableState2 = (r0_2) this.status;
                r0_2 mutableState3 = (r0_2) this.sink;
                // On success, error is null and the startVrs result is returned unchanged.
                Throwable error = l_2.exceptionOrNull(result);
                if (error != null) {
                    String string2 = context.getString(R.string.scr_spt_vrs_start_err, error.getMessage());
                    i_2.checkNotNullExpressionValue("getString(...)", string2);
                    mutableState2.setValue(string2);
                    OnboardingScreenKt.setFlag(mutableState3, true);
                    // The formatted error message has already been written to the status state and
                    // the flag set on the sink state. The caller then gets an empty string instead
                    // of the failure.
                    result = "";
                }
                return result;
            }
            case 2: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.extra;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                a0_2 coroutineScope = (a0_2) this.payload;
                try {
                    boolean enabled = NetworkMonitor.enabled;
                    // Without validated internet, nothing is read or uploaded. The finally block
                    // still clears the busy flag.
                    if (NetworkMonitor.hasValidatedInternet((Context) this.host)) {
                        Object archive;
                        try {
                            RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
                            // With no current segment, archive is null and the upload is skipped.
                            File file = RawGnssRecorder.currentSegment;
                            if (file != null) {
                                archive = RawGnssRecorder.readArchiveBytes(file);
                            } else {
                                archive = null;
                            }
                        } catch (Throwable th) {
                            archive = AppHelpers.createFailure(th);
                        }
                        // A k_2 result from the read is treated like no bytes, so a read failure
                        // skips the upload.
                        byte[] bArrReadArchiveBytes = (byte[]) (!(archive instanceof k_2) ? archive : null);
                        // The archive must be larger than 8192 bytes: 8192 bytes are skipped, 8193
                        // are uploaded.
                        if (bArrReadArchiveBytes != null && bArrReadArchiveBytes.length > 8192) {
                            String apiBase = (String) this.source;
                            String mode = (String) this.option;
                            String sessionName = (String) this.sink;
                            String tag = (String) this.status;
                            try {
                                // The boolean argument is computed by calling kb.j.l0 on the mode
                                // with "still" and with "point".
                                RaceApiClient.uploadCsvGzippedWithDefaults(new RaceApiClient(apiBase), bArrReadArchiveBytes, "auto",
                                        kb.j.l0(mode, "still", false) || kb.j.l0(mode, "point", false), sessionName, false, tag,
                                        null, 192);
                                SessionBuffer sessionBuffer = AppLog.buffer;
                                // Logged only after the upload returns normally. The size uses
                                // integer division, so 10000 bytes log as 9 KB.
                                AppLog.info("exp", "progress raw upload " + (bArrReadArchiveBytes.length / 1024) + " KB for " + sessionName);
                            } catch (Throwable th) {
                                // Upload errors are wrapped and the result is dropped, so the
                                // coroutine still completes normally.
                                AppHelpers.createFailure(th);
                            }
                        }
                    }
                } finally {
                    // Runs even if the connectivity check throws, so the busy flag cannot stay set
                    // by this body.
                    atomicBoolean.set(false);
                }
                return q_2.INSTANCE;
            }
            default: {
                Map map = (Map) this.payload;
                r0_2 mutableState4 = (r0_2) this.status;
                q_2 unit2 = q_2.INSTANCE;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                Record record = (Record) this.source;
                // A null record leaves every state untouched.
                if (record != null) {
                    Double d2 = record.rawLon;
                    Double d3 = record.rawLat;
                    Double d4 = record.lon;
                    Double d5 = record.lat;
                    // The read count grows by one per record, but only while capture is running.
                    if (((CaptureUiState) this.option).running) {
                        mutableState4.setValue(Integer.valueOf(CaptureDashboardKt.readCount(mutableState4) + 1));
                    }
                    if (!map.isEmpty()) {
                        r0_2 mutableState5 = (r0_2) this.extra;
                        int i = CaptureDashboardKt.defaultWeight;
                        // The map built from the current state value receives one entry per
                        // incoming key and is then written back with setValue.
                        LinkedHashMap mapCopyMap = oa.a0_2.c0((Map) mutableState5.getValue());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            String str3 = (String) entry.getKey();
                            float fDoubleValue = (float) ((Number) entry.getValue()).doubleValue();
                            List list2 = (List) mapCopyMap.get(str3);
                            // A key not yet present starts from the empty v_2.INSTANCE list.
                            if (list2 == null) {
                                list2 = v_2.INSTANCE;
                            }
                            // The float sample and the key's list go through oa.m_2.E0 and then
                            // oa.m_2.J0 with 30.
                            mapCopyMap.put(str3, oa.m_2.J0(oa.m_2.E0(list2, new Float(fDoubleValue)), 30));
                        }
                        mutableState5.setValue(mapCopyMap);
                    }
                    // The track gets a point only when both lat and lon are present. The raw track
                    // below follows the same rule, both using 300.
                    if (d5 != null && d4 != null) {
                        r0_2 mutableState6 = (r0_2) this.sink;
                        int i2 = CaptureDashboardKt.defaultWeight;
                        mutableState6.setValue(oa.m_2.J0(oa.m_2.E0((List) mutableState6.getValue(), new na.i_2(d5, d4)), 300));
                    }
                    if (d3 != null && d2 != null) {
                        r0_2 mutableState7 = (r0_2) this.host;
                        int i3 = CaptureDashboardKt.defaultWeight;
                        mutableState7.setValue(oa.m_2.J0(oa.m_2.E0((List) mutableState7.getValue(), new na.i_2(d3, d2)), 300));
                    }
                }
                return unit2;
            }
        }
    }

    /**
     * Constructor for variant 1. The scope field (option) is filled in later by create.
     */
    public ProgressSyncTask(String key, Double lat, Double lon, Context context, r0_2 mutableState, r0_2 mutableState2, d_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.source = key;
        this.payload = lat;
        this.extra = lon;
        this.host = context;
        this.status = mutableState;
        this.sink = mutableState2;
    }

    /**
     * Constructor for variant 0. suppressed is a Boolean state that the body reads and clears.
     */
    public ProgressSyncTask(String key, List keys, z1_2 readings, String units, TtsSpeaker speaker, r0_2 suppressed, Context context, d_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.source = key;
        this.payload = keys;
        this.extra = readings;
        this.option = units;
        this.sink = speaker;
        this.status = suppressed;
        this.host = context;
    }

    /**
     * Constructor for variant 3. Each r0_2 argument is a state that the body overwrites with an
     * updated value.
     */
    public ProgressSyncTask(Record record, CaptureUiState uiState, Map values, r0_2 readCount, r0_2 sparklines, r0_2 track, r0_2 rawTrack, d_2 continuation) {
        super(2, continuation);
        this.variant = 3;
        this.source = record;
        this.option = uiState;
        this.payload = values;
        this.status = readCount;
        this.extra = sparklines;
        this.sink = track;
        this.host = rawTrack;
    }
}
