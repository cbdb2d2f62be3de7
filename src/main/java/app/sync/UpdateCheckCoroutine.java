/*
 * Implements seven small suspendable tasks in one class, selected by kind. j creates a fresh
 * instance through q and runs its body s. Kinds 0 and 6 return the Choreographer, 1 reads the
 * current raw GNSS segment, and 2 renders its recent tail. Kind 3 fetches and parses the latest
 * release description, 4 sends the "CFG?" serial command, and 5 does nothing. The no-argument
 * constructor builds the kind 4 variant.
 */
package app.sync;

import android.view.Choreographer;

import java.io.File;

import org.json.JSONObject;

import app.capture2.SerialProtocolKt;
import app.race2.LatestRelease;
import app.race2.RawGnssRecorder;
import app.race2.UpdateManager;

public final class UpdateCheckCoroutine extends ta.i_2 implements bb.e_2 {
    public final int kind;

    public UpdateCheckCoroutine(int arity, ra.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                // Every call builds a new instance, so concurrent runs never share state. The
                // incoming value only has to satisfy the cast.
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            case 1:
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            case 2:
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            case 3:
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            case 4:
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            case 5:
                // Only kind 5 expects a b3.m0_2 receiver; every other kind expects lb.a0_2.
                return ((UpdateCheckCoroutine) q((b3.m0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
            default:
                return ((UpdateCheckCoroutine) q((lb.a0_2) value, (ra.d_2) continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new UpdateCheckCoroutine(2, continuation, 0);
            case 1:
                return new UpdateCheckCoroutine(2, continuation, 1);
            case 2:
                return new UpdateCheckCoroutine(2, continuation, 2);
            case 3:
                return new UpdateCheckCoroutine(2, continuation, 3);
            case 4:
                return new UpdateCheckCoroutine(2, continuation, 4);
            case 5:
                return new UpdateCheckCoroutine(2, continuation, 5);
            default:
                return new UpdateCheckCoroutine(2, continuation, 6);
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.kind) {
            case 0: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // Choreographer.getInstance is per thread and requires the calling thread to have
                // a Looper.
                return Choreographer.getInstance();
            }
            case 1: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                File file = RawGnssRecorder.currentSegment;
                // When no segment is open the result is null rather than an empty array.
                return file != null ? RawGnssRecorder.readArchiveBytes(file) : null;
            }
            case 2: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // The window covers the last 90,000 ms. For example, a current time of 1,000,000
                // gives a start of 910,000.
                return RawGnssRecorder.INSTANCE.renderTail(System.currentTimeMillis() - 90000);
            }
            case 3: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // Fetch the latest release description from the update feed the "updateUrl" setting names
                kc.Response response;
                try {
                    kc.s_2 client = UpdateManager.httpClient;
                    a0.o_2 requestBuilder = new a0.o_2(6);
                    requestBuilder.L(UpdateManager.feedBase() + "/latest.json");
                    response = client.b(requestBuilder.n()).f();
                } catch (Exception unused) {
                    return null;
                }
                try {
                    LatestRelease latestRelease;
                    try {
                        kc.ResponseBody body = response.V;
                        String text = body != null ? body.j() : null;
                        // Parsing happens only when response.e() is true, the body text is
                        // non-null, and kb.j.w0(text) is false. Otherwise the result is null.
                        if (response.e() && text != null && !kb.j.w0(text)) {
                            JSONObject jSONObject = new JSONObject(text);
                            // A missing versionCode becomes 0, a missing versionName becomes "?",
                            // and a missing apk field becomes feedBase() plus "/latest.apk".
                            long optLong = jSONObject.optLong("versionCode");
                            String versionName = jSONObject.optString("versionName", "?");
                            cb.i_2.e("optString(...)", versionName);
                            String apkUrl = jSONObject.optString("apk", UpdateManager.feedBase() + "/latest.apk");
                            cb.i_2.e("optString(...)", apkUrl);
                            latestRelease = new LatestRelease(optLong, versionName, apkUrl);
                        } else {
                            latestRelease = null;
                        }
                    } catch (Throwable error) {
                        // On a parse error, the response and the error go to z.c_2.h before the
                        // rethrow. The outer catch then turns the error into null.
                        z.c_2.h(response, error);
                        throw error;
                    }
                    response.close();
                    return latestRelease;
                } catch (Exception unused) {
                    return null;
                }
            }
            case 4: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // The command is sent without waiting for a reply; the body only returns na.q_2.a.
                SerialProtocolKt.sendCommand("CFG?");
                return na.q_2.a;
            }
            case 5: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                return na.q_2.a;
            }
            default: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                return Choreographer.getInstance();
            }
        }
    }

    public UpdateCheckCoroutine() {
        super(2, null);
        this.kind = 4;
    }
}
