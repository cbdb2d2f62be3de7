/*
 * Draws one of two sign-in sections, chosen by kind: a caption and one button that starts Google
 * sign-in, or a caption, e-mail and password fields and a sign-in button. Both branches build the
 * same padded vertical container and then add their children inside it. The e-mail and password
 * text lives in the state holders passed in. Typing in the kind 1 fields writes to those holders
 * through setter lambdas, and the button reads them back to decide its third argument. All seven
 * captured values go unchanged into a LaunchTask, which the button gets as its action.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.dispatch.AppUtils;

import app.race2.TextDefaults;

import app.survey2.SurveyUi;

import app.ui2.CoachScreensKt;
import app.ui2.StateSetterLambda;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.m3_2;

public final class AccountSignInContent extends cb.j implements bb.e_2 {
    // 0: Google sign-in section, 1: e-mail and password sign-in section
    public final int kind;
    /**
     * scope, context, serverUrl, prefs and status are read here only to hand them to LaunchTask;
     * email and password are also read to fill the fields and to compute the button's third
     * argument.
     */
    public final qb.e_2 scope;
    public final Context context;
    public final z1.r0_2 email;
    public final z1.r0_2 password;
    public final String serverUrl;
    public final SharedPreferences prefs;
    public final z1.r0_2 status;

    /**
     * Sets kind 0, the Google section. The two constructors take the same seven values and differ
     * only in parameter order, and that order alone decides which section j draws.
     */
    public AccountSignInContent(qb.e_2 scope, Context context, z1.r0_2 email, z1.r0_2 password, String serverUrl,
            SharedPreferences prefs, z1.r0_2 status) {
        super(2);
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.email = email;
        this.password = password;
        this.serverUrl = serverUrl;
        this.prefs = prefs;
        this.status = status;
    }

    public AccountSignInContent(z1.r0_2 email, z1.r0_2 password, qb.e_2 scope, z1.r0_2 status, String serverUrl,
            SharedPreferences prefs, Context context) {
        super(2);
        this.kind = 1;
        this.email = email;
        this.password = password;
        this.scope = scope;
        this.status = status;
        this.serverUrl = serverUrl;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) obj;
                    // The flags are masked with 11, which keeps bits 0, 1 and 3. For example,
                    // flags 6 gives 6 & 11 = 2, so when E() also holds only R() runs and nothing
                    // is emitted. Flags 3 gives 3, so the content is built.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The padding of 16 is folded into paddedModifier, which becomes the
                        // container's content modifier through e3.a1_2.h below.
                        float padding = 16;
                        l2.l_2 modifierCompanion = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                        composer.W(-483455358);
                        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int compoundKeyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 content = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        // Exactly one of n(nodeFactory) or l0() runs, chosen by O. O is checked
                        // again below when deciding whether the key hash must be written.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                        z1.o_2.T(g3.i_2.d, localMap, composer);
                        g3.h_2 setCompositeKeyHash = g3.i_2.f;
                        // The compound key hash is written again when O is set or when the b
                        // comparison of M() against the current hash fails; otherwise nothing is
                        // written.
                        if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash,
                                    setCompositeKeyHash);
                        }
                        org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                        // The caption uses TextDefaults.errorColor() and the o field of the h6_2
                        // that composer.l returns for j6_2.a. The e-mail branch repeats this with
                        // its own string.
                        g6_2.b(SurveyUi.getStringRes(R.string.scr_acct_coaches_sailors, composer), null,
                                TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(j6_2.a)).o, composer, 0, 0, 65530);
                        // The label comes from a_2.r with R.string.scr_acct_google and a value of
                        // 6. The modifier fills the width and is passed through h3.l0_2.t with the
                        // string btn_google.
                        CoachScreensKt.OutlinedButton(
                                org.maplibre.geojson.a_2.r(modifierCompanion, 6, composer, R.string.scr_acct_google,
                                        composer),
                                h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                                        "btn_google"),
                                false,
                                new LaunchTask(this.scope, this.context, this.email, this.password, this.serverUrl,
                                        this.prefs, this.status),
                                composer, 48, 4);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer2 = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                        composer2.R();
                    } else {
                        float padding2 = 16;
                        l2.l_2 modifierCompanion2 = l2.l_2.a;
                        l2.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.i(modifierCompanion2,
                                padding2);
                        composer2.W(-483455358);
                        e3.i0_2 measurePolicy2 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer2);
                        composer2.W(-1323940314);
                        int compoundKeyHash2 = composer2.P;
                        z1.b1_2 localMap2 = composer2.o();
                        g3.n_2 nodeFactory2 = g3.i_2.b;
                        h2.b_2 content2 = e3.a1_2.h(paddedModifier2);
                        composer2.Z();
                        if (composer2.O) {
                            composer2.n(nodeFactory2);
                        } else {
                            composer2.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy2, composer2);
                        z1.o_2.T(g3.i_2.d, localMap2, composer2);
                        g3.h_2 setCompositeKeyHash3 = g3.i_2.f;
                        if (composer2.O || !cb.i_2.b(composer2.M(), compoundKeyHash2)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash2, composer2, compoundKeyHash2,
                                    setCompositeKeyHash3);
                        }
                        org.maplibre.geojson.a_2.z(0, content2, new z1.n1_2(composer2), composer2, 2058660585);
                        g6_2.b(SurveyUi.getStringRes(R.string.scr_acct_email_label, composer2), null,
                                TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer2.l(j6_2.a)).o, composer2, 0, 0, 65530);
                        z1.r0_2 mutableState = this.email;
                        String str = (String) mutableState.getValue();
                        composer2.W(-863119423);
                        Object rememberedValue = composer2.M();
                        z1.m0_2 composerEmpty = z1.k_2.a;
                        // Only when M() returns the k_2.a sentinel is a new StateSetterLambda
                        // built and handed to i0. Any other returned value is cast and used as the
                        // change handler.
                        if (rememberedValue == composerEmpty) {
                            rememberedValue = new StateSetterLambda(mutableState, 4);
                            composer2.i0(rememberedValue);
                        }
                        bb.c_2 onEmailChange = (bb.c_2) rememberedValue;
                        composer2.s(false);
                        m3_2.a(str, onEmailChange, androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f),
                                false, false, null, null, ScreenLambdas.emailFieldLabel, null, false, null, null,
                                null, true, 0, 0, null, null, null, composer2, 12583344, 12582912, 8257400);
                        AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(modifierCompanion2, 6),
                                composer2);
                        z1.r0_2 mutableState2 = this.password;
                        String str2 = (String) mutableState2.getValue();
                        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f);
                        // A fresh u3.p_2 is created on each pass and given as the password field's
                        // visual transformation argument; the e-mail field passes null in that
                        // position.
                        u3.p_2 visualTransformation = new u3.p_2();
                        composer2.W(-863112578);
                        Object rememberedValue2 = composer2.M();
                        if (rememberedValue2 == composerEmpty) {
                            // Same pattern for the password holder. The setter variant number is 5
                            // here, against 4 for e-mail.
                            rememberedValue2 = new StateSetterLambda(mutableState2, 5);
                            composer2.i0(rememberedValue2);
                        }
                        bb.c_2 onPasswordChange = (bb.c_2) rememberedValue2;
                        composer2.s(false);
                        m3_2.a(str2, onPasswordChange, fillWidth, false, false, null, null,
                                ScreenLambdas.passwordFieldLabel, null, false, visualTransformation, null, null, true,
                                0, 0, null, null, null, composer2, 12583344, 12582912, 8241016);
                        // The button's third argument is true only when w0 returns false for both
                        // the e-mail text and the password text. Both values are read here on
                        // every pass, so it follows each edit.
                        CoachScreensKt.OutlinedButton(
                                org.maplibre.geojson.a_2.r(modifierCompanion2, 8, composer2,
                                        R.string.scr_acct_signin_btn, composer2),
                                androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f),
                                (kb.j.w0((String) mutableState.getValue())
                                        || kb.j.w0((String) mutableState2.getValue())) ? false : true,
                                new LaunchTask(this.scope, this.status, this.serverUrl, this.email, this.password,
                                        this.prefs, this.context),
                                composer2, 48, 0);
                        android.support.v4.media.session.a_2.C(composer2, false, true, false, false);
                    }
                    return na.q_2.a;
                }
        }
    }
}
