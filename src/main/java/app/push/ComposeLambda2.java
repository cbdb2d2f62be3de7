package app.push;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.alarm.AlarmButtonContent;
import app.alarm.ContextButtonContent;

import app.buoy.ButtonContent;
import app.buoy.MarkPickerState;
import app.buoy.SurveyActionTask;

import app.actions.ActionLambda;

import app.join2.ContextActionLambda;
import app.join2.JoinComposables2;
import app.join2.JoinRequestTask;
import app.join2.ScreenContent;
import app.join2.SessionActionTask;
import app.join2.StateToggleLambda;

import app.race2.BestResult;
import app.race2.BoatClass;
import app.race2.ComposeUtil;
import app.race2.DebriefIcons;
import app.race2.GnssInfo;
import app.race2.JoinRequest;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.LocationState;
import app.race2.MarkPickerKt;
import app.race2.PhoneKindStore;
import app.race2.RaceGoal;
import app.race2.RawGnssRecorder;
import app.race2.RecordingUploader;
import app.race2.ReportTable;
import app.race2.Row;
import app.race2.Model;
import app.race2.SessionPlan;
import app.race2.GhostCourse;
import app.race2.SessionStarted;
import app.race2.SpeedEstimator;
import app.race2.Stat;
import app.race2.Res;
import app.race2.StatLabels;
import app.race2.SessionState2;
import app.race2.TackColors;
import app.race2.TextProvider;
import app.race2.Waypoint;


import app.ui2.BannerLambdas;
import app.ui2.BowFieldLambdas;
import app.ui2.CallbackTask;
import app.ui2.CameraConsentLambdas;
import app.ui2.CoachScreensKt;
import app.ui2.DispatchLambda;
import app.ui2.FlagToggleAction;
import app.ui2.SailScreensKt;
import app.ui2.StateSetterLambda;
import app.ui2.StaticLambda;

import e3.a1_2;
import app.ui.layout.d1_2;
import e3.i0_2;

import g3.j1_2;

import app.screens.compose.StopRequest;

import app.sync.l0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import k1.x0_2;
import k1.y0_2;

import lt.velroren.app.screens.ScreenLambdas;
import lt.velroren.app.screens.WhenMappings;
import lt.velroren.app.sos.SosAlarmActivity;

import app.jobs.k0_2;
import q1.n0_2;

import w1.g1_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.l1_2;
import w1.m3_2;
import w1.z4_2;

import z1.a2_2;
import z1.b1_2;
import z1.m0_2;
import z1.n1_2;
import z1.r0_2;
import z1.z1_2;

/**
 * One two-argument function object whose body is chosen by caseIndex. Each case casts the three
 * captures to its own types, so captures built for one case must never be paired with another
 * index. Most cases take a composer and an int of change flags. Case 10 takes a JoinRequest and a
 * Boolean instead.
 */
public final class ComposeLambda2 extends cb.j implements bb.e_2 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Argument order here is (case, first, third, second), not field order. renderDebriefMoments
     * relies on this when it builds its case 27 cards.
     */
    public ComposeLambda2(int caseIndex, Object first, Object third, String second) {
        super(2);
        this.caseIndex = caseIndex;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }

    /**
     * Row with a column of session title and crew names on the left and a chevron on the right.
     * firstCapture is the boat list, secondCapture the identity text and thirdCapture the crew
     * names.
     */
    private final Object renderCrewBoatsSection(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        // The body is skipped, with R() called instead, only when the flags masked by 0xb equal 2
        // and E() returns true. For example changed = 2 or 6 qualifies, but 3 does not. Any other
        // value emits everything below.
        if ((changed & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            float padding = 14;
            l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, padding);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            List list = (List) firstCapture;
            String identityText = (String) secondCapture;
            ArrayList displayCloseCrew = (ArrayList) thirdCapture;
            curComposer.W(693286680);
            i0_2 measurePolicy = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(modifier);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
            g3.h_2 setCompositionLocals = g3.i_2.d;
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill true makes this text column take all the width the chevron does
            // not use.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            curComposer.W(-483455358);
            i0_2 measurePolicy2 = k1.q_2.a(k1.i_2.c, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash2 = curComposer.P;
            b1_2 currentCompositionLocalMap2 = curComposer.o();
            h2.b_2 materializedContent2 = a1_2.h(element);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(setMeasurePolicy, measurePolicy2, curComposer);
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap2, curComposer);
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
            int size = list.size();
            curComposer.W(882557631);
            // When kb.j.w0 accepts identityText, the shared ui_your_session string is shown in its
            // place. Otherwise the identity text is shown as it is.
            String sessionTitleResolved = kb.j.w0(identityText) ? sc.l_2.P(R.string.ui_your_session, curComposer) : identityText;
            curComposer.s(false);
            // The plural form is chosen by list.size(), and the same count is passed again as the
            // second format argument, after the session title.
            String crewBoatsText = sc.l_2.K(R.plurals.ui_crew_boats, size, new Object[]{sessionTitleResolved, list.size()}, curComposer);
            a2_2 localTypography = j6_2.a;
            o3.a0_2 titleStyle = ((h6_2) curComposer.l(localTypography)).i;
            g6_2.b(crewBoatsText, null, TackColors.primaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, curComposer, 0, 0, 65530);
            // Crew names are joined with " · ", and an ellipsis is added only when there are more
            // than three: 4 names get " …", exactly 3 do not.
            String crewText = oa.m_2.u0(oa.m_2.I0(displayCloseCrew, 3), " \u00b7 ", null, null, StaticLambda.crewLabel, 30)
                    .concat(displayCloseCrew.size() > 3 ? " \u2026" : "");
            o3.a0_2 bodyStyle = ((h6_2) curComposer.l(localTypography)).l;
            g6_2.b(crewText, null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, curComposer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
            long chevronSize = sc.d_2.I(20);
            // The chevron is plain text at size 20 with no typography style, placed after the
            // weighted column at the row's end.
            g6_2.b("\u203a", null, TackColors.secondaryText(), chevronSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, curComposer, 3078, 0,
                    131058);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Header row with the short text and a plus or dash sign, with the full text below it only
     * while the state is true. firstCapture is the short text, secondCapture the full text and
     * thirdCapture the state.
     */
    private final Object renderExpandableStat(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        if ((changed & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            String fullText = (String) secondCapture;
            String shortText = (String) firstCapture;
            z1_2 expanded = (r0_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(mod);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
            g3.h_2 setCompositionLocals = g3.i_2.d;
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            curComposer.W(693286680);
            i0_2 measurePolicy2 = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash2 = curComposer.P;
            b1_2 currentCompositionLocalMap2 = curComposer.o();
            h2.b_2 materializedContent2 = a1_2.h(modifierCompanion);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(setMeasurePolicy, measurePolicy2, curComposer);
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap2, curComposer);
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
            a2_2 localTypography = j6_2.a;
            o3.a0_2 headerStyle = ((h6_2) curComposer.l(localTypography)).h;
            long textColor = TackColors.primaryText();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The header text takes weight 1, so the toggle sign stays at the right edge.
            g6_2.b(shortText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, curComposer, 0, 0, 65528);
            // An en dash marks the expanded state and a plus marks the collapsed one.
            String toggleSign = ((Boolean) expanded.getValue()).booleanValue() ? "\u2013" : "+";
            long toggleSize = sc.d_2.I(22);
            g6_2.b(toggleSign, null, TackColors.secondaryText(), toggleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, curComposer, 3072, 0,
                    131058);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
            curComposer.W(-558421493);
            // The 10-tall spacer and the full text are emitted only while expanded, and collapsing
            // removes both.
            if ((Boolean) expanded.getValue()) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion, 10), curComposer);
                o3.a0_2 detailStyle = ((h6_2) curComposer.l(localTypography)).k;
                g6_2.b(fullText, null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, curComposer, 0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
            curComposer.s(false);
        }
        return na.q_2.a;
    }

    /**
     * A single button whose click action is StateActionLambda with code 13 over the context, the
     * share and the state. Its body is the fixed BannerLambdas.content.
     */
    private final Object renderBanner(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            l1_2.n(new app.sos.dispatch.DispatchLambda((Context) secondCapture, (GhostCourse) firstCapture, (r0_2) thirdCapture, 13), null, false, null, null, null, null, BannerLambdas.content, curComposer,
                    805306368, 510);
        }
        return na.q_2.a;
    }

    /**
     * Collapsible list of personal bests. The header row toggles `expanded`. While it is true, one
     * clickable row per BestResult shows label, date and value, and a tap passes that best to
     * onSelect.
     */
    private final Object renderMyBests(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        l2.f_2 verticalAlignment = l2.b_2.Y;
        l2.e_2 horizontalAlignment = l2.b_2.a0;
        Integer zero = 0;
        if ((changed & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            float padding = 14;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 spacing = k1.i_2.g(8);
            Iterable allBests = (List) secondCapture;
            r0_2 expanded = (r0_2) firstCapture;
            bb.c_2 onSelect = (bb.c_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(spacing, horizontalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(mod);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
            g3.h_2 setCompositionLocals = g3.i_2.d;
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
            l2.o_2 mod2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
            curComposer.W(-534288284);
            Object toggleRemembered = curComposer.M();
            m0_2 emptySlot = z1.k_2.a;
            // The toggle is stored without keys. The FlagToggleAction built from the first
            // `expanded` this slot saw stays in use even if a different state object is captured
            // later.
            if (toggleRemembered == emptySlot) {
                toggleRemembered = new FlagToggleAction(expanded, 4);
                curComposer.i0(toggleRemembered);
            }
            bb.a_2 onToggle = (bb.a_2) toggleRemembered;
            curComposer.s(false);
            // The tag "my_sails_bests" marks the whole clickable header row.
            l2.o_2 headerModifier = l0_2.t(androidx.compose.foundation.a_2.e(mod2, false, null, null, onToggle, 7), "my_sails_bests");
            curComposer.W(693286680);
            i0_2 measurePolicy2 = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash2 = curComposer.P;
            b1_2 currentCompositionLocalMap2 = curComposer.o();
            h2.b_2 materializedContent2 = a1_2.h(headerModifier);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(setMeasurePolicy, measurePolicy2, curComposer);
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap2, curComposer);
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
            String title = sc.l_2.P(R.string.ms_bests_title, curComposer);
            long titleColor = TackColors.primaryText();
            long titleSize = sc.d_2.I(15);
            t3.s_2 titleWeight = t3.s_2.V;
            y0_2 rowScope = y0_2.a;
            l2.o_2 titleModifier = rowScope.a(1.0F, true);
            z1_2 expandedState = expanded;
            g6_2.b(title, titleModifier, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, curComposer, 199680, 0, 131024);
            // ▴ while expanded, ▾ while collapsed.
            g6_2.b(((Boolean) expandedState.getValue()).booleanValue() ? "\u25b4" : "\u25be", null, TackColors.secondaryText(), sc.d_2.I(16), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, curComposer, 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
            curComposer.W(-534276323);
            if ((Boolean) expandedState.getValue()) {
                for (BestResult best : (Iterable<BestResult>) allBests) {
                    l2.o_2 mod4 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    curComposer.W(282891116);
                    // Rebuilt whenever onSelect or this best changes, so each row's click targets
                    // its own BestResult.
                    boolean inputsChanged = curComposer.g(onSelect) | curComposer.g(best);
                    Object selectRemembered = curComposer.M();
                    if (inputsChanged || selectRemembered == emptySlot) {
                        selectRemembered = new ActionLambda2(onSelect, 28, best);
                        curComposer.i0(selectRemembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) selectRemembered;
                    curComposer.s(false);
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(mod4, false,
                            null, null, onClick, 7), 0.0F, 4, 1);
                    RaceGoal goal = best.kind;
                    // The tag is "best_" plus the enum constant name, e.g. "best_LONGEST_TIME".
                    // Renaming a RaceGoal constant changes the tag.
                    l2.o_2 modTag = l0_2.t(paddedModifier, "best_" + goal.name());
                    curComposer.W(693286680);
                    i0_2 measurePolicy3 = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
                    curComposer.W(-1323940314);
                    int compoundKeyHash3 = curComposer.P;
                    b1_2 currentCompositionLocalMap3 = curComposer.o();
                    g3.n_2 composeUiNode2 = g3.i_2.b;
                    h2.b_2 materializedContent3 = a1_2.h(modTag);
                    curComposer.Z();
                    if (curComposer.O) {
                        curComposer.n(composeUiNode2);
                    } else {
                        curComposer.l0();
                    }
                    g3.h_2 setMeasurePolicy2 = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy2, measurePolicy3, curComposer);
                    g3.h_2 setCompositionLocals2 = g3.i_2.d;
                    z1.o_2.T(setCompositionLocals2, currentCompositionLocalMap3, curComposer);
                    g3.h_2 setCompositeKeyHash2 = g3.i_2.f;
                    if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash3)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash3, curComposer, compoundKeyHash3, setCompositeKeyHash2);
                    }
                    ComposeUtil.invokeContentGroup(curComposer, materializedContent3, curComposer, zero, 2058660585);
                    l2.o_2 labelColumnModifier = rowScope.a(1.0F, true);
                    curComposer.W(-483455358);
                    i0_2 measurePolicy4 = k1.q_2.a(k1.i_2.c, horizontalAlignment, curComposer);
                    curComposer.W(-1323940314);
                    int compoundKeyHash4 = curComposer.P;
                    b1_2 currentCompositionLocalMap4 = curComposer.o();
                    h2.b_2 materializedContent4 = a1_2.h(labelColumnModifier);
                    curComposer.Z();
                    if (curComposer.O) {
                        curComposer.n(composeUiNode2);
                    } else {
                        curComposer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy2, measurePolicy4, curComposer);
                    z1.o_2.T(setCompositionLocals2, currentCompositionLocalMap4, curComposer);
                    if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash4)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash4, curComposer, compoundKeyHash4, setCompositeKeyHash2);
                    }
                    ComposeUtil.invokeContentGroup(curComposer, materializedContent4, curComposer, zero, 2058660585);
                    g6_2.b(SailScreensKt.bestLabel(goal, curComposer), null, TackColors.primaryText(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, curComposer, 3072, 0, 131058);
                    // Dates always use the fixed pattern "d MMM yyyy", whatever the row.
                    g6_2.b(RecordingUploader.formatDate(4, best.dateMs, "d MMM yyyy"), null, TackColors.secondaryText(), sc.d_2.I(11), null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, curComposer, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
                    double value = best.value;
                    String valueDescription;
                    // LONGEST_TIME is truncated to a long before formatting, and MOST_TURNS to an
                    // int, so 12.9 shows as 12. Every other goal goes through the knots format.
                    switch (goal) {
                        case LONGEST_TIME:
                            valueDescription = SailScreensKt.formatDuration((long) value);
                            break;
                        case LONGEST_DIST:
                            valueDescription = SailScreensKt.formatDistance(value);
                            break;
                        case MOST_TURNS:
                            valueDescription = String.valueOf((int) value);
                            break;
                        default:
                            // One decimal followed by "kn", e.g. 7.46 gives "7.5 kn".
                            // String.format uses the default locale, so the decimal separator
                            // follows the device settings.
                            valueDescription = String.format("%.1f kn", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
                            break;
                    }
                    g6_2.b(valueDescription, null, TackColors.accent(), sc.d_2.I(15), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, curComposer, 199680, 0, 131026);
                    android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
                }
            }
            android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
            curComposer.s(false);
        }
        return na.q_2.a;
    }

    /**
     * Row with the started title and undo note on the left and an undo button on the right. The
     * button label carries the minute count from thirdCapture.
     */
    private final Object renderUndoStart(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        if ((changed & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            float padding = 12;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            k1.f_2 spacing = k1.i_2.g(10);
            SessionActionTask vm = (SessionActionTask) secondCapture;
            SessionStarted active = (SessionStarted) firstCapture;
            z1_2 undoMins = (r0_2) thirdCapture;
            curComposer.W(693286680);
            i0_2 rowPolicy = x0_2.a(spacing, verticalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundHash = curComposer.P;
            b1_2 compositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(mod);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, rowPolicy, curComposer);
            g3.h_2 setCompositionLocals = g3.i_2.d;
            z1.o_2.T(setCompositionLocals, compositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundHash)) {
                android.support.v4.media.session.a_2.y(compoundHash, curComposer, compoundHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            h2.b_2 materializedContent2 = a1_2.h(element);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
            z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
            String startedText = sc.l_2.Q(R.string.ui_ss_started, new Object[]{active.name}, curComposer);
            a2_2 localTypography = j6_2.a;
            o3.a0_2 titleStyle = ((h6_2) curComposer.l(localTypography)).i;
            g6_2.b(startedText, null, TackColors.accent(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, curComposer, 0, 0, 65530);
            String undoNote = sc.l_2.P(R.string.ui_ss_undo_note, curComposer);
            o3.a0_2 bodyStyle = ((h6_2) curComposer.l(localTypography)).l;
            g6_2.b(undoNote, null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, curComposer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
            // The minute count is read from the state on every recomposition, so the label follows
            // changes to that state without rebuilding the callback.
            String undoLabel = sc.l_2.Q(R.string.ui_ss_undo, new Object[]{((Number) undoMins.getValue()).intValue()}, curComposer);
            l2.o_2 mod2 = l0_2.t(modifierCompanion, "btn_undo_start");
            curComposer.W(-1199124361);
            boolean vmChanged = curComposer.g(vm);
            Object undoRemembered = curComposer.M();
            // The undo dispatch, DispatchLambda with code 2, is rebuilt only when vm changes.
            if (vmChanged || undoRemembered == z1.k_2.a) {
                undoRemembered = new DispatchLambda(2, vm);
                curComposer.i0(undoRemembered);
            }
            bb.a_2 onUndo = (bb.a_2) undoRemembered;
            curComposer.s(false);
            CoachScreensKt.SecondaryButton(undoLabel, mod2, onUndo, curComposer, 48, 0);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Two layouts switched by staffChecking. While it is false: a no-account button and a coach
     * button. While it is true: a club code field and a join button. firstCapture is staffChecking
     * and thirdCapture the club code text state.
     */
    private final Object renderJoinClub(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            k1.f_2 spacing = k1.i_2.g(8);
            ScreenContent vm = (ScreenContent) secondCapture;
            r0_2 staffChecking = (r0_2) firstCapture;
            r0_2 clubCode = (r0_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundHash = curComposer.P;
            b1_2 compositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            l2.l_2 modifierCompanion = l2.l_2.a;
            h2.b_2 materializedContent = a1_2.h(modifierCompanion);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, curComposer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundHash)) {
                android.support.v4.media.session.a_2.y(compoundHash, curComposer, compoundHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materializedContent, new n1_2(curComposer), curComposer, 2058660585);
            boolean checking = (Boolean) staffChecking.getValue();
            m0_2 emptySlot = z1.k_2.a;
            if (!checking) {
                curComposer.W(-538868039);
                String strRes = SurveyText.noAccountCoach(curComposer);
                l2.o_2 mod = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                curComposer.W(1090998830);
                boolean vmChanged = curComposer.g(vm);
                Object objRememberedValue = curComposer.M();
                if (vmChanged || objRememberedValue == emptySlot) {
                    objRememberedValue = new DispatchLambda(4, vm);
                    curComposer.i0(objRememberedValue);
                }
                bb.a_2 onNoAccount = (bb.a_2) objRememberedValue;
                curComposer.s(false);
                CoachScreensKt.PrimaryButton(strRes, mod, false, onNoAccount, curComposer, 48, 4);
                curComposer.W(1091000966);
                Object objRememberedValue2 = curComposer.M();
                // Stored without keys, so the coach button always toggles the staffChecking state
                // seen when this slot was first composed.
                if (objRememberedValue2 == emptySlot) {
                    objRememberedValue2 = new FlagToggleAction(staffChecking, 24);
                    curComposer.i0(objRememberedValue2);
                }
                bb.a_2 onCoach = (bb.a_2) objRememberedValue2;
                curComposer.s(false);
                l1_2.k(onCoach, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), false, null, null, null, null, null,
                        ScreenLambdas.coachButtonContent, curComposer, 805306422, 508);
                curComposer.s(false);
            } else {
                curComposer.W(-538549421);
                String str = (String) clubCode.getValue();
                l2.o_2 mod2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                curComposer.W(1091006926);
                Object objRememberedValue3 = curComposer.M();
                // Also stored without keys. It writes field edits into the clubCode state captured
                // first.
                if (objRememberedValue3 == emptySlot) {
                    objRememberedValue3 = new StateSetterLambda(clubCode, 6);
                    curComposer.i0(objRememberedValue3);
                }
                bb.c_2 onCodeChange = (bb.c_2) objRememberedValue3;
                curComposer.s(false);
                h2.b_2 clubCodeLabel = ScreenLambdas.clubCodeLabel;
                z1_2 clubCodeState = clubCode;
                m3_2.a(str, onCodeChange, mod2, false, false, null, null, clubCodeLabel, null, false, null, null, null, true, 0, 0, null,
                        null, null, curComposer, 12583344, 12582912, 8257400);
                g6_2.b(sc.l_2.P(R.string.gs_club_code_optional, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((h6_2) curComposer.l(j6_2.a)).l, curComposer, 0, 0, 65530);
                // The label is gs_sailor_no_club_btn whenever kb.j.w0 accepts the current code,
                // and gs_join_btn otherwise. The same button and callback serve both labels.
                String strRes2 = sc.l_2.P(kb.j.w0((String) clubCodeState.getValue()) ? R.string.gs_sailor_no_club_btn
                        : R.string.gs_join_btn, curComposer);
                l2.o_2 mod3 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                curComposer.W(1091021457);
                boolean vmChanged = curComposer.g(vm);
                Object objRememberedValue4 = curComposer.M();
                // Rebuilt only when vm changes. The code state object itself is what gets
                // captured.
                if (vmChanged || objRememberedValue4 == emptySlot) {
                    objRememberedValue4 = new CallbackTask(vm, 8, clubCodeState);
                    curComposer.i0(objRememberedValue4);
                }
                bb.a_2 onJoin = (bb.a_2) objRememberedValue4;
                curComposer.s(false);
                CoachScreensKt.PrimaryButton(strRes2, mod3, false, onJoin, curComposer, 48, 4);
                curComposer.s(false);
            }
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Card for one sail: optional track thumbnail, title, model, chips, then either full stats or
     * a status line. For a local session it adds a recording summary.
     */
    private final Object renderSailStats(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            float padding = 16;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 spacing = k1.i_2.g(8);
            Model sail = (Model) secondCapture;
            List thumbList = sail.thumb;
            LocalSession session = (LocalSession) firstCapture;
            SessionPlan plan = (SessionPlan) thirdCapture;
            curComposer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(mod);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, curComposer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materializedContent, new n1_2(curComposer), curComposer, 2058660585);
            curComposer.W(-1775438054);
            // A thumbnail needs at least two points. With 0 or 1 nothing is drawn and no height is
            // taken.
            if (thumbList.size() >= 2) {
                SailScreensKt.TrackThumbnail(thumbList,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 170),
                        curComposer, 56);
            }
            curComposer.s(false);
            String title;
            // The session name wins. A null session or a null session name falls back to the sail
            // name.
            if (session == null || (title = session.name) == null) {
                title = sail.name;
            }
            o3.a0_2 headerStyle = ((h6_2) curComposer.l(j6_2.a)).g;
            g6_2.b(title, null, TackColors.primaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, curComposer, 0, 0, 65530);
            g6_2.b(SailScreensKt.modelLabel(sail, curComposer), null, TackColors.secondaryText(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, curComposer, 3072, 0, 131058);
            SailScreensKt.StatChips(sail.chip, sail.pct, null, curComposer, 0);
            SessionState2 status = plan.stats;
            int statusIndex;
            // A null stats status maps to -1, and that is the only path to the full SailStats
            // view. Any non-null status shows one explanatory line instead.
            if (status == null) {
                statusIndex = -1;
            } else {
                // Indices come from the switch map over StatsStatus ordinals. 1 shows sc_no_track,
                // 2 shows sc_live_numbers and any other value shows sc_reading.
                statusIndex = WhenMappings.$SwitchMap$app$race2$StatsStatus[status.ordinal()];
            }
            if (statusIndex != -1) {
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        curComposer.W(796753064);
                        String stringRes3 = sc.l_2.P(R.string.sc_reading, curComposer);
                        long textColor = TackColors.secondaryText();
                        long textSize = sc.d_2.I(13);
                        // All three status lines share the tag "sail_stats_why", so a lookup by
                        // tag finds whichever one is present.
                        g6_2.b(stringRes3, l0_2.t(modifierCompanion, "sail_stats_why"), textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, curComposer, 3120, 0, 131056);
                        curComposer.s(false);
                    } else {
                        curComposer.W(796601443);
                        String stringRes2 = sc.l_2.P(R.string.sc_live_numbers, curComposer);
                        long textColor = TackColors.secondaryText();
                        long textSize = sc.d_2.I(13);
                        g6_2.b(stringRes2, l0_2.t(modifierCompanion, "sail_stats_why"), textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, curComposer, 3120, 0, 131056);
                        curComposer.s(false);
                    }
                } else {
                    curComposer.W(796429703);
                    String stringRes = sc.l_2.P(R.string.sc_no_track, curComposer);
                    long textColor = TackColors.secondaryText();
                    long textSize = sc.d_2.I(13);
                    g6_2.b(stringRes, l0_2.t(modifierCompanion, "sail_stats_why"), textColor, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, curComposer, 3120, 0, 131056);
                    curComposer.s(false);
                }
            } else {
                curComposer.W(-1775426379);
                SailScreensKt.SailStats(sail, curComposer, 8);
                curComposer.s(false);
            }
            curComposer.W(-1775408292);
            if (session != null) {
                List fixes = session.fixes;
                long durationSec;
                // Duration is the last fix time minus the first, truncated to whole seconds. With
                // fewer than two fixes it is 0.
                if (fixes.size() > 1) {
                    durationSec = (((LocalFix) oa.m_2.v0(fixes)).timestampMs - ((LocalFix) oa.m_2.o0(fixes)).timestampMs) / 1000;
                } else {
                    durationSec = 0L;
                }
                String durationText;
                // Minutes are not folded into hours: 754 s gives "12:34" and 3725 s gives "62:05".
                // A zero or negative span shows an em dash instead.
                if (durationSec > 0L) {
                    Object[] durationArgs = new Object[2];
                    long secondsPerMinute = 60;
                    durationArgs[0] = durationSec / secondsPerMinute;
                    durationArgs[1] = durationSec % secondsPerMinute;
                    durationText = String.format("%d:%02d", Arrays.copyOf(durationArgs, 2));
                } else {
                    durationText = "\u2014";
                }
                String startedText = RecordingUploader.formatDateTime(30, session.startedMs, null);
                // A fresh estimator is fed every fix in list order on each recomposition, and its
                // distance goes into the summary text.
                SpeedEstimator estimator = new SpeedEstimator();
                for (LocalFix fix : (List<LocalFix>) fixes) {
                    estimator.addSample(fix.timestampMs, fix.lat, fix.lon, fix.accuracyM);
                }
                String recordingText = sc.l_2.Q(R.string.scr_rec_when_dur_dist, new Object[]{startedText, durationText, estimator.distance}, curComposer);
                o3.a0_2 bodyStyle = ((h6_2) curComposer.l(j6_2.a)).l;
                long textColor = TackColors.secondaryText();
                g6_2.b(recordingText, l0_2.t(modifierCompanion, "rec_state"), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, curComposer,
                        48, 0, 65528);
            }
            android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
            curComposer.s(false);
        }
        return na.q_2.a;
    }

    /**
     * GNSS health panel. secondCapture is a tick state that is read only to force recomposition,
     * firstCapture is the latest GnssInfo or null, and thirdCapture is a flag that keeps the
     * logged-data row visible.
     */
    private final Object renderSatelliteSignal(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 mod1 = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
            k1.f_2 spacing = k1.i_2.g(6);
            z1_2 refreshTick = (r0_2) secondCapture;
            GnssInfo gnss = (GnssInfo) firstCapture;
            z1_2 showLogged = (r0_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(mod1);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, curComposer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materializedContent, new n1_2(curComposer), curComposer, 2058660585);
            String healthTitle = sc.l_2.P(R.string.scr_spt_health, curComposer);
            long headingColor = TackColors.heading();
            a2_2 localTypography = j6_2.a;
            g6_2.b(healthTitle, null, headingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).m, curComposer, 0, 0,
                    65530);
            curComposer.W(-1125997655);
            // Read so that the panel recomposes on every tick.
            refreshTick.getValue();
            if (gnss != null) {
                curComposer.W(-1790552122);
                // Integer percent of samples per fix, or -1 when no fixes exist. For example 37
                // samples over 50 fixes gives 74. The carrier row further down is left out for -1.
                int carrierPercent = RawGnssRecorder.fixCount > 0 ? RawGnssRecorder.sampleCount * 100 / RawGnssRecorder.fixCount : -1;
                double meanCn0 = gnss.meanCn0;
                na.i_2 verdict;
                // Each tier needs both the mean C/N0 and the used-satellite count to clear its
                // bar. A mean of 40 with 10 satellites is marginal, not strong, and 36 with 20
                // satellites is also marginal.
                if (meanCn0 >= 38.0 && gnss.used >= 12) {
                    curComposer.W(2020456445);
                    long strongColor = TackColors.heading();
                    r2.q_2 color = new r2.q_2(strongColor);
                    String label = sc.l_2.P(R.string.scr_spt_sig_strong, curComposer);
                    verdict = new na.i_2(color, label);
                    curComposer.s(false);
                } else if (meanCn0 >= 33.0 && gnss.used >= 9) {
                    curComposer.W(2020459967);
                    long marginalColor = TackColors.accent();
                    r2.q_2 color = new r2.q_2(marginalColor);
                    String label = sc.l_2.P(R.string.scr_spt_sig_marginal, curComposer);
                    verdict = new na.i_2(color, label);
                    curComposer.s(false);
                } else {
                    curComposer.W(2020462717);
                    long weakColor = TackColors.danger();
                    r2.q_2 color = new r2.q_2(weakColor);
                    String label = sc.l_2.P(R.string.scr_spt_sig_weak, curComposer);
                    verdict = new na.i_2(color, label);
                    curComposer.s(false);
                }
                // The verdict color and label picked above both feed this single line.
                String signalText = sc.l_2.Q(R.string.scr_spt_signal, new Object[]{verdict.L}, curComposer);
                long verdictColor = ((r2.q_2) verdict.H).a;
                o3.a0_2 verdictStyle = ((h6_2) curComposer.l(localTypography)).k;
                l2.o_2 verdictModifier = l0_2.t(modifierCompanion, "sig_verdict");
                Object[] satsArgs = new Object[2];
                g6_2.b(signalText, verdictModifier, verdictColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, verdictStyle, curComposer, 48, 0, 65528);
                String satsLabel = sc.l_2.P(R.string.scr_spt_sats, curComposer);
                satsArgs[0] = gnss.used;
                satsArgs[1] = gnss.inView;
                CoachScreensKt.InfoRow(satsLabel, sc.l_2.Q(R.string.scr_spt_sats_val, satsArgs, curComposer), curComposer, 0);
                curComposer.W(2020476096);
                // The systems line is left out when describeSystems returns an empty string.
                if (gnss.describeSystems().length() > 0) {
                    g6_2.b(gnss.describeSystems(), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                }
                curComposer.s(false);
                String cn0Label = sc.l_2.P(R.string.scr_spt_cn0, curComposer);
                Object[] cn0Args = new Object[2];
                cn0Args[0] = gnss.meanCn0;
                cn0Args[1] = gnss.bestCn0;
                CoachScreensKt.InfoRow(cn0Label, sc.l_2.Q(R.string.scr_spt_cn0_val, cn0Args, curComposer), curComposer, 0);
                String l5Label = sc.l_2.P(R.string.scr_spt_l5, curComposer);
                String l5Value;
                // The L5 row shows the count only when it is above zero. Otherwise it shows the
                // "no" string.
                if (gnss.l5 > 0) {
                    curComposer.W(2020486519);
                    l5Value = sc.l_2.Q(R.string.scr_spt_l5_yes, new Object[]{gnss.l5}, curComposer);
                    curComposer.s(false);
                } else {
                    l5Value = org.maplibre.geojson.a_2.s(curComposer, 2020488144, R.string.scr_spt_l5_no, curComposer, false);
                }
                CoachScreensKt.InfoRow(l5Label, l5Value, curComposer, 0);
                if (carrierPercent >= 0) {
                    CoachScreensKt.InfoRow(sc.l_2.P(R.string.scr_spt_carrier, curComposer),
                            sc.l_2.Q(R.string.scr_spt_carrier_val, new Object[]{carrierPercent}, curComposer), curComposer, 0);
                }
                curComposer.s(false);
            } else {
                curComposer.W(2020494737);
                g6_2.b(sc.l_2.P(R.string.scr_spt_reading, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                curComposer.s(false);
            }
            curComposer.W(-1125948410);
            loggedBlock: {
                // The divider and logged-counter row appear when showLogged is true or at least
                // one epoch has been recorded. Otherwise both are skipped.
                if (!(Boolean) showLogged.getValue()) {
                    if (RawGnssRecorder.epochCount <= 0) {
                        break loggedBlock;
                    }
                }
                l1_2.e(null, 0.0F, TackColors.divider(), curComposer, 0, 3);
                String loggedLabel = sc.l_2.P(R.string.scr_spt_logged, curComposer);
                CoachScreensKt.InfoRow(loggedLabel, sc.l_2.Q(R.string.scr_spt_logged_val, new Object[]{RawGnssRecorder.epochCount, RawGnssRecorder.sampleCount,
                        RawGnssRecorder.imuCount, RawGnssRecorder.gapCount, RawGnssRecorder.droppedCount}, curComposer), curComposer, 0);
            }
            curComposer.s(false);
            curComposer.s(false);
            g6_2.b(sc.l_2.Q(R.string.scr_spt_want_green, new Object[]{20}, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
        }
        return na.q_2.a;
    }

    /**
     * Forwards the three captures to c8.a_2.c. obj2 is ignored, and z1.o_2.U(577) goes in its
     * place.
     */
    private final Object renderPanel(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        c8.a_2.c((a2.a_2) secondCapture, (m1.p_2) firstCapture, (d1_2) thirdCapture, curComposer, z1.o_2.U(577));
        return na.q_2.a;
    }

    private final Object renderCard(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        k0_2.e((l2.o_2) secondCapture, (s1.e0_2) firstCapture, (h2.b_2) thirdCapture, curComposer, z1.o_2.U(449));
        return na.q_2.a;
    }

    private final Object renderMomentsList(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        MarkPickerKt.MarkPicker((ArrayList) firstCapture, (String) secondCapture, (MarkPickerState) thirdCapture, curComposer, z1.o_2.U(9));
        return na.q_2.a;
    }

    /**
     * Scrollable column of debrief reports. It shows a notice when there are none, a single tap
     * hint when any report has something to open, and then one card per report.
     */
    private final Object renderDebriefMoments(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
            curComposer.R();
        } else {
            StopRequest scrollState = t6.f_2.H(curComposer);
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 itemMod = t6.f_2.J(modifierCompanion, scrollState);
            k1.f_2 spacing = k1.i_2.g(10);
            List items = (List) firstCapture;
            String fullText = (String) secondCapture;
            r0_2 statsState = (r0_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
            curComposer.W(-1323940314);
            int compoundHash = curComposer.P;
            b1_2 currentCompositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(itemMod);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, curComposer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundHash)) {
                android.support.v4.media.session.a_2.y(compoundHash, curComposer, compoundHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materializedContent, new n1_2(curComposer), curComposer, 2058660585);
            curComposer.W(-13156856);
            // An empty list shows only deb_not_enough. The hint loop and card loop below then emit
            // nothing.
            if (items.isEmpty()) {
                g6_2.b(sc.l_2.P(R.string.deb_not_enough, curComposer), null, ((w1.d1_2) curComposer.l(g1_2.a)).s, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, curComposer, 0, 0, 131066);
            }
            curComposer.s(false);
            curComposer.W(-13150952);
            if (!items.isEmpty()) {
                // The tap hint is shown once when any report has a stat or turn row that can be opened.
                for (ReportTable report2 : (List<ReportTable>) items) {
                    List stats = report2.stats;
                    showHint: {
                        noSeekableStat: {
                            // An empty stats list goes straight to the row check. A non-empty list
                            // shows the hint as soon as one stat has a non-null moment.
                            if (stats == null || !stats.isEmpty()) {
                                Iterator iterator = stats.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noSeekableStat;
                                    }
                                } while (((Stat) iterator.next()).moment == null);
                                break showHint;
                            }
                        }
                        // Reached only when no stat has a moment. An empty rows list moves on to
                        // the next report, while a single row is enough to show the hint.
                        List rows = report2.rows;
                        if (rows != null && rows.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = rows.iterator();
                        if (!iterator.hasNext()) {
                            continue;
                        }
                        hb.h_2 span = ((Row) iterator.next()).span;
                    }
                    String tapHint = sc.l_2.P(R.string.mr_tap_hint, curComposer);
                    o3.a0_2 hintStyle = ((h6_2) curComposer.l(j6_2.a)).o;
                    g6_2.b(tapHint, null, TackColors.heading(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, curComposer, 0, 0,
                            65530);
                    // Stops at the first match, so the hint appears at most once, above all the
                    // cards.
                    break;
                }
            }
            curComposer.s(false);
            curComposer.W(-13139652);
            for (ReportTable report : (List<ReportTable>) items) {
                p1.d_2 cardShape = p1.e_2.b(12);
                // Each card body is a case 27 instance. The (int, Object, Object, String)
                // constructor puts report in firstCapture, statsState in thirdCapture and fullText
                // in secondCapture, which is how renderDebriefItem reads them.
                z4_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), cardShape, 0L, 0L, 2, 0.0F, null,
                        h2.g_2.b(curComposer, 1314237039, new ComposeLambda2(27, report, statsState, fullText)), curComposer, 12582918, 108);
            }
            android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
            curComposer.s(false);
        }
        return na.q_2.a;
    }

    /**
     * Body of one debrief card. firstCapture is the ReportTable, secondCapture the text used in
     * click labels and descriptions, and thirdCapture the state handed to every seek action.
     */
    private final Object renderDebriefItem(Object obj, Object obj2) {
        z1.n_2 curComposer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        l2.f_2 verticalAlignment = l2.b_2.Y;
        l2.e_2 horizontalAlignment = l2.b_2.a0;
        Integer zero = 0;
        // Inverted form of the same skip rule. The body runs unless the masked flags equal 2 and
        // E() is true, and that case falls through to R() at the end.
        if ((changed & 0xb) != 2 || !curComposer.E()) {
            float padding = 12;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 modifier2 = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            ReportTable report = (ReportTable) firstCapture;
            String fullText = (String) secondCapture;
            r0_2 stats = (r0_2) thirdCapture;
            curComposer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, horizontalAlignment, curComposer);
            curComposer.W(-1323940314);
            int compoundKeyHash = curComposer.P;
            b1_2 compositionLocalMap = curComposer.o();
            g3.n_2 composeUiNode = g3.i_2.b;
            h2.b_2 materializedContent = a1_2.h(modifier2);
            curComposer.Z();
            if (curComposer.O) {
                curComposer.n(composeUiNode);
            } else {
                curComposer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, curComposer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, curComposer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
            String reportName = report.name;
            List rows = report.rows;
            Res reportKind = report.title;
            g6_2.b(android.support.v4.media.session.a_2.l(reportName, "  ", StatLabels.label(reportKind, curComposer)), null, 0L, 0L, t3.s_2.V, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(j6_2.a)).i, curComposer, 196608, 0, 65502);
            float gap = 6;
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, gap), curComposer);
            curComposer.W(428908283);
            // Stats are drawn in list order, each as a full-width column: label and value on one
            // row, then the optional hint below.
            Iterator it = report.stats.iterator();
            y0_2 rowScope;
            while (true) {
                boolean hasNext = it.hasNext();
                rowScope = y0_2.a;
                if (!hasNext) {
                    break;
                }
                Stat stat = (Stat) it.next();
                Res statKind = stat.label;
                hb.h_2 moment = stat.moment;
                String kindLabel = StatLabels.label(statKind, curComposer);
                // This value text is also part of the description string passed to
                // CoachScreensKt.describe, so changing formatValue output changes that description
                // too.
                String valueText = stat.value.formatValue(0, curComposer);
                l2.o_2 modifier4;
                // Only stats with a moment get a click action. Their description reads "fullText:
                // label value" and their tag is "deb_moment". Stats without a moment keep the
                // plain modifier.
                if (moment != null) {
                    SurveyActionTask onSeek = new SurveyActionTask(moment, kindLabel, valueText, stat, stats, 20);
                    modifier4 = l0_2.t(CoachScreensKt.describe(androidx.compose.foundation.a_2.e(modifier, false, fullText, null, onSeek, 5),
                            fullText + ": " + kindLabel + " " + valueText), "deb_moment");
                    if (modifier4 == null) {
                        modifier4 = modifier;
                    }
                } else {
                    modifier4 = modifier;
                }
                l2.o_2 statModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                        .e(modifier4), 0.0F, 3, 1);
                curComposer.W(-483455358);
                i0_2 measurePolicy2 = k1.q_2.a(k1.i_2.c, horizontalAlignment, curComposer);
                curComposer.W(-1323940314);
                int compoundKeyHash2 = curComposer.P;
                b1_2 compositionLocalMap2 = curComposer.o();
                g3.n_2 composeUiNode2 = g3.i_2.b;
                h2.b_2 materializedContent2 = a1_2.h(statModifier);
                curComposer.Z();
                if (curComposer.O) {
                    curComposer.n(composeUiNode2);
                } else {
                    curComposer.l0();
                }
                g3.h_2 setMeasurePolicy2 = g3.i_2.e;
                z1.o_2.T(setMeasurePolicy2, measurePolicy2, curComposer);
                g3.h_2 setCompositionLocals2 = g3.i_2.d;
                z1.o_2.T(setCompositionLocals2, compositionLocalMap2, curComposer);
                g3.h_2 setCompositeKeyHash2 = g3.i_2.f;
                if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                    android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash2);
                }
                ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
                l2.o_2 modifier5 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                k1.c_2 spaceArrangement = k1.i_2.e;
                curComposer.W(693286680);
                i0_2 measurePolicy3 = x0_2.a(spaceArrangement, verticalAlignment, curComposer);
                curComposer.W(-1323940314);
                int compoundKeyHash3 = curComposer.P;
                b1_2 compositionLocalMap3 = curComposer.o();
                h2.b_2 materializedContent3 = a1_2.h(modifier5);
                curComposer.Z();
                if (curComposer.O) {
                    curComposer.n(composeUiNode2);
                } else {
                    curComposer.l0();
                }
                z1.o_2.T(setMeasurePolicy2, measurePolicy3, curComposer);
                z1.o_2.T(setCompositionLocals2, compositionLocalMap3, curComposer);
                if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash3)) {
                    android.support.v4.media.session.a_2.y(compoundKeyHash3, curComposer, compoundKeyHash3, setCompositeKeyHash2);
                }
                ComposeUtil.invokeContentGroup(curComposer, materializedContent3, curComposer, zero, 2058660585);
                a2_2 localTypography = j6_2.a;
                o3.a0_2 bodyStyle = ((h6_2) curComposer.l(localTypography)).l;
                l2.o_2 labelModifier = rowScope.a(1.0F, true);
                a2_2 localColors = g1_2.a;
                g6_2.b(kindLabel, labelModifier, ((w1.d1_2) curComposer.l(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        curComposer, 0, 0, 65528);
                o3.a0_2 valueStyle = ((h6_2) curComposer.l(localTypography)).l;
                g6_2.b(valueText, null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, curComposer, 196608, 0,
                        65502);
                curComposer.W(1079758464);
                // The icon marks exactly the stats that got a click action above, so both checks
                // must stay on `moment`.
                if (moment != null) {
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 8), curComposer);
                    DebriefIcons.MomentIcon(null, curComposer, 0, 1);
                }
                android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                curComposer.s(false);
                TextProvider hint = stat.hint;
                curComposer.W(-2105752657);
                // A hint line under the stat appears only when stat.hint is non-null.
                if (hint != null) {
                    String hintText = hint.formatValue(0, curComposer);
                    o3.a0_2 hintStyle = ((h6_2) curComposer.l(localTypography)).o;
                    g6_2.b(hintText, null, ((w1.d1_2) curComposer.l(localColors)).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, curComposer, 0, 0, 65530);
                }
                android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                curComposer.s(false);
            }
            curComposer.s(false);
            curComposer.W(428958420);
            // The whole table block, header included, is drawn only when there is at least one
            // row. A header with no rows never shows.
            if (!rows.isEmpty()) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, gap), curComposer);
                l2.o_2 modifier7 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                curComposer.W(693286680);
                i0_2 measurePolicy4 = x0_2.a(k1.i_2.a, l2.b_2.X, curComposer);
                curComposer.W(-1323940314);
                int compoundKeyHash5 = curComposer.P;
                b1_2 compositionLocalMap5 = curComposer.o();
                g3.n_2 composeUiNode3 = g3.i_2.b;
                h2.b_2 materializedContent5 = a1_2.h(modifier7);
                curComposer.Z();
                if (curComposer.O) {
                    curComposer.n(composeUiNode3);
                } else {
                    curComposer.l0();
                }
                z1.o_2.T(g3.i_2.e, measurePolicy4, curComposer);
                z1.o_2.T(g3.i_2.d, compositionLocalMap5, curComposer);
                g3.h_2 setCompositeKeyHash3 = g3.i_2.f;
                if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash5)) {
                    android.support.v4.media.session.a_2.y(compoundKeyHash5, curComposer, compoundKeyHash5, setCompositeKeyHash3);
                }
                ComposeUtil.invokeContentGroup(curComposer, materializedContent5, curComposer, zero, 2058660585);
                curComposer.W(-942972221);
                Iterator headerIterator = report.tableHeader.iterator();
                while (headerIterator.hasNext()) {
                    String headerText = ((TextProvider) headerIterator.next()).formatValue(0, curComposer);
                    // Every header cell gets weight 1, and so does every row cell below. Columns
                    // line up only while tableHeader and each row have the same number of cells.
                    l2.o_2 headerModifier = rowScope.a(1.0F, true);
                    o3.a0_2 headerStyle = ((h6_2) curComposer.l(j6_2.a)).o;
                    g6_2.b(headerText, headerModifier, ((w1.d1_2) curComposer.l(g1_2.a)).A, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, headerStyle, curComposer, 0, 0, 65528);
                }
                curComposer.s(false);
                curComposer.W(-942962876);
                if (!rows.isEmpty()) {
                    Iterator rowIterator = rows.iterator();
                    if (rowIterator.hasNext()) {
                        hb.h_2 firstSpan = ((Row) rowIterator.next()).span;
                        // This 24-wide spacer at the end of the header matches the 24-wide
                        // MomentIcon that ends every row, keeping header cells above their
                        // columns.
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 24), curComposer);
                    }
                }
                android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                curComposer.s(false);
                Iterator rowIterator = rows.iterator();
                int rowIndex = 0;
                while (rowIterator.hasNext()) {
                    Object next = rowIterator.next();
                    // Turn numbers are 1-based, so the first row is described as turn 1.
                    int turnNumber = rowIndex + 1;
                    // rowIndex can only turn negative after more than Integer.MAX_VALUE rows, and
                    // that path ends in a throw.
                    if (rowIndex < 0) {
                        oa.m_2.a0();
                        throw null;
                    }
                    Row row = (Row) next;
                    String cdDesc = sc.l_2.Q(R.string.mr_turn_n, new Object[]{turnNumber}, curComposer);
                    hb.h_2 span = row.span;
                    // Unlike stats, every row is clickable. Its description is fullText, ": " and
                    // the turn label, and it carries the tag "deb_moment_row".
                    l2.o_2 modifier8 = l0_2.t(CoachScreensKt.describe(androidx.compose.foundation.a_2.e(modifier, false, fullText, null,
                            new ActionLambda(span, cdDesc, stats, 4), 5), fullText + ": " + cdDesc), "deb_moment_row");
                    if (modifier8 == null) {
                        modifier8 = modifier;
                    }
                    l2.o_2 modifier9 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0F).e(modifier8), 0.0F, 4, 1);
                    curComposer.W(693286680);
                    i0_2 measurePolicy5 = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
                    curComposer.W(-1323940314);
                    int compoundKeyHash6 = curComposer.P;
                    b1_2 compositionLocalMap6 = curComposer.o();
                    g3.n_2 composeUiNode4 = g3.i_2.b;
                    h2.b_2 materializedContent6 = a1_2.h(modifier9);
                    curComposer.Z();
                    if (curComposer.O) {
                        curComposer.n(composeUiNode4);
                    } else {
                        curComposer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy5, curComposer);
                    z1.o_2.T(g3.i_2.d, compositionLocalMap6, curComposer);
                    g3.h_2 setCompositeKeyHash4 = g3.i_2.f;
                    if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash6)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash6, curComposer, compoundKeyHash6, setCompositeKeyHash4);
                    }
                    ComposeUtil.invokeContentGroup(curComposer, materializedContent6, curComposer, zero, 2058660585);
                    curComposer.W(-2105703017);
                    Iterator cellIterator = row.cells.iterator();
                    while (cellIterator.hasNext()) {
                        g6_2.b(((TextProvider) cellIterator.next()).formatValue(0, curComposer), rowScope.a(1.0F, true), 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(j6_2.a)).l, curComposer, 0, 0, 65532);
                    }
                    curComposer.s(false);
                    curComposer.W(-2105695265);
                    DebriefIcons.MomentIcon(androidx.compose.foundation.layout.d_2.p(modifier, 24), curComposer, 0, 0);
                    android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                    curComposer.s(false);
                    rowIndex = turnNumber;
                }
            }
            android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
            curComposer.s(false);
        } else {
            curComposer.R();
        }
        return na.q_2.a;
    }

    /**
     * Runs the body for caseIndex. Cases 14 and up mostly delegate to the private render methods,
     * and any index above 28 falls to the default start-gate button.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        int index = caseIndex;
        m0_2 emptySlot = z1.k_2.a;
        float weight = 1.0F;
        l2.l_2 modifierCompanion = l2.l_2.a;
        na.q_2 unit = na.q_2.a;
        Object second = secondCapture;
        Object third = thirdCapture;
        Object first = firstCapture;
        switch (index) {
            case 0:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12);
                        k1.f_2 spacing = k1.i_2.g(3);
                        // Inbox message row: title and optional time on one line, then the body,
                        // then a join prompt for training invites.
                        String body = (String) second;
                        InboxItem message = (InboxItem) third;
                        boolean read = message.read;
                        String title = (String) first;
                        curComposer.W(-483455358);
                        i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
                        curComposer.W(-1323940314);
                        int compoundKeyHash = curComposer.P;
                        b1_2 currentCompositionLocalMap = curComposer.o();
                        g3.n_2 composeUiNode = g3.i_2.b;
                        h2.b_2 materializedContent = a1_2.h(mod);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(composeUiNode);
                        } else {
                            curComposer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
                        g3.h_2 setCompositionLocals = g3.i_2.d;
                        z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
                        g3.h_2 setCompositeKeyHash = g3.i_2.f;
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        curComposer.W(693286680);
                        i0_2 measurePolicy2 = x0_2.a(k1.i_2.a, verticalAlignment, curComposer);
                        curComposer.W(-1323940314);
                        int compoundKeyHash2 = curComposer.P;
                        b1_2 currentCompositionLocalMap2 = curComposer.o();
                        h2.b_2 materializedContent2 = a1_2.h(modifierCompanion);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(composeUiNode);
                        } else {
                            curComposer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, measurePolicy2, curComposer);
                        z1.o_2.T(setCompositionLocals, currentCompositionLocalMap2, curComposer);
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
                        // Unread messages get the accent color and a different font weight, so
                        // read state shows without an icon.
                        long titleColor = read ? TackColors.primaryText() : TackColors.accent();
                        t3.s_2 titleWeight = read ? t3.s_2.T : t3.s_2.W;
                        a2_2 localTypography = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) curComposer.l(localTypography)).k;
                        if (!(1.0F > 0.0)) {
                            String invalid = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(invalid.toString());
                        }
                        g6_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), titleColor, 0L,
                                titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, curComposer, 0, 0, 65496);
                        curComposer.W(1173555082);
                        long timestamp = message.timestamp;
                        // A timestamp of 0 or below counts as absent, and no time is shown.
                        if (timestamp > 0L) {
                            g6_2.b(RecordingUploader.formatDateTime(30, timestamp, null), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, ((h6_2) curComposer.l(localTypography)).o, curComposer, 0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                        curComposer.s(false);
                        curComposer.W(-357904307);
                        if (body.length() > 0) {
                            g6_2.b(body, null, TackColors.primaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                        }
                        curComposer.s(false);
                        curComposer.W(-357900392);
                        // The join prompt needs both type "training" and a non-empty "join_code"
                        // extra.
                        if (message.type.equals("training") && message.extra("join_code").length() > 0) {
                            g6_2.b(sc.l_2.P(R.string.inbox_join, curComposer), null, TackColors.accent(), 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).m, curComposer, 0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                        curComposer.s(false);
                    }
                    return unit;
                }
            case 1:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 18);
                        k1.f_2 spacing = k1.i_2.g(10);
                        // Collapsible section. The header row toggles `expanded`, and thirdCapture
                        // is composable content drawn below only while expanded.
                        r0_2 expanded = (r0_2) first;
                        h2.b_2 moreContent = (h2.b_2) third;
                        String title = (String) second;
                        curComposer.W(-483455358);
                        i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
                        curComposer.W(-1323940314);
                        int compoundKeyHash = curComposer.P;
                        b1_2 currentCompositionLocalMap = curComposer.o();
                        g3.n_2 composeUiNode = g3.i_2.b;
                        h2.b_2 materializedContent = a1_2.h(mod);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(composeUiNode);
                        } else {
                            curComposer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, measurePolicy, curComposer);
                        g3.h_2 setCompositionLocals = g3.i_2.d;
                        z1.o_2.T(setCompositionLocals, currentCompositionLocalMap, curComposer);
                        g3.h_2 setCompositeKeyHash = g3.i_2.f;
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash, curComposer, compoundKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(curComposer, materializedContent, curComposer, zero, 2058660585);
                        l2.o_2 mod1 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        curComposer.W(670525662);
                        boolean expandedChanged = curComposer.g(expanded);
                        Object toggleRemembered = curComposer.M();
                        // Keyed on `expanded`, unlike the keyless toggles elsewhere, so a new
                        // state object gets a new toggle.
                        if (expandedChanged || toggleRemembered == emptySlot) {
                            toggleRemembered = new StateToggleLambda(expanded, 8);
                            curComposer.i0(toggleRemembered);
                        }
                        bb.a_2 onToggle = (bb.a_2) toggleRemembered;
                        curComposer.s(false);
                        l2.o_2 headerModifier = l0_2.t(androidx.compose.foundation.a_2.e(mod1, false, null, null, onToggle, 7),
                                "join_more");
                        k1.c_2 spaceArrangement = k1.i_2.e;
                        l2.f_2 verticalAlignment = l2.b_2.Y;
                        curComposer.W(693286680);
                        i0_2 measurePolicy2 = x0_2.a(spaceArrangement, verticalAlignment, curComposer);
                        curComposer.W(-1323940314);
                        int compoundKeyHash2 = curComposer.P;
                        b1_2 currentCompositionLocalMap2 = curComposer.o();
                        h2.b_2 materializedContent2 = a1_2.h(headerModifier);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(composeUiNode);
                        } else {
                            curComposer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, measurePolicy2, curComposer);
                        z1.o_2.T(setCompositionLocals, currentCompositionLocalMap2, curComposer);
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), compoundKeyHash2)) {
                            android.support.v4.media.session.a_2.y(compoundKeyHash2, curComposer, compoundKeyHash2, setCompositeKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(curComposer, materializedContent2, curComposer, zero, 2058660585);
                        a2_2 localTypography = j6_2.a;
                        o3.a0_2 titleStyle = ((h6_2) curComposer.l(localTypography)).m;
                        g6_2.b(title, null, TackColors.primaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, curComposer, 0, 0,
                                65530);
                        // ▾ when open, › when closed.
                        String arrow = ((Boolean) expanded.getValue()).booleanValue() ? "\u25be" : "\u203a";
                        o3.a0_2 arrowStyle = ((h6_2) curComposer.l(localTypography)).h;
                        g6_2.b(arrow, null, TackColors.primaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, curComposer, 0, 0,
                                65530);
                        android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
                        curComposer.W(670537281);
                        if ((Boolean) expanded.getValue()) {
                            Integer contentFlags = 6;
                            moreContent.i(k1.r_2.a, curComposer, contentFlags);
                        }
                        android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                        curComposer.s(false);
                    }
                    return unit;
                }
            case 2:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    // Forwarding cases like this one ignore obj2 and do not apply the skip rule.
                    // The callee receives a fixed value from z1.o_2.U instead of the incoming
                    // flags.
                    JoinComposables2.JoinTabs((h2.b_2) second, (h2.b_2) first, (h2.b_2) third, curComposer, z1.o_2.U(439));
                    return unit;
                }
            case 3:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    android.support.v4.media.session.b_2.e((String) second, (lb.a0_2) first, (bb.a_2) third, curComposer, z1.o_2.U(449));
                    return unit;
                }
            case 4:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    // Case 4 alone applies the skip rule before forwarding, and it passes the
                    // literal 72 rather than a z1.o_2.U value.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        h3.g1_2.a((app.sync.v_2) second, (h3.y0_2) first, (bb.e_2) third, curComposer, 72);
                    }
                    return unit;
                }
            case 5:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    h3.g1_2.a((j1_2) second, (h3.y0_2) first, (bb.e_2) third, curComposer, z1.o_2.U(73));
                    return unit;
                }
            case 6:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    String alarmId = (String) second;
                    SosAlarmActivity activity = (SosAlarmActivity) first;
                    if ((changed & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        curComposer.W(-504103061);
                        // Rebuilt when activity or alarmId changes. alarmState is not a key, so a
                        // new state object on its own keeps the old callback.
                        boolean inputsChanged = curComposer.g(activity) | curComposer.g(alarmId);
                        r0_2 alarmState = (r0_2) third;
                        Object clickRemembered = curComposer.M();
                        if (inputsChanged || clickRemembered == emptySlot) {
                            clickRemembered = new app.sos.dispatch.DispatchLambda(activity, alarmId, alarmState, 3);
                            curComposer.i0(clickRemembered);
                        }
                        bb.a_2 onClick = (bb.a_2) clickRemembered;
                        curComposer.s(false);
                        l1_2.n(onClick, null, false, null, null, null, null, AlarmButtonContent.content, curComposer, 805306368, 510);
                    }
                    return unit;
                }
            case 7:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        l1_2.n(new ContextActionLambda(1, (Context) first, (String) second, (r0_2) third), null, false, null, null, null,
                                null, ContextButtonContent.content, curComposer, 805306368, 510);
                    }
                    return unit;
                }
            case 8:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                        k1.f_2 spacing = k1.i_2.g(6);
                        // Live fix panel. accuracy is null until a fix arrives, and heading is
                        // shown exactly as given.
                        Number accuracy = (Double) first;
                        String heading = (String) second;
                        GnssInfo gnssInfo = (GnssInfo) third;
                        curComposer.W(-483455358);
                        i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
                        curComposer.W(-1323940314);
                        int markerHash = curComposer.P;
                        b1_2 markerLocals = curComposer.o();
                        g3.n_2 composeFactory = g3.i_2.b;
                        h2.b_2 markerContent = a1_2.h(mod);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(composeFactory);
                        } else {
                            curComposer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, measurePolicy, curComposer);
                        z1.o_2.T(g3.i_2.d, markerLocals, curComposer);
                        g3.h_2 setMarkerHash = g3.i_2.f;
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), markerHash)) {
                            android.support.v4.media.session.a_2.y(markerHash, curComposer, markerHash, setMarkerHash);
                        }
                        org.maplibre.geojson.a_2.z(0, markerContent, new n1_2(curComposer), curComposer, 2058660585);
                        String rawTitle = sc.l_2.P(R.string.survey_sv_raw, curComposer);
                        long headingColor = TackColors.heading();
                        a2_2 localTypography = j6_2.a;
                        g6_2.b(rawTitle, null, headingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) curComposer.l(localTypography)).m, curComposer, 0, 0, 65530);
                        String markerText = sc.l_2.P(R.string.survey_sv_live_fix, curComposer);
                        String formattedFix;
                        if (accuracy != null) {
                            // Accuracy is rounded to whole metres, e.g. 3.46 becomes "±3 m". A
                            // null accuracy shows the acquiring string instead.
                            formattedFix = String.format("\u00b1%.0f m",
                                    Arrays.copyOf(new Object[]{Double.valueOf(accuracy.doubleValue())}, 1));
                        } else {
                            formattedFix = null;
                        }
                        curComposer.W(1696740752);
                        String fixText = formattedFix == null ? sc.l_2.P(R.string.survey_sv_acquiring, curComposer) : formattedFix;
                        curComposer.s(false);
                        CoachScreensKt.InfoRow(markerText, fixText, curComposer, 0);
                        CoachScreensKt.InfoRow(sc.l_2.P(R.string.survey_sv_heading, curComposer), heading, curComposer, 0);
                        if (gnssInfo != null) {
                            curComposer.W(1059560517);
                            CoachScreensKt.InfoRow(sc.l_2.P(R.string.scr_spt_sats, curComposer),
                                    sc.l_2.Q(R.string.scr_spt_sats_val, new Object[]{gnssInfo.used, gnssInfo.inView}, curComposer), curComposer, 0);
                            curComposer.W(1696751441);
                            if (gnssInfo.describeSystems().length() > 0) {
                                g6_2.b(gnssInfo.describeSystems(), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                            }
                            curComposer.s(false);
                            CoachScreensKt.InfoRow(sc.l_2.P(R.string.scr_spt_cn0, curComposer),
                                    sc.l_2.Q(R.string.scr_spt_cn0_val, new Object[]{gnssInfo.meanCn0, gnssInfo.bestCn0}, curComposer), curComposer, 0);
                            String bandsLabel = sc.l_2.P(R.string.survey_sv_bands, curComposer);
                            int groupKey;
                            int bandsRes;
                            if (gnssInfo.dualBand) {
                                groupKey = 1696761832;
                                bandsRes = R.string.survey_sv_bands_dual;
                            } else {
                                groupKey = 1696763462;
                                bandsRes = R.string.survey_sv_bands_l1;
                            }
                            CoachScreensKt.InfoRow(bandsLabel, org.maplibre.geojson.a_2.s(curComposer, groupKey, bandsRes, curComposer, false), curComposer, 0);
                            curComposer.s(false);
                        } else {
                            curComposer.W(1696765572);
                            g6_2.b(sc.l_2.P(R.string.survey_sv_reading, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                            curComposer.s(false);
                        }
                        curComposer.W(1696769747);
                        // While GPS is active, the holding text replaces any status message.
                        if (LocationState.isGpsActive()) {
                            curComposer.W(1829219703);
                            g6_2.b(sc.l_2.P(R.string.survey_sv_holding, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                            curComposer.s(false);
                        } else {
                            z1.y0_2 statusMsg = LocationState.statusMessage;
                            if (((String) statusMsg.getValue()).length() > 0) {
                                curComposer.W(1829225812);
                                g6_2.b((String) statusMsg.getValue(), null, TackColors.accent(), 0L, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                            } else {
                                // An empty status still makes a W call with its own key, so each
                                // branch makes exactly one W call before the shared s(false).
                                curComposer.W(871511816);
                            }
                            curComposer.s(false);
                        }
                        android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                        curComposer.s(false);
                    }
                    return unit;
                }
            case 9:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        l2.o_2 mod2 = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 12);
                        k1.f_2 spacing = k1.i_2.g(3);
                        // Waypoint card: name, coordinate line, then two buttons acting on the
                        // waypoint through ctx.
                        Waypoint waypoint = (Waypoint) second;
                        Context ctx = (Context) first;
                        r0_2 resetUndo = (r0_2) third;
                        curComposer.W(-483455358);
                        i0_2 startPolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
                        curComposer.W(-1323940314);
                        int startHash = curComposer.P;
                        b1_2 startLocals = curComposer.o();
                        g3.n_2 startFactory = g3.i_2.b;
                        h2.b_2 startContent = a1_2.h(mod2);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(startFactory);
                        } else {
                            curComposer.l0();
                        }
                        g3.h_2 setStartPolicy = g3.i_2.e;
                        z1.o_2.T(setStartPolicy, startPolicy, curComposer);
                        g3.h_2 setStartLocals = g3.i_2.d;
                        z1.o_2.T(setStartLocals, startLocals, curComposer);
                        g3.h_2 setStartHash = g3.i_2.f;
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), startHash)) {
                            android.support.v4.media.session.a_2.y(startHash, curComposer, startHash, setStartHash);
                        }
                        ComposeUtil.invokeContentGroup(curComposer, startContent, curComposer, zero, 2058660585);
                        String waypointName = waypoint.name;
                        long nameColor = TackColors.primaryText();
                        a2_2 localTypography = j6_2.a;
                        g6_2.b(waypointName, null, nameColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) curComposer.l(localTypography)).i, curComposer, 0, 0, 65530);
                        // Coordinates get seven decimals and accuracy one. Lat 1.5, lon -2.25 and
                        // accuracy 0.84 give "1.5000000, -2.2500000 · ±0.8 m". The base suffix is
                        // added only for fromBase waypoints, and separators follow the default
                        // locale.
                        String coordText = String.format("%.7f, %.7f \u00b7 \u00b1%.1f m%s",
                                Arrays.copyOf(new Object[]{Double.valueOf(waypoint.lat), Double.valueOf(waypoint.lon),
                                Double.valueOf(waypoint.accuracyM),
                                waypoint.fromBase ? sc.l_2.Q(R.string.survey_sv_wp_base, new Object[]{waypoint.baseName}, curComposer) : ""}, 4));
                        long coordColor = TackColors.secondaryText();
                        o3.a0_2 bodyStyle = ((h6_2) curComposer.l(localTypography)).l;
                        g6_2.b(coordText, null, coordColor, 0L, null, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, curComposer, 0, 0,
                                65466);
                        k1.f_2 rowSpacing = k1.i_2.g(6);
                        curComposer.W(693286680);
                        i0_2 rowPolicy = x0_2.a(rowSpacing, l2.b_2.X, curComposer);
                        curComposer.W(-1323940314);
                        int rowHash = curComposer.P;
                        b1_2 rowLocals = curComposer.o();
                        h2.b_2 rowContent = a1_2.h(modifierCompanion);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(startFactory);
                        } else {
                            curComposer.l0();
                        }
                        z1.o_2.T(setStartPolicy, rowPolicy, curComposer);
                        z1.o_2.T(setStartLocals, rowLocals, curComposer);
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, curComposer, rowHash, setStartHash);
                        }
                        rowContent.i(new n1_2(curComposer), curComposer, zero);
                        curComposer.W(2058660585);
                        l1_2.n(new ActionLambda2(ctx, waypoint, 23), null, false, null, null, null, null, app.survey.MapStyleKeys.LAMBDA_NEG_455468477, curComposer, 805306368,
                                510);
                        // Only the second button also receives resetUndo, the state from
                        // thirdCapture.
                        l1_2.n(new app.sos.dispatch.DispatchLambda(ctx, waypoint, resetUndo, 8), null, false, null, null, null, null, app.survey.MapStyleKeys.LAMBDA_NEG_131095928, curComposer,
                                805306368, 510);
                        android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(curComposer, false, true, false, false);
                    }
                    return unit;
                }
            case 10:
                {
                    // Unlike every other case, the arguments here are a JoinRequest and a Boolean,
                    // not a composer and change flags. The request, the flag, the secondCapture
                    // string and the thirdCapture state go into a JoinRequestTask, which is handed
                    // to lb.d0_2.r together with firstCapture.
                    JoinRequest request = (JoinRequest) obj;
                    boolean checked = (Boolean) obj2;
                    lb.d0_2.r((qb.e_2) first, null, null, new JoinRequestTask((String) second, request, checked, (r0_2) third, null), 3);
                    return unit;
                }
            case 11:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    SailScreensKt.SailingHeading((List) second, (ComposeLambda2) first, (bb.a_2) third, curComposer, z1.o_2.U(393));
                    return unit;
                }
            case 12:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        k1.f_2 spacing = k1.i_2.g(8);
                        // Bow antenna offset editor: help text, a preview, a text field with an
                        // invalid flag, and a fill-in suggestion from the boat class.
                        BoatClass boatClass = (BoatClass) second;
                        r0_2 valueBuf = (r0_2) first;
                        r0_2 valueInvalid = (r0_2) third;
                        curComposer.W(-483455358);
                        i0_2 bowPolicy = k1.q_2.a(spacing, l2.b_2.a0, curComposer);
                        curComposer.W(-1323940314);
                        int bowHash = curComposer.P;
                        b1_2 bowLocals = curComposer.o();
                        g3.n_2 bowFactory = g3.i_2.b;
                        h2.b_2 bowContent = a1_2.h(modifierCompanion);
                        curComposer.Z();
                        if (curComposer.O) {
                            curComposer.n(bowFactory);
                        } else {
                            curComposer.l0();
                        }
                        z1.o_2.T(g3.i_2.e, bowPolicy, curComposer);
                        z1.o_2.T(g3.i_2.d, bowLocals, curComposer);
                        g3.h_2 setBowHash = g3.i_2.f;
                        if (curComposer.O || !cb.i_2.b(curComposer.M(), bowHash)) {
                            android.support.v4.media.session.a_2.y(bowHash, curComposer, bowHash, setBowHash);
                        }
                        org.maplibre.geojson.a_2.z(0, bowContent, new n1_2(curComposer), curComposer, 2058660585);
                        String helpText = sc.l_2.P(R.string.bow_help, curComposer);
                        a2_2 localTypography = j6_2.a;
                        g6_2.b(helpText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65534);
                        Double parsedOffset = PhoneKindStore.parseAntennaOffset((String) valueBuf.getValue());
                        // The preview gets the parsed offset when the text parses and the boat
                        // class value otherwise. The boolean tells it which one it received.
                        SailScreensKt.BowPreview(boatClass, parsedOffset == null ? boatClass.getMastBowM() : parsedOffset, PhoneKindStore.parseAntennaOffset((String) valueBuf.getValue()) != null, curComposer, 0);
                        String bowValue = (String) valueBuf.getValue();
                        boolean bowInvalid = (Boolean) valueInvalid.getValue();
                        n0_2 keyboardOptions = new n0_2(9, 27);
                        l2.o_2 fieldModifier = android.support.v4.media.session.a_2.w(modifierCompanion, 1.0F, "bow_field", curComposer, -1628062256);
                        Object fieldRemembered = curComposer.M();
                        if (fieldRemembered == emptySlot) {
                            // Keyless, so the field callback stays bound to the first valueBuf and
                            // valueInvalid states this slot saw.
                            fieldRemembered = new app.buoy.StateUpdateLambda(valueBuf, valueInvalid, 10);
                            curComposer.i0(fieldRemembered);
                        }
                        bb.c_2 fieldCallback = (bb.c_2) fieldRemembered;
                        curComposer.s(false);
                        m3_2.a(bowValue, fieldCallback, fieldModifier, false, false, null, BowFieldLambdas.label, null, null, bowInvalid, null, keyboardOptions, null,
                                true, 0, 0, null, null, null, curComposer, 1573296, 12779520, 8216504);
                        curComposer.W(-1628051391);
                        if ((Boolean) valueInvalid.getValue()) {
                            g6_2.b(sc.l_2.P(R.string.bow_bad, curComposer), null, TackColors.danger(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                        }
                        curComposer.s(false);
                        Number suggested = boatClass.getMastBowM();
                        // The suggestion appears only when the class has a mast-bow value and
                        // kb.j.w0 accepts the current field text.
                        if (suggested == null || !kb.j.w0((String) valueBuf.getValue())) {
                            suggested = null;
                        }
                        curComposer.W(-1628045664);
                        if (suggested != null) {
                            Object[] suggestArgs = new Object[1];
                            String suggestedText = PhoneKindStore.formatOneDecimal(suggested.doubleValue());
                            suggestArgs[0] = suggestedText;
                            g6_2.b(sc.l_2.Q(R.string.bow_suggest, suggestArgs, curComposer), null, TackColors.secondaryText(), 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, ((h6_2) curComposer.l(localTypography)).l, curComposer, 0, 0, 65530);
                            curComposer.W(-1115223154);
                            // Keyed on the formatted text, so a different suggested value builds a
                            // new fill-in action.
                            boolean textChanged = curComposer.g(suggestedText);
                            Object suggestRemembered = curComposer.M();
                            if (textChanged || suggestRemembered == emptySlot) {
                                suggestRemembered = new app.sos.dispatch.DispatchLambda(suggestedText, valueBuf, valueInvalid, 11);
                                curComposer.i0(suggestRemembered);
                            }
                            bb.a_2 suggestCallback = (bb.a_2) suggestRemembered;
                            curComposer.s(false);
                            l1_2.n(suggestCallback, l0_2.t(modifierCompanion, "bow_suggest"), false, null, null, null, null,
                                    h2.g_2.b(curComposer, -1529375604, new ButtonContent(suggestedText, 1)), curComposer, 805306416, 508);
                        }
                        android.support.v4.media.session.a_2.C(curComposer, false, false, true, false);
                        curComposer.s(false);
                    }
                    return unit;
                }
            case 13:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        // Allow button for camera consent, tagged "camera_consent_allow". The
                        // context and both states (the card's, then the remember answer) go to
                        // SettingsActionLambda 5.
                        l1_2.n(new app.buoy.SettingsActionLambda((Context) second, (r0_2) first, (r0_2) third, 5), l0_2.t(modifierCompanion, "camera_consent_allow"),
                                false, null, null, null, null, CameraConsentLambdas.allowLabel, curComposer, 805306416, 508);
                    }
                    return unit;
                }
            case 14:
                return renderCrewBoatsSection(obj, obj2);
            case 15:
                return renderExpandableStat(obj, obj2);
            case 16:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    CoachScreensKt.TextSetting((u3.u_2) first, (String) second, (bb.c_2) third, curComposer, z1.o_2.U(385));
                    return unit;
                }
            case 17:
                return renderBanner(obj, obj2);
            case 18:
                return renderMyBests(obj, obj2);
            case 19:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    SailScreensKt.KeyValueText((String) second, (String) first, (l2.o_2) third, curComposer, z1.o_2.U(1));
                    return unit;
                }
            case 20:
                return renderUndoStart(obj, obj2);
            case 21:
                return renderJoinClub(obj, obj2);
            case 22:
                return renderSailStats(obj, obj2);
            case 23:
                return renderSatelliteSignal(obj, obj2);
            case 24:
                return renderPanel(obj, obj2);
            case 25:
                return renderCard(obj, obj2);
            case 26:
                return renderMomentsList(obj, obj2);
            case 27:
                return renderDebriefItem(obj, obj2);
            case 28:
                return renderDebriefMoments(obj, obj2);
            default:
                {
                    z1.n_2 curComposer = (z1.n_2) obj;
                    int changed = ((Number) obj2).intValue();
                    List list = (List) first;
                    if ((changed & 0xb) == 2 && curComposer.E()) {
                        curComposer.R();
                    } else {
                        // Start-gate button tagged "pf_gate_start". The same list feeds both the
                        // click action and the button body.
                        l1_2.n(new CallbackTask(list, 26, (bb.a_2) third), l0_2.t(modifierCompanion, "pf_gate_start"), false, null, null, null,
                                null, h2.g_2.b(curComposer, 1416304174, new h1.u0_2(list, 8, (String) second)), curComposer, 805306416, 508);
                    }
                    return unit;
                }
        }
    }

    /**
     * The Object parameters come in a different order in each constructor. A caller has to follow
     * the signature it picks, not the field names: here the second capture is passed first.
     */
    public ComposeLambda2(Object second, Object first, Object third, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        secondCapture = second;
        firstCapture = first;
        thirdCapture = third;
    }

    /**
     * The fourth int is not stored. Only caseIndex chooses the branch in j.
     */
    public ComposeLambda2(Object second, Object first, Object third, int unused, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        secondCapture = second;
        firstCapture = first;
        thirdCapture = third;
    }

    /**
     * The fourth int is not stored. Only caseIndex chooses the branch in j.
     */
    public ComposeLambda2(Object first, String second, Object third, int unused, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }

    /**
     * Same field mapping as the first constructor, except that the third capture is typed na.c_2
     * and comes before the string.
     */
    public ComposeLambda2(Object first, na.c_2 third, String second, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        firstCapture = first;
        thirdCapture = third;
        secondCapture = second;
    }

    /**
     * Always builds case 0. Title goes to firstCapture, body to secondCapture and message to
     * thirdCapture, matching the casts in case 0.
     */
    public ComposeLambda2(String body, InboxItem message, String title) {
        super(2);
        caseIndex = 0;
        secondCapture = body;
        thirdCapture = message;
        firstCapture = title;
    }
}
