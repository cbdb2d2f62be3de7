/*
 * Renders one of two composable bodies, chosen by variant, using the text, firstState and
 * secondState captured at construction. Variant 0 shows a body line formatted with text. When the
 * CameraConsentUi held in secondState allows remembering and names an audience, it also shows a
 * tagged row whose click and inner control both act on firstState. Any other variant reads the
 * member from AuthManager.sessionState and adds a clickable community line for staff. It then lays
 * out a clickable row, the inbox bell, an action button and an editable row, all wired to
 * firstState. Each callback is cached through composer.M and composer.i0, so recomposition can
 * reuse it.
 */
package app.ui2;

import coach.tack.app.R;

import app.race2.PrefsStore;
import app.race2.ScreenSetter;
import app.race2.TextDefaults;
import app.race2.AuthManager;
import app.race2.MemberInfo;
import app.dispatch.AppUtils;
import app.recording.AppHelpers;
import app.survey2.SurveyUi;
import app.capture2.CameraConsentUi;
import app.join2.StateSetter;
import app.race2.ComposeUtil;
import app.buoy.StateUpdateLambda;

/**
 * Two-argument function (super(2)) whose j takes a composer and a changed-flags value. Both
 * variants share the three captured values but expect different contents: variant 0 reads
 * firstState as a Boolean and secondState as a CameraConsentUi.
 */
public final class CameraConsentContent extends cb.j implements bb.e_2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    /**
     * Formatted into cam_q_body in variant 0; used as the label of the action button and editable
     * row otherwise.
     */
    public final String text;
    /**
     * Every callback built in either variant captures this state; in variant 0 it must hold a
     * Boolean.
     */
    public final z1.r0_2 firstState;
    /**
     * Read as a CameraConsentUi in variant 0; otherwise it is only handed to the editable-row
     * callback.
     */
    public final z1.r0_2 secondState;

    public CameraConsentContent(String text, z1.r0_2 firstState, z1.r0_2 secondState, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) composerArg;
                // The body is skipped through composer.R() only when the changed bits masked by 11
                // equal 2 and composer.E() holds. For example, changedArg 2 gives 2 & 11 = 2 and
                // may skip, while 3 gives 3 and always renders.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    app.screens.compose.StopRequest defaultState = AppUtils.rememberDefaultState(composer);
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    // Column modifier derived from defaultState; it is materialized with e3.a1_2.h
                    // before the node is emitted.
                    l2.o_2 enabled = AppUtils.enabled(modifierCompanion, defaultState);
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int compoundKeyHash = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 materialized = e3.a1_2.h(enabled);
                    composer.Z();
                    // composer.O chooses between emitting through factory with n and calling l0;
                    // the measure policy and locals are then written with T in either case.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, measurePolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, currentCompositionLocalMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    // The compound key hash is written only when composer.O is set or the value
                    // from composer.M() differs from it, so an unchanged hash is not rewritten.
                    if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(compoundKeyHash))) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, materialized, composer, 0, 2058660585);
                    w1.g6_2.b(SurveyUi.getStringWithArgs(R.string.cam_q_body, new Object[]{this.text}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    z1.z1_2 state = this.secondState;
                    // audience is read once here, while canRemember is read again from the same
                    // state on the next check.
                    String audience = ((CameraConsentUi) state.getValue()).audience;
                    composer.W(-245512591);
                    // The remember row appears only when canRemember is true and audience is
                    // non-null; otherwise just the body text is shown.
                    if (((CameraConsentUi) state.getValue()).canRemember && audience != null) {
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13);
                        composer.W(-245507982);
                        z1.r0_2 mutableState = this.firstState;
                        boolean changed = composer.g(mutableState);
                        Object rememberedValue = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        // The click callback is rebuilt when composer.g reports that firstState
                        // changed or the slot still holds the empty sentinel z1.k_2.a; otherwise
                        // the cached instance is reused.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new FlagSetter2(mutableState, 7);
                            composer.i0(rememberedValue);
                        }
                        bb.a_2 function0 = (bb.a_2) rememberedValue;
                        composer.s(false);
                        // The camera_consent_remember tag sits on the clickable row that wraps
                        // both the control and its label.
                        l2.o_2 testTag = h3.l0_2.t(androidx.compose.foundation.a_2.e(paddedModifier, false, null, null, function0, 7), "camera_consent_remember");
                        composer.W(693286680);
                        e3.i0_2 measurePolicy2 = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                        composer.W(-1323940314);
                        int compoundKeyHash2 = composer.P;
                        z1.b1_2 currentCompositionLocalMap2 = composer.o();
                        h2.b_2 materialized2 = e3.a1_2.h(testTag);
                        composer.Z();
                        if (composer.O) {
                            composer.n(factory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, measurePolicy2, composer);
                        z1.o_2.T(setLocals, currentCompositionLocalMap2, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(compoundKeyHash2))) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, materialized2, composer, 0, 2058660585);
                        // This cast needs firstState to hold a Boolean in this variant; any other
                        // type throws ClassCastException.
                        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                        composer.W(1261773738);
                        boolean changed2 = composer.g(mutableState);
                        Object rememberedValue2 = composer.M();
                        // Same cache rule as the click callback, so the row click and the
                        // control's callback are both rebuilt together when firstState changes.
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new StateSetter(mutableState, 28);
                            composer.i0(rememberedValue2);
                        }
                        bb.c_2 function1 = (bb.c_2) rememberedValue2;
                        composer.s(false);
                        w1.q0_2.a(booleanValue, function1, null, false, null, null, composer, 0, 60);
                        // Formats cam_q_remember with audience, which the guard above has already
                        // checked for null.
                        w1.g6_2.b(SurveyUi.getStringWithArgs(R.string.cam_q_remember, new Object[]{audience}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).k, composer, 0, 0, 65534);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                } else {
                    // sessionState tracks AuthManager.sessionState; its value must be a non-null
                    // MemberInfo, or the cast or isStaff() call fails.
                    z1.z1_2 sessionState = z1.o_2.x(AuthManager.sessionState, composer2);
                    composer2.W(-1380659759);
                    MemberInfo memberInfo = (MemberInfo) sessionState.getValue();
                    boolean isStaff = memberInfo.isStaff();
                    z1.m0_2 empty = z1.k_2.a;
                    z1.r0_2 mutableState2 = this.firstState;
                    // Only staff members get the clickable community line; everyone else goes
                    // straight to the row below.
                    if (isStaff) {
                        String communityText = SurveyUi.getStringRes(R.string.app_community, composer2);
                        long onSurfaceColor = TextDefaults.onSurfaceColor();
                        t3.s_2 fontWeight = t3.s_2.W;
                        l2.o_2 fillModifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f);
                        composer2.W(-1380654267);
                        Object rememberedValue3 = composer2.M();
                        // Unlike variant 0, these callbacks are rebuilt only when the slot holds
                        // the empty sentinel. Each one is therefore built once per slot and keeps
                        // the firstState it captured at that time.
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new ScreenSetter(mutableState2, 23);
                            composer2.i0(rememberedValue3);
                        }
                        bb.a_2 function03 = (bb.a_2) rememberedValue3;
                        composer2.s(false);
                        w1.g6_2.b(communityText, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillModifier, false, null, null, function03, 7), 0.0f, 8, 1), onSurfaceColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131032);
                    }
                    Object rememberedValue4 = android.support.v4.media.session.a_2.g(-1380650652, composer2, false);
                    if (rememberedValue4 == empty) {
                        // The three ScreenSetter callbacks share firstState and differ only in the
                        // int passed (23, 24, 25).
                        rememberedValue4 = new ScreenSetter(mutableState2, 24);
                        composer2.i0(rememberedValue4);
                    }
                    bb.a_2 function04 = (bb.a_2) rememberedValue4;
                    composer2.s(false);
                    UploadUtils.ClickableRow(null, function04, composer2, 48, 1);
                    AppHelpers.InboxBellButton(null, composer2, 0);
                    composer2.W(-1380642877);
                    Object rememberedValue5 = composer2.M();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new ScreenSetter(mutableState2, 25);
                        composer2.i0(rememberedValue5);
                    }
                    bb.a_2 function05 = (bb.a_2) rememberedValue5;
                    composer2.s(false);
                    // The same label is used by both the action button and the editable row.
                    String label = this.text;
                    PrefsStore.ActionButton(label, null, function05, composer2, 384);
                    composer2.W(-1380636319);
                    Object rememberedValue6 = composer2.M();
                    if (rememberedValue6 == empty) {
                        // This is the only callback that captures both secondState and firstState.
                        rememberedValue6 = new StateUpdateLambda(this.secondState, mutableState2, 17);
                        composer2.i0(rememberedValue6);
                    }
                    bb.c_2 function12 = (bb.c_2) rememberedValue6;
                    composer2.s(false);
                    UploadUtils.EditableRow(label, null, function12, composer2, 384);
                }
                return na.q_2.a;
        }
    }
}
