/*
 * A content callback with five bodies, chosen by caseIndex, each taking a receiver scope, a
 * composer and a change mask. The three Object fields hold different types in each case, and each
 * case casts them to what it needs. Case 0 builds the tack highlight card from a state holder, a
 * SessionSummary and a List, and case 1 the settings group from a callback, server settings and a
 * text-change callback. Cases 2 to 4 build sub-screens from state holders, strings, a scope or
 * SharedPreferences. Every body skips drawing under the same mask test, and otherwise reuses
 * callbacks already returned by M() where the checks allow.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.join2.SettingsSaver;
import app.race2.ScreenSetter;
import app.race2.SessionSummary;
import app.race2.Tack;
import app.race2.TextDefaults;
import app.ui.state.StateResetLambda;

import coach.tack.app.R;

import java.util.List;

import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.screens.ScreenComposables2;
import lt.velroren.app.screens.UnitAction;

public final class ScreenContentLambda3 extends cb.j implements bb.f_2 {
    /**
     * Branch selector for i: three constructors fix it at 1, 3 and 4, and the (Object, Object,
     * r0_2, int) constructor takes it from its caller.
     */
    public final int caseIndex;
    /**
     * The field names carry no single meaning: for example, preferences holds a List in case 0, an
     * lb.a0_2 in case 2 and a state holder in case 4.
     */
    public final Object state;
    public final Object otherState;
    public final Object preferences;

    /**
     * Layout for case 3: state is the state whose value becomes the settings, otherState the state
     * given to every StateResetLambda, and preferences the SharedPreferences given to
     * SettingsSaver.
     */
    public ScreenContentLambda3(SharedPreferences sharedPreferences, z1.r0_2 mutableState, z1.r0_2 mutableState2) {
        super(3);
        this.caseIndex = 3;
        this.state = mutableState;
        this.otherState = mutableState2;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int index = this.caseIndex;
        na.q_2 unit = na.q_2.a;
        z1.m0_2 empty = z1.k_2.a;
        // The fields are copied to locals once, and each case casts them to its own types, so a
        // constructor layout that does not match caseIndex throws ClassCastException at the cast.
        Object field2 = this.state;
        Object field1 = this.otherState;
        Object field3 = this.preferences;
        switch (index) {
            case 0: {
                k1.r_2 HlCard = (k1.r_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z1.r0_2 selectedSession$delegate = (z1.r0_2) field2;
                SessionSummary summary = (SessionSummary) field1;
                cb.i_2.f("$this$HlCard", HlCard);
                // Skip when the composer reports nothing changed
                if ((intValue & 81) == 16 && composer.E()) {
                    // Mask 81 covers bits 0, 4 and 6, and the test passes only when bit 4 alone of
                    // those is set: 16 passes, 17 and 80 do not. R() is then called only if E() is
                    // also true.
                    composer.R();
                } else {
                    // The best and worst rows are each optional; the W call and its s(false) sit
                    // outside the null check, so a missing tack still keeps the calls in order.
                    Tack tack = summary.bestTack;
                    composer.W(1571284316);
                    if (tack != null) {
                        List list = (List) field3;
                        String bestTitle = sc.l_2.Q(R.string.dh_best_tack, new Object[]{tack.label}, composer);
                        long Good = TextDefaults.positiveColor();
                        composer.W(2028423704);
                        // The selection callback is rebuilt only when g(selectedSession$delegate)
                        // is true or M() gives the empty sentinel; variant 1 serves the best tack
                        // and variant 2 the worst.
                        boolean g = composer.g(selectedSession$delegate);
                        Object onSelect = composer.M();
                        if (g || onSelect == empty) {
                            onSelect = new StateSetterLambda(selectedSession$delegate, 1);
                            composer.i0(onSelect);
                        }
                        composer.s(false);
                        // The fixed tags "hl_best_play" and, below, "hl_worst_play" differ between
                        // the two rows, and both rows get the mask 28672.
                        AuthTokenStore.TackHighlightRow(bestTitle, Good, tack, list, "hl_best_play", (bb.c_2) onSelect, composer, 28672);
                    }
                    composer.s(false);
                    Tack tack2 = summary.worstTack;
                    composer.W(1571288798);
                    if (tack2 != null) {
                        List list = (List) field3;
                        String worstTitle = sc.l_2.Q(R.string.dh_worst_tack, new Object[]{tack2.label}, composer);
                        long onSurface = TextDefaults.accentColor();
                        composer.W(2028428248);
                        boolean g2 = composer.g(selectedSession$delegate);
                        Object onSelect2 = composer.M();
                        if (g2 || onSelect2 == empty) {
                            onSelect2 = new StateSetterLambda(selectedSession$delegate, 2);
                            composer.i0(onSelect2);
                        }
                        composer.s(false);
                        AuthTokenStore.TackHighlightRow(worstTitle, onSurface, tack2, list, "hl_worst_play", (bb.c_2) onSelect2, composer, 28672);
                    }
                    composer.s(false);
                    // The average line appears only for a non-null summary.average; the value is
                    // passed as a Double, and a null tackCount is shown as 0.
                    Number number = summary.average;
                    composer.W(1571293421);
                    if (number != null) {
                        Double doubleValue = number.doubleValue();
                        Integer num = summary.tackCount;
                        w1.g6_2.b(sc.l_2.Q(R.string.dh_avg_tack, new Object[]{doubleValue, num != null ? num.intValue() : 0}, composer), null, TextDefaults.mutedTextColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.s(false);
                    // The hint line is drawn on every pass that is not skipped, whether or not any
                    // earlier section appeared.
                    w1.g6_2.b(sc.l_2.P(R.string.dh_loss_hint, composer), null, TextDefaults.mutedTextColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 1: {
                k1.r_2 SettingsGroup = (k1.r_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                bb.a_2 onDiagnostics = (bb.a_2) field2;
                cb.i_2.f("$this$SettingsGroup", SettingsGroup);
                if ((intValue2 & 81) == 16 && composer2.E()) {
                    composer2.R();
                } else {
                    o3.a0_2 bodyLarge = o3.a0_2.a(((w1.h6_2) composer2.l(w1.j6_2.a)).k, 0L, 0L, null, t3.i_2.M, 0L, 0L, null, 16777183);
                    p1.d_2 shape = TextDefaults.roundedShape(12);
                    w1.e3_2 defaults = w1.e3_2.a;
                    long accent = TextDefaults.accentColor();
                    long colorsLocal = ((w1.d1_2) composer2.l(w1.g1_2.a)).A;
                    w1.r5_2 colors = w1.e3_2.d(TextDefaults.textColor(), TextDefaults.textColor(), accent, colorsLocal, composer2, 2147477500);
                    l2.l_2 companion = l2.l_2.a;
                    // The text field gets the tag "field_server_url" on a full-width modifier, the
                    // server settings from otherState and the change callback from preferences.
                    l2.o_2 app_tag = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), "field_server_url");
                    w1.m3_2.b((u3.u_2) field1, (bb.c_2) (cb.j) field3, app_tag, false, bodyLarge, ScreenComposables2.serverUrlLabel, null, null, null, true, 0, 0, null, shape, colors, composer2, 1573248, 12582912, 0, 1965976);
                    CoachScreensKt.SectionHeader(0, 2, sc.l_2.P(R.string.set_diag, composer2), composer2, false);
                    long cardColor = TextDefaults.cardColor();
                    p1.d_2 shape2 = TextDefaults.roundedShape(16);
                    h1.o_2 border = TextDefaults.cardBorder();
                    l2.o_2 appClickable = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                    composer2.W(-1018545857);
                    // UnitAction(11, onDiagnostics) is rebuilt only when g(onDiagnostics) is true
                    // or M() gives the empty sentinel; otherwise the earlier object is reused.
                    boolean g6 = composer2.g(onDiagnostics);
                    Object onClick = composer2.M();
                    if (g6 || onClick == empty) {
                        onClick = new UnitAction(11, onDiagnostics);
                        composer2.i0(onClick);
                    }
                    bb.a_2 clickAction = (bb.a_2) onClick;
                    composer2.s(false);
                    // The click action wraps the full-width modifier of the diagnostics card,
                    // whose colour, radius 16 shape and border come from TextDefaults.
                    w1.z4_2.a(androidx.compose.foundation.a_2.e(appClickable, false, null, null, clickAction, 7), shape2, cardColor, 0L, 0.0F, 0.0F, border, ScreenComposables2.diagnosticsCardContent, composer2, 12582912, 56);
                }
                return unit;
            }
            case 2: {
                k1.r_2 SailorSubScreen = (k1.r_2) obj;
                z1.n_2 composer3 = (z1.n_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", SailorSubScreen);
                if ((intValue3 & 81) == 16 && composer3.E()) {
                    composer3.R();
                } else {
                    String str = (String) field1;
                    lb.a0_2 scope = (lb.a0_2) field3;
                    composer3.W(-535361958);
                    z1.r0_2 showConfirmDialog = (z1.r0_2) field2;
                    Object onDismiss = composer3.M();
                    // Only the empty sentinel is checked here, with no key, so the
                    // StateResetLambda built on the first pass is reused on later passes.
                    if (onDismiss == empty) {
                        onDismiss = new StateResetLambda(showConfirmDialog, 13);
                        composer3.i0(onDismiss);
                    }
                    bb.a_2 dismissAction = (bb.a_2) onDismiss;
                    composer3.s(false);
                    // Passes the string from otherState, the scope from preferences and the
                    // dismiss action on with mask 448.
                    android.support.v4.media.session.b_2.e(str, scope, dismissAction, composer3, 448);
                }
                return unit;
            }
            case 3: {
                k1.r_2 SailorSubScreen2 = (k1.r_2) obj;
                z1.n_2 composer4 = (z1.n_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                z1.r0_2 userId = (z1.r0_2) field2;
                z1.r0_2 showInfoDialog = (z1.r0_2) field1;
                cb.i_2.f("$this$SailorSubScreen", SailorSubScreen2);
                if ((intValue4 & 81) == 16 && composer4.E()) {
                    composer4.R();
                } else {
                    // The settings shown are the current value of the state held in state, read
                    // again on each pass.
                    u3.u_2 settings = (u3.u_2) userId.getValue();
                    Object editAction = android.support.v4.media.session.a_2.f(-535302307, -535300861, composer4);
                    if (editAction == empty) {
                        editAction = new StateResetLambda(showInfoDialog, 18);
                        composer4.i0(editAction);
                    }
                    bb.a_2 onEdit = (bb.a_2) editAction;
                    composer4.s(false);
                    composer4.s(false);
                    // SettingsSaver is built anew on every pass, unlike the actions around it,
                    // from the SharedPreferences and the same settings state.
                    SettingsSaver onSave = new SettingsSaver((SharedPreferences) field3, userId, 23);
                    composer4.W(-535312414);
                    // Each of these StateResetLambda actions, variants 18 to 24 on the same state,
                    // is built only when the returned slot value is the empty sentinel, and is
                    // reused otherwise.
                    Object cancelAction = composer4.M();
                    if (cancelAction == empty) {
                        cancelAction = new StateResetLambda(showInfoDialog, 19);
                        composer4.i0(cancelAction);
                    }
                    bb.a_2 onCancel = (bb.a_2) cancelAction;
                    Object connectionAction = android.support.v4.media.session.a_2.g(-535310972, composer4, false);
                    if (connectionAction == empty) {
                        connectionAction = new StateResetLambda(showInfoDialog, 20);
                        composer4.i0(connectionAction);
                    }
                    bb.a_2 onTestConnection = (bb.a_2) connectionAction;
                    Object diagnosticsAction = android.support.v4.media.session.a_2.g(-535308634, composer4, false);
                    if (diagnosticsAction == empty) {
                        diagnosticsAction = new StateResetLambda(showInfoDialog, 21);
                        composer4.i0(diagnosticsAction);
                    }
                    bb.a_2 onTestDiagnostics = (bb.a_2) diagnosticsAction;
                    Object reviewAction = android.support.v4.media.session.a_2.g(-535306170, composer4, false);
                    if (reviewAction == empty) {
                        reviewAction = new StateResetLambda(showInfoDialog, 22);
                        composer4.i0(reviewAction);
                    }
                    bb.a_2 onReviewToggle = (bb.a_2) reviewAction;
                    Object reloadAction = android.support.v4.media.session.a_2.g(-535304542, composer4, false);
                    if (reloadAction == empty) {
                        reloadAction = new StateResetLambda(showInfoDialog, 23);
                        composer4.i0(reloadAction);
                    }
                    bb.a_2 onReloadAll = (bb.a_2) reloadAction;
                    Object reportAction = android.support.v4.media.session.a_2.g(-535299393, composer4, false);
                    if (reportAction == empty) {
                        reportAction = new StateResetLambda(showInfoDialog, 24);
                        composer4.i0(reportAction);
                    }
                    bb.a_2 onBuildReport = (bb.a_2) reportAction;
                    composer4.s(false);
                    // The seventh argument is passed as null, and the masks 918580608 and 64 are
                    // fixed.
                    OnboardingScreenKt.SettingsContent(settings, onSave, onCancel, onTestConnection, onTestDiagnostics, onEdit, null, onReviewToggle, onReloadAll, onBuildReport, composer4, 918580608, 64);
                }
                return unit;
            }
            default: {
                k1.r_2 SailorSubScreen3 = (k1.r_2) obj;
                z1.n_2 composer5 = (z1.n_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", SailorSubScreen3);
                if ((intValue5 & 81) == 16 && composer5.E()) {
                    composer5.R();
                } else {
                    String str2 = (String) field1;
                    // The detail text is the current string value of the state held in state, and
                    // the title string comes from otherState.
                    String text = (String) ((z1.r0_2) field2).getValue();
                    composer5.W(-535225958);
                    z1.r0_2 targetState = (z1.r0_2) field3;
                    Object onClick = composer5.M();
                    if (onClick == empty) {
                        // ScreenSetter(targetState, 11) is built only on the empty sentinel and is
                        // reused afterwards.
                        onClick = new ScreenSetter(targetState, 11);
                        composer5.i0(onClick);
                    }
                    bb.a_2 clickAction = (bb.a_2) onClick;
                    composer5.s(false);
                    AuthTokenStore.TextDetailContent(str2, text, clickAction, composer5, 384);
                }
                return unit;
            }
        }
    }

    /**
     * A general constructor: case 0 reads these as SessionSummary, List and selection state, and
     * case 2 as String, lb.a0_2 and the state for StateResetLambda.
     */
    public ScreenContentLambda3(Object obj, Object obj2, z1.r0_2 mutableState, int i) {
        super(3);
        this.caseIndex = i;
        this.otherState = obj;
        this.preferences = obj2;
        this.state = mutableState;
    }

    /**
     * Layout for case 4: otherState is the title string, state the text state, and preferences the
     * state given to ScreenSetter.
     */
    public ScreenContentLambda3(String str, z1.r0_2 mutableState, z1.r0_2 mutableState2) {
        super(3);
        this.caseIndex = 4;
        this.otherState = str;
        this.state = mutableState;
        this.preferences = mutableState2;
    }

    /**
     * Layout for case 1: function1 is stored cast to cb.j and cast back to bb.c_2 when the text
     * field is built.
     */
    public ScreenContentLambda3(u3.u_2 serverSettings, bb.c_2 function1, bb.a_2 function0) {
        super(3);
        this.caseIndex = 1;
        this.otherState = serverSettings;
        this.preferences = (cb.j) function1;
        this.state = function0;
    }
}
