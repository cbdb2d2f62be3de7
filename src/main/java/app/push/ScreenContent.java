/*
 * Implements a two-argument function whose body is picked by the kind field, which is set once at
 * construction together with two captured values, arg0 and arg1. Most kinds treat the first
 * argument as a composer and the second as an integer of change flags. They skip when allowed and
 * otherwise emit one piece of a screen: buttons, an account row, an invite card, a badge list, a
 * board of boats over the line, a frame detail dialog, a GNSS rate report or a readiness verdict.
 * Kinds 7 and 8 update captured holders from a frame time or a float value. Kinds 19 and 24 run
 * during measurement and return a measure result; kind 19 wraps itself as kind 18 to pass
 * constraints to captured content. Captured values are cast separately in each branch, so every
 * constructor call must pair a kind with arguments of the types that branch expects.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.Easing;

import k1.i_2;
import k1.q_2;
import k1.x0_2;
import k1.y0_2;
import k1.f_2;

import app.ui2.AuthTokenStore;
import coach.ButtonLambdas;
import app.ui2.CallbackTask;
import app.ui2.CoachScreensKt;
import app.ui2.FlagToggleAction;
import app.ui2.SideKey;

import coach.tack.app.R;

import collections.ArrayUtils;
import collections.ByteArrays;
import oa.m_2;

import app.buoy.ScreenLambda;

import app.frames.DispatchingLambda;

import app.survey3.SurveyUtils;

import app.join.IllegalModeException;

import t3.s_2;

import bb.a_2;
import bb.c_2;
import bb.e_2;

import geometry.FrameTime;

import m3.k_2;

import graphics.BitmapImage;

import app.join2.HudKt;
import app.join2.SessionComposables;

import app.recording.AppHelpers;

import input.BackgroundScope;

import itemcontent.ItemContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lambdas.ComposableLambda;
import h2.g_2;

import cb.FloatRef;
import cb.j;
import e3.e1_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import layout.MeasurePolicy2;
import layout.MeasureResult;

import lazyitems.ItemEntry;
import lazyitems.ItemMeasureScope;
import m1.p_2;
import lazyitems.StateHolder;
import app.ui.state.SwitchLambda;

import l1.LazyListLayout;

import listing.AbstractCollectionBase;

import lt.velroren.app.screens.OnboardingRoleChooser;
import lt.velroren.app.screens.OnboardingScreenKt;

import app.capture3.ButtonComposables;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;

import math.MathKt;
import bb.e_2;
import bb.a_2;

import app.survey.LocationPermissionLauncher;

import h3.l0_2;
import app.sync.v_2;

import position.PositionListener;
import position.PositionModifiers;
import position.PositionNone;
import popup.PopupHost;

import app.race2.ArmCoachScreen;
import app.race2.Badge;
import app.race2.DrawMarker;
import app.race2.BatteryRun;
import app.race2.BoatRow;
import app.race2.BoatViewModel;
import app.race2.Check;
import app.race2.ComposableLambdas2;
import app.race2.ComposableSingletons;
import app.race2.ComposeUtil;
import app.race2.CredentialStore;
import app.race2.DrawState;
import app.race2.GnssReadinessTracker;
import app.race2.Invite;
import app.race2.MotionCheckResult;
import app.race2.RateResult;
import app.race2.RateStep;
import app.race2.RaceEvent;
import app.race2.ReadinessClipboardAction;
import readiness.ReadinessKt;
import app.race2.RecordAction;
import app.race2.ReportLabel;
import app.race2.Res;
import app.race2.Row3;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.race2.Up;
import app.race2.Verdict;

import remote.RemoteRowLambda;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import z1.n_2;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import z1.b1_2;
import z1.r0_2;
import z1.n1_2;
import z1.z1_2;

import saveable.LocalScope;
import saveable.SaveableFactory;
import saveable.ScopeProvider;

import lb.a0_2;

import app.mesh.UiActionTask;

import tracking.FrameCallback;
import tracking.FrameClock;

import l2.b_2;
import l2.o_2;
import l2.l_2;

import app.dispatch.AppUtils;

import app.capture2.VisionFrame;

/**
 * Composable and measure lambda bodies, selected by {@code kind}.
 */
public final class ScreenContent extends j implements e_2 {
    /**
     * Picks the branch of invoke. Values 0 through 28 each have their own case, and any other
     * value falls to the default branch, which lays out a readiness verdict.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind (a list, a state holder, a launcher, a
     * verdict and so on) and is cast without a check inside invoke, so a wrong type fails with
     * ClassCastException only when that branch runs.
     */
    public final Object arg0;
    /**
     * Second captured value, cast per branch like arg0. Several branches expect a Context here for
     * building click actions, while others expect a state holder or a composable lambda.
     */
    public final Object arg1;

    /**
     * Stores the branch selector and both captured values exactly as given. Nothing is validated,
     * so a mismatch between kind and argument types only surfaces when invoke casts them.
     */
    public ScreenContent(Object arg0, int kind, Object arg1) {
        super(2);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Fills the same three fields as the first constructor, taking the selector last instead of in
     * the middle.
     */
    public ScreenContent(Object arg0, Object arg1, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Fixes kind to 4, the branch that forwards the list and callback to HudSelector. The callback
     * is cast to j before it is stored, so the object passed must be an instance of that class as
     * well as of c_2, or construction throws ClassCastException.
     */
    public ScreenContent(List list, c_2 callback, int flags) {
        super(2);
        this.kind = 4;
        this.arg0 = list;
        this.arg1 = (j) callback;
    }

    /**
     * Dispatches on kind. Every branch returns the shared unit instance except kinds 19 and 24,
     * which return the result of a measure step. The branches that compose UI read the first
     * argument as the composer and the second as a Number of flags.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                n_2 composer = (n_2) first;
                // Skip rule shared by most composing branches: when the flag bits masked by 11
                // equal 2 and the composer reports it is skipping, the branch only calls
                // skipToGroupEnd, leaving the stored slots as they were. Otherwise it emits its
                // content again.
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The click action is a new ActionLambda2 built each time from the captured
                    // a0_2 and Context, and it is passed with the shared RunSummary button content
                    // as the label.
                    ButtonComposables.FilledButton(new ActionLambda2((a0_2) this.arg0, 0, (Context) this.arg1), null, false, null, null, null, null, RunSummary.buttonContent, composer, 805306368, 510);
                }
                return na.q_2.INSTANCE;
            }
            case 1: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                // Forwards the inbox state and callback to inboxDialog. The incoming flags are not
                // passed on; the callee always gets updateChangedFlags(57).
                AppHelpers.inboxDialog((InboxState) this.arg0, (a_2) this.arg1, composer, ComposerKt.updateChangedFlags(57));
                return na.q_2.INSTANCE;
            }
            case 2: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the visibility flag from the captured MeasurePolicy2's visibleState.
                    // The branch records the value with the composer before choosing a path, so
                    // changed() can report when it flips between true and false across
                    // compositions.
                    Boolean value = (Boolean) ((MeasurePolicy2) this.arg0).visibleState.getValue();
                    boolean booleanValue = value;
                    e_2 action = (e_2) this.arg1;
                    composer.recordBooleanState(value);
                    boolean changedFlag = composer.changed(booleanValue);
                    // When visible, the captured composable action runs with flags 0. When hidden,
                    // the composer deactivates the rest of the group and is told whether the
                    // recorded value changed, so content that was shown before is taken down
                    // rather than left in the slots.
                    if (booleanValue) {
                        action.invoke(composer, 0);
                    } else {
                        composer.deactivateToEndGroup(changedFlag);
                    }
                    // endSection runs on both paths, after either the action or the deactivation,
                    // so it must stay outside the if/else.
                    composer.endSection();
                }
                return na.q_2.INSTANCE;
            }
            case 3: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                PopupHost source = (PopupHost) this.arg0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier stacks default semantics from PositionModifiers, a layout
                    // modifier that reports to a PositionListener on the source popup, and an
                    // alpha of 1.0 only once getCanCalculatePosition is true, else 0.0. The
                    // content is therefore still composed while the position is unknown but is
                    // drawn fully transparent.
                    o_2 modifier = AppUtils.withAlpha(LayoutHelper.layoutModifier(k_2.semantics(l_2.Default, false, PositionModifiers.semanticsBlock), new PositionListener(source, 1)), source.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The inner content is ScreenLambda kind 3 over the captured r0_2 state. It is
                    // invoked inside the node below with flags 6 after the node's values are set.
                    ComposableLambda content = g_2.composableLambda(composer, 606497925, new ScreenLambda((r0_2) this.arg1, 3));
                    composer.startReplaceableGroup(1406149896);
                    // PositionNone is written through SetModifier in the slot where other branches
                    // write a column or row measure policy. The composition locals are written
                    // through SetDensity.
                    PositionNone none = PositionNone.INSTANCE;
                    composer.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current composition locals are taken before
                    // startNode so they can be written into either a freshly created node or the
                    // reused one.
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda innerContent = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    // On first insertion a node is created from the shared constructor factory. On
                    // later compositions the existing node is reused, so the updates below only
                    // change its values.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, none, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    // The compound hash is written only when inserting or when the stored slot no
                    // longer equals the current hash, which avoids a redundant node update on
                    // ordinary recompositions. The same guard appears at every node in this class.
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, innerContent, new n1_2(composer), composer, 2058660585);
                    content.invoke(composer, 6);
                    // These four end calls close the groups opened earlier in this branch. Their
                    // count and order must match those groups, because adding or dropping one
                    // would misalign the composer's slot table for everything that follows.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                }
                return na.q_2.INSTANCE;
            }
            case 4: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                // Forwards the captured list and callback to HudSelector with a fixed flag value
                // of updateChangedFlags(9). The incoming flags are ignored.
                HudKt.HudSelector((List) this.arg0, (c_2) this.arg1, composer, ComposerKt.updateChangedFlags(9));
                return na.q_2.INSTANCE;
            }
            case 5: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                a_2 skipAction = (a_2) this.arg0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The skip callback is kept in a remembered slot. It is rebuilt only when
                    // skipAction has changed or the slot is still EMPTY, so recompositions hand
                    // the button the same ActionLambda instance instead of a new click handler
                    // each time.
                    composer.startReplaceableGroup(548415332);
                    boolean changed = composer.changed(skipAction);
                    r0_2 state = (r0_2) this.arg1;
                    Object remembered = composer.nextSlot();
                    if (changed || remembered == z1.k_2.EMPTY) {
                        remembered = new ActionLambda(skipAction, state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    a_2 skipCallback = (a_2) remembered;
                    composer.endReplaceableGroup(false);
                    // The button carries the test tag btn_race_name_skip and uses the shared skip
                    // button content from SessionComposables as its label.
                    ButtonComposables.FilledButton(skipCallback, l0_2.testTag(l_2.Default, "btn_race_name_skip"), false, null, null, null, null, SessionComposables.skipButtonLambda, composer, 805306416, 508);
                }
                return na.q_2.INSTANCE;
            }
            case 6: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                // Forwards the captured v_2 and e_2 values to the platform helper with fixed flags
                // updateChangedFlags(9).
                AndroidCompositionLocals_androidKt.a((v_2) this.arg0, (e_2) this.arg1, composer, ComposerKt.updateChangedFlags(9));
                return na.q_2.INSTANCE;
            }
            case 7: {
                // Frame path rather than a composable one: the first argument is a BackgroundScope
                // and the second a FrameTime. The frame time in nanoseconds is read first. The
                // captured FrameCallback is then added to the frame clock with this scope, the
                // scope is completed, and the stored nanoseconds go into the captured holder arg1.
                BackgroundScope scope = (BackgroundScope) first;
                long frameNanos = ((FrameTime) second).frameNanos;
                FrameClock.addCallback((FrameCallback) this.arg0, scope);
                scope.complete();
                ((cb.s_2) this.arg1).value = frameNanos;
                return na.q_2.INSTANCE;
            }
            case 8: {
                // Easing step over a captured FloatRef. The target moves from its previous value
                // toward current by the eased difference. For example, with previous 2, current 10
                // and an easing that returned half its input, the result is 2 + ease(8) = 2 + 4 =
                // 6. An identity easing makes the target equal current.
                float current = ((Number) first).floatValue();
                ((Number) second).floatValue();
                FloatRef target = (FloatRef) this.arg0;
                float previous = target.element;
                target.element = ((Easing) this.arg1).ease(current - previous) + previous;
                return na.q_2.INSTANCE;
            }
            case 9: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                FilmUtils.CalibrationScreen((MotionCheckResult) this.arg0, (a_2) this.arg1, composer, ComposerKt.updateChangedFlags(49));
                return na.q_2.INSTANCE;
            }
            case 10: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                Integer integer = 0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Location permission card: a column with 16 padding and spacing of 10. arg0
                    // must be the LocationPermissionLauncher that drives the allow button, and
                    // arg1 the Context used by the settings button.
                    float padding = 16;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    f_2 spacing = i_2.spacedBy(10);
                    LocationPermissionLauncher launcher = (LocationPermissionLauncher) this.arg0;
                    Context context = (Context) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, b_2.Center, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    e_2 setModifier = g3.i_2.SetModifier;
                    ComposerKt.updateNode(setModifier, measurePolicy, composer);
                    e_2 setDensity = g3.i_2.SetDensity;
                    ComposerKt.updateNode(setDensity, compositionLocals, composer);
                    e_2 setUpdate = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    // The title uses the accent color and the titleSmall style from the typography
                    // read through the TYPOGRAPHY local. The InfoCard below shows the short and
                    // long explanation strings.
                    g6_2.Text(SurveyUi.getStringRes(R.string.survey_loc_title, composer), null, TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).titleSmall, composer, 0, 0, 65530);
                    CoachScreensKt.InfoCard(SurveyUi.getStringRes(R.string.survey_loc_short, composer), SurveyUi.getStringRes(R.string.survey_loc_long, composer), null, 0L, null, composer, 0, 28);
                    // The inner row has spacing of 8. Both buttons take weight 1 with fill, so
                    // they split the row's width equally whatever their label lengths.
                    f_2 rowSpacing = i_2.spacedBy(8);
                    composer.startReplaceableGroup(693286680);
                    i0_2 rowPolicy = x0_2.rowPolicy(rowSpacing, b_2.Vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = composer.currentCompoundKeyHash;
                    b1_2 rowLocals = composer.currentCompositionLocalMap();
                    ComposableLambda rowContent = LayoutHelper.materialize(companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(setModifier, rowPolicy, composer);
                    ComposerKt.updateNode(setDensity, rowLocals, composer);
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, rowContent, composer, integer, 2058660585);
                    String allowText = SurveyUi.getStringRes(R.string.scr_fp_allow, composer);
                    y0_2 weightScope = y0_2.INSTANCE;
                    o_2 allowModifier = weightScope.weight(1.0f, true);
                    composer.startReplaceableGroup(-1720394955);
                    // The allow action is DispatchingLambda kind 27 over the launcher. It is
                    // remembered and rebuilt only when the launcher instance changes or the slot
                    // is empty.
                    boolean changed = composer.changed(launcher);
                    Object remembered = composer.nextSlot();
                    if (changed || remembered == z1.k_2.EMPTY) {
                        remembered = new DispatchingLambda(27, launcher);
                        composer.updateRememberedValue(remembered);
                    }
                    a_2 allowAction = (a_2) remembered;
                    composer.endReplaceableGroup(false);
                    CoachScreensKt.PrimaryButton(allowText, allowModifier, false, allowAction, composer, 0, 4);
                    // The settings button's action is a new UiActionTask(context, 13) on each
                    // composition. Unlike the allow action it is not kept in a remembered slot.
                    CoachScreensKt.SecondaryButton(SurveyUi.getStringRes(R.string.survey_open_app_settings, composer), weightScope.weight(1.0f, true), new UiActionTask(context, 13), composer, 0, 0);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            case 11: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Rows come from RemoteRowLambda kind 12 over the captured list and
                    // RowSelection. The modifier is built from the default modifier and a height
                    // of 380 and is passed to LazyColumn.
                    float height = 380;
                    o_2 modifier = androidx.compose.foundation.layout.d_2.i(l_2.Default, 0.0f, height, 1);
                    AbstractCollectionBase.LazyColumn(6, 254, new RemoteRowLambda((List) this.arg0, 12, (RowSelection) this.arg1), null, null, null, null, null, modifier, composer, false);
                }
                return na.q_2.INSTANCE;
            }
            case 12: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Invite card: a column with 10 padding and spacing of 4. arg0 must be the
                    // Invite and arg1 the state holder whose Boolean value decides the onshore
                    // line.
                    float padding = 10;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(l_2.Default, padding);
                    f_2 spacing = i_2.spacedBy(4);
                    Invite invite = (Invite) this.arg0;
                    z1_2 stateHolder = (z1_2) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, b_2.Center, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, measurePolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                    composer.startReplaceableGroup(-1292334688);
                    String sessionName = invite.sessionName;
                    // When isBlank reports the session name as blank, the generic session string
                    // is shown instead, and the chosen text fills the invite title's single
                    // argument. The string lookup runs on only one path, which is why it sits
                    // inside its own replaceable group: the slot layout stays the same whichever
                    // path is taken.
                    String nameText = kb.j.isBlank(sessionName) ? SurveyUi.getStringRes(R.string.ui_a_session, composer) : sessionName;
                    composer.endReplaceableGroup(false);
                    String inviteTitle = SurveyUi.getStringWithArgs(R.string.ui_invite_title, new Object[]{nameText}, composer);
                    long inviteColor = r2.q_2.BASE;
                    s_2 inviteWeight = s_2.BOLD;
                    CompositionLocal localColors = j6_2.TYPOGRAPHY;
                    // The title is bold in the base color with the bodyMedium style. The same
                    // color is used for the onshore line below.
                    g6_2.Text(inviteTitle, null, inviteColor, 0L, inviteWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).bodyMedium, composer, 196992, 0, 65498);
                    composer.startReplaceableGroup(-1292328703);
                    // The onshore line appears only while the captured state holds true. It is
                    // wrapped in its own group so switching it on or off does not shift the slots
                    // of anything composed after it.
                    if ((Boolean) stateHolder.getValue()) {
                        g6_2.Text(SurveyUi.getStringRes(R.string.ui_invite_onshore, composer), null, inviteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).bodySmall, composer, 384, 0, 65530);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.endReplaceableGroup(false);
                }
                return na.q_2.INSTANCE;
            }
            case 13: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                // Forwards the pair and list to PairedList with a fixed flag value of
                // updateChangedFlags(65).
                AuthTokenStore.PairedList((na.i_2) this.arg0, (List) this.arg1, composer, ComposerKt.updateChangedFlags(65));
                return na.q_2.INSTANCE;
            }
            case 14: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                l2.f_2 vertical = b_2.Horizontal;
                l2.g_2 alignment = b_2.Center;
                Integer integer = 0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = 14;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    f_2 spacing = i_2.spacedBy(8);
                    // Badges panel: arg0 must be a List of Badge and arg1 the state holder of the
                    // expanded flag. The outer column has 14 padding and spacing of 8.
                    List list = (List) this.arg0;
                    r0_2 state = (r0_2) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    e_2 setModifier = g3.i_2.SetModifier;
                    ComposerKt.updateNode(setModifier, measurePolicy, composer);
                    e_2 setDensity = g3.i_2.SetDensity;
                    ComposerKt.updateNode(setDensity, compositionLocals, composer);
                    e_2 setUpdate = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    o_2 fillModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                    // The toggle is remembered only when the slot is EMPTY, with no key. It keeps
                    // the state holder captured on first composition, so a later ScreenContent
                    // built with a different holder would still toggle the first one until this
                    // slot is dropped.
                    composer.startReplaceableGroup(1890094551);
                    Object remembered = composer.nextSlot();
                    if (remembered == z1.k_2.EMPTY) {
                        remembered = new FlagToggleAction(state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    a_2 toggle = (a_2) remembered;
                    composer.endReplaceableGroup(false);
                    // The header modifier combines full-width fill, the remembered toggle and the
                    // test tag my_sails_badges. The header row uses a start arrangement with the
                    // b_2.Horizontal value for vertical placement.
                    o_2 badgesModifier = l0_2.testTag(androidx.compose.foundation.a_2.e(fillModifier, false, null, null, toggle, 7), "my_sails_badges");
                    composer.startReplaceableGroup(693286680);
                    i0_2 rowPolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = composer.currentCompoundKeyHash;
                    b1_2 rowLocals = composer.currentCompositionLocalMap();
                    ComposableLambda rowContent = LayoutHelper.materialize(badgesModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(setModifier, rowPolicy, composer);
                    ComposerKt.updateNode(setDensity, rowLocals, composer);
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, rowContent, composer, integer, 2058660585);
                    // Counts earned badges for the header. An empty list gives 0 without
                    // iterating. A null list fails the first test and reaches iterator(), which
                    // throws NullPointerException. The increment guard throws through
                    // throwCountOverflow if the count ever wraps below zero.
                    int earnedCount;
                    if (list != null && list.isEmpty()) {
                        earnedCount = 0;
                    } else {
                        Iterator iterator = list.iterator();
                        earnedCount = 0;
                        while (iterator.hasNext()) {
                            if (((Badge) iterator.next()).earned && ++earnedCount < 0) {
                                ArrayUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The header string gets two arguments: the earned count and the list size.
                    // For example, three badges with two earned pass 2 and 3.
                    String badgesText = SurveyUi.getStringWithArgs(R.string.ms_badges_row, new Object[]{earnedCount, list.size()}, composer);
                    long badgesColor = TextDefaults.textColor();
                    long badgesSize = FilmUtils.packInt(15);
                    s_2 badgesWeight = s_2.SEMI_BOLD;
                    y0_2 weightScope = y0_2.INSTANCE;
                    o_2 weightModifier = weightScope.weight(1.0f, true);
                    z1_2 expanded = state;
                    // The header text takes weight 1 so the arrow after it is pushed to the row's
                    // end. The text is size 15, semi-bold, in the normal text color.
                    g6_2.Text(badgesText, weightModifier, badgesColor, badgesSize, badgesWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    // The arrow reads the same expanded state the toggle flips: ▴ while expanded
                    // and ▾ while collapsed, muted at size 16.
                    g6_2.Text(((Boolean) expanded.getValue()).booleanValue() ? "▴" : "▾", null, TextDefaults.mutedColor(), FilmUtils.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    composer.startReplaceableGroup(1890108350);
                    // While expanded, each badge gets its own row: an icon of size 40 that is told
                    // whether the badge is earned, a spacer of 10, and a weighted column with the
                    // title and description. Nothing is composed for the badges while collapsed.
                    if ((Boolean) expanded.getValue()) {
                        for (Badge badge : (List<Badge>) list) {
                            composer.startReplaceableGroup(693286680);
                            i0_2 badgePolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int badgeHash = composer.currentCompoundKeyHash;
                            b1_2 badgeLocals = composer.currentCompositionLocalMap();
                            g3.i_2.Constructor.getClass();
                            a_2 badgeFactory = g3.i_2.Constructor;
                            ComposableLambda badgeContent = LayoutHelper.materialize(companion);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(badgeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.updateNode(setModifier, badgePolicy, composer);
                            ComposerKt.updateNode(setDensity, badgeLocals, composer);
                            e_2 badgeSetUpdate = g3.i_2.SetUpdate;
                            if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), badgeHash)) {
                                android.support.v4.media.session.a_2.y(badgeHash, composer, badgeHash, badgeSetUpdate);
                            }
                            ComposeUtil.invokeContentGroup(composer, badgeContent, composer, integer, 2058660585);
                            boolean earned = badge.earned;
                            // BadgeIcon gets the size, fixed flags 384, the badge's icon id, the
                            // composer and the earned flag last.
                            ArmCoachScreen.BadgeIcon(40, 384, badge.iconId, composer, earned);
                            AppUtils.Spacer(androidx.compose.foundation.layout.d_2.p(companion, 10), composer);
                            o_2 textModifier = weightScope.weight(1.0f, true);
                            composer.startReplaceableGroup(-483455358);
                            i0_2 textPolicy = q_2.columnPolicy(i_2.Center, alignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int textHash = composer.currentCompoundKeyHash;
                            b1_2 textLocals = composer.currentCompositionLocalMap();
                            ComposableLambda textContent = LayoutHelper.materialize(textModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(badgeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.updateNode(setModifier, textPolicy, composer);
                            ComposerKt.updateNode(setDensity, textLocals, composer);
                            if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), textHash)) {
                                android.support.v4.media.session.a_2.y(textHash, composer, textHash, badgeSetUpdate);
                            }
                            ComposeUtil.invokeContentGroup(composer, textContent, composer, integer, 2058660585);
                            // The title is semi-bold at size 13, in the normal text color when
                            // earned and muted otherwise. That way unearned badges stay listed but
                            // dimmed.
                            g6_2.Text(badge.title(composer), null, badge.earned ? TextDefaults.textColor() : TextDefaults.mutedColor(), FilmUtils.packInt(13), s_2.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            // The description lookup is wrapped in its own group with a fixed key
                            // inside the loop. The description is shown muted at size 11.
                            composer.startReplaceableGroup(-633632949);
                            String descText = SurveyUi.getStringRes(badge.descriptionRes, composer);
                            composer.endReplaceableGroup(false);
                            g6_2.Text(descText, null, TextDefaults.mutedColor(), FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        }
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.endReplaceableGroup(false);
                }
                return na.q_2.INSTANCE;
            }
            case 15: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = 12;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    f_2 spacing = i_2.spacedBy(4);
                    // Board of boats over the line: arg0 must be a state holder whose value is a
                    // List of Row3, and arg1 a function from boat id to a label. The title is bold
                    // at size 17.
                    z1_2 state = (r0_2) this.arg0;
                    c_2 label = (c_2) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, b_2.Center, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, measurePolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                    String title = SurveyUi.getStringRes(R.string.ocs_board_title, composer);
                    long outline = TextDefaults.textColor();
                    s_2 bold = s_2.BOLD;
                    g6_2.Text(title, null, outline, FilmUtils.packInt(17), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.startReplaceableGroup(256473438);
                    // Composes one text per Row3 in the state's current list. The state value is
                    // read here, so the rows reflect whatever list the holder has at composition
                    // time.
                    for (Row3 row : (List<Row3>) state.getValue()) {
                        Number distM = row.distanceM;
                        String viaState = row.state;
                        String boat = row.boat;
                        String listedSuffix = null;
                        String distText;
                        // The distance is formatted as an absolute value with no decimals in the
                        // default locale, so both 3.6 and -3.6 show as 4. A null distance leaves
                        // distText null, and the branches below treat that case separately.
                        if (distM != null) {
                            distText = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(distM.doubleValue()))}, 1));
                        } else {
                            distText = null;
                        }
                        na.i_2 pair;
                        // The state string picks the wording. "ocs" shows the over message, with
                        // the distance when it is known, in the error color. "cleared" shows the
                        // returned message with a time. Any other state shows the check message in
                        // the accent color. Each variant opens a group with its own key.
                        if (viaState.equals("ocs")) {
                            composer.startReplaceableGroup(227353149);
                            String text;
                            // With a distance, the over message takes the boat label and distance
                            // text as its two arguments. Without one, it uses the shorter message
                            // with the label alone.
                            if (distText != null) {
                                composer.startReplaceableGroup(227353549);
                                Object[] args = new Object[2];
                                args[0] = label.invoke(boat);
                                args[1] = distText;
                                text = SurveyUi.getStringWithArgs(R.string.ocs_board_over_m, args, composer);
                                composer.endReplaceableGroup(false);
                            } else {
                                Object[] args = new Object[1];
                                composer.startReplaceableGroup(227356424);
                                args[0] = label.invoke(boat);
                                text = SurveyUi.getStringWithArgs(R.string.ocs_board_over, args, composer);
                                composer.endReplaceableGroup(false);
                            }
                            long overColor = TextDefaults.errorColor();
                            // The message and its color are packed into a pair that is unpacked
                            // just after the branches. This keeps the single Text call below
                            // shared by all three variants.
                            pair = org.maplibre.geojson.a_2.x(text, new r2.q_2(overColor), composer, false);
                        } else if (viaState.equals("cleared")) {
                            // The returned time comes from clearedMs when present and falls back
                            // to the row's timeMs otherwise. It is formatted through formatTime
                            // with 12 and true before it fills the second argument.
                            composer.startReplaceableGroup(227359684);
                            Object boatLabel = label.invoke(boat);
                            Long clearedMs = row.clearedMs;
                            String text = SurveyUi.getStringWithArgs(R.string.ocs_board_returned, new Object[]{boatLabel, ReadinessKt.formatTime(12, clearedMs != null ? clearedMs.longValue() : row.timeMs, true)}, composer);
                            long clearedColor = TextDefaults.successColor();
                            pair = org.maplibre.geojson.a_2.x(text, new r2.q_2(clearedColor), composer, false);
                        } else {
                            composer.startReplaceableGroup(227364251);
                            Object boatLabel = label.invoke(boat);
                            // The check message always needs a distance argument, so an unknown
                            // distance is shown as a question mark.
                            if (distText == null) {
                                distText = "?";
                            }
                            String text = SurveyUi.getStringWithArgs(R.string.ocs_board_check, new Object[]{boatLabel, distText}, composer);
                            long checkColor = TextDefaults.accentColor();
                            pair = org.maplibre.geojson.a_2.x(text, new r2.q_2(checkColor), composer, false);
                        }
                        String text = (String) pair.first;
                        long rowColor = ((r2.q_2) pair.second).value;
                        // Both tag strings are looked up for every row, and the results are
                        // dropped afterwards when the row is not listed or not on the mesh. This
                        // keeps the same sequence of string lookups for every row regardless of
                        // its flags.
                        String listedText = SurveyUi.getStringRes(R.string.ocs_board_listed, composer);
                        if (!row.listed) {
                            listedText = null;
                        }
                        String meshText = SurveyUi.getStringRes(R.string.ocs_board_mesh, composer);
                        if (row.mesh) {
                            listedSuffix = meshText;
                        }
                        // The tags are joined with " · ". When the joined string is empty, the row
                        // shows the message alone. Otherwise it appends two spaces and the tags in
                        // parentheses, for example a message followed by "  (" + tags + ")".
                        String tags = m_2.joinToString(ByteArrays.listOf(new String[]{listedText, listedSuffix}), " · ", null, null, null, 62);
                        String rowText = android.support.v4.media.session.a_2.k(text, tags.length() == 0 ? "" : android.support.v4.media.session.a_2.D("  (", tags, ")"));
                        long textSize = FilmUtils.packInt(17);
                        s_2 rowWeight = s_2.SEMI_BOLD;
                        // Each row is semi-bold at size 17 in its variant's color. Its test tag
                        // ends with the raw state, so a cleared row is tagged ocs_row_cleared.
                        g6_2.Text(rowText, l0_2.testTag(companion, "ocs_row_".concat(viaState)), rowColor, textSize, rowWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.endReplaceableGroup(false);
                }
                return na.q_2.INSTANCE;
            }
            case 16: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                l2.g_2 alignment = b_2.Center;
                Integer integer = 0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = 16;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    f_2 spacing = i_2.spacedBy(8);
                    // Role chooser card: arg0 is the optional got-it action and arg1 the Context
                    // passed to each role button. The column has 16 padding and spacing of 8.
                    a_2 onGotIt = (a_2) this.arg0;
                    Context context = (Context) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, measurePolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    String titleText = SurveyUi.getStringRes(R.string.case_title, composer);
                    CompositionLocal localColors = j6_2.TYPOGRAPHY;
                    o3.a0_2 titleStyle = ((h6_2) composer.consume(localColors)).titleMedium;
                    g6_2.Text(titleText, null, TextDefaults.textColor(), 0L, s_2.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
                    String subText = SurveyUi.getStringRes(R.string.case_sub, composer);
                    o3.a0_2 subStyle = ((h6_2) composer.consume(localColors)).bodySmall;
                    g6_2.Text(subText, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subStyle, composer, 0, 0, 65530);
                    composer.startReplaceableGroup(-71364169);
                    // Loops over every SideKey entry in declaration order. Each gets a small
                    // column with its title in semi-bold bodyMedium, its subtitle in muted
                    // bodySmall, and an outlined button.
                    for (SideKey role : (Iterable<SideKey>) SideKey.entries()) {
                        i0_2 rowPolicy = ComposeUtil.spacedRowPolicy(2, composer, -483455358, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowHash = composer.currentCompoundKeyHash;
                        b1_2 rowLocals = composer.currentCompositionLocalMap();
                        g3.i_2.Constructor.getClass();
                        a_2 rowFactory = g3.i_2.Constructor;
                        ComposableLambda rowContent = LayoutHelper.materialize(companion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.updateNode(g3.i_2.SetModifier, rowPolicy, composer);
                        ComposerKt.updateNode(g3.i_2.SetDensity, rowLocals, composer);
                        e_2 rowSetter = g3.i_2.SetUpdate;
                        if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowSetter);
                        }
                        ComposeUtil.invokeContentGroup(composer, rowContent, composer, integer, 2058660585);
                        String roleTitle = SurveyUi.getStringRes(role.titleRes(), composer);
                        CompositionLocal localColors2 = j6_2.TYPOGRAPHY;
                        o3.a0_2 roleTitleStyle = ((h6_2) composer.consume(localColors2)).bodyMedium;
                        g6_2.Text(roleTitle, null, TextDefaults.textColor(), 0L, s_2.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, roleTitleStyle, composer, 196608, 0, 65498);
                        String roleSub = SurveyUi.getStringRes(role.subtitleRes(), composer);
                        o3.a0_2 roleSubStyle = ((h6_2) composer.consume(localColors2)).bodySmall;
                        g6_2.Text(roleSub, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, roleSubStyle, composer, 0, 0, 65530);
                        SideKey roleRef;
                        // Each button's callback is CallbackTask kind 2 built from the context and
                        // that role, created anew on each composition.
                        CallbackTask callback = new CallbackTask(context, 2, roleRef = role);
                        // The test tag lowercases the enum name with Locale.ROOT, so it does not
                        // change with the device language. A constant named HELM, for example,
                        // would be tagged btn_case_helm.
                        String roleLower = roleRef.name().toLowerCase(Locale.ROOT);
                        cb.i_2.checkNotNullExpressionValue("toLowerCase(...)", roleLower);
                        ButtonComposables.OutlinedButton(callback, l0_2.testTag(companion, "btn_case_".concat(roleLower)), false, null, null, null, null, null, ButtonLambdas.roleButtonContent, composer, 805306368, 508);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    composer.endReplaceableGroup(false);
                    // The pin note and closing note follow the role list, both muted, in bodySmall
                    // and labelSmall respectively.
                    String pinText = SurveyUi.getStringRes(R.string.case_pin, composer);
                    CompositionLocal localColors3 = j6_2.TYPOGRAPHY;
                    o3.a0_2 pinStyle = ((h6_2) composer.consume(localColors3)).bodySmall;
                    g6_2.Text(pinText, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pinStyle, composer, 0, 0, 65530);
                    String noteText = SurveyUi.getStringRes(R.string.case_note, composer);
                    o3.a0_2 noteStyle = ((h6_2) composer.consume(localColors3)).labelSmall;
                    g6_2.Text(noteText, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                    composer.startReplaceableGroup(-71337629);
                    // The got-it button is composed only when a non-null action was captured,
                    // inside its own group so the slots stay aligned when it is absent. It is
                    // tagged btn_case_got_it.
                    if (onGotIt != null) {
                        ButtonComposables.FilledButton(onGotIt, l0_2.testTag(companion, "btn_case_got_it"), false, null, null, null, null, ButtonLambdas.gotItButtonContent, composer, 805306416, 508);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.endReplaceableGroup(false);
                }
                return na.q_2.INSTANCE;
            }
            case 17: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                AuthTokenStore.LabelText((String) this.arg0, (o_2) this.arg1, composer, ComposerKt.updateChangedFlags(1));
                return na.q_2.INSTANCE;
            }
            case 18: {
                n_2 composer = (n_2) first;
                // Content half of kind 19: arg0 must be the composable lambda and arg1 the
                // constraints scope. When not skipped, the lambda is invoked with that scope as
                // its receiver and flags 0.
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposableLambda) this.arg0).invoke((androidx.compose.foundation.layout.c_2) this.arg1, composer, 0);
                }
                return na.q_2.INSTANCE;
            }
            case 19: {
                // Measure path: the first argument is the measure scope and the second the packed
                // constraints. The scope and constraints are wrapped together so the content can
                // read them during composition.
                e1_2 measureScope = (e1_2) first;
                long constraints = ((a4.a_2) second).packed;
                androidx.compose.foundation.layout.c_2 constraintsScope = new androidx.compose.foundation.layout.c_2(measureScope, constraints);
                // A kind 18 ScreenContent carries the captured content and the constraints scope.
                // It is wrapped in a ComposableLambda with a fixed key, and a new one is built on
                // every measure pass.
                ScreenContent inner = new ScreenContent((ComposableLambda) this.arg1, 18, constraintsScope);
                ComposableLambda content = new ComposableLambda(-1945019079, inner, true);
                // Subcomposes under the shared unit instance as slot id, so every measure pass
                // reuses the same subcomposition rather than adding a new one.
                List list = measureScope.subcompose(na.q_2.INSTANCE, content);
                // The measurables from subcomposition are measured by the captured policy in arg0
                // with the same constraints, and that result is returned in place of the unit
                // instance.
                return ((i0_2) this.arg0).measure(measureScope, list, constraints);
            }
            case 20: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                OnboardingScreenKt.RoleChooserScreen((String) this.arg0, (OnboardingRoleChooser) this.arg1, composer, ComposerKt.updateChangedFlags(1));
                return na.q_2.INSTANCE;
            }
            case 21: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                Integer integer = 0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, 14);
                    l2.f_2 vertical = b_2.Horizontal;
                    // Account row: arg0 is the signed-in name (blank when signed out) and arg1 the
                    // SharedPreferences used as a fallback store. The row has 14 padding.
                    String signedIn = (String) this.arg0;
                    SharedPreferences preferences = (SharedPreferences) this.arg1;
                    composer.startReplaceableGroup(693286680);
                    i0_2 measurePolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    e_2 setModifier = g3.i_2.SetModifier;
                    ComposerKt.updateNode(setModifier, measurePolicy, composer);
                    e_2 setDensity = g3.i_2.SetDensity;
                    ComposerKt.updateNode(setDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    // A person glyph at size 20 leads the row, followed by a spacer of 10.
                    g6_2.Text("👤", null, 0L, FilmUtils.packInt(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    AppUtils.Spacer(androidx.compose.foundation.layout.d_2.p(companion, 10), composer);
                    // The weight is fixed at 1.0, so the positive check always passes and the
                    // clamp to Float.MAX_VALUE never changes it. The element gives the middle
                    // column the row's remaining width with fill set to true.
                    float weight = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    composer.startReplaceableGroup(-483455358);
                    i0_2 columnPolicy = q_2.columnPolicy(i_2.Center, b_2.Center, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnHash = composer.currentCompoundKeyHash;
                    b1_2 columnLocals = composer.currentCompositionLocalMap();
                    ComposableLambda columnContent = LayoutHelper.materialize(element);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(setModifier, columnPolicy, composer);
                    ComposerKt.updateNode(setDensity, columnLocals, composer);
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), columnHash)) {
                        android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setter);
                    }
                    ComposeUtil.invokeContentGroup(composer, columnContent, composer, integer, 2058660585);
                    String accountTitle = SurveyUi.getStringRes(R.string.scr_acct_title, composer);
                    long titleColor = TextDefaults.mutedColor();
                    CompositionLocal localColors = j6_2.TYPOGRAPHY;
                    g6_2.Text(accountTitle, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).labelSmall, composer, 0, 0, 65530);
                    composer.startReplaceableGroup(-719068224);
                    // When signed out, the not-signed-in string is shown in muted color. Otherwise
                    // the name itself is shown in accent color. Both are bold in titleMedium, and
                    // isBlank is evaluated again for the color.
                    String signedText = kb.j.isBlank(signedIn) ? SurveyUi.getStringRes(R.string.set_not_signed_in, composer) : signedIn;
                    composer.endReplaceableGroup(false);
                    g6_2.Text(signedText, null, kb.j.isBlank(signedIn) ? TextDefaults.mutedColor() : TextDefaults.accentColor(), 0L, s_2.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).titleMedium, composer, 196608, 0, 65498);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    String codeText;
                    // The third line is the code-or-email prompt when signed out. When signed in,
                    // it shows the role read from the userRole key. CredentialStore.prefs is used
                    // when set, otherwise the captured preferences.
                    if (kb.j.isBlank(signedIn)) {
                        codeText = org.maplibre.geojson.a_2.s(composer, 571275483, R.string.set_code_or_email, composer, false);
                    } else {
                        composer.startReplaceableGroup(571279191);
                        List cachedEntries = CredentialStore.cachedEntries;
                        SharedPreferences overridePrefs = CredentialStore.prefs;
                        // A missing key returns the empty default, and a null result is also
                        // turned into an empty string before roleText resolves it.
                        String string = (overridePrefs == null ? preferences : overridePrefs).getString("userRole", "");
                        codeText = SailingHelpersKt.roleText(string != null ? string : "").resolve(8, composer);
                        composer.endReplaceableGroup(false);
                    }
                    g6_2.Text(codeText, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).bodySmall, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            case 22: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    f_2 spacing = i_2.spacedBy(6);
                    l_2 companion = l_2.Default;
                    o_2 modifier = l0_2.testTag(companion, "frame_dialog");
                    // Frame dialog: arg0 must be the VisionFrame and arg1 a state holder whose
                    // value is the photo Bitmap or null. The column is tagged frame_dialog and has
                    // spacing of 6.
                    VisionFrame frame = (VisionFrame) this.arg0;
                    z1_2 photoState = (r0_2) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(spacing, b_2.Center, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, measurePolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new n1_2(composer), composer, 2058660585);
                    // With a photo, the bitmap is shown full width, cropped, with 10 rounded
                    // corners and a shadow, and the photo string as its description. Without one,
                    // a muted gone message takes its place, each path in its own group.
                    Bitmap value = (Bitmap) photoState.getValue();
                    if (value != null) {
                        composer.startReplaceableGroup(212695152);
                        SurveyUi.BitmapContent(new r2.d_2(value), SurveyUi.getStringRes(R.string.scr_vf_photo, composer), SurveyUtils.withShadow(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), p1.e_2.roundedCorner(10)), e3.i_2.Crop, composer, 24584, 232);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(145416306);
                        g6_2.Text(SurveyUi.getStringRes(R.string.scr_vf_gone, composer), null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).bodySmall, composer, 0, 0, 65530);
                        composer.endReplaceableGroup(false);
                    }
                    Double lat = frame.lat;
                    Double lon = frame.lon;
                    String posText;
                    // The position line needs both coordinates. If either latitude or longitude is
                    // null, the unknown-position string is used instead.
                    if (lat != null && lon != null) {
                        composer.startReplaceableGroup(145421280);
                        posText = SurveyUi.getStringWithArgs(R.string.scr_vf_pos, new Object[]{frame.lat, lon}, composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        posText = org.maplibre.geojson.a_2.s(composer, 145423034, R.string.scr_vf_pos_unknown, composer, false);
                    }
                    long posColor = TextDefaults.textColor();
                    CompositionLocal localColors = j6_2.TYPOGRAPHY;
                    g6_2.Text(posText, null, posColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).bodySmall, composer, 0, 0, 65530);
                    Number sog = frame.speed;
                    composer.startReplaceableGroup(145429735);
                    String sogText;
                    // A null speed leaves sogText null. Otherwise the value is scaled by 1.94384
                    // before formatting; for example 5 becomes 9.7192.
                    if (sog == null) {
                        sogText = null;
                    } else {
                        // m/s to knots
                        sogText = SurveyUi.getStringWithArgs(R.string.scr_vf_kn, new Object[]{sog.doubleValue() * 1.94384d}, composer);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(145429561);
                    // The fallback lookup runs in a second group with its own key, so the no-speed
                    // string replaces the null left by the first group.
                    if (sogText == null) {
                        sogText = SurveyUi.getStringRes(R.string.scr_vf_kn_none, composer);
                    }
                    composer.endReplaceableGroup(false);
                    Number cog = frame.course;
                    // The course is formatted with no decimals and a degree sign, so 123.4 shows
                    // as 123°. A null course shows a dash followed by the degree sign.
                    String cogText = cog != null ? String.format("%.0f°", Arrays.copyOf(new Object[]{Double.valueOf(cog.doubleValue())}, 1)) : "—°";
                    Number heel = frame.heel;
                    String heelText = "—";
                    // Heel text: a null heel or NaN shows a dash. A magnitude rounding below 1
                    // shows 0°. Larger values show whole degrees plus S when positive or P when
                    // negative; for example -7.6 gives 8° P and 12.2 gives 12° S.
                    if (heel != null) {
                        double heelValue = heel.doubleValue();
                        String heelDirection;
                        if (Double.isNaN(heelValue)) {
                            heelDirection = "—";
                        } else {
                            int degrees = MathKt.roundToInt(Math.abs(heelValue));
                            if (degrees < 1) {
                                heelDirection = "0°";
                            } else {
                                heelDirection = degrees + "° " + (heelValue > 0.0 ? "S" : "P");
                            }
                        }
                        if (heelDirection != null) {
                            heelText = heelDirection;
                        }
                    }
                    // Speed, course and heel fill the three arguments of one muted motion line in
                    // bodySmall.
                    String motionText = SurveyUi.getStringWithArgs(R.string.scr_vf_motion, new Object[]{sogText, cogText, heelText}, composer);
                    long motionColor = TextDefaults.mutedColor();
                    o3.a0_2 motionStyle = ((h6_2) composer.consume(localColors)).bodySmall;
                    Object[] args = new Object[2];
                    g6_2.Text(motionText, null, motionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, motionStyle, composer, 0, 0, 65530);
                    args[0] = frame.reason;
                    args[1] = OnboardingScreenKt.reasonText(frame, composer);
                    // The reason line pairs the frame's raw reason with the readable text from
                    // reasonText. It is colored success when frame.ok is true and accent
                    // otherwise.
                    g6_2.Text(SurveyUi.getStringWithArgs(R.string.scr_vf_why, args, composer), null, frame.ok ? TextDefaults.successColor() : TextDefaults.accentColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).labelSmall, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.INSTANCE;
            }
            case 23: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                // Lazy list item content: arg0 is the owner that supplies the item provider and
                // saveable holder, and arg1 the ItemEntry with its key and last known index.
                p_2 owner = (p_2) this.arg0;
                ItemEntry entry = (ItemEntry) this.arg1;
                Object key = entry.key;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LazyListLayout list = (LazyListLayout) owner.itemProvider.invoke();
                    int index = entry.index;
                    // The cached index is trusted only if it is still in range and the key at that
                    // position equals the entry's key. Otherwise the key map is asked for the
                    // key's current index. For example, if an entry cached at 5 finds the list
                    // shrunk to 4 items, the key lookup may return 2.
                    if (index >= list.getItemCount() || !list.getKey(index).equals(key)) {
                        index = list.keyIndexMap.getIndex(key);
                        // The entry's cached index is updated only when the key was found. A
                        // missing key leaves the old index in the entry and marks the item absent
                        // below.
                        if (index != -1) {
                            entry.index = index;
                        }
                    }
                    boolean present;
                    if (index != -1) {
                        present = true;
                    } else {
                        present = false;
                    }
                    // The presence flag is recorded and compared in the same way as in kind 2.
                    // Present items compose their content with the owner's saveable holder; absent
                    // ones deactivate their group.
                    composer.recordBooleanState(present);
                    boolean changedFlag = composer.changed(present);
                    if (present) {
                        ItemContent.item(list, owner.saveableHolder, index, key, composer, 0);
                    } else {
                        composer.deactivateToEndGroup(changedFlag);
                    }
                    composer.endSection();
                    // After the section ends, SwitchLambda kind 0 over the entry is composed under
                    // the item's key through withKey, on both the present and absent paths.
                    ComposerKt.withKey(key, new SwitchLambda(0, entry), composer);
                }
                return na.q_2.INSTANCE;
            }
            case 24: {
                e1_2 measureScope = (e1_2) first;
                // Measure path for lazy items: the owner and the incoming measure scope are
                // wrapped in an ItemMeasureScope. That scope is passed to the captured measure
                // block with the same constraints rewrapped, and its result is returned as a
                // MeasureResult.
                long packed = ((a4.a_2) second).packed;
                ItemMeasureScope scope = new ItemMeasureScope((p_2) this.arg0, measureScope);
                return (MeasureResult) ((e_2) this.arg1).invoke(scope, new a4.a_2(packed));
            }
            case 25: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                StateHolder holder = (StateHolder) this.arg0;
                if ((intValue & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(15454635);
                    // The Envelope comes from rememberSaveable with no key inputs, Envelope.SAVER
                    // and SaveableFactory.INIT as its initial value. The same inputs are given on
                    // every composition.
                    app.ui.Envelope saveable = (app.ui.Envelope) AbstractCollectionBase.rememberSaveable(new Object[0], app.ui.Envelope.SAVER, SaveableFactory.INIT, composer, 4);
                    // parentScope is reassigned from the LocalScope local on every composition, so
                    // it follows whichever scope provider is current rather than the one present
                    // when the Envelope was created.
                    saveable.parentScope = (ScopeProvider) composer.consume(LocalScope.Key);
                    composer.endReplaceableGroup(false);
                    // The Envelope is published into the holder's state before the captured
                    // content runs with the holder and flags 8, so the content can read it during
                    // this same composition.
                    holder.state.setValue(saveable);
                    ((ComposableLambda) this.arg1).invoke(holder, composer, 8);
                }
                return na.q_2.INSTANCE;
            }
            case 26: {
                n_2 composer = (n_2) first;
                ((Number) second).intValue();
                // Forwards the boat row and modifier to BoatRowView with a fixed flag value of
                // updateChangedFlags(1).
                ArmCoachScreen.BoatRowView((BoatRow) this.arg0, (o_2) this.arg1, composer, ComposerKt.updateChangedFlags(1));
                return na.q_2.INSTANCE;
            }
            case 27: {
                n_2 composer = (n_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The record button's action is a new RecordAction kind 1 over the view model
                    // and state, built each time the button is composed.
                    ButtonComposables.FilledButton(new RecordAction((BoatViewModel) this.arg0, (r0_2) this.arg1, 1), null, false, null, null, null, null, ComposableLambdas2.recordButtonContent, composer, 805306368, 510);
                }
                return na.q_2.INSTANCE;
            }
            case 28: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                l2.f_2 vertical = b_2.Vertical;
                Integer integer = 0;
                // The skip test is written in inverted form here: the body runs unless both skip
                // conditions hold, and the skip itself sits in the trailing else.
                if ((intValue & 11) != 2 || !composer.isSkipping()) {
                    float padding = 20;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    l2.g_2 bottom = b_2.Bottom;
                    // GNSS rate report: arg0 must be the RateResult and arg1 the Context used for
                    // the retry action. The column has 20 padding and a bottom-aligned
                    // arrangement.
                    RateResult rate = (RateResult) this.arg0;
                    Context context = (Context) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(i_2.Center, bottom, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    e_2 setModifier = g3.i_2.SetModifier;
                    ComposerKt.updateNode(setModifier, measurePolicy, composer);
                    e_2 setDensity = g3.i_2.SetDensity;
                    ComposerKt.updateNode(setDensity, compositionLocals, composer);
                    e_2 setUpdate = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    Object[] args = new Object[2];
                    args[0] = rate.manufacturer;
                    ReportLabel label = rate.label;
                    BatteryRun battery = rate.battery;
                    ArrayList steps = rate.steps;
                    args[1] = rate.model;
                    // The model chip gets the manufacturer and the model as its two arguments and
                    // is shown muted in labelMedium.
                    String modelText = SurveyUi.getStringWithArgs(R.string.compat_model_chip, args, composer);
                    long modelColor = TextDefaults.mutedColor();
                    CompositionLocal localColors = j6_2.TYPOGRAPHY;
                    g6_2.Text(modelText, null, modelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).labelMedium, composer, 0, 0, 65530);
                    String labelText = label.text();
                    long labelSize = FilmUtils.packInt(40);
                    float spaceTop = 8;
                    // The report label's text is shown large at size 40 with a top padding of 8,
                    // which is also reused below for the upload status messages.
                    g6_2.Text(labelText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spaceTop, 0.0f, 0.0f, 13), 0L, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
                    // Maps the raw-rate outcome to a string resource: NO_RAW and ONE_RAW have
                    // fixed messages, and an Up result picks between two messages. Any other
                    // outcome throws IllegalModeException, so a new outcome type needs its own
                    // case here.
                    RaceEvent outcome = ArmCoachScreen.rawRateOutcome(steps);
                    Res resultRes1;
                    if (outcome.equals(ReadinessKt.NO_RAW)) {
                        Object[] args1 = new Object[0];
                        resultRes1 = new Res(ByteArrays.toList(args1), R.string.last_rate_raw_none);
                    } else if (outcome.equals(ReadinessKt.ONE_RAW)) {
                        Object[] args1 = new Object[0];
                        resultRes1 = new Res(ByteArrays.toList(args1), R.string.last_rate_raw_one);
                    } else if (outcome instanceof Up) {
                        Up up = (Up) outcome;
                        double hz = up.hz;
                        int requestedHz = up.requestedHz;
                        // A requested rate of 0 uses the fastest message with the measured rate
                        // alone. Otherwise both are shown; for example a measured 9.8 against a
                        // requested 10 passes formatHz(9.8) and 10.
                        if (requestedHz == 0) {
                            Object[] args1 = {ArmCoachScreen.formatHz(hz)};
                            resultRes1 = new Res(ByteArrays.toList(args1), R.string.last_rate_raw_up_fastest);
                        } else {
                            Object[] args1 = {ArmCoachScreen.formatHz(hz), Integer.valueOf(requestedHz)};
                            resultRes1 = new Res(ByteArrays.toList(args1), R.string.last_rate_raw_up_req);
                        }
                    } else {
                        throw new IllegalModeException();
                    }
                    String rateText = SailingHelpersKt.resolveText(resultRes1, composer);
                    long rateColor = TextDefaults.successColor();
                    s_2 rateWeight = s_2.BLACK;
                    // The outcome text is in the success color at size 22 with the heaviest
                    // weight. The caption below comes from the label's caption resource, with a
                    // top padding of 6.
                    g6_2.Text(rateText, null, rateColor, FilmUtils.packInt(22), rateWeight, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                    String capText = SurveyUi.getStringRes(label.captionRes(), composer);
                    long capColor = TextDefaults.textColor();
                    o3.a0_2 capStyle = ((h6_2) composer.consume(localColors)).bodyMedium;
                    float capTop = 6;
                    g6_2.Text(capText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, capTop, 0.0f, 0.0f, 13), capColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, capStyle, composer, 48, 0, 65016);
                    // Maps the battery delta in the same way: CHARGING and NO_BATTERY have fixed
                    // messages, a DrawState has two formatted forms, and anything else throws
                    // IllegalModeException.
                    DrawMarker delta = ArmCoachScreen.batteryDelta(steps, battery);
                    Res drawRes;
                    if (delta.equals(ReadinessKt.CHARGING)) {
                        Object[] args1 = new Object[0];
                        drawRes = new Res(ByteArrays.toList(args1), R.string.last_rate_bat_charging);
                    } else if (delta.equals(ReadinessKt.NO_BATTERY)) {
                        Object[] args1 = new Object[0];
                        drawRes = new Res(ByteArrays.toList(args1), R.string.last_rate_bat_none);
                    } else if (delta instanceof DrawState) {
                        DrawState drawState = (DrawState) delta;
                        double milliamps = drawState.milliamps;
                        int requested = drawState.requestedHz;
                        Number pct = drawState.percent;
                        // With a percentage, three arguments are passed: the requested-rate label,
                        // the milliamps signed with no decimals, and the percentage signed with
                        // one decimal. For example 42.4 mA and 3.26 percent become +42 and +3.3.
                        // Without a percentage only the first two are passed.
                        if (pct != null) {
                            Object[] args1 = new Object[3];
                            Object[] args2 = new Object[1];
                            double pctValue = pct.doubleValue();
                            TextProvider rateLabel = ArmCoachScreen.rateLabel(requested);
                            String mAText = String.format("%+.0f", Arrays.copyOf(new Object[]{Double.valueOf(milliamps)}, 1));
                            args2[0] = Double.valueOf(pctValue);
                            args1[0] = rateLabel;
                            args1[1] = mAText;
                            args1[2] = String.format("%+.1f", Arrays.copyOf(args2, 1));
                            drawRes = new Res(ByteArrays.toList(args1), R.string.last_rate_bat_draw_pct);
                        } else {
                            Object[] args1 = {ArmCoachScreen.rateLabel(requested), String.format("%+.0f", Arrays.copyOf(new Object[]{Double.valueOf(milliamps)}, 1))};
                            drawRes = new Res(ByteArrays.toList(args1), R.string.last_rate_bat_draw);
                        }
                    } else {
                        throw new IllegalModeException();
                    }
                    String drawText = SailingHelpersKt.resolveText(drawRes, composer);
                    // The draw line uses the accent color while the battery reports charging and
                    // the normal text color otherwise. It has top padding 6 and bottom padding 12.
                    long drawColor = battery.charging ? TextDefaults.accentColor() : TextDefaults.textColor();
                    o3.a0_2 drawStyle = ((h6_2) composer.consume(localColors)).bodyMedium;
                    g6_2.Text(drawText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, capTop, 0.0f, 12, 5), drawColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, drawStyle, composer, 48, 0, 65016);
                    o_2 fillModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                    composer.startReplaceableGroup(693286680);
                    i0_2 rowPolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = composer.currentCompoundKeyHash;
                    b1_2 rowLocals = composer.currentCompositionLocalMap();
                    ComposableLambda rowContent = LayoutHelper.materialize(fillModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(setModifier, rowPolicy, composer);
                    ComposerKt.updateNode(setDensity, rowLocals, composer);
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setUpdate);
                    }
                    ComposeUtil.invokeContentGroup(composer, rowContent, composer, integer, 2058660585);
                    composer.startReplaceableGroup(959298627);
                    // A zero entry stands for the "mA" column header.
                    Iterator iterator = ArrayUtils.listOf(new Integer[]{R.string.compat_col_asked, R.string.compat_col_fixes, R.string.compat_col_raw, R.string.compat_col_sats, integer}).iterator();
                    y0_2 weightScope;
                    // Composes one header cell per entry, each with weight 1. The five columns
                    // thus share the row evenly and line up with the five weighted cells composed
                    // for each step below.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        weightScope = y0_2.INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        int headerRes = ((Number) iterator.next()).intValue();
                        composer.startReplaceableGroup(959299630);
                        String headerText = headerRes == 0 ? "mA" : SurveyUi.getStringRes(headerRes, composer);
                        composer.endReplaceableGroup(false);
                        long headerColor = TextDefaults.mutedColor();
                        o3.a0_2 headerStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).labelMedium;
                        s_2 headerWeight = s_2.SEMI_BOLD;
                        g6_2.Text(headerText, weightScope.weight(1.0f, true), headerColor, 0L, headerWeight, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, headerStyle, composer, 196608, 0, 64984);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(1760964374);
                    // Loops over the steps by index in list order. Each step gets a divider, then
                    // a full-width row padded by 6 with five cells: the requested-rate label,
                    // fixes, raw rate, satellites and battery current.
                    int size = steps.size();
                    int stepIndex = 0;
                    while (stepIndex < size) {
                        Object item = steps.get(stepIndex);
                        stepIndex++;
                        RateStep stepValue = (RateStep) item;
                        // The divider comes before each step's row, so the first step is also
                        // separated from the header row.
                        ButtonComposables.Divider(null, 1, TextDefaults.lightDividerColor(), composer, 48, 1);
                        o_2 stepModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 0.0f, capTop, 1);
                        composer.startReplaceableGroup(693286680);
                        i0_2 stepPolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int stepHash = composer.currentCompoundKeyHash;
                        b1_2 stepLocals = composer.currentCompositionLocalMap();
                        g3.i_2.Constructor.getClass();
                        a_2 stepFactory = g3.i_2.Constructor;
                        ComposableLambda stepContent = LayoutHelper.materialize(stepModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(stepFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.updateNode(g3.i_2.SetModifier, stepPolicy, composer);
                        ComposerKt.updateNode(g3.i_2.SetDensity, stepLocals, composer);
                        e_2 stepSetUpdate = g3.i_2.SetUpdate;
                        if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), stepHash)) {
                            android.support.v4.media.session.a_2.y(stepHash, composer, stepHash, stepSetUpdate);
                        }
                        ComposeUtil.invokeContentGroup(composer, stepContent, composer, integer, 2058660585);
                        int requestedHz = stepValue.requestedHz;
                        double raw = stepValue.raw.hz;
                        String hzText = ArmCoachScreen.rateLabel(requestedHz).resolve(0, composer);
                        long hzColor = TextDefaults.textColor();
                        g6_2.Text(hzText, weightScope.weight(1.0f, true), hzColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
                        double fix = stepValue.fixes.hz;
                        String fixText = "—";
                        // Fixes and raw rates show one decimal only when above zero; zero or a
                        // negative value shows a dash. For example, fixes 0 and raw 4.96 show a
                        // dash and 5.0.
                        String fixFormatted = fix > 0.0 ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(fix)}, 1)) : "—";
                        long fixColor = TextDefaults.successColor();
                        s_2 fixWeight = s_2.SEMI_BOLD;
                        g6_2.Text(fixFormatted, weightScope.weight(1.0f, true), fixColor, 0L, fixWeight, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130520);
                        String rawFormatted = raw > 0.0 ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(raw)}, 1)) : "—";
                        long rawColor = TextDefaults.successColor();
                        g6_2.Text(rawFormatted, weightScope.weight(1.0f, true), rawColor, 0L, fixWeight, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130520);
                        String satsText;
                        // Satellites are shown only when the raw rate is above zero, formatted
                        // with no decimals, so 11.0 shows as 11. Otherwise the cell shows a dash.
                        if (raw > 0.0) {
                            Object[] args1 = new Object[1];
                            args1[0] = stepValue.satellites;
                            satsText = String.format("%.0f", Arrays.copyOf(args1, 1));
                        } else {
                            satsText = "—";
                        }
                        long satsColor = TextDefaults.textColor();
                        g6_2.Text(satsText, weightScope.weight(1.0f, true), satsColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
                        Number batteryMa = stepValue.batteryMa;
                        // The battery cell reuses fixText, which still holds its initial dash. It
                        // is overwritten with the milliamps, no decimals, only when the step has a
                        // battery reading.
                        if (batteryMa != null) {
                            fixText = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(batteryMa.doubleValue())}, 1));
                        }
                        long batteryColor = TextDefaults.textColor();
                        g6_2.Text(fixText, weightScope.weight(1.0f, true), batteryColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    composer.endReplaceableGroup(false);
                    Number baseline = battery.baselineMa;
                    composer.startReplaceableGroup(1760996095);
                    // The baseline line appears only when the battery has a baseline current,
                    // wrapped in its own group so its absence does not shift later slots.
                    if (baseline != null) {
                        String baselineText = SurveyUi.getStringWithArgs(R.string.compat_baseline, new Object[]{baseline.doubleValue()}, composer);
                        long baselineColor = TextDefaults.mutedColor();
                        o3.a0_2 baselineStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).labelSmall;
                        g6_2.Text(baselineText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, capTop, 0.0f, 0.0f, 13), baselineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, baselineStyle, composer, 48, 0, 65528);
                    }
                    composer.endReplaceableGroup(false);
                    Object[] args1 = new Object[3];
                    args1[0] = rate.imuName;
                    args1[1] = rate.imuRateHz;
                    args1[2] = rate.imuLatency;
                    // The IMU line gets three arguments: the IMU name, its rate and its latency.
                    // It is muted in labelSmall with a top padding of 4.
                    String imuText = SurveyUi.getStringWithArgs(R.string.compat_imu_line, args1, composer);
                    long imuColor = TextDefaults.mutedColor();
                    CompositionLocal localColors2 = j6_2.TYPOGRAPHY;
                    o3.a0_2 imuStyle = ((h6_2) composer.consume(localColors2)).labelSmall;
                    float imuTop = 4;
                    g6_2.Text(imuText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, imuTop, 0.0f, 0.0f, 13), imuColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, imuStyle, composer, 48, 0, 65528);
                    composer.startReplaceableGroup(1761010539);
                    // When faster rates are not supported, an extra muted note is shown with the
                    // needs_13 string as its argument.
                    if (!rate.fasterSupported) {
                        String noFasterText = SurveyUi.getStringWithArgs(R.string.compat_no_faster, new Object[]{SurveyUi.getStringRes(R.string.last_rate_needs_13, composer)}, composer);
                        long noFasterColor = TextDefaults.mutedColor();
                        o3.a0_2 noFasterStyle = ((h6_2) composer.consume(localColors2)).labelSmall;
                        g6_2.Text(noFasterText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, imuTop, 0.0f, 0.0f, 13), noFasterColor, 0L, null, null, 0L, null, new z3.i_2(3), 0L, 0, false, 0, 0, null, noFasterStyle, composer, 48, 0, 65016);
                    }
                    composer.endReplaceableGroup(false);
                    // The upload status string is matched by hash code first and then confirmed
                    // with equals. "sending" shows a muted note, "sent" a bold success note, and
                    // "failed" an accent note plus a retry button.
                    String status = (String) GnssReadinessTracker.uploadStatus.getValue();
                    int hashCode = status.hashCode();
                    if (hashCode != -1281977283) {
                        if (hashCode != 3526552) {
                            if (hashCode == 1979923290 && status.equals("sending")) {
                                composer.startReplaceableGroup(-1242906517);
                                String sendingText = SurveyUi.getStringRes(R.string.compat_sending, composer);
                                long sendingColor = TextDefaults.mutedColor();
                                o3.a0_2 sendingStyle = ((h6_2) composer.consume(localColors2)).labelMedium;
                                g6_2.Text(sendingText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spaceTop, 0.0f, 0.0f, 13), sendingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sendingStyle, composer, 48, 0, 65528);
                                composer.endReplaceableGroup(false);
                            } else {
                                // Every fallback, including a hash match that fails equals, opens
                                // and closes an empty group with the same key. The slot table
                                // therefore sees one consistent empty variant for any status
                                // without a message.
                                composer.startReplaceableGroup(-1242146180);
                                composer.endReplaceableGroup(false);
                            }
                        } else if (status.equals("sent")) {
                            composer.startReplaceableGroup(-1242730313);
                            String sentText = SurveyUi.getStringRes(R.string.compat_sent, composer);
                            long sentColor = TextDefaults.successColor();
                            s_2 sentWeight = s_2.BOLD;
                            o3.a0_2 sentStyle = ((h6_2) composer.consume(localColors2)).labelMedium;
                            g6_2.Text(sentText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spaceTop, 0.0f, 0.0f, 13), sentColor, 0L, sentWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, sentStyle, composer, 196656, 0, 65496);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1242146180);
                            composer.endReplaceableGroup(false);
                        }
                    } else if (status.equals("failed")) {
                        composer.startReplaceableGroup(-1242497503);
                        String failedText = SurveyUi.getStringRes(R.string.compat_not_sent, composer);
                        long failedColor = TextDefaults.accentColor();
                        o3.a0_2 failedStyle = ((h6_2) composer.consume(localColors2)).labelMedium;
                        g6_2.Text(failedText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spaceTop, 0.0f, 0.0f, 13), failedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, failedStyle, composer, 48, 0, 65528);
                        // Retry is an outlined button whose action is CallbackTask kind 20 built
                        // from the context and the whole RateResult.
                        ButtonComposables.OutlinedButton(new CallbackTask(context, 20, rate), null, false, null, null, null, null, null, ComposableSingletons.retryButtonContent, composer, 805306368, 510);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1242146180);
                        composer.endReplaceableGroup(false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return na.q_2.INSTANCE;
            }
            default: {
                n_2 composer = (n_2) first;
                int intValue = ((Number) second).intValue();
                l2.g_2 alignment = b_2.Center;
                Integer integer = 0;
                if ((intValue & 11) != 2 || !composer.isSkipping()) {
                    float padding = 16;
                    l_2 companion = l_2.Default;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                    // Readiness verdict, used for every kind without its own case: arg0 must be
                    // the Verdict and arg1 the Context for the two clipboard actions. The column
                    // has 16 padding.
                    Verdict verdict = (Verdict) this.arg0;
                    Context context = (Context) this.arg1;
                    composer.startReplaceableGroup(-483455358);
                    i0_2 measurePolicy = q_2.columnPolicy(i_2.Center, alignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int compoundHash = composer.currentCompoundKeyHash;
                    b1_2 compositionLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 factory = g3.i_2.Constructor;
                    ComposableLambda content = LayoutHelper.materialize(modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, measurePolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, compositionLocals, composer);
                    e_2 setter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), compoundHash)) {
                        android.support.v4.media.session.a_2.y(compoundHash, composer, compoundHash, setter);
                    }
                    ComposeUtil.invokeContentGroup(composer, content, composer, integer, 2058660585);
                    composer.startReplaceableGroup(684668939);
                    Iterable checks = verdict.checks;
                    List badgesList = verdict.carrierData;
                    Iterator iterator = checks.iterator();
                    y0_2 weightScope;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        weightScope = y0_2.INSTANCE;
                        if (!hasNext) {
                            break;
                        }
                        // Each check gets a full-width row with vertical padding 5: a mark, a
                        // spacer of 8, a weighted column with the label and detail, the value at
                        // the row's end, and a divider after it.
                        Check check = (Check) iterator.next();
                        o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 0.0f, 5, 1);
                        l2.f_2 vertical = b_2.Horizontal;
                        composer.startReplaceableGroup(693286680);
                        i0_2 rowPolicy = x0_2.rowPolicy(i_2.Start, vertical, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowHash = composer.currentCompoundKeyHash;
                        b1_2 rowLocals = composer.currentCompositionLocalMap();
                        g3.i_2.Constructor.getClass();
                        a_2 rowFactory = g3.i_2.Constructor;
                        ComposableLambda rowContent = LayoutHelper.materialize(rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        e_2 setModifier = g3.i_2.SetModifier;
                        ComposerKt.updateNode(setModifier, rowPolicy, composer);
                        e_2 setDensity = g3.i_2.SetDensity;
                        ComposerKt.updateNode(setDensity, rowLocals, composer);
                        e_2 rowSetUpdate = g3.i_2.SetUpdate;
                        if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), rowHash)) {
                            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowSetUpdate);
                        }
                        ComposeUtil.invokeContentGroup(composer, rowContent, composer, integer, 2058660585);
                        Boolean pass = check.passed;
                        String mark;
                        // The mark is a check emoji for true, a cross emoji for false and a bullet
                        // when the check has no result yet.
                        if (cb.i_2.areEqual(pass, Boolean.TRUE)) {
                            mark = "✅";
                        } else if (cb.i_2.areEqual(pass, Boolean.FALSE)) {
                            mark = "❌";
                        } else {
                            if (pass != null) {
                                throw new IllegalModeException();
                            }
                            mark = "•";
                        }
                        g6_2.Text(mark, null, 0L, FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        AppUtils.Spacer(androidx.compose.foundation.layout.d_2.p(companion, 8), composer);
                        o_2 textModifier = weightScope.weight(1.0f, true);
                        composer.startReplaceableGroup(-483455358);
                        i0_2 textPolicy = q_2.columnPolicy(i_2.Center, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int textHash = composer.currentCompoundKeyHash;
                        b1_2 textLocals = composer.currentCompositionLocalMap();
                        ComposableLambda textContent = LayoutHelper.materialize(textModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.updateNode(setModifier, textPolicy, composer);
                        ComposerKt.updateNode(setDensity, textLocals, composer);
                        if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), textHash)) {
                            android.support.v4.media.session.a_2.y(textHash, composer, textHash, rowSetUpdate);
                        }
                        ComposeUtil.invokeContentGroup(composer, textContent, composer, integer, 2058660585);
                        String checkLabel = check.label;
                        long labelColor = TextDefaults.textColor();
                        CompositionLocal localColors = j6_2.TYPOGRAPHY;
                        o3.a0_2 labelStyle = ((h6_2) composer.consume(localColors)).bodyMedium;
                        g6_2.Text(checkLabel, null, labelColor, 0L, s_2.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
                        g6_2.Text(check.detail, null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(localColors)).labelSmall, composer, 0, 0, 65530);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        String checkValue = check.value;
                        // The value is shown in the error color only when the check explicitly
                        // failed. Both passed and unknown checks use the success color.
                        long valueColor = cb.i_2.areEqual(check.passed, Boolean.FALSE) ? TextDefaults.errorColor() : TextDefaults.successColor();
                        o3.a0_2 valueStyle = ((h6_2) composer.consume(localColors)).bodyMedium;
                        g6_2.Text(checkValue, null, valueColor, 0L, s_2.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 196608, 0, 65498);
                        // These four end calls close the groups opened for this check's row. They
                        // must stay matched in count and order, or the next check's row would be
                        // composed into the wrong slots.
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                        composer.endReplaceableGroup(false);
                        ButtonComposables.Divider(null, 1, TextDefaults.dividerColor(), composer, 48, 1);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(684697954);
                    // The carrier chart and its muted caption appear only when carrierData is
                    // non-empty. The chart fills the width at height 40 with a top padding of 6.
                    if (!badgesList.isEmpty()) {
                        g6_2.Text(org.maplibre.geojson.a_2.r(companion, 10, composer, R.string.compat_carrier_sats, composer), null, TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).labelSmall, composer, 0, 0, 65530);
                        ArmCoachScreen.CarrierChart(badgesList, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 40), 0.0f, 6, 0.0f, 0.0f, 13), composer, 56);
                    }
                    composer.endReplaceableGroup(false);
                    Object[] args = new Object[1];
                    args[0] = verdict.epochs;
                    // The epochs count is the single argument of a muted labelSmall line with a
                    // top padding of 10, followed by a spacer of height 12.
                    String epochsText = SurveyUi.getStringWithArgs(R.string.compat_epochs, args, composer);
                    long epochsColor = TextDefaults.mutedColor();
                    o3.a0_2 epochsStyle = ((h6_2) composer.consume(j6_2.TYPOGRAPHY)).labelSmall;
                    float epochsTop = 10;
                    g6_2.Text(epochsText, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, epochsTop, 0.0f, 0.0f, 13), epochsColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, epochsStyle, composer, 48, 0, 65528);
                    AppUtils.Spacer(androidx.compose.foundation.layout.d_2.g(companion, 12), composer);
                    composer.startReplaceableGroup(693286680);
                    i0_2 spacedPolicy = x0_2.rowPolicy(i_2.Start, b_2.Vertical, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int spacedHash = composer.currentCompoundKeyHash;
                    b1_2 spacedLocals = composer.currentCompositionLocalMap();
                    g3.i_2.Constructor.getClass();
                    a_2 spacedFactory = g3.i_2.Constructor;
                    ComposableLambda spacedContent = LayoutHelper.materialize(companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(spacedFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(g3.i_2.SetModifier, spacedPolicy, composer);
                    ComposerKt.updateNode(g3.i_2.SetDensity, spacedLocals, composer);
                    e_2 spacedSetter = g3.i_2.SetUpdate;
                    if (composer.inserting || !cb.i_2.areEqual(composer.nextSlot(), spacedHash)) {
                        android.support.v4.media.session.a_2.y(spacedHash, composer, spacedHash, spacedSetter);
                    }
                    // The row's content lambda is invoked directly with fixed arguments, and a
                    // replaceable group is then started before the buttons.
                    spacedContent.invoke(new n1_2(composer), composer, integer);
                    composer.startReplaceableGroup(2058660585);
                    Context actionContext;
                    // Two outlined buttons share the row with weight 1 each and a spacer of 10
                    // between them. They differ only in the ReadinessClipboardAction kind (0 or 1)
                    // and their label content, and both use the same context and verdict.
                    ButtonComposables.OutlinedButton(new ReadinessClipboardAction(actionContext = context, verdict, 0), weightScope.weight(1.0f, true), false, null, null, null, null, null, ComposableSingletons.primaryButtonContent, composer, 805306368, 508);
                    AppUtils.Spacer(androidx.compose.foundation.layout.d_2.p(companion, epochsTop), composer);
                    ButtonComposables.OutlinedButton(new ReadinessClipboardAction(actionContext, verdict, 1), weightScope.weight(1.0f, true), false, null, null, null, null, null, ComposableSingletons.secondaryButtonContent, composer, 805306368, 508);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                } else {
                    // When both skip conditions hold, nothing is composed and the verdict's
                    // previous slots are kept as they are.
                    composer.skipToGroupEnd();
                }
                return na.q_2.INSTANCE;
            }
        }
    }
}
