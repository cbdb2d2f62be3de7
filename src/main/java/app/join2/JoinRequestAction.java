/*
 * Runs one of three short coroutine bodies picked by kind. Kind 2, set by the four-argument
 * constructor, posts an approve or reject decision for a club join request with an empty JSON
 * body. Kinds 0 and 1 only read and write two state holders. j gets a fresh copy bound to the
 * given continuation from q, runs that copy's s with the unit value and returns unit. Any
 * throwable raised in s leaves it unwrapped.
 */
package app.join2;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.capture2.BoatIds;
import app.race2.JoinRequest;
import app.race2.RaceApiClient;

public final class JoinRequestAction extends ta.i_2 implements bb.e_2 {
    /**
     * Picks the branch in j, q and s. Any value other than 0 or 1 takes the default branch, which
     * reads the fields as an API base, a JoinRequest and the approve flag.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;

    public JoinRequestAction(String apiBase, JoinRequest joinRequest, boolean approve, ra.d_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.firstArg = apiBase;
        this.secondArg = joinRequest;
        this.flag = approve;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        // All three branches do the same thing, and s's own return value is dropped, so j always
        // returns the unit value.
        switch (this.kind) {
            case 0:
                JoinRequestAction action = (JoinRequestAction) q((lb.a0_2) scopeArg, (ra.d_2) continuationArg);
                na.q_2 unit = na.q_2.a;
                action.s(unit);
                return unit;
            case 1:
                JoinRequestAction action2 = (JoinRequestAction) q((lb.a0_2) scopeArg, (ra.d_2) continuationArg);
                na.q_2 unit2 = na.q_2.a;
                action2.s(unit2);
                return unit2;
            default:
                JoinRequestAction action3 = (JoinRequestAction) q((lb.a0_2) scopeArg, (ra.d_2) continuationArg);
                na.q_2 unit3 = na.q_2.a;
                action3.s(unit3);
                return unit3;
        }
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 continuation) {
        // value is never read. Each branch rebuilds an action with the same kind, fields and flag,
        // bound to the new continuation.
        switch (this.kind) {
            case 0:
                z1.r0_2 firstState = (z1.r0_2) this.firstArg;
                z1.r0_2 secondState = (z1.r0_2) this.secondArg;
                return new JoinRequestAction(this.flag, firstState, secondState, continuation, 0);
            case 1:
                z1.r0_2 firstState2 = (z1.r0_2) this.firstArg;
                z1.r0_2 secondState2 = (z1.r0_2) this.secondArg;
                return new JoinRequestAction(this.flag, firstState2, secondState2, continuation, 1);
            default:
                return new JoinRequestAction((String) this.firstArg, (JoinRequest) this.secondArg, this.flag, continuation);
        }
    }

    @Override
    public final Object s(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    z1.r0_2 fieldState = (z1.r0_2) this.secondArg;
                    boolean skip = this.flag;
                    z1.z1_2 boatIdState = (z1.r0_2) this.firstArg;
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    // Nothing changes when flag is true or when kb.j.w0 returns true for the boat
                    // id text.
                    if (!skip && !kb.j.w0((String) boatIdState.getValue())) {
                        BoatIds boatIds = BoatIds.INSTANCE;
                        // The field is replaced only when cb.i_2.b returns false for the
                        // normalized H value of its current content and the boat id. The new
                        // u3.u_2 carries 6, 0L and that id.
                        if (!cb.i_2.b(BoatIds.normalize(((u3.u_2) fieldState.getValue()).a.H), (String) boatIdState.getValue())) {
                            fieldState.setValue(new u3.u_2(6, 0L, (String) boatIdState.getValue()));
                        }
                    }
                    return na.q_2.a;
                case 1:
                    z1.r0_2 targetState = (z1.r0_2) this.secondArg;
                    boolean enabled = this.flag;
                    z1.r0_2 checkState = (z1.r0_2) this.firstArg;
                    sa.CoroutineSingletons suspended2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    // Writes ppk into the target only when the check state is false and enabled is
                    // true. A true check leaves the target as it is, whatever the flag.
                    if (!((Boolean) checkState.getValue()).booleanValue() && enabled) {
                        targetState.setValue("ppk");
                    }
                    return na.q_2.a;
                default:
                    String apiBase = (String) this.firstArg;
                    boolean approve = this.flag;
                    sa.CoroutineSingletons suspended3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    // The request id is URL-encoded as UTF-8 before it goes between the path
                    // parts, so an id such as x/y is passed as x%2Fy. The last part is approve
                    // when approve is true and reject otherwise.
                    new RaceApiClient(apiBase).postJson(org.maplibre.geojson.a_2.n("/v1/club/join-requests/", URLEncoder.encode(((JoinRequest) this.secondArg).id, "UTF-8"), "/", approve ? "approve" : "reject"), new JSONObject());
                    return na.q_2.a;
            }
        } catch (Throwable thrown) {
            // Throws the caught throwable itself, so a checked UnsupportedEncodingException or any
            // failure from postJson reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public JoinRequestAction(boolean flag, z1.r0_2 firstState, z1.r0_2 secondState, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstState;
        this.secondArg = secondState;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
