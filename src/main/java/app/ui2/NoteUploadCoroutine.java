/*
 * Runs one of three background jobs, chosen by the constructor that built it. One posts a note for
 * each boat in a list to a session, one posts a byte payload for a vision identity and keeps it
 * pending on failure, and one sends a horn signal over the mesh and attaches the returned int to
 * the matching press. The shared fields hold different types per variant, so every cast in q and s
 * must match the constructor that set variant. j gets a fresh copy from q and runs s on it with
 * na.q_2.a, and s does its work in a single pass.
 */
package app.ui2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.capture2.PayloadSender;
import app.capture2.VisionIdentity;
import app.core.AppHelpers;
import app.horn.HornSignal;
import app.horn.Press;
import app.horn.RaceHorn;
import app.mesh.MeshRaceManager;
import app.race2.RaceApiClient;

public final class NoteUploadCoroutine extends ta.i_2 implements bb.e_2 {
    /**
     * Selects the branch in j, q and s: 0 for the note list, 1 for the payload, 2 for the horn
     * signal. Only the constructors set it.
     */
    public final int variant;
    public final long timeMs;
    public final Object source;
    public final String id;
    public final Object extra;
    /**
     * Not final because q stores the scope here for variant 2. For variant 0 it holds the boat id
     * list, and for variant 1 it holds the PayloadSender.
     */
    public Object subject;

    public NoteUploadCoroutine(List list, Context context, String str, String str2, long j, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.subject = list;
        this.source = context;
        this.id = str;
        this.extra = str2;
        this.timeMs = j;
    }

    public NoteUploadCoroutine(PayloadSender payloadSender, String str, long j, VisionIdentity visionIdentity, cb.t_2 holder, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.subject = payloadSender;
        this.id = str;
        this.timeMs = j;
        this.source = visionIdentity;
        this.extra = holder;
    }

    /**
     * Variant 2 leaves subject unset here; q fills it in on the copy it returns.
     */
    public NoteUploadCoroutine(long j, Context context, String str, HornSignal hornSignal, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 2;
        this.timeMs = j;
        this.source = context;
        this.id = str;
        this.extra = hornSignal;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each call works on a new instance from q, so this object's fields act as the template.
        // Variant 2 returns na.q_2.a itself, which is also what s returns for it.
        int i = this.variant;
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0:
                return ((NoteUploadCoroutine) q(scope, continuation)).s(na.q_2.a);
            case 1:
                return ((NoteUploadCoroutine) q(scope, continuation)).s(na.q_2.a);
            default:
                NoteUploadCoroutine noteUploadCoroutine = (NoteUploadCoroutine) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                noteUploadCoroutine.s(unit);
                return unit;
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.variant) {
            case 0:
                // Each copy gets the same field values, so running the job again repeats the same
                // request.
                return new NoteUploadCoroutine((List) this.subject, (Context) this.source, this.id, (String) this.extra, this.timeMs, continuation);
            case 1:
                return new NoteUploadCoroutine((PayloadSender) this.subject, this.id, this.timeMs, (VisionIdentity) this.source, (cb.t_2) this.extra, continuation);
            default:
                NoteUploadCoroutine noteUploadCoroutine = new NoteUploadCoroutine(this.timeMs, (Context) this.source, this.id, (HornSignal) this.extra, continuation);
                // Only this variant keeps q's first argument, which s reads back from subject as
                // an lb.a0_2.
                noteUploadCoroutine.subject = obj;
                return noteUploadCoroutine;
        }
    }

    @Override
    public final Object s(Object obj) {
        Object result;
        Object posted;
        switch (this.variant) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                // AppHelpers.throwOnFailure runs on the incoming value before any work, in all
                // three branches.
                AppHelpers.throwOnFailure(obj);
                Iterable<String> iterable = (List) this.subject;
                Context context = (Context) this.source;
                String str = (String) this.extra;
                ArrayList arrayList = new ArrayList(oa.m_2.b0(iterable, 10));
                // A new RaceApiClient is built for each boat from
                // UploadUtils.apiEndpoint(context). The result has one Boolean per id, in list
                // order. An empty list sends no request and returns an empty list.
                for (String str2 : iterable) {
                    RaceApiClient raceApiClient = new RaceApiClient(UploadUtils.apiEndpoint(context));
                    cb.i_2.f("boatId", str2);
                    cb.i_2.f("text", str);
                    long j = this.timeMs;
                    // Throws are caught per boat, so one failing boat does not stop the rest. For
                    // ids a and b where only b throws, the result is [true, false], provided a's
                    // result is not an na.k_2.
                    try {
                        String path = "/v1/sessions/" + this.id + "/notes";
                        // Every boat gets the same text and t_ms, and the path is built from
                        // this.id; for example, id s1 posts to /v1/sessions/s1/notes.
                        JSONObject body = new JSONObject().put("boat_id", str2).put("text", str).put("t_ms", j);
                        cb.i_2.e("put(...)", body);
                        result = raceApiClient.postJson(path, body);
                    } catch (Throwable th) {
                        result = AppHelpers.wrapException(th);
                    }
                    // An entry is false only when the result is an na.k_2; any other returned
                    // value counts as true.
                    arrayList.add(Boolean.valueOf(!(result instanceof na.k_2)));
                }
                return arrayList;
            case 1:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                PayloadSender payloadSender = (PayloadSender) this.subject;
                long j2 = this.timeMs;
                VisionIdentity visionIdentity = (VisionIdentity) this.source;
                cb.t_2 holder = (cb.t_2) this.extra;
                String str4 = (String) holder.H;
                // holder.H is read as a String. Both "off" and null become "phone", and any other
                // value is sent as it is.
                if (cb.i_2.b(str4, "off")) {
                    str4 = null;
                }
                if (str4 == null) {
                    str4 = "phone";
                }
                // The payload is this.id's bytes in the kb.a_2.a charset, passed through c8.a_2.e.
                // The same array goes to both the post and storePending.
                byte[] bytes = this.id.getBytes(kb.a_2.a);
                cb.i_2.e("getBytes(...)", bytes);
                byte[] e = c8.a_2.e(bytes);
                try {
                    RaceApiClient raceApiClient2 = (RaceApiClient) payloadSender.clientProvider.b();
                    // A null client from clientProvider.b() counts as not posted. A throw is
                    // mapped to false at the next step.
                    posted = Boolean.valueOf(raceApiClient2 != null && raceApiClient2.postRawBoatData(visionIdentity.primaryId, visionIdentity.secondaryId, str4, j2, e));
                } catch (Throwable th2) {
                    posted = AppHelpers.wrapException(th2);
                }
                Boolean bool = (Boolean) (posted instanceof na.k_2 ? Boolean.FALSE : posted);
                // Any result other than true hands the payload to storePending with the same time,
                // identity and source label. A throw there is caught, so the job still returns
                // false.
                if (!bool.booleanValue()) {
                    try {
                        payloadSender.storePending(e, j2, visionIdentity, str4);
                    } catch (Throwable th3) {
                        AppHelpers.wrapException(th3);
                    }
                }
                return bool;
            default:
                sa.CoroutineSingletons coroutineSingletons3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                lb.a0_2 coroutineScope = (lb.a0_2) this.subject;
                Context context2 = (Context) this.source;
                HornSignal hornSignal = (HornSignal) this.extra;
                try {
                    MeshRaceManager meshRaceManager = MeshRaceManager.INSTANCE;
                    cb.i_2.c(context2);
                    // cb.i_2.c is applied to the context before sendMessage. A throw from either
                    // is caught, and the int used below becomes 0.
                    result = new Integer(MeshRaceManager.sendMessage(context2, this.id, hornSignal));
                } catch (Throwable th4) {
                    result = AppHelpers.wrapException(th4);
                }
                int intValue = ((Number) (result instanceof na.k_2 ? new Integer(0) : result)).intValue();
                long j3 = this.timeMs;
                ob.q0_2 statusFlow = RaceHorn.statusFlow;
                Press press = (Press) statusFlow.getValue();
                // The press is updated only if it is still the one fired at timeMs, so a send that
                // finishes after a newer press leaves the newer one alone. For example, with
                // timeMs 1000, fireAtMs 1000 is replaced by a copy built with intValue, but
                // fireAtMs 2000 is not. The value is read again before copy$default.
                if (press != null && press.fireAtMs == j3) {
                    Press press2 = (Press) statusFlow.getValue();
                    statusFlow.j(press2 != null ? Press.copy$default(press2, null, intValue, null, 55) : null);
                }
                return na.q_2.a;
        }
    }
}
