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
import capture.HistorySummary;

import coach.tack.app.R;

import collections.EmptyMap;
import collections.ListUtils;

import common.Unit;

import composable.ComposableContent;

import app.screens.compose.ComposeLambda;

import app.core.AppHelpers;

import files.FileIo;

import app.capture.Status2;

import font.FontFamily;
import font.FontFamilyResolver;
import font.FontFamilyResolverImpl;
import font.FontStyle;
import font.FontSynthesis;
import collect.core.FontWeight;

import foundation.Arrangement2;
import foundation.BoxKt;
import foundation.ButtonScope;
import foundation.ColumnScope;
import foundation.Dp;
import foundation.Icon;
import foundation.TextFieldState;
import foundation.TextFieldStateHolder;

import functions.Function1;
import functions.Function3;

import app.relay.GnssSource;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jobs.JobHelpers;
import jobs.JobState;

import jvm.Intrinsics;
import jvm.LambdaBase;

import lazy.LazyItemScope;

import lt.velroren.app.capture.CaptureService;

import material.FetchSessionState;
import material.LocalTypography;
import app.capture3.TextKt;
import app.capture3.Typography;

import app.audio.capture.Clamp;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;

import platform.SyncLocals;
import platform.TestTagKt;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NeverEqualPolicy;
import runtime.SkippableUpdater;
import runtime.State;

import app.race2.ComposeUtil;
import app.race2.ExperimentStep;
import app.race2.PositionTask;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.capture2.RunStats;
import app.race2.TextDefaults;
import app.race2.TimedLabel;

import shapes.Shape;

import strings.StringUtils;

import text.TextLayout;
import text.TextStyle;

import toggles.ToggleComposable;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import units.Constraints;
import units.Density;
import units.Insets;
import units.IntSize;
import units.LayoutDirection;

import app.ui2.AuthTokenStore;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import widgets.SheetEntry;

import work.FlowCallback;
import work.WorkDefaults;
import work.WorkSpec;

/**
 * One Function3 holds many small lambda bodies. branch picks the body that invoke runs, and
 * captured holds the one value that body closes over. The pair must match, or the cast inside the
 * branch throws ClassCastException.
 */
public final class ComposableLambda extends LambdaBase implements Function3 {
    // Selects which lambda body invoke runs.
    public final int branch;
    /**
     * The type depends on branch. Modifier for 0, Decision for 1, RunStats for 2, SheetEntry for
     * 3, TextFieldState for 4, a List of TimedLabel for 5, JobState for 6, TextStyle for 7,
     * WorkSpec for 8, ExperimentStep for 9, a State of Status2 for 10, Resources for 11,
     * CaptureService for 12, GnssSource for 13, HistorySummary for 14, and FetchSessionState for
     * any other value.
     */
    public final Object captured;

    /**
     * The arity is fixed at three because every branch is called through invoke with exactly three
     * arguments.
     */
    public ComposableLambda(int i, Object obj) {
        super(3);
        this.branch = i;
        this.captured = obj;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any branch number above 14 falls through to the default body, so new bodies need their
        // own case before default.
        switch (this.branch) {
            case 0:
                SkippableUpdater skippableUpdater = (SkippableUpdater) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Composer composer2 = skippableUpdater.composer;
                int iCompoundKeyHash = composer.compoundKeyHash;
                Modifier modifierC = ModifierFactory.materialize((Modifier) this.captured, composer);
                composer2.startReplaceableGroup(509942095);
                ComposeNodeCompanion.Companion.getClass();
                ComposerKt.set(ComposeNode.setModifier, modifierC, composer2);
                ComposeNodeSetter composeNodeSetter = ComposeNode.setKeyHash;
                // The key hash is written only when the node is being inserted or the remembered
                // hash differs. Recompositions with an unchanged hash skip the write.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iCompoundKeyHash))) {
                    android.support.v4.media.session.a_2.y(iCompoundKeyHash, composer2, iCompoundKeyHash, composeNodeSetter);
                }
                composer2.endReplaceableGroup(false);
                return Unit.instance;
            case 1:
                ButtonScope scope = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                // The body is skipped only when the masked flags equal 16 and the composer can
                // skip. For example, flags 16 allow skipping, but 17 gives 17 & 81 = 17, so the
                // text is composed again. The same test guards branches 2, 3, 5, 9, 10 and 14.
                if ((iIntValue & 81) != 16 || !composer3.skipping()) {
                    // Decisions made by CaptureMode.COACH get the photo-stop label. Every other
                    // decider gets the plain stop label.
                    TextKt.Text(SurveyUi.getStringRes(((Decision) this.captured).decidedBy == CaptureMode.COACH ? R.string.cam_stop_photos : R.string.cam_stop, composer3), null, TextDefaults.backgroundColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.current)).labelStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.instance;
            case 2:
                ColumnScope scope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                RunStats runStats = (RunStats) this.captured;
                Intrinsics.checkNotNullParameter("$this$HlCard", scope2);
                if ((iIntValue2 & 81) != 16 || !composer4.skipping()) {
                    composer4.startReplaceableGroup(1571322302);
                    // Passed items are drawn before fix items, and only the passed loop sits
                    // inside its own replaceable group. An empty list draws nothing for that part.
                    Iterator it = runStats.passedItems.iterator();
                    while (it.hasNext()) {
                        // Passed and fix lines share colour, size and flags and differ only in the
                        // prefix string.
                        TextKt.Text(org.maplibre.geojson.a_2.m("\u2705 ", (String) it.next()), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    }
                    composer4.endReplaceableGroup(false);
                    Iterator it2 = runStats.fixItems.iterator();
                    while (it2.hasNext()) {
                        TextKt.Text(org.maplibre.geojson.a_2.m("\ud83d\udd27 ", (String) it2.next()), null, TextDefaults.outlineColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.instance;
            case 3:
                ColumnScope scope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                SheetEntry sheetEntry = (SheetEntry) this.captured;
                Integer zero = 0;
                Intrinsics.checkNotNullParameter("$this$ModalBottomSheet", scope3);
                if ((iIntValue3 & 81) != 16 || !composer5.skipping()) {
                    // The sheet column fills the full width. The same horizontal value is passed
                    // for both side insets, so changing one side means splitting that variable.
                    Modifier modifierFill = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, 1.0f);
                    float horizontal = 18;
                    // The test tag is the entry tag plus "_sheet", for example "gps" gives
                    // "gps_sheet". Tests that find the sheet depend on this suffix.
                    Modifier modifier = TestTagKt.testTag(androidx.compose.foundation.layout.a_2.m(modifierFill, horizontal, 0.0f, horizontal, 28, 2), sheetEntry.tag.concat("_sheet"));
                    Dp dpG = Arrangement2.spacedBy(10);
                    composer5.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicyA = BoxKt.columnPolicy(dpG, Alignment.CenterHorizontally, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int iCompoundKeyHash2 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap = composer5.currentCompositionLocalMap();
                    ComposeNodeCompanion.Companion.getClass();
                    NodeFactory nodeFactory = ComposeNode.factory;
                    ComposableContent composableLambdaLayoutNode = LayoutNodeCompanion.layoutNode(modifier);
                    // On first composition a new node is created from the factory. On later passes
                    // the existing node is reused, so its setters below must run on both paths.
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter2 = ComposeNode.setMeasurePolicy;
                    ComposerKt.set(composeNodeSetter2, measurePolicyA, composer5);
                    ComposeNodeSetter composeNodeSetter3 = ComposeNode.setLocalMap;
                    ComposerKt.set(composeNodeSetter3, localMap, composer5);
                    ComposeNodeSetter composeNodeSetter4 = ComposeNode.setKeyHash;
                    // Same guard as branch 0: the column's key hash is written only on insert or
                    // when it changed.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(iCompoundKeyHash2))) {
                        android.support.v4.media.session.a_2.y(iCompoundKeyHash2, composer5, iCompoundKeyHash2, composeNodeSetter4);
                    }
                    ComposeUtil.invokeContentGroup(composer5, composableLambdaLayoutNode, composer5, zero, 2058660585);
                    MeasurePolicy rowPolicy = org.maplibre.geojson.a_2.g(8, composer5, 693286680, Alignment.CenterVertically, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int iCompoundKeyHash3 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer5.currentCompositionLocalMap();
                    // An inner row holds the colour dot and the title. It gets its own measure
                    // policy, local map and key hash, in the same order as the outer column.
                    ComposableContent composableLambdaLayoutNode2 = LayoutNodeCompanion.layoutNode(ModifierCompanion.instance);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.set(composeNodeSetter2, rowPolicy, composer5);
                    ComposerKt.set(composeNodeSetter3, localMap2, composer5);
                    // Uses the same key-hash guard as the column, with the row's own hash.
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(iCompoundKeyHash3))) {
                        android.support.v4.media.session.a_2.y(iCompoundKeyHash3, composer5, iCompoundKeyHash3, composeNodeSetter4);
                    }
                    ComposeUtil.invokeContentGroup(composer5, composableLambdaLayoutNode2, composer5, zero, 2058660585);
                    // The dot's colour comes from the entry's colour field and its shape is a
                    // circle, so every sheet header shows its entry's colour.
                    Icon.Spacer(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(ModifierCompanion.instance, 12), AuthTokenStore.colorOf(sheetEntry.color), Shape.circle), composer5, 0);
                    String title = sheetEntry.title;
                    TextStyle titleStyle = ((Typography) composer5.consume(LocalTypography.current)).titleStyle;
                    TextKt.Text(title, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer5, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer5, false, true, false, false);
                    // Entry content is composed after the header row, inside the same column. It
                    // receives ColumnScope.instance and fixed flags of 6.
                    ComposableContent content = sheetEntry.content;
                    Integer six = 6;
                    content.invoke(ColumnScope.instance, composer5, six);
                    composer5.endReplaceableGroup(false);
                    android.support.v4.media.session.a_2.B(composer5, true, false, false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.instance;
            case 4:
                Modifier modifier2 = (Modifier) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer7.startReplaceableGroup(-1415685722);
                TextFieldState state = (TextFieldState) this.captured;
                // The holder is remembered per slot. It is rebuilt only when the captured state
                // object changes or nothing is stored yet, so recompositions with the same state
                // reuse one holder.
                composer7.startReplaceableGroup(1157296644);
                boolean zChanged = composer7.changed(state);
                Object objRememberedValue = composer7.rememberedValue();
                if (zChanged || objRememberedValue == ComposerEmpty.instance) {
                    objRememberedValue = new TextFieldStateHolder(state);
                    composer7.updateRememberedValue(objRememberedValue);
                }
                composer7.endReplaceableGroup(false);
                TextFieldStateHolder textFieldStateHolder = (TextFieldStateHolder) objRememberedValue;
                composer7.endReplaceableGroup(false);
                return textFieldStateHolder;
            case 5:
                LazyItemScope scope4 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", scope4);
                if ((iIntValue4 & 81) != 16 || !composer8.skipping()) {
                    // The header shows the month and year of the list's last element, formatted
                    // with "LLLL yyyy". The list is cast to TimedLabel elements, so it must hold
                    // only those.
                    CoachScreensKt.SectionHeader(0, 2, RecordingUploader.formatDate(4, ((TimedLabel) ListUtils.last((List) this.captured)).getTimeMs(), "LLLL yyyy"), composer8, false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.instance;
            case 6:
                SignalQuality signalQuality = (SignalQuality) obj;
                BatteryReading batteryReading = (BatteryReading) obj2;
                // The third argument arrives boxed as Constraints; value is the packed form used
                // by the helpers below.
                long j = ((Constraints) obj3).value;
                androidx.compose.foundation.layout.d_2.b(0.0f, 0.0f, 3);
                long minSize = ((JobState) this.captured).minSize;
                // minSize packs width in its high 32 bits and height in its low 32 bits. For
                // example, (120 << 32) | 40 unpacks to width 120 and height 40. Each part is
                // clamped against the incoming maximum and minimum before the constraints are
                // restricted.
                long jRestrict = Constraints.restrict(j, Clamp.clamp((int) (minSize >> 32), Constraints.maxWidth(j), Constraints.minWidth(j)), 0, Clamp.clamp((int) (minSize & 4294967295L), Constraints.maxHeight(j), Constraints.minHeight(j)), 0, 10);
                Placeable placeableC = batteryReading.measure(jRestrict);
                int i5 = placeableC.width;
                int i6 = placeableC.height;
                // Placement case 8 places the child relatively at the origin.
                PlacementLambda placementLambda = new PlacementLambda(placeableC, 8);
                // The reported size is exactly the child's measured size, with no alignment lines.
                return signalQuality.layout(i5, i6, EmptyMap.INSTANCE, placementLambda);
            case 7:
                Modifier modifier3 = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer9.startReplaceableGroup(1582736677);
                Density density = (Density) composer9.consume(SyncLocals.density);
                FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer9.consume(SyncLocals.fontResolver);
                LayoutDirection layoutDirection = (LayoutDirection) composer9.consume(SyncLocals.layoutDirection);
                TextStyle textStyle = (TextStyle) this.captured;
                composer9.startReplaceableGroup(511388516);
                // The resolved style is recomputed only when the raw style or the layout direction
                // changes.
                boolean zChanged2 = composer9.changed(textStyle) | composer9.changed(layoutDirection);
                Object objRememberedValue2 = composer9.rememberedValue();
                if (zChanged2 || objRememberedValue2 == ComposerEmpty.instance) {
                    objRememberedValue2 = ToggleComposable.resolveDefaults(textStyle, layoutDirection);
                    composer9.updateRememberedValue(objRememberedValue2);
                }
                composer9.endReplaceableGroup(false);
                TextStyle textStyle2 = (TextStyle) objRememberedValue2;
                composer9.startReplaceableGroup(511388516);
                boolean zChanged3 = composer9.changed(fontFamilyResolver) | composer9.changed(textStyle2);
                Object objRememberedValue3 = composer9.rememberedValue();
                if (zChanged3 || objRememberedValue3 == ComposerEmpty.instance) {
                    TextLayout textLayout = textStyle2.layout;
                    FontFamily fontFamily = textLayout.fontFamily;
                    FontWeight fontWeight = textLayout.fontWeight;
                    // Missing font attributes fall back to fixed values before resolving:
                    // FontWeight.Normal for weight, 0 for style and 1 for synthesis.
                    FontWeight fontWeightOrDefault = fontWeight == null ? FontWeight.Normal : fontWeight;
                    FontStyle fontStyle = textLayout.fontStyle;
                    int i8 = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis fontSynthesis = textLayout.fontSynthesis;
                    int i9 = fontSynthesis != null ? fontSynthesis.value : 1;
                    objRememberedValue3 = ((FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeightOrDefault, i8, i9);
                    composer9.updateRememberedValue(objRememberedValue3);
                }
                composer9.endReplaceableGroup(false);
                State state2 = (State) objRememberedValue3;
                composer9.startReplaceableGroup(-492369756);
                Object objRememberedValue4 = composer9.rememberedValue();
                // The JobState is created once per slot. Later input changes are applied in place
                // below instead of replacing it, so the measure lambda built from it keeps seeing
                // current values.
                if (objRememberedValue4 == ComposerEmpty.instance) {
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
                // A change in any of direction, density, resolver, resolved style or typeface
                // recomputes minSize. Direction is compared by identity; the others use equals.
                if (layoutDirection != jobState3.layoutDirection || !Intrinsics.areEqual(density, jobState3.density) || !Intrinsics.areEqual(fontFamilyResolver, jobState3.fontResolver) || !Intrinsics.areEqual(textStyle2, jobState3.style) || !Intrinsics.areEqual(value2, jobState3.typeface)) {
                    jobState3.layoutDirection = layoutDirection;
                    jobState3.density = density;
                    jobState3.fontResolver = fontFamilyResolver;
                    jobState3.style = textStyle2;
                    jobState3.typeface = value2;
                    jobState3.minSize = JobHelpers.create(textStyle2, density, fontFamilyResolver);
                }
                // The layout lambda uses branch 6 with this same JobState, so the minSize updated
                // above is read at measure time without rebuilding the modifier.
                Modifier modifierB = androidx.compose.ui.layout.a_2.b(ModifierCompanion.instance, new ComposableLambda(6, jobState3));
                composer9.endReplaceableGroup(false);
                return modifierB;
            case 8:
                Modifier modifier4 = (Modifier) obj;
                Composer composer10 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer10.startReplaceableGroup(1980580247);
                Density density2 = (Density) composer10.consume(SyncLocals.density);
                composer10.startReplaceableGroup(-492369756);
                Object objRememberedValue5 = composer10.rememberedValue();
                if (objRememberedValue5 == ComposerEmpty.instance) {
                    // The size starts at zero with a never-equal policy. Every write therefore
                    // notifies readers, even when the same size is stored again.
                    objRememberedValue5 = ComposerKt.mutableStateOf(new IntSize(0L), NeverEqualPolicy.Never);
                    composer10.updateRememberedValue(objRememberedValue5);
                }
                composer10.endReplaceableGroup(false);
                MutableState mutableState = (MutableState) objRememberedValue5;
                WorkSpec workSpec = (WorkSpec) this.captured;
                CallbackTask callbackTask = new CallbackTask(workSpec, 19, mutableState);
                composer10.startReplaceableGroup(-753410549);
                boolean zChanged4 = composer10.changed(mutableState) | composer10.changed(density2);
                Object objRememberedValue6 = composer10.rememberedValue();
                // The callback is rebuilt only when the size state or density changes. Otherwise
                // the remembered instance is reused.
                if (zChanged4 || objRememberedValue6 == ComposerEmpty.instance) {
                    objRememberedValue6 = new FlowCallback(density2, mutableState, 1);
                    composer10.updateRememberedValue(objRememberedValue6);
                }
                Function1 function1 = (Function1) objRememberedValue6;
                composer10.endReplaceableGroup(false);
                AnimationSpec animationSpec = WorkDefaults.animationSpec;
                // The incoming modifier comes first, and the new element is chained after it.
                Modifier modifierB2 = ModifierFactory.then(modifier4, new ComposeLambda(callbackTask, 5, function1));
                composer10.endReplaceableGroup(false);
                return modifierB2;
            case 9:
                ButtonScope scope5 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", scope5);
                if ((iIntValue5 & 81) != 16 || !composer11.skipping()) {
                    // Only the exact kind string "still,point" gets the sync-start label; any
                    // other kind gets the run-test label.
                    TextKt.Text(SurveyUi.getStringRes(((ExperimentStep) this.captured).kind.equals("still,point") ? R.string.exp_sync_start : R.string.exp_run_test, composer11), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.instance;
            case 10:
                ButtonScope scope6 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$OutlinedButton", scope6);
                if ((iIntValue6 & 81) != 16 || !composer12.skipping()) {
                    // The fleet count is read from the state's current value during composition,
                    // so a new boats list recomposes this text.
                    TextKt.Text(SurveyUi.getStringWithArgs(R.string.app_fleet_n, new Object[]{Integer.valueOf(((Status2) ((State) this.captured).getValue()).boats.size())}, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.instance;
            case 11:
                int iIntValue7 = ((Number) obj).intValue();
                int iIntValue8 = ((Number) obj2).intValue();
                Object[] objArr = (Object[]) obj3;
                Intrinsics.checkNotNullParameter("a", objArr);
                // Resources.getQuantityString takes the resource id, the quantity that picks the
                // plural form, and the format arguments. The array is copied before being passed
                // as varargs.
                String quantityString = ((Resources) this.captured).getQuantityString(iIntValue7, iIntValue8, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue("getQuantityString(...)", quantityString);
                return quantityString;
            case 12:
                File file = (File) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                String str2 = (String) obj3;
                Context context = (CaptureService) this.captured;
                Intrinsics.checkNotNullParameter("f", file);
                Intrinsics.checkNotNullParameter("st", str2);
                // On success the current time is stored under "upl_ok_" plus the file name, for
                // example "upl_ok_run1.csv". On failure the file is queued again with the status
                // string.
                if (zBooleanValue) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue("getName(...)", name);
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    android.content.SharedPreferences sharedPreferencesPrefs = PrefsStore.prefs(context);
                    sharedPreferencesPrefs.edit().putLong("upl_ok_".concat(name), jCurrentTimeMillis).apply();
                    String name2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue("getName(...)", name2);
                    // The stem has ".csv" removed first, then ".nqs", so "run1.nqs.csv" and
                    // "run1.csv" both give "run1".
                    String strD0 = StringUtils.removeSuffix(StringUtils.removeSuffix(name2, ".csv"), ".nqs");
                    File gnssDir = null;
                    try {
                        // getExternalFilesDir returns null when external storage is unavailable.
                        // In that case no directory is made and no metadata file is deleted.
                        File externalFilesDir = context.getExternalFilesDir(null);
                        if (externalFilesDir != null) {
                            gnssDir = FileIo.resolve(externalFilesDir, "gnsslog");
                            gnssDir.mkdirs();
                        }
                        if (gnssDir != null) {
                            // Deletes "<stem>.meta.json" inside gnsslog, the metadata that belongs
                            // to the uploaded file.
                            FileIo.resolve(gnssDir, strD0.concat(".meta.json")).delete();
                        }
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                } else {
                    RecordingUploader.enqueue(context, file, str2);
                }
                return Unit.instance;
            case 13:
                double dDoubleValue = ((Number) obj).doubleValue();
                double dDoubleValue2 = ((Number) obj2).doubleValue();
                long jLongValue = ((Number) obj3).longValue();
                GnssSource gnssSource = (GnssSource) this.captured;
                ((Handler) gnssSource.clock.getValue()).post(new PositionTask(gnssSource, dDoubleValue, dDoubleValue2, jLongValue, 1));
                return Unit.instance;
            case 14:
                ButtonScope scope7 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Button", scope7);
                if ((iIntValue9 & 81) != 16 || !composer13.skipping()) {
                    // The medium weight is passed explicitly, and the changed flags include a
                    // matching bit for that argument.
                    TextKt.Text(SurveyUi.getStringWithArgs(R.string.cap_hist_view_all, new Object[]{((HistorySummary) this.captured).count}, composer13), null, TextDefaults.outlineColor(), 0L, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 196608, 0, 131034);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.instance;
            default:
                Modifier modifier5 = (Modifier) obj;
                Composer composer14 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer14.startReplaceableGroup(-1541271084);
                FetchSessionState fetchSessionState = (FetchSessionState) this.captured;
                float height = fetchSessionState.height;
                Easing easing = EaseOut.instance;
                // Height and padding use the same tween and easing so the two animations stay in
                // step.
                State stateA = DpAnimation.animateAsState(height, AnimationSpecs.tween(250, 2, easing), composer14, 0);
                State stateA2 = DpAnimation.animateAsState(fetchSessionState.padding, AnimationSpecs.tween(250, 2, easing), composer14, 0);
                Modifier modifierP = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.e(modifier5, 1.0f), Alignment.Center), ((Insets) stateA2.getValue()).value), ((Insets) stateA.getValue()).value);
                composer14.endReplaceableGroup(false);
                return modifierP;
        }
    }
}
