/*
 * Builds one-argument callbacks for three call sites, and variant chooses which body l runs.
 * Variant 0 works on the receiver it is given: it sets one key to TRUE and stores a range built
 * from two ProgressValueLambda readers of the StopRequest under one of two keys that isVertical
 * chooses. It then registers a DispatchLambda variant 0 that carries the same scope, flag and
 * state. Variant 1 passes a change to the state object and, when b3.t_2.c is false, sends the
 * change's delta to the scope. The default variant returns a VisionUiState copy carrying a
 * localized save message.
 */
package app.screens.compose;

import coach.tack.app.R;

import java.util.List;

import app.capture2.PayloadSender;
import app.capture2.VisionUiState;

public final class ActionResultLambda extends cb.j implements bb.c_2 {
    /**
     * Variants 0 and 1 have their own cases, and any other value takes the default case.
     */
    public final int variant;
    public final Object state;
    public final boolean isVertical;
    public final Object scope;

    /**
     * Fixes variant 0, so for the casts in l the state must be a StopRequest and the scope a
     * qb.e_2.
     */
    public ActionResultLambda(boolean isVertical, StopRequest state, qb.e_2 scope) {
        super(1);
        this.variant = 0;
        this.isVertical = isVertical;
        this.state = state;
        this.scope = scope;
    }

    /**
     * The variant sets what the casts in l need: for variant 1 the state is a c3.f_2 and the scope
     * an nb.e_2, and for any other value except 0 they are a DeviceInfoHolder and a PayloadSender.
     */
    public ActionResultLambda(Object state, boolean isVertical, Object scope, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
        this.scope = scope;
        this.isVertical = isVertical;
    }

    @Override
    public final Object l(Object p1) {
        int which = variant;
        na.q_2 unit = na.q_2.a;
        boolean flag = isVertical;
        Object scopeValue = scope;
        Object stateValue = state;
        
        switch (which) {
            case 0:
                {
                m3.i_2 semantics = (m3.i_2) p1;
                ib.c_2[] properties = m3.r_2.a;
                m3.s_2 key = m3.p_2.l;
                ib.c_2 property = properties[6];
                key.a(semantics, Boolean.TRUE);
                
                StopRequest scrollState;
                // Mode 0 reads position and mode 1 reads maxPosition, so the range reports both
                // values of the same StopRequest.
                m3.g_2 range = new m3.g_2(new ProgressValueLambda(scrollState = (StopRequest) stateValue, 0), new ProgressValueLambda(scrollState, 1));
                
                // isVertical picks key p over key o, so a vertical state stores its range under a
                // different key than a horizontal one.
                if (flag) {
                    m3.s_2 verticalKey = m3.p_2.p;
                    ib.c_2 verticalProperty = properties[9];
                    verticalKey.a(semantics, range);
                } else {
                    m3.s_2 horizontalKey = m3.p_2.o;
                    ib.c_2 horizontalProperty = properties[8];
                    horizontalKey.a(semantics, range);
                }
                
                // It gets the same scope, flag and StopRequest, so the two float deltas it later
                // receives reach a ScrollByLambda for this state.
                DispatchLambda scrollBy = new DispatchLambda((qb.e_2) scopeValue, flag, scrollState, 0);
                semantics.c(m3.h_2.d, new m3.a_2(null, scrollBy));
                
                return unit;
                }
            case 1:
                {
                b3.v_2 change = (b3.v_2) p1;
                // The state sees every change, including changes for which b3.t_2.c is true and no
                // delta is sent.
                c3.g_2.a((c3.f_2) stateValue, change);
                
                // The delta is read, change.a() is called and the value goes to the scope's o only
                // when b3.t_2.c is false. With isVertical set, the delta first passes through
                // q2.c_2.h with -1.0F.
                if (!b3.t_2.c(change)) {
                    long delta = b3.t_2.f(change, false);
                    change.a();
                    ((nb.e_2) scopeValue).o(new i1.r_2(flag ? q2.c_2.h(-1.0F, delta) : delta));
                }
                return unit;
                }
            default:
                {
                VisionUiState uiState = (VisionUiState) p1;
                cb.i_2.f("it", uiState);
                
                // H is read on each call, so each copy gets the holder's value at that moment.
                int count = ((cb.DeviceInfoHolder) stateValue).H;
                List items = app.race2.LanguageSettings.SUPPORTED_LANGUAGES;
                
                // Returns a copy of uiState with its error text set. flag picks the no-session
                // text over the save-failed text. 20415 marks which arguments keep their old
                // values.
                return VisionUiState.copy$default(uiState, null, 0, 0L, 0, false, false,
                        app.race2.LanguageSettings.getLocalizedString(((PayloadSender) scopeValue).context,
                                flag ? R.string.cap_vr_saved_no_session : R.string.cap_vr_save_failed),
                        null, 0, null, null, false, true, count, 0L, 20415);
                }
        }
    }
}
