/*
 * Packs three unrelated one-argument actions into one Lambda, chosen by variant, with the untyped
 * fields cast per branch. Variant 0 stores a toggle in state and preferences and, when flag is
 * set, starts or stops the buoy link. Variant 1 draws frame with pipeline in a render scope,
 * mirrored when flag is set, but only while first yields true. Variant 2, built by the
 * four-argument constructor, writes one of two strings onto writeable and attaches an action built
 * from third.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.DeviceIdentity;
import app.ui2.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class SessionSaveAction extends Lambda implements Function1 {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * The casts in invoke fix the field types per variant. Variant 0 needs SharedPreferences,
     * Context and z1.r0_2 in first, second and third; variant 1 needs a DispatchLambda, r2.d_2 and
     * r2.j.
     */
    public SessionSaveAction(int variant, Object first, Object second, Object third, boolean flag) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String noPairing = null;
        switch (variant) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                ((z1.r0_2) third).setValue(enabled);
                BuoyLinkManager buoyLinkManager = BuoyLinkManager.INSTANCE;
                SharedPreferences sharedPreferences = (SharedPreferences) first;
                sharedPreferences.edit().putBoolean("ppkSession", booleanValue).apply();
                // The state and the ppkSession preference are already set at this point. Both
                // reflect the new value even when flag is false and the link is neither started
                // nor stopped.
                if (flag) {
                    if (booleanValue) {
                        Context context = (Context) second;
                        Pairing pairing = BuoyLink.getPairing(context);
                        // Without a stored pairing, null goes to resolveBuoyId along with the buoy
                        // name read from first for this fleet id.
                        String str = pairing != null ? pairing.id : noPairing;
                        kb.g_2 buoyNamePattern = AppSettings.BUOY_NAME_PATTERN;
                        SharedPreferences sharedPreferences2 = (SharedPreferences) first;
                        String fleetId = DeviceIdentity.getFleetId(context);
                        buoyLinkManager.start(context, buoyLinkManager.resolveBuoyId(str, AppSettings.getBuoyName(sharedPreferences2, fleetId)));
                    } else {
                        buoyLinkManager.stop((Context) second, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r2.j pipeline = (r2.j) third;
                r2.d_2 frame = (r2.d_2) second;
                g3.i0_2 renderScope = (g3.i0_2) obj;
                renderScope.a();
                t2.b_2 recorder = renderScope.H;
                // Nothing is drawn when the DispatchLambda in first yields false, but
                // renderScope.a() has already run either way.
                if ((Boolean) ((DispatchLambda) first).get()) {
                    if (flag) {
                        // Draw flipped horizontally (scale -1, 1), then restore the previous state.
                        long currentTime = recorder.Q();
                        xb.m_2 captureSession = recorder.L;
                        long saveState = captureSession.E();
                        captureSession.D().m();
                        ((t9.c_2) captureSession.L).v(-1.0F, 1.0F, currentTime);
                        t2.d_2.a0(renderScope, frame, pipeline);
                        captureSession.D().i();
                        captureSession.J(saveState);
                    } else {
                        t2.d_2.a0(renderScope, frame, pipeline);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                m3.i_2 writeable = (m3.i_2) obj;
                // flag picks the text: first when true, second when false.
                String str2 = (String) (flag ? first : second);
                ib.c_2[] properties = m3.r_2.a;
                m3.s_2 key = m3.p_2.b;
                ib.c_2 property = m3.r_2.a[0];
                key.a(writeable, str2);
                m3.r_2.f(writeable, 6);
                w1.w1_2 action = new w1.w1_2(0, (o1.d_2) third);
                writeable.c(m3.h_2.b, new m3.a_2(null, action));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets variant 2, so this object takes the default branch and third must be the o1.d_2
     * passed here.
     */
    public SessionSaveAction(boolean flag, String first, String second, o1.d_2 third) {
        super(1);
        this.variant = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
