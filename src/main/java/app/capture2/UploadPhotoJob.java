/*
 * Runs a photo upload as a suspending block of one of two kinds, fixed by which constructor built
 * it: kind 0 spools the JPEG into Outbox for later sending and calls VisionHelper.updateFrame for
 * the recording, while kind 1 posts it directly and reads the server's next delay. j copies the
 * block through q with the given continuation, then runs s on the copy. Kind 0 yields na.q_2.a,
 * kind 1 the delay in seconds or null.
 */
package app.capture2;

import android.content.Context;

import org.json.JSONObject;

import app.mesh.Outbox;
import app.race2.RaceApiClient;

public final class UploadPhotoJob extends ta.i_2 implements bb.e_2 {
    /**
     * 0 for the constructor taking jpeg last, 1 for the one taking jpeg right after capturedAtMs;
     * q relies on this to rebuild the same kind.
     */
    public final int variant;
    public final byte[] jpeg;
    public final cb.t_2 $camera;
    public final long $capturedAtMs;
    /**
     * Delay in seconds that kind 1 returns whenever the server's next_s is missing or outside
     * 1..600; kind 0 only passes it into the path.
     */
    public final int $fallbackS;
    public final boolean $manual;
    public final String $sessionId;
    public final String $trigger;
    public final VisionIdentity $vision;
    public final PayloadSender this$0;

    public UploadPhotoJob(PayloadSender payloadSender, String sessionId, VisionIdentity vision, cb.t_2 camera,
            long capturedAtMs, int fallbackS, String trigger, boolean manual, byte[] jpeg, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.this$0 = payloadSender;
        this.$sessionId = sessionId;
        this.$vision = vision;
        this.$camera = camera;
        this.$capturedAtMs = capturedAtMs;
        this.$fallbackS = fallbackS;
        this.$trigger = trigger;
        this.$manual = manual;
        this.jpeg = jpeg;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.variant;
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (kind) {
            case 0: {
                // Kind 0's result from s is dropped and na.q_2.a returned, while the default
                // branch returns s's result, so only kind 1's delay reaches the caller.
                UploadPhotoJob job = (UploadPhotoJob) q(scope, continuation);
                na.q_2 unit = na.q_2.a;
                job.s(unit);
                return unit;
            }
            default:
                return ((UploadPhotoJob) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.variant) {
            case 0: {
                boolean manual = this.$manual;
                byte[] bytes = this.jpeg;
                // Each branch calls the constructor whose parameter order fixes the same kind, so
                // the copy behaves like the original.
                return new UploadPhotoJob(this.this$0, this.$sessionId, this.$vision, this.$camera,
                        this.$capturedAtMs, this.$fallbackS, this.$trigger, manual, bytes, continuation);
            }
            default: {
                boolean manual = this.$manual;
                String trigger = this.$trigger;
                return new UploadPhotoJob(this.this$0, this.$sessionId, this.$vision, this.$camera,
                        this.$capturedAtMs, this.jpeg, this.$fallbackS, manual, trigger, continuation);
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.variant) {
            case 0: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                PayloadSender sender = this.this$0;
                Context context = sender.context;
                Context context2 = sender.context;
                String sessionId = this.$sessionId;
                VisionIdentity vision = this.$vision;
                // The last argument is true here and false for the direct post; it is the only
                // difference between the two path builds.
                String path = d0.k_2.D(sessionId, vision.boatId, (String) this.$camera.H, this.$capturedAtMs,
                        this.$fallbackS, this.$trigger, this.$manual, true);
                // A missing client still spools the photo, with an empty join token instead of one
                // from currentJoinToken.
                RaceApiClient client = (RaceApiClient) ((bb.a_2) sender.provider).b();
                // queue the photo for a later upload
                Outbox.spool(context, path, client != null ? client.currentJoinToken() : "", c8.a_2.e(this.jpeg));
                c8.a_2.K(context2);
                String recordingId = vision.recordingId;
                VisionHelper.updateFrame(8, this.$capturedAtMs, context2, recordingId);
                return na.q_2.a;
            }
            default: {
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                RaceApiClient client = (RaceApiClient) ((bb.a_2) this.this$0.provider).b();
                Integer nextS = null;
                // Without a client no request is made and null is returned, so the caller gets no
                // delay at all.
                if (client != null) {
                    String sessionId = this.$sessionId;
                    String boatId = this.$vision.boatId;
                    String camera = (String) this.$camera.H;
                    long capturedAtMs = this.$capturedAtMs;
                    byte[] bytes = this.jpeg;
                    int fallbackS = this.$fallbackS;
                    boolean manual = this.$manual;
                    String trigger = this.$trigger;
                    cb.i_2.f("sessionId", sessionId);
                    cb.i_2.f("boatId", boatId);
                    cb.i_2.f("cam", camera);
                    cb.i_2.f("jpeg", bytes);
                    cb.i_2.f("trig", trigger);
                    String path = d0.k_2.D(sessionId, boatId, camera, capturedAtMs, fallbackS, trigger, manual, false);
                    a0.o_2 request = new a0.o_2(6);
                    request.L(client.baseUrl + path);
                    String joinToken = client.joinTokenForSession(sessionId);
                    // An empty join token sends no X-Join-Token header, and an empty static
                    // bearerToken sends no Authorization header.
                    if (joinToken.length() <= 0) {
                        joinToken = null;
                    }
                    if (joinToken != null) {
                        request.j("X-Join-Token", joinToken);
                    }
                    if (RaceApiClient.bearerToken.length() > 0) {
                        request.j("Authorization", "Bearer " + RaceApiClient.bearerToken);
                    }
                    kc.MediaType mediaType = android.support.v4.media.session.b_2.F("image/jpeg");
                    int length = bytes.length;
                    lc.b_2.c(bytes.length, 0, length);
                    // The body is the whole byte array typed image/jpeg, sent by POST to baseUrl
                    // followed by the built path.
                    request.B("POST", new kc.w_2(mediaType, length, bytes));
                    kc.Request built = request.n();
                    try {
                    kc.Response response = client.httpClient.b(built).f();
                    try {
                        // When response.e() is false the delay stays null, the same as having no
                        // client.
                        if (response.e()) {
                            Object parsed;
                            try {
                                kc.ResponseBody body = response.V;
                                // A missing body parses as {} and a body without next_s gives 0;
                                // both, like a parse failure, fall outside 1..600. Example: next_s
                                // 30 yields 30, while 0 or 900 yields fallbackS.
                                parsed = new JSONObject(body != null ? body.j() : "{}").optInt("next_s", 0);
                            } catch (Throwable e) {
                                parsed = a.a_2.o(e);
                            }
                            Integer zero = 0;
                            int next = ((Number) (parsed instanceof na.k_2 ? zero : parsed)).intValue();
                            // the server's delay is used only within 1..600 seconds
                            nextS = 1 <= next && next < 601 ? next : fallbackS;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // z.c_2.h receives the response together with the failure before the
                            // failure propagates.
                            z.c_2.h(response, e);
                        }
                    }
                    // Reached only when no throwable left the inner block, so the response is
                    // closed here on the normal path.
                    response.close();
                    } catch (java.io.IOException e) {
                        // the call failed before any response: the failure propagates as it is
                        throw sneakyThrow(e);
                    }
                }
                return nextS;
            }
        }
    }

    public UploadPhotoJob(PayloadSender payloadSender, String sessionId, VisionIdentity vision, cb.t_2 camera,
            long capturedAtMs, byte[] jpeg, int fallbackS, boolean manual, String trigger, ra.d_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.this$0 = payloadSender;
        this.$sessionId = sessionId;
        this.$vision = vision;
        this.$camera = camera;
        this.$capturedAtMs = capturedAtMs;
        this.jpeg = jpeg;
        this.$fallbackS = fallbackS;
        this.$manual = manual;
        this.$trigger = trigger;
    }

    /**
     * Generic erasure lets the checked IOException leave s without a throws clause; the method
     * never returns, and its RuntimeException return type exists only so the call site can be
     * written as a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
