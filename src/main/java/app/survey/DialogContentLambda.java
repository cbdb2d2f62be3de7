/*
 * Builds one of two Compose layouts from a single two-argument function, chosen by caseIndex. Case
 * 0 draws a padded card with a title row, an optional toggle mark and, while stateValue is true,
 * detail text, a status line taken from GnssReadinessTracker and three action buttons. Any other
 * index draws a scrollable checklist with one row per CheckItem in stateValue, showing its title,
 * its reason text and an optional fix button. So stateValue must hold a Boolean for case 0 and a
 * List<CheckItem> otherwise, or the casts fail. Each nested column or row is emitted through the
 * same fixed sequence of composer calls, and both branches return na.q_2.a.
 */
package app.survey;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import w1.j6_2;
import app.dispatch.AppUtils;
import app.mesh.UiActionTask;
import app.race2.CheckItem;
import app.race2.ComposeUtil;
import app.race2.ContextCallback;
import app.race2.GnssCapability;
import app.race2.GnssReadinessTracker;
import app.race2.PfReasons;
import app.race2.TextDefaults;
import app.race2.Verdict;
import app.screens.compose.StopRequest;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import app.ui.layout.LayoutHelper;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import java.util.List;

import w1.g6_2;
import w1.h6_2;

import z1.a2_2;

public final class DialogContentLambda extends cb.j implements bb.e_2 {
    /**
     * Chooses the layout in j: 0 gives the expandable card, and any other value gives the
     * checklist.
     */
    public final int caseIndex;

    /**
     * In case 0 decides whether the toggle mark is drawn; in the checklist branch decides whether
     * the R.string.pf_dlg_keep_awake line is added after the rows.
     */
    public final boolean showDelta;

    /**
     * Read as a Boolean in case 0 and as a List<CheckItem> in the other branch, so whoever builds
     * this object must pass a state that matches the chosen caseIndex.
     */
    public final z1.r0_2 stateValue;

    /**
     * Not used while laying out; it is only handed to the button callbacks, ContextCallback and
     * UiActionTask.
     */
    public final Context context;

    public DialogContentLambda(int caseIndex, Context context, z1.r0_2 stateValue, boolean showDelta) {
        super(2);
        this.caseIndex = caseIndex;
        this.showDelta = showDelta;
        this.stateValue = stateValue;
        this.context = context;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        na.q_2 unit = na.q_2.a;
        switch (caseIndex) {
            default: {
                // Recording checklist: one row per item with an optional action button
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The alignment is passed as the second argument to both k1.q_2.a calls, so the
                // outer column and every text column inside the rows share it.
                l2.e_2 start = l2.b_2.a0;
                Integer zero = 0;
                // Masks bits 0x1, 0x2 and 0x8 of changed. The body is replaced by composer.R()
                // only when the result is exactly 2 and composer.E() is true. For example, changed
                // = 2 or 6 can take that path, while 3 or 10 never does.
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The state from AppUtils.rememberDefaultState is tied to the base modifier by
                    // AppUtils.enabled. Only the outer column uses that result; the item rows
                    // below use the bare l2.l_2.a.
                    StopRequest scrollState = AppUtils.rememberDefaultState(composer);
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 scrollModifier = AppUtils.enabled(modifier, scrollState);
                    k1.f_2 columnArrangement = k1.i_2.g(14);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, start, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 columnContent = LayoutHelper.materialize(scrollModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, columnLocals, composer);
                    g3.h_2 setHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                        android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
                    // The heading is drawn once, before the loop, so it appears even when the list
                    // is empty.
                    g6_2.b(SurveyUi.getStringRes(R.string.pf_dlg_recording, composer), null, TextDefaults.outlineColor(),
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.l(j6_2.key)).k, composer, 0, 0, 65530);
                    composer.W(-2142901443);
                    // Iterates the list in stored order. An empty list emits no rows, but the
                    // heading and the trailing texts still appear. The value is read directly
                    // here, whereas case 0 reads its flag through ComposeUtil.readStateValue.
                    for (CheckItem item : (List<CheckItem>) stateValue.getValue()) {
                        // Each item row uses the alignment l2.b_2.Y, the same one case 0 passes
                        // for its title row.
                        e3.i0_2 rowPolicy = org.maplibre.geojson.a_2.g(10, composer, 693286680, l2.b_2.Y, composer);
                        composer.W(-1323940314);
                        int rowHash = composer.P;
                        z1.b1_2 rowLocals = composer.o();
                        g3.n_2 rowConstructor = g3.i_2.b;
                        h2.b_2 rowContent = LayoutHelper.materialize(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(rowConstructor);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, rowLocals, composer);
                        g3.h_2 setRowHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setRowHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
                        if (!(1.0F > 0.0)) {
                            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // A weight of 1 with fill set to true lets the title-and-reason column
                        // take the row width left over beside the optional button.
                        LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                : Float.MAX_VALUE, true);
                        composer.W(-483455358);
                        // This inner column uses the arrangement k1.i_2.c rather than the outer
                        // k1.i_2.g(14), with the same start alignment.
                        e3.i0_2 textColumnPolicy = k1.q_2.a(k1.i_2.c, start, composer);
                        composer.W(-1323940314);
                        int textColumnHash = composer.P;
                        z1.b1_2 textColumnLocals = composer.o();
                        h2.b_2 textColumnContent = LayoutHelper.materialize(element);
                        composer.Z();
                        if (composer.O) {
                            composer.n(rowConstructor);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, textColumnPolicy, composer);
                        z1.o_2.T(setLocals, textColumnLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), textColumnHash)) {
                            android.support.v4.media.session.a_2.y(textColumnHash, composer, textColumnHash, setRowHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, textColumnContent, composer, zero, 2058660585);
                        String title = item.title;
                        long titleColor = TextDefaults.outlineColor();
                        a2_2 typographyLocal = j6_2.key;
                        // The title takes style field k of the typography read through j6_2.key,
                        // while the reason line below takes field l.
                        o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).k;
                        g6_2.b(title, null, titleColor, 0L, t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 196608, 0, 65498);
                        // Each item's reason code is mapped to a string resource by PfReasons.reasonResId
                        // and shown in the error color under its title.
                        g6_2.b(SurveyUi.getStringRes(PfReasons.reasonResId(item.code), composer), null,
                                TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // The button appears only when item.fix and item.fixLabel are both
                        // non-null; if either is missing, the row holds just the text column. The
                        // fix is wrapped in a ContextCallback together with context and the
                        // constant 3.
                        bb.c_2 action = item.fix;
                        String actionLabel = item.fixLabel;
                        composer.W(-2064540869);
                        if (action != null && actionLabel != null) {
                            CoachScreensKt.SmallTextButton(actionLabel, modifier, new ContextCallback(action, context, 3),
                                    composer, 48, 0);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    composer.s(false);
                    // composer.s(false) after the if runs whether or not showDelta is true, so
                    // both paths make the same calls around the optional line.
                    composer.W(-2142878505);
                    if (showDelta) {
                        String keepAwake = SurveyUi.getStringRes(R.string.pf_dlg_keep_awake, composer);
                        long keepAwakeColor = TextDefaults.onSurfaceColor();
                        o3.a0_2 keepAwakeStyle = ((h6_2) composer.l(j6_2.key)).l;
                        // Unlike the reason lines, the keep-awake line uses onSurfaceColor and is
                        // given d_2.e(modifier, 1.0F) as its modifier.
                        g6_2.b(keepAwake, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), keepAwakeColor, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keepAwakeStyle, composer, 48, 0,
                                65528);
                    }
                    composer.s(false);
                    // The R.string.pf_dlg_most_common note is always drawn last, in the error
                    // color with style field o.
                    g6_2.b(SurveyUi.getStringRes(R.string.pf_dlg_most_common, composer), null,
                            TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.l(j6_2.key)).o, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            case 0: {
                // Raw survey card: title row with expand toggle, details shown while expanded
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer zero = 0;
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The padding of 16 applies only to the outer column; the title row and the
                    // button row use the unpadded modifier.
                    float padding = 16;
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    k1.f_2 columnArrangement = k1.i_2.g(6);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.n_2 constructor = g3.i_2.b;
                    h2.b_2 columnContent = LayoutHelper.materialize(paddedModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, columnLocals, composer);
                    g3.h_2 setHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                        android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
                    l2.f_2 centerVertically = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                    composer.W(-1323940314);
                    int rowHash = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    h2.b_2 rowContent = LayoutHelper.materialize(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(constructor);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    z1.o_2.T(setLocals, rowLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
                    String title = SurveyUi.getStringRes(R.string.survey_raw_title, composer);
                    long titleColor = TextDefaults.onSurfaceColor();
                    a2_2 typographyLocal = j6_2.key;
                    o3.a0_2 titleStyle = ((h6_2) composer.l(typographyLocal)).i;
                    k1.y0_2 rowScope = k1.y0_2.a;
                    // The title is given rowScope.a(1.0F, true) as its modifier, while the toggle
                    // mark after it gets none.
                    g6_2.b(title, rowScope.a(1.0F, true), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65528);
                    composer.W(-928056380);
                    if (showDelta) {
                        String toggle = ((Boolean) stateValue.getValue()).booleanValue() ? "\u2013" : "+";
                        long toggleSize = FilmUtils.packInt(22);
                        g6_2.b(toggle, null, TextDefaults.errorColor(), toggleSize, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    // The details show whenever ComposeUtil.readStateValue returns true for
                    // stateValue, even when showDelta has hidden the mark.
                    if ((Boolean) ComposeUtil.readStateValue(composer, false, -1189724568, stateValue)) {
                        CoachScreensKt.ExpandableText(SurveyUi.getStringRes(R.string.survey_raw_short, composer),
                                SurveyUi.getStringRes(R.string.survey_raw_long, composer), null, 0L, null, composer, 0,
                                28);
                        g6_2.b(SurveyUi.getStringRes(R.string.survey_raw_steps, composer), null,
                                TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
                        g6_2.b(SurveyUi.getStringRes(R.string.survey_raw_cost, composer), null,
                                TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                        // While the tracker is active, the progress value is scaled to a whole
                        // percent by truncation. For example, 0.375 becomes 37 and 0.999 becomes
                        // 99. When it is not active, the stored verdict picks the line.
                        if (GnssReadinessTracker.isActive()) {
                            composer.W(-1189705212);
                            g6_2.b(SurveyUi.getStringWithArgs(R.string.survey_raw_testing,
                                    new Object[]{(int) (((Number) GnssReadinessTracker.progress.getValue()).floatValue()
                                            * 100)}, composer),
                                    null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                            composer.s(false);
                        } else {
                            Verdict verdict = GnssReadinessTracker.getResultState();
                            // A null verdict gives a null tier here, which never equals
                            // GnssCapability.CM_DUTY, so control falls through to the next test.
                            if ((verdict != null ? verdict.tier : null) == GnssCapability.CM_DUTY) {
                                composer.W(-1189697255);
                                g6_2.b(SurveyUi.getStringRes(R.string.survey_raw_duty, composer), null,
                                        TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                                composer.s(false);
                            } else if (GnssReadinessTracker.getResultState() != null) {
                                composer.W(1774293966);
                                Object[] tierArgs = new Object[3];
                                Verdict result = GnssReadinessTracker.getResultState();
                                cb.i_2.c(result);
                                GnssCapability tier = result.tier;
                                // The arguments for R.string.survey_raw_tier are placed in a fixed
                                // order: the emoji first, then the label string, then the line
                                // string.
                                tierArgs[0] = tier.getEmoji();
                                tierArgs[1] = SurveyUi.getStringRes(tier.getLabel(), composer);
                                tierArgs[2] = SurveyUi.getStringRes(tier.getLine(), composer);
                                g6_2.b(SurveyUi.getStringWithArgs(R.string.survey_raw_tier, tierArgs, composer), null,
                                        result.isDualBand() ? TextDefaults.textColor() : TextDefaults.errorColor(), 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                                composer.s(false);
                            } else {
                                // With no verdict, nothing is drawn, but this branch still calls
                                // composer.W with its own constant and composer.s(false), like the
                                // other branches.
                                composer.W(1774583785);
                                composer.s(false);
                            }
                        }
                        // isActive() is read again for the button. While active, the label is
                        // R.string.survey_raw_testing_short; otherwise it is
                        // R.string.survey_raw_test, and each label has its own key constant. The
                        // action, UiActionTask(context, 10), is the same in both states.
                        int groupKey;
                        int buttonLabel;
                        if (GnssReadinessTracker.isActive()) {
                            groupKey = -1189679510;
                            buttonLabel = R.string.survey_raw_testing_short;
                        } else {
                            groupKey = -1189677759;
                            buttonLabel = R.string.survey_raw_test;
                        }
                        CoachScreensKt.SmallTextButton(
                                org.maplibre.geojson.a_2.s(composer, groupKey, buttonLabel, composer, false),
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), new UiActionTask(context, 10),
                                composer, 48, 0);
                        // A last row puts two buttons side by side, each given rowScope.a(1.0F,
                        // true), with the actions UiActionTask(context, 11) and
                        // UiActionTask(context, 12).
                        k1.f_2 buttonArrangement = k1.i_2.g(8);
                        composer.W(693286680);
                        e3.i0_2 buttonRowPolicy = k1.x0_2.a(buttonArrangement, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int buttonRowHash = composer.P;
                        z1.b1_2 buttonRowLocals = composer.o();
                        h2.b_2 buttonRowContent = LayoutHelper.materialize(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(constructor);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, buttonRowPolicy, composer);
                        z1.o_2.T(setLocals, buttonRowLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), buttonRowHash)) {
                            android.support.v4.media.session.a_2.y(buttonRowHash, composer, buttonRowHash, setHash);
                        }
                        ComposeUtil.invokeContentGroup(composer, buttonRowContent, composer, zero, 2058660585);
                        CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.survey_raw_dev, composer),
                                rowScope.a(1.0F, true), new UiActionTask(context, 11), composer, 0, 0);
                        CoachScreensKt.SmallTextButton(SurveyUi.getStringRes(R.string.survey_raw_about, composer),
                                rowScope.a(1.0F, true), new UiActionTask(context, 12), composer, 0, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                return unit;
            }
        }
    }
}
