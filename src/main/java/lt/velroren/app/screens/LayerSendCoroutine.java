/*
 * Saves a copy of a LocalSession as a layer from inside a coroutine body. The copy takes the
 * captured label, layer list and scale, together with the literal "layer" and a true flag, and the
 * result goes to ArmCoachScreen.saveSession with the captured Context. j builds a fresh instance
 * through q and then runs s on it, and both variant values lead to the same save.
 */
package lt.velroren.app.screens;

import android.content.Context;

import app.race2.ArmCoachScreen;
import app.race2.LocalSession;

import java.util.List;

public final class LayerSendCoroutine extends ta.i_2 implements bb.e_2 {

    public final double scale;

    /**
     * Picks a switch branch in j, q and s, and every branch does the same work. q keeps 0 as 0 and
     * maps any other value to 1.
     */
    public final int variant;
    public final Context context;
    public final List layer;
    public final LocalSession points;
    public final String label;

    public LayerSendCoroutine(Context context, LocalSession localSession, String str, List list, double scale, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.points = localSession;
        this.label = str;
        this.layer = list;
        this.scale = scale;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A new instance bound to the given continuation does the work, so this object's
                // captured fields are reused but this object is not itself run.
                LayerSendCoroutine layerSendCoroutine = (LayerSendCoroutine) q((lb.a0_2) obj, (ra.d_2) obj2);
                na.q_2 unit = na.q_2.a;
                layerSendCoroutine.s(unit);
                return unit;
            default:
                LayerSendCoroutine layerSendCoroutine2 = (LayerSendCoroutine) q((lb.a0_2) obj, (ra.d_2) obj2);
                na.q_2 unit2 = na.q_2.a;
                layerSendCoroutine2.s(unit2);
                return unit2;
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.variant) {
            case 0:
                return new LayerSendCoroutine(this.context, this.points, this.label, this.layer, this.scale, continuation, 0);
            default:
                return new LayerSendCoroutine(this.context, this.points, this.label, this.layer, this.scale, continuation, 1);
        }
    }

    @Override
    public final Object s(Object obj) {
        int variant = this.variant;
        na.q_2 unit = na.q_2.a;
        Context context = this.context;
        switch (variant) {
            case 0:
                sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                // copy$default puts the passed values in place of the original's, and the integer
                // mask marks which parameters keep the original session's values. The session in
                // points is not modified; only the copy is saved.
                ArmCoachScreen.saveSession(context, LocalSession.copy$default(this.points, null, 0L, this.label, null, this.layer, true, this.scale, null, null, "layer", false, 0, 0, 0, 0, null, null, false, false, false, false, 8387351));
                return unit;
            default:
                sa.CoroutineSingletons suspended2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                ArmCoachScreen.saveSession(context, LocalSession.copy$default(this.points, null, 0L, this.label, null, this.layer, true, this.scale, null, null, "layer", false, 0, 0, 0, 0, null, null, false, false, false, false, 8387351));
                return unit;
        }
    }
}
