/*
 * Bundles sixteen three-argument function bodies in one class: the index given to the constructor
 * picks which body invoke runs, and the captured object supplies that body's data. Several bodies
 * emit composable content through the composer passed as the second argument: button labels, a
 * card's item list, a bottom sheet and a section header. Others remember per-composition state and
 * return a modifier or a holder. Branch 7 fills a JobState and hands it to a new instance with
 * branch 6, whose body measures a child against that JobState's packed minSize. Branches 11 to 13
 * are plain callbacks: a plural-string lookup, an upload-result handler and a post to a Handler.
 */
package app.ui.layout;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import animation.AnimationSpec;
import animation.AnimationSpecs;
import animation.DpAnimation;
import animation.EaseOut;
import animation.Easing;

import capture.CaptureMode;
import app.capture2.Decision;

import coach.tack.app.R;

import oa.w_2;
import oa.m_2;

import na.q_2;

import h2.b_2;

import app.screens.compose.ComposeLambda;

import app.core.AppHelpers;

import ya.c_2;

import app.capture.RelayStatus;

import t3.i_2;
import t3.h_2;
import t3.j;
import collect.core.o_2;
import collect.core.p_2;
import t3.s_2;
import foundation.BoxKt;
import k1.RowScope;
import k1.r_2;
import k1.f_2;
import androidx.compose.foundation.layout.Spacer;
import foundation.TextFieldState;
import foundation.TextFieldStateHolder;

import app.relay.GnssSource;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jobs.JobHelpers;
import jobs.JobState;

import lt.velroren.app.capture.CaptureService;

import material.FetchSessionState;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;

import app.audio.capture.Clamp;
import bb.e_2;
import bb.a_2;

import h3.g1_2;
import h3.l0_2;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import z1.n_2;
import z1.k_2;
import runtime.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import runtime.NeverEqualPolicy;
import z1.n1_2;
import z1.z1_2;

import app.race2.ComposeUtil;
import app.race2.ExperimentStep;
import app.race2.PositionTask;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.capture2.RunStats;
import app.race2.TextDefaults;
import app.race2.TimedLabel;

import o3.SpanSpec;
import o3.a0_2;

import toggles.ToggleComposable;
import l2.l_2;
import units.Insets;

import app.ui2.AuthTokenStore;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import widgets.SheetEntry;

import work.FlowCallback;
import work.WorkDefaults;

/**
 * Both fields are final, so an instance keeps one branch and one captured object for its whole
 * lifetime.
 */
public final class ComposableLambda extends cb.j implements bb.f_2 {
    // Selects which lambda body invoke runs.
    public final int branch;
    /**
     * The type depends on branch. Modifier for 0, Decision for 1, RunStats for 2, SheetEntry for
     * 3, TextFieldState for 4, a List of TimedLabel for 5, JobState for 6, TextStyle for 7,
     * WorkSpec for 8, ExperimentStep for 9, a State of RelayStatus for 10, Resources for 11,
     * CaptureService for 12, GnssSource for 13, RunStats for 14, and FetchSessionState for
     * any other value.
     */
    public final Object captured;

    /**
     * Passes 3 to the superclass to match the three arguments invoke takes; nothing checks that i
     * fits the type of obj, so a mismatched pair fails with a ClassCastException only when invoke
     * runs.
     */
    public ComposableLambda(int i, Object obj) {
        super(3);
        this.branch = i;
        this.captured = obj;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts the three arguments itself; composable branches expect a scope or
        // modifier, then the composer, then an Integer of changed flags, while branches 6 and 11
        // to 13 take other types.
        switch (this.branch) {
            case 0:
                n1_2 skippableUpdater = (n1_2) obj;
                n_2 composer = (n_2) obj2;
                ((Number) obj3).intValue();
                // Writes go through the updater's composer, while the key hash and the
                // materialized modifier come from the composer passed as the second argument.
                n_2 composer2 = skippableUpdater.composer;
                int iCompoundKeyHash = composer.compoundKeyHash;
                l2.o_2 modifierC = l2.a_2.materialize((l2.o_2) this.captured, composer);
                composer2.startReplaceableGroup(509942095);
                g3.i_2.Companion.getClass();
                ComposerKt.set(g3.i_2.setModifier, modifierC, composer2);
                e_2 composeNodeSetter = g3.i_2.setKeyHash;
                // The key hash is written only while inserting or when the remembered hash
                // differs, so recomposing with an unchanged hash leaves the node alone.
                if (composer2.inserting || !cb.i_2.areEqual(composer2.rememberedValue(), Integer.valueOf(iCompoundKeyHash))) {
                    android.support.v4.media.session.a_2.y(iCompoundKeyHash, composer2, iCompoundKeyHash, composeNodeSetter);
                }
                composer2.endReplaceableGroup(false);
                return q_2.instance;
            case 1:
                RowScope scope = (RowScope) obj;
                n_2 composer3 = (n_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                cb.i_2.checkNotNullParameter("$this$TextButton", scope);
                // Draws the label unless the flags masked by 81 equal 16 and the composer reports
                // it may skip; in that case skipToGroupEnd keeps the earlier output.
                if ((iIntValue & 81) != 16 || !composer3.skipping()) {
                    // A decision whose decidedBy is COACH shows cam_stop_photos; any other value
                    // shows cam_stop, in the labelStyle consumed from j6_2.current.
                    g6_2.Text(SurveyUi.getStringRes(((Decision) this.captured).decidedBy == app.capture2.DecidedBy.COACH ? R.string.cam_stop_photos : R.string.cam_stop, composer3), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer3.consume(j6_2.current)).labelStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return q_2.instance;
            case 2:
                r_2 scope2 = (r_2) obj;
                n_2 composer4 = (n_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // The captured object is read as app.race2.SessionSummary here; both item lists
                // must hold Strings, or the casts inside the loops fail.
                app.race2.SessionSummary runStats = (app.race2.SessionSummary) this.captured;
                cb.i_2.checkNotNullParameter("$this$HlCard", scope2);
                if ((iIntValue2 & 81) != 16 || !composer4.skipping()) {
                    // Only the passed-items loop sits inside this replaceable group; the fix-items
                    // loop that follows runs in the enclosing group.
                    composer4.startReplaceableGroup(1571322302);
                    Iterator it = runStats.passedItems.iterator();
                    while (it.hasNext()) {
                        // Each passed item becomes one text line with a fixed prefix, outline
                        // colour and size FilmUtils.packInt(13); an empty list emits nothing.
                        g6_2.Text(org.maplibre.geojson.a_2.m("\u2705 ", (String) it.next()), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    }
                    composer4.endReplaceableGroup(false);
                    Iterator it2 = runStats.fixItems.iterator();
                    while (it2.hasNext()) {
                        // Fix items get a different prefix but the same colour and size as passed
                        // items.
                        g6_2.Text(org.maplibre.geojson.a_2.m("\ud83d\udd27 ", (String) it2.next()), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return q_2.instance;
            case 3:
                r_2 scope3 = (r_2) obj;
                n_2 composer5 = (n_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                SheetEntry sheetEntry = (SheetEntry) this.captured;
                // This boxed zero is passed to both content-group invocations below.
                Integer zero = 0;
                cb.i_2.checkNotNullParameter("$this$ModalBottomSheet", scope3);
                if ((iIntValue3 & 81) != 16 || !composer5.skipping()) {
                    // The column fills the width and gets padding arguments 18, 0, 18, 28, then a
                    // test tag of the entry's tag plus _sheet, so tag wind yields wind_sheet.
                    l2.o_2 modifierFill = androidx.compose.foundation.layout.d_2.e(l_2.instance, 1.0f);
                    float horizontal = 18;
                    l2.o_2 modifier = l0_2.testTag(androidx.compose.foundation.layout.a_2.m(modifierFill, horizontal, 0.0f, horizontal, 28, 2), sheetEntry.tag.concat("_sheet"));
                    // The column spaces its children by 10 and centres them horizontally.
                    f_2 dpG = k1.i_2.spacedBy(10);
                    composer5.startReplaceableGroup(-483455358);
                    e3.i0_2 measurePolicyA = BoxKt.columnPolicy(dpG, l2.b_2.CenterHorizontally, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int iCompoundKeyHash2 = composer5.compoundKeyHash;
                    b1_2 localMap = composer5.currentCompositionLocalMap();
                    g3.i_2.Companion.getClass();
                    a_2 nodeFactory = g3.i_2.factory;
                    b_2 composableLambdaLayoutNode = e3.a1_2.h(modifier);
                    // A layout node is created only while inserting; on recomposition the existing
                    // node is reused, and only the setters below touch it.
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    e_2 composeNodeSetter2 = g3.i_2.setMeasurePolicy;
                    ComposerKt.set(composeNodeSetter2, measurePolicyA, composer5);
                    e_2 composeNodeSetter3 = g3.i_2.setLocalMap;
                    ComposerKt.set(composeNodeSetter3, localMap, composer5);
                    e_2 composeNodeSetter4 = g3.i_2.setKeyHash;
                    if (composer5.inserting || !cb.i_2.areEqual(composer5.rememberedValue(), Integer.valueOf(iCompoundKeyHash2))) {
                        android.support.v4.media.session.a_2.y(iCompoundKeyHash2, composer5, iCompoundKeyHash2, composeNodeSetter4);
                    }
                    // Runs the column's content group; the header row and the entry content below
                    // are emitted inside it.
                    ComposeUtil.invokeContentGroup(composer5, composableLambdaLayoutNode, composer5, zero, 2058660585);
                    // The row policy is built with 8 and vertical centring; this row holds the
                    // colour dot and the title.
                    e3.i0_2 rowPolicy = org.maplibre.geojson.a_2.g(8, composer5, 693286680, l2.b_2.CenterVertically, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int iCompoundKeyHash3 = composer5.compoundKeyHash;
                    b1_2 localMap2 = composer5.currentCompositionLocalMap();
                    b_2 composableLambdaLayoutNode2 = e3.a1_2.h(l_2.instance);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.set(composeNodeSetter2, rowPolicy, composer5);
                    ComposerKt.set(composeNodeSetter3, localMap2, composer5);
                    if (composer5.inserting || !cb.i_2.areEqual(composer5.rememberedValue(), Integer.valueOf(iCompoundKeyHash3))) {
                        android.support.v4.media.session.a_2.y(iCompoundKeyHash3, composer5, iCompoundKeyHash3, composeNodeSetter4);
                    }
                    ComposeUtil.invokeContentGroup(composer5, composableLambdaLayoutNode2, composer5, zero, 2058660585);
                    // The colour dot has size 12 and a background from
                    // AuthTokenStore.colorOf(sheetEntry.color), clipped by p1.e_2.circle.
                    Spacer.Spacer(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(l_2.instance, 12), AuthTokenStore.colorOf(sheetEntry.color), p1.e_2.circle), composer5, 0);
                    String title = sheetEntry.title;
                    a0_2 titleStyle = ((h6_2) composer5.consume(j6_2.current)).titleStyle;
                    // The title uses the titleStyle consumed just above and the outline colour.
                    g6_2.Text(title, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer5, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer5, false, true, false, false);
                    b_2 content = sheetEntry.content;
                    Integer six = 6;
                    // The entry's own content runs inside the column after the header row,
                    // receiving r_2.instance as its scope and 6 as its flags.
                    content.invoke(r_2.instance, composer5, six);
                    composer5.endReplaceableGroup(false);
                    android.support.v4.media.session.a_2.B(composer5, true, false, false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return q_2.instance;
            case 4:
                l2.o_2 modifier2 = (l2.o_2) obj;
                n_2 composer7 = (n_2) obj2;
                ((Number) obj3).intValue();
                // Remembers one TextFieldStateHolder per state: a new holder is built when
                // changed(state) is true or the slot still holds k_2.instance, otherwise the
                // stored holder is returned.
                composer7.startReplaceableGroup(-1415685722);
                TextFieldState state = (TextFieldState) this.captured;
                composer7.startReplaceableGroup(1157296644);
                boolean zChanged = composer7.changed(state);
                Object objRememberedValue = composer7.rememberedValue();
                if (zChanged || objRememberedValue == k_2.instance) {
                    objRememberedValue = new TextFieldStateHolder(state);
                    composer7.updateRememberedValue(objRememberedValue);
                }
                composer7.endReplaceableGroup(false);
                TextFieldStateHolder textFieldStateHolder = (TextFieldStateHolder) objRememberedValue;
                composer7.endReplaceableGroup(false);
                // Returns the holder rather than a modifier; the incoming modifier is not used in
                // this branch.
                return textFieldStateHolder;
            case 5:
                l1.b_2 scope4 = (l1.b_2) obj;
                n_2 composer8 = (n_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                cb.i_2.checkNotNullParameter("$this$item", scope4);
                if ((iIntValue4 & 81) != 16 || !composer8.skipping()) {
                    // The header text is the timestamp of the list's last TimedLabel formatted
                    // with pattern LLLL yyyy, a standalone full month name followed by the year.
                    CoachScreensKt.SectionHeader(0, 2, RecordingUploader.formatDate(4, ((TimedLabel) m_2.last((List) this.captured)).getTimeMs(), "LLLL yyyy"), composer8, false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return q_2.instance;
            case 6:
                LayoutMeasure signalQuality = (LayoutMeasure) obj;
                e3.h0_2 batteryReading = (e3.h0_2) obj2;
                long j = ((a4.a_2) obj3).value;
                androidx.compose.foundation.layout.d_2.b(0.0f, 0.0f, 3);
                // minSize packs two ints: the high 32 bits are the width part and the low 32 bits
                // the height part, so (120L << 32) | 48 splits into 120 and 48.
                long minSize = ((JobState) this.captured).minSize;
                // Each part goes to Clamp together with the incoming constraint's max and min for
                // its axis, and restrict builds the child constraints from the two results.
                long jRestrict = a4.a_2.restrict(j, Clamp.clamp((int) (minSize >> 32), a4.a_2.maxWidth(j), a4.a_2.minWidth(j)), 0, Clamp.clamp((int) (minSize & 4294967295L), a4.a_2.maxHeight(j), a4.a_2.minHeight(j)), 0, 10);
                // The child is measured once against those constraints, and its measured width and
                // height become the size of this layout.
                Placeable placeableC = batteryReading.measure(jRestrict);
                int i5 = placeableC.width;
                int i6 = placeableC.height;
                // Placement index 8 places the child at offset 0, 0 through placeRelative.
                PlacementLambda placementLambda = new PlacementLambda(placeableC, 8);
                return signalQuality.layout(i5, i6, w_2.INSTANCE, placementLambda);
            case 7:
                l2.o_2 modifier3 = (l2.o_2) obj;
                n_2 composer9 = (n_2) obj2;
                ((Number) obj3).intValue();
                composer9.startReplaceableGroup(1582736677);
                // Density, font resolver and layout direction are read from composition locals, so
                // a change to any of them shows up on the next recomposition.
                a4.b_2 density = (a4.b_2) composer9.consume(g1_2.density);
                h_2 fontFamilyResolver = (h_2) composer9.consume(g1_2.fontResolver);
                a4.l_2 layoutDirection = (a4.l_2) composer9.consume(g1_2.layoutDirection);
                a0_2 textStyle = (a0_2) this.captured;
                composer9.startReplaceableGroup(511388516);
                // The resolved style is recomputed only when the captured style or the layout
                // direction changes.
                boolean zChanged2 = composer9.changed(textStyle) | composer9.changed(layoutDirection);
                Object objRememberedValue2 = composer9.rememberedValue();
                if (zChanged2 || objRememberedValue2 == k_2.instance) {
                    objRememberedValue2 = ToggleComposable.resolveDefaults(textStyle, layoutDirection);
                    composer9.updateRememberedValue(objRememberedValue2);
                }
                composer9.endReplaceableGroup(false);
                a0_2 textStyle2 = (a0_2) objRememberedValue2;
                composer9.startReplaceableGroup(511388516);
                // Font resolution is redone only when the resolver or the resolved style changes.
                boolean zChanged3 = composer9.changed(fontFamilyResolver) | composer9.changed(textStyle2);
                Object objRememberedValue3 = composer9.rememberedValue();
                if (zChanged3 || objRememberedValue3 == k_2.instance) {
                    SpanSpec textLayout = textStyle2.layout;
                    i_2 fontFamily = textLayout.fontFamily;
                    s_2 fontWeight = textLayout.fontWeight;
                    // Missing font parts fall back before resolve is called: weight to Normal,
                    // style value to 0 and synthesis value to 1.
                    s_2 fontWeightOrDefault = fontWeight == null ? s_2.Normal : fontWeight;
                    o_2 fontStyle = textLayout.fontStyle;
                    int i8 = fontStyle != null ? fontStyle.value : 0;
                    p_2 fontSynthesis = textLayout.fontSynthesis;
                    int i9 = fontSynthesis != null ? fontSynthesis.value : 1;
                    objRememberedValue3 = ((j) fontFamilyResolver).resolve(fontFamily, fontWeightOrDefault, i8, i9);
                    composer9.updateRememberedValue(objRememberedValue3);
                }
                composer9.endReplaceableGroup(false);
                z1_2 state2 = (z1_2) objRememberedValue3;
                composer9.startReplaceableGroup(-492369756);
                Object objRememberedValue4 = composer9.rememberedValue();
                // The JobState is created once for this slot, seeded with the captured style and
                // the current typeface value, and its minSize is computed by JobHelpers.create.
                if (objRememberedValue4 == k_2.instance) {
                    Object value = state2.getValue();
                    JobState jobState = new JobState();
                    objRememberedValue4 = jobState;
                    jobState.layoutDirection = layoutDirection;
                    jobState.density = density;
                    jobState.fontResolver = fontFamilyResolver;
                    jobState.style = textStyle;
                    jobState.typeface = value;
                    jobState.minSize = JobHelpers.create(textStyle, density, fontFamilyResolver);
                    composer9.updateRememberedValue(objRememberedValue4);
                }
                composer9.endReplaceableGroup(false);
                JobState jobState3 = (JobState) objRememberedValue4;
                Object value2 = state2.getValue();
                // On every pass the holder is compared with the current direction, density,
                // resolver, resolved style and typeface; any difference rewrites all five fields
                // and recomputes minSize from the resolved style.
                if (layoutDirection != jobState3.layoutDirection || !cb.i_2.areEqual(density, jobState3.density) || !cb.i_2.areEqual(fontFamilyResolver, jobState3.fontResolver) || !cb.i_2.areEqual(textStyle2, jobState3.style) || !cb.i_2.areEqual(value2, jobState3.typeface)) {
                    jobState3.layoutDirection = layoutDirection;
                    jobState3.density = density;
                    jobState3.fontResolver = fontFamilyResolver;
                    jobState3.style = textStyle2;
                    jobState3.typeface = value2;
                    jobState3.minSize = JobHelpers.create(textStyle2, density, fontFamilyResolver);
                }
                // The same JobState object is captured by a new branch 6 instance, so field
                // updates made here are visible to that lambda when it measures.
                l2.o_2 modifierB = androidx.compose.ui.layout.a_2.b(l_2.instance, new ComposableLambda(6, jobState3));
                composer9.endReplaceableGroup(false);
                return modifierB;
            case 8:
                l2.o_2 modifier4 = (l2.o_2) obj;
                n_2 composer10 = (n_2) obj2;
                ((Number) obj3).intValue();
                composer10.startReplaceableGroup(1980580247);
                a4.b_2 density2 = (a4.b_2) composer10.consume(g1_2.density);
                composer10.startReplaceableGroup(-492369756);
                Object objRememberedValue5 = composer10.rememberedValue();
                if (objRememberedValue5 == k_2.instance) {
                    // A mutable state starting at a4.k_2(0L) is remembered once;
                    // NeverEqualPolicy.Never makes every write count as a change, even when the
                    // new value is equal.
                    objRememberedValue5 = ComposerKt.mutableStateOf(new a4.k_2(0L), NeverEqualPolicy.Never);
                    composer10.updateRememberedValue(objRememberedValue5);
                }
                composer10.endReplaceableGroup(false);
                r0_2 mutableState = (r0_2) objRememberedValue5;
                t6.o_2 workSpec = (t6.o_2) this.captured;
                // CallbackTask receives the captured spec, the value 19 and the shared state.
                CallbackTask callbackTask = new CallbackTask(workSpec, 19, mutableState);
                composer10.startReplaceableGroup(-753410549);
                boolean zChanged4 = composer10.changed(mutableState) | composer10.changed(density2);
                Object objRememberedValue6 = composer10.rememberedValue();
                // FlowCallback is rebuilt only when the state object or the density changes;
                // otherwise the stored instance is reused.
                if (zChanged4 || objRememberedValue6 == k_2.instance) {
                    objRememberedValue6 = new FlowCallback(density2, mutableState, 1);
                    composer10.updateRememberedValue(objRememberedValue6);
                }
                bb.c_2 function1 = (bb.c_2) objRememberedValue6;
                composer10.endReplaceableGroup(false);
                AnimationSpec animationSpec = WorkDefaults.animationSpec;
                // Appends a ComposeLambda built from the task and the callback after the incoming
                // modifier, so earlier modifiers keep their place in the chain.
                l2.o_2 modifierB2 = l2.a_2.then(modifier4, new ComposeLambda(callbackTask, 5, function1));
                composer10.endReplaceableGroup(false);
                return modifierB2;
            case 9:
                RowScope scope5 = (RowScope) obj;
                n_2 composer11 = (n_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                cb.i_2.checkNotNullParameter("$this$Button", scope5);
                if ((iIntValue5 & 81) != 16 || !composer11.skipping()) {
                    // Shows exp_sync_start only when the step kind equals still,point exactly; any
                    // other kind, including a change of case or spacing, shows exp_run_test.
                    g6_2.Text(SurveyUi.getStringRes(((ExperimentStep) this.captured).kind.equals("still,point") ? R.string.exp_sync_start : R.string.exp_run_test, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return q_2.instance;
            case 10:
                RowScope scope6 = (RowScope) obj;
                n_2 composer12 = (n_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                cb.i_2.checkNotNullParameter("$this$OutlinedButton", scope6);
                if ((iIntValue6 & 81) != 16 || !composer12.skipping()) {
                    // Formats the number of boats in the state's current RelayStatus into
                    // app_fleet_n; with zero boats the label still renders with 0.
                    g6_2.Text(SurveyUi.getStringWithArgs(R.string.app_fleet_n, new Object[]{Integer.valueOf(((RelayStatus) ((z1_2) this.captured).getValue()).boats.size())}, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return q_2.instance;
            case 11:
                int iIntValue7 = ((Number) obj).intValue();
                int iIntValue8 = ((Number) obj2).intValue();
                Object[] objArr = (Object[]) obj3;
                cb.i_2.checkNotNullParameter("a", objArr);
                // The arguments are a plural resource id, a quantity and format arguments;
                // getQuantityString picks the plural form for the quantity (in English, 1 selects
                // the one form and 5 the other form) and formats it with a copy of the array.
                String quantityString = ((Resources) this.captured).getQuantityString(iIntValue7, iIntValue8, Arrays.copyOf(objArr, objArr.length));
                cb.i_2.checkNotNullExpressionValue("getQuantityString(...)", quantityString);
                return quantityString;
            case 12:
                File file = (File) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                String str2 = (String) obj3;
                // A true flag records the success and cleans up; a false flag hands the file and
                // the string to RecordingUploader.enqueue.
                Context context = (CaptureService) this.captured;
                cb.i_2.checkNotNullParameter("f", file);
                cb.i_2.checkNotNullParameter("st", str2);
                if (zBooleanValue) {
                    String name = file.getName();
                    cb.i_2.checkNotNullExpressionValue("getName(...)", name);
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // Stores the current time under upl_ok_ plus the file name, for example
                    // upl_ok_run1.csv; apply writes it asynchronously.
                    PrefsStore.prefs(context).edit().putLong("upl_ok_".concat(name), jCurrentTimeMillis).apply();
                    String name2 = file.getName();
                    cb.i_2.checkNotNullExpressionValue("getName(...)", name2);
                    // Strips .csv and then .nqs, so run1.nqs.csv and run1.csv both become run1,
                    // while run1.csv.nqs only loses .nqs and becomes run1.csv.
                    String strD0 = kb.j.removeSuffix(kb.j.removeSuffix(name2, ".csv"), ".nqs");
                    File gnssDir = null;
                    try {
                        // getExternalFilesDir returns null when shared storage is unavailable, and
                        // then nothing is deleted.
                        File externalFilesDir = context.getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            gnssDir = c_2.resolve(externalFilesDir, "gnsslog");
                            gnssDir.mkdirs();
                        }
                        if (gnssDir != null) {
                            // Deletes gnsslog/<base>.meta.json; when that file is missing, delete
                            // just returns false.
                            c_2.resolve(gnssDir, strD0.concat(".meta.json")).delete();
                        }
                    } catch (Throwable th) {
                        // Any Throwable from creating the directory or deleting the file is caught
                        // here and passed to AppHelpers.wrapException.
                        AppHelpers.wrapException(th);
                    }
                } else {
                    RecordingUploader.enqueue(context, file, str2);
                }
                return q_2.instance;
            case 13:
                double dDoubleValue = ((Number) obj).doubleValue();
                double dDoubleValue2 = ((Number) obj2).doubleValue();
                long jLongValue = ((Number) obj3).longValue();
                // No work is done on the calling thread: a PositionTask holding the two doubles,
                // the long and the value 1 is posted to the Handler held in gnssSource.clock, so
                // it runs later on that handler's thread.
                GnssSource gnssSource = (GnssSource) this.captured;
                ((Handler) gnssSource.clock.getValue()).post(new PositionTask(gnssSource, dDoubleValue, dDoubleValue2, jLongValue, 1));
                return q_2.instance;
            case 14:
                RowScope scope7 = (RowScope) obj;
                n_2 composer13 = (n_2) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                cb.i_2.checkNotNullParameter("$this$Button", scope7);
                if ((iIntValue9 & 81) != 16 || !composer13.skipping()) {
                    // Formats the captured count into cap_hist_view_all, shown in outline colour
                    // with Medium weight.
                    g6_2.Text(SurveyUi.getStringWithArgs(R.string.cap_hist_view_all, new Object[]{((RunStats) this.captured).count}, composer13), null, TextDefaults.outlineColor(), 0L, s_2.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 196608, 0, 131034);
                } else {
                    composer13.skipToGroupEnd();
                }
                return q_2.instance;
            default:
                l2.o_2 modifier5 = (l2.o_2) obj;
                n_2 composer14 = (n_2) obj2;
                ((Number) obj3).intValue();
                composer14.startReplaceableGroup(-1541271084);
                FetchSessionState fetchSessionState = (FetchSessionState) this.captured;
                float height = fetchSessionState.height;
                Easing easing = EaseOut.instance;
                // Height and padding each animate with a tween of 250 using EaseOut, so a change
                // in the captured FetchSessionState eases to the new value instead of jumping.
                z1_2 stateA = DpAnimation.animateAsState(height, AnimationSpecs.tween(250, 2, easing), composer14, 0);
                z1_2 stateA2 = DpAnimation.animateAsState(fetchSessionState.padding, AnimationSpecs.tween(250, 2, easing), composer14, 0);
                // The chain reads the current animated padding and height, so recompositions
                // during an animation produce modifiers with the in-between sizes.
                l2.o_2 modifierP = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.e(modifier5, 1.0f), l2.b_2.Center), ((Insets) stateA2.getValue()).value), ((Insets) stateA.getValue()).value);
                composer14.endReplaceableGroup(false);
                return modifierP;
        }
    }
}
