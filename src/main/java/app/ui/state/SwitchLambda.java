/*
 * Packs many unrelated one-argument functions into one class: the kind fixed at construction picks
 * a branch of l, and payload carries the data that branch works with. Branches cover string forms
 * of collections, maps and edit commands, a clamped float update, copying modifier properties,
 * JSON output for GNSS verdicts and rate results, writing sensor records to an archive or byte
 * stream, and routing sensor samples. Each call is independent; the only state is the final kind
 * and payload plus whatever the payload object holds. emit, transform and publish all end in l, so
 * they share one dispatch.
 */
package app.ui.state;

import android.content.Context;
import android.os.Build;

import app.buoy.SensorEventHandler;

import app.ui.host.TaskRunner;

import app.race2.AppStateObserver;
import app.race2.ArchiveStore;
import app.race2.ArchiveWriter;
import app.race2.CoursesState;
import app.race2.GhostCourse;
import app.race2.RateResult;
import app.race2.RateStats;
import app.race2.RateStep;
import app.race2.RawPacket;
import app.race2.GnssCapability;
import app.race2.SensorRecord;
import app.race2.TimedLine;
import app.race2.UploadStats;
import app.race2.Verdict;

import app.capture2.ArduinoSample;
import app.capture2.BatterySample;
import app.capture2.BaroSample;
import app.capture2.GnssFix;
import app.capture2.ImuSample;
import app.capture2.SensorSample;
import app.capture2.NetworkSample;
import app.capture2.VisionUiState;
import app.capture2.WeatherSample;

import app.work.LifecycleDisposable;

import app.map.MapEvent;
import app.map.MapListener;

import app.session.ErrorMessages;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchLambda extends cb.j implements bb.c_2 {
    /**
     * Values 0 to 28 select a numbered case and anything else reaches the default VisionUiState
     * branch. Each branch casts payload and the argument to its own types, so pairing a kind with
     * the wrong payload fails with ClassCastException only when l runs.
     */
    public final int kind;

    public final Object payload;

    /**
     * Always builds the edit command formatter of case 14, with command as the one whose lines get
     * marked.
     */
    public SwitchLambda(u3.i_2 command, t6.l_2 target) {
        super(1);
        this.kind = 14;
        this.payload = command;
    }

    public SwitchLambda(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object l(Object obj) {
        // Any throwable from a branch is caught only to be rethrown unchanged, so checked
        // exceptions such as JSONException from the JSON branches leave l without being declared.
        try {
            switch (this.kind) {
                case 0:
                    // Cases 0 and 1 wrap the captured object in a new TaskRunner and ignore the
                    // argument.
                    return new TaskRunner(8, (CacheEntry) this.payload);
                case 1:
                    return new TaskRunner(9, (ReferenceHandle) this.payload);
                case 2:
                    m3.r_2.f((m3.i_2) obj, ((m3.f_2) this.payload).a);
                    return na.q_2.a;
                case 3:
                    ((n2.DragAndDropNode) obj).G0((q7.DragState) this.payload);
                    return Boolean.TRUE;
                case 4:
                    ((lb.k_2) this.payload).m(na.q_2.a);
                    return na.q_2.a;
                case 5:
                    return ((z.t_2) this.payload).j;
                case 6:
                    m3.p_2.B.a((m3.i_2) obj, (n3.a_2) this.payload);
                    return na.q_2.a;
                case 7:
                    // Gives one element's text for a collection's string form; an element that is
                    // the collection itself prints a marker instead of recursing into its own
                    // toString.
                    return obj == ((oa.a_2) this.payload) ? "(this Collection)" : String.valueOf(obj);
                case 8:
                    Map.Entry entry = (Map.Entry) obj;
                    cb.i_2.f("it", entry);
                    oa.e_2 mapBase = (oa.e_2) this.payload;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are each compared by identity with the map itself, so a map
                    // that contains itself prints (this Map) rather than recursing.
                    sb.append(key == mapBase ? "(this Map)" : String.valueOf(key));
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value != mapBase ? String.valueOf(value) : "(this Map)");
                    return sb.toString();
                case 9:
                    float[] values = ((r2.x) obj).a_3;
                    e3.r_2 target = (e3.r_2) this.payload;
                    e3.a1_2.f(target).F(target, values);
                    return na.q_2.a;
                case 10:
                    // Clamps the delta so that a.h() plus the delta stays between 0 and b.h(),
                    // stores the sum through a.i and returns the delta applied. With 80 and a
                    // limit of 100, a delta of 30 would reach 110, so 20 is applied and 100
                    // stored; a delta of -100 would reach -20, so -80 is applied and 0 stored.
                    float floatValue = ((Number) obj).floatValue();
                    q1.f1_2 state = (q1.f1_2) this.payload;
                    z1.u0_2 mutableFloatState = state.a;
                    z1.u0_2 mutableFloatState2 = state.b;
                    float floatValue2 = mutableFloatState.h() + floatValue;
                    if (floatValue2 > mutableFloatState2.h()) {
                        floatValue = mutableFloatState2.h() - mutableFloatState.h();
                    } else if (floatValue2 < 0.0f) {
                        floatValue = -mutableFloatState.h();
                    }
                    mutableFloatState.i(mutableFloatState.h() + floatValue);
                    return Float.valueOf(floatValue);
                case 11:
                    r2.d0_2 modifierNode = (r2.d0_2) obj;
                    r2.h0_2 modifierSpec = (r2.h0_2) this.payload;
                    modifierNode.d(modifierSpec.c0);
                    modifierNode.f(modifierSpec.d0);
                    modifierNode.a(modifierSpec.e0);
                    modifierNode.g(modifierSpec.f0);
                    // These three properties are compared before writing, and only a changed value
                    // sets its bit in H, so unchanged input leaves H as it was; the other
                    // properties go through the node's own methods.
                    float f = modifierSpec.g0;
                    if (modifierNode.W != f) {
                        modifierNode.H |= 1024;
                        modifierNode.W = f;
                    }
                    float f2 = modifierSpec.h0;
                    if (modifierNode.X != f2) {
                        modifierNode.H |= 2048;
                        modifierNode.X = f2;
                    }
                    modifierNode.k(modifierSpec.i0);
                    modifierNode.h(modifierSpec.j0);
                    boolean flag = modifierSpec.k0;
                    if (modifierNode.a0 != flag) {
                        modifierNode.H |= 16384;
                        modifierNode.a0 = flag;
                    }
                    modifierNode.b(modifierSpec.l0);
                    modifierNode.i(modifierSpec.m0);
                    return na.q_2.a;
                case 12:
                    // Rebuilds the request with its first field null and the other four copied,
                    // then returns the current value of what the loader gives for it.
                    t3.a0_2 fontRequest = (t3.a0_2) obj;
                    t3.j fontLoader = (t3.j) this.payload;
                    t3.s_2 fontWeight = fontRequest.b;
                    int i = fontRequest.c;
                    int i2 = fontRequest.d;
                    Object obj2 = fontRequest.e;
                    return fontLoader.a(new t3.a0_2(null, fontWeight, i, i2, obj2)).getValue();
                case 13:
                    ((tb.h_2) this.payload).b();
                    return na.q_2.a;
                case 14:
                    // Formats one line of an edit command log: the command identical to the
                    // captured one gets the prefix " > " and every other gets three spaces, so the
                    // two prefixes line up.
                    u3.i_2 editCommand = (u3.i_2) obj;
                    Object obj3 = (u3.i_2) this.payload;
                    String str;
                    if (obj3 == editCommand) {
                        str = " > ";
                    } else {
                        str = "   ";
                    }
                    StringBuilder line = new StringBuilder().append(str);
                    String str2;
                    // Text-carrying commands print only their text length and cursor position,
                    // never the text; commands with no fields print a fixed name; a type not
                    // listed prints its class name, or a placeholder when the class has no name.
                    if (editCommand instanceof u3.a_2) {
                        StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                        u3.a_2 commitTextCommand = (u3.a_2) editCommand;
                        sb2.append(commitTextCommand.a.H.length());
                        sb2.append(", newCursorPosition=");
                        sb2.append(commitTextCommand.b);
                        sb2.append(')');
                        str2 = sb2.toString();
                    } else if (editCommand instanceof u3.s_2) {
                        StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                        u3.s_2 setComposingTextCommand = (u3.s_2) editCommand;
                        sb3.append(setComposingTextCommand.a.H.length());
                        sb3.append(", newCursorPosition=");
                        sb3.append(setComposingTextCommand.b);
                        sb3.append(')');
                        str2 = sb3.toString();
                    } else if (editCommand instanceof u3.r_2) {
                        str2 = editCommand.toString();
                    } else if (editCommand instanceof u3.g_2) {
                        str2 = editCommand.toString();
                    } else if (editCommand instanceof u3.h_2) {
                        str2 = editCommand.toString();
                    } else if (editCommand instanceof u3.t_2) {
                        str2 = editCommand.toString();
                    } else if (editCommand instanceof u3.k_2) {
                        str2 = "FinishComposingTextCommand()";
                    } else if (editCommand instanceof u3.f_2) {
                        str2 = "DeleteAllCommand()";
                    } else {
                        String name = cb.u_2.a(editCommand.getClass()).b();
                        str2 = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                    line.append(str2);
                    return line.toString();
                case 15:
                    CoursesState coursesState = (CoursesState) obj;
                    cb.i_2.f("d", coursesState);
                    List list = coursesState.courses;
                    // The payload course is added only while fewer than 20 courses exist: 19 gives
                    // an updated copy, 20 or more gives null.
                    if (list.size() < 20) {
                        return CoursesState.copy$default(coursesState, oa.m_2.E0(list, (GhostCourse) this.payload), null, 2);
                    }
                    return null;
                case 16:
                    JSONObject jSONObject = (JSONObject) obj;
                    cb.i_2.f("o", jSONObject);
                    Verdict verdict = (Verdict) this.payload;
                    GnssCapability recordingIssue = verdict.tier;
                    int i3 = verdict.trackSats;
                    jSONObject.put("tier", recordingIssue.name());
                    jSONObject.put("model", verdict.model);
                    // A null Build.DEVICE becomes ? because org.json's put with a null value
                    // removes the key instead of storing it.
                    String str3 = Build.DEVICE;
                    if (str3 == null) {
                        str3 = "?";
                    }
                    jSONObject.put("device", str3);
                    jSONObject.put("chip", verdict.chip);
                    jSONObject.put("carrierSats", verdict.carrierSats);
                    jSONObject.put("continuityPct", verdict.continuityPct);
                    jSONObject.put("l5Sats", verdict.l5Sats);
                    jSONObject.put("trackSats", i3);
                    jSONObject.put("cn0", verdict.cn0);
                    jSONObject.put("constellations", verdict.constellations);
                    jSONObject.put("epochs", verdict.epochs);
                    jSONObject.put("cmOk", verdict.cmOk());
                    // liveOk is derived, not stored: 3 tracked satellites give false, 4 or more
                    // give true.
                    jSONObject.put("liveOk", i3 >= 4);
                    jSONObject.put("at_ms", verdict.atMs);
                    jSONObject.put("warmup_s", verdict.warmupS);
                    jSONObject.put("fixed", verdict.fixed);
                    return na.q_2.a;
                case 17:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    cb.i_2.f("o", jSONObject2);
                    RateResult rateResult = (RateResult) this.payload;
                    jSONObject2.put("device", rateResult.device);
                    // device is always overwritten, but model is written only when absent, so a
                    // model already in the object is kept.
                    if (!jSONObject2.has("model")) {
                        jSONObject2.put("model", rateResult.model);
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("label", rateResult.label.name());
                    jSONObject3.put("api", rateResult.api);
                    jSONObject3.put("intervalApi", rateResult.intervalApi);
                    jSONObject3.put("imu_hz", rateResult.imuHz);
                    jSONObject3.put("at_ms", rateResult.atMs);
                    // Each step becomes one object in steps, in the iteration order of
                    // rateResult.steps, pairing fix and raw rates and gap counts.
                    JSONArray jSONArray = new JSONArray();
                    Iterator it2 = rateResult.steps.iterator();
                    while (it2.hasNext()) {
                        RateStep rateStep = (RateStep) it2.next();
                        JSONObject jSONObject4 = new JSONObject();
                        int i4 = rateStep.requestedHz;
                        RateStats rateStats = rateStep.raw;
                        RateStats rateStats2 = rateStep.fix;
                        jSONObject4.put("req", i4);
                        jSONObject4.put("fix_hz", rateStats2.hz);
                        jSONObject4.put("raw_hz", rateStats.hz);
                        jSONObject4.put("fix_gaps", rateStats2.gaps);
                        jSONObject4.put("raw_gaps", rateStats.gaps);
                        jSONObject4.put("sats_per_epoch", rateStep.satsPerEpoch);
                        jSONArray.put(jSONObject4);
                    }
                    jSONObject3.put("steps", jSONArray);
                    jSONObject2.put("rate", jSONObject3);
                    return na.q_2.a;
                case 18:
                    TimedLine timedLine = (TimedLine) obj;
                    cb.i_2.f("it", timedLine);
                    // Keeps lines stamped at or before the packet: a line at 1000 against a packet
                    // at 1000 gives true, one at 1001 gives false.
                    return Boolean.valueOf(!(timedLine.timestamp > ((RawPacket) this.payload).timestamp));
                case 19:
                    cb.i_2.f("$this$DisposableEffect", (z1.b0_2) obj);
                    // Registers a fresh observer on the owner's lifecycle and returns a
                    // LifecycleDisposable built from the owner and that same observer.
                    AppStateObserver appStateObserver = new AppStateObserver(0);
                    androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.payload;
                    lifecycleOwner.h().a(appStateObserver);
                    return new LifecycleDisposable(lifecycleOwner, 8, appStateObserver);
                case 20:
                    ((z1.w0_2) this.payload).i(((Number) obj).longValue());
                    return na.q_2.a;
                case 21:
                    double doubleValue = ((Number) obj).doubleValue();
                    // Records with tag 3 print at float precision, giving shorter text: one third
                    // prints as 0.33333334 rather than 0.3333333333333333.
                    if (((SensorRecord) this.payload).tag == 3) {
                        return String.valueOf((float) doubleValue);
                    }
                    return String.valueOf(doubleValue);
                case 22:
                    SensorRecord sensorRecord = (SensorRecord) obj;
                    cb.i_2.f("it", sensorRecord);
                    ArchiveWriter archiveWriter = (ArchiveWriter) this.payload;
                    cb.i_2.f("writer", archiveWriter);
                    // A record carrying opaque bytes is written whole through writeRecord;
                    // otherwise its separate fields go to writeSample.
                    byte[] bArr = sensorRecord.opaque;
                    if (bArr != null) {
                        archiveWriter.writeRecord(bArr);
                    } else {
                        archiveWriter.writeSample(sensorRecord.tag, sensorRecord.ms, sensorRecord.ns, sensorRecord.values, sensorRecord.mask, sensorRecord.newline);
                    }
                    return na.q_2.a;
                case 23:
                    SensorRecord sensorRecord2 = (SensorRecord) obj;
                    cb.i_2.f("it", sensorRecord2);
                    ((ByteArrayOutputStream) this.payload).write(sensorRecord2.toBytes());
                    return na.q_2.a;
                case 24:
                    String str4 = (String) obj;
                    // optJSONObject gives null when the key is missing or its value is not an
                    // object, and such keys map to null instead of a pair.
                    JSONObject optJSONObject = ((JSONObject) this.payload).optJSONObject(str4);
                    if (optJSONObject != null) {
                        return new na.i_2(str4, optJSONObject);
                    }
                    return null;
                case 25:
                    ((UploadStats) this.payload).recordCode(((Number) obj).intValue());
                    return na.q_2.a;
                case 26:
                    cb.i_2.f("it", (Context) obj);
                    // The context takes part only in the cb.i_2.f call; every call returns the
                    // same captured instance.
                    return (org.maplibre.android.maps.d0_2) this.payload;
                case 27:
                    MapEvent mapEvent = (MapEvent) obj;
                    MapListener mapListener = (MapListener) this.payload;
                    // The listener handles the event first, and then its optional callback
                    // receives the same event.
                    mapListener.handleEvent(mapEvent);
                    bb.c_2 function1 = mapListener.callback;
                    if (function1 != null) {
                        function1.l(mapEvent);
                    }
                    return na.q_2.a;
                case 28:
                    SensorSample sample = (SensorSample) obj;
                    cb.i_2.f("sample", sample);
                    ErrorMessages errorMessages = (ErrorMessages) this.payload;
                    // A failure in the handler is caught and passed to a.a_2.o, so the sample is
                    // still stored below.
                    try {
                        ((SensorEventHandler) errorMessages.handler).invoke(sample);
                    } catch (Throwable th) {
                        a.a_2.o(th);
                    }
                    LatestSamples archiveStore = (LatestSamples) errorMessages.store;
                    // Each listed sample type overwrites its own field on the store, so the store
                    // keeps the latest sample of each type; a sample of any other type reaches the
                    // handler but is not stored.
                    if (sample instanceof GnssFix) {
                        archiveStore.onArchiveClosed = (GnssFix) sample;
                    } else if (sample instanceof ImuSample) {
                        archiveStore.onError = (ImuSample) sample;
                    } else if (sample instanceof BaroSample) {
                        archiveStore.offsetState = (BaroSample) sample;
                    } else if (sample instanceof WeatherSample) {
                        archiveStore.hourFormat = (WeatherSample) sample;
                    } else if (sample instanceof NetworkSample) {
                        archiveStore.archives = (NetworkSample) sample;
                    } else if (sample instanceof ArduinoSample) {
                        archiveStore.sealedHours = (ArduinoSample) sample;
                    } else if (sample instanceof BatterySample) {
                        archiveStore.currentArchive = (BatterySample) sample;
                    }
                    return na.q_2.a;
                default:
                    // Returns a copy of the state carrying the current time and the captured
                    // bytes; the mask passed to copy$default decides which of the other arguments
                    // take effect.
                    VisionUiState visionUiState = (VisionUiState) obj;
                    cb.i_2.f("it", visionUiState);
                    return VisionUiState.copy$default(visionUiState, null, 0, System.currentTimeMillis(), 0, false, false, null, (byte[]) this.payload, 0, null, null, false, false, 0, 0L, 32571);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(x), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /** l(value) under the name the IMU listener uses to hand a sample on. */
    public final Object emit(Object value) {
        return l(value);
    }

    /** l(value) under the name the camera task router's async function uses. */
    public final Object transform(Object value) {
        return l(value);
    }

    /** l(value) under the name the network and weather sources use to hand a sample on. */
    public final Object publish(Object value) {
        return l(value);
    }
}
