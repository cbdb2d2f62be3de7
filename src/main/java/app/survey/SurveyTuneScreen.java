/*
 * Builds two Compose layouts from one function object: the constructor that is called sets
 * switchIndex, and j(composer, changed) switches on it. Index 0 lays out a sweep-tuning panel with
 * device-model texts, the tuned result or a not-tuned note, a mark dropdown, two equal-weight text
 * fields and a button that hands the field states and survey id to TuneSweepAction. Index 1 lays
 * out a film row: a tile that runs FilmStartAction, with signedIn passed beside the click, then a
 * weighted column of status lines read from the account, camera-denied, sound-silent and film
 * UiState values. Both branches read only fields set once by the constructors, casting the
 * Object-typed slots back to each branch's own types.
 */
package app.survey;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.join2.StateSetter;

import core.AppColors;
import app.race2.AccountState;
import core.ComposeOutlines;
import app.race2.GeoMark;

import app.film.FilmStartAction;
import film.FilmPrefs;
import film.FilmRecorder;
import app.film.UiState;
import app.film.RecordPhase;

import java.util.List;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.m3_2;

import widgets.SurveyWidgets;

import z1.z1_2;

/**
 * Several fields hold a different kind of value depending on which constructor ran, and j casts
 * them per branch, so any change to a constructor's assignments must be matched by the casts in
 * the case for that index.
 */
public final class SurveyTuneScreen extends cb.j implements bb.e_2 {
    /**
     * 0 from the GeoMark constructor, 1 from the e.j constructor; j sends every value other than 0
     * to the default branch, which is the film row.
     */
    public final int switchIndex;
    /**
     * GeoMark (may be null) for index 0; the first e.j launcher for index 1.
     */
    public final Object payload;
    /**
     * Index 0 reads it as a nullable String tuned result; index 1 reads it as an AccountState
     * holder.
     */
    public final z1.r0_2 tunedValue;
    public final SharedPreferences prefs;
    /**
     * markA and markB hold boxed Double coordinates for index 0 and the mark texts (String) for
     * index 1.
     */
    public final Object markA;
    public final Object markB;
    /**
     * Boolean state in both branches: the tuning flag for index 0, and for index 1 the last
     * Boolean passed with the films list.
     */
    public final z1.r0_2 tuning;
    /**
     * The lb.a0_2 argument for index 0, cast back and handed to TuneSweepAction as scope; for
     * index 1 it holds the resultLauncher state, whose value is read as a List of films.
     */
    public final Object controller;
    public final Context context;
    /**
     * Index 0 stores tuneDisplay2 here and reads it as the message state; index 1 stores the
     * androidx lifecycle owner.
     */
    public final Object lifecycleOwner;
    /**
     * Index 0 stores pickedFlag2 here and reads it as the result state passed to TuneSweepAction;
     * index 1 stores the second e.j launcher.
     */
    public final Object soundLauncher;
    /**
     * Passed to SurveyMarkDropdownLambda for index 0, and as the active state to FilmStartAction
     * for index 1.
     */
    public final z1.r0_2 filmActive;
    /**
     * Index 0 uses it as the first text field's String state; index 1 as the camera-denied
     * Boolean.
     */
    public final z1.r0_2 tuneDisplay;
    /**
     * Index 0 uses it as the second text field's String state; index 1 as the sound-silent
     * Boolean.
     */
    public final z1.r0_2 pickedFlag;
    /**
     * Index 0 reads a number from it for the progress label; index 1 reads a film UiState (phase,
     * message, messageArg).
     */
    public final z1_2 tuneState;
    public final String surveyId;

    /**
     * Sets up the tuning panel (index 0). Arguments are stored by position into the fields above:
     * pickedFlag2 lands in soundLauncher and tuneDisplay2 in lifecycleOwner, and case 0 reads
     * those as the result and message states.
     */
    public SurveyTuneScreen(GeoMark geoMark, z1.r0_2 tunedValue, SharedPreferences preferences, z1.r0_2 filmActive,
            z1.r0_2 tuneDisplay, z1.r0_2 pickedFlag, Double markLat, Double markLon, z1.r0_2 tuning,
            z1.r0_2 tuneState, Context context, lb.a0_2 controller, z1.r0_2 pickedFlag2, z1.r0_2 tuneDisplay2,
            String surveyId) {
        super(2);
        this.switchIndex = 0;
        this.payload = geoMark;
        this.tunedValue = tunedValue;
        this.prefs = preferences;
        this.filmActive = filmActive;
        this.tuneDisplay = tuneDisplay;
        this.pickedFlag = pickedFlag;
        this.markA = markLat;
        this.markB = markLon;
        this.tuning = tuning;
        this.tuneState = tuneState;
        this.context = context;
        this.controller = controller;
        this.soundLauncher = pickedFlag2;
        this.lifecycleOwner = tuneDisplay2;
        this.surveyId = surveyId;
    }

    /**
     * Sets up the film row (index 1). pickedFlag is stored in tuneState and read as the film
     * UiState, tuning goes to pickedFlag (sound-silent flag), resultLauncher to controller (films
     * list) and pickedFlag2 to tuning; tunedValue must hold an AccountState here.
     */
    public SurveyTuneScreen(z1.r0_2 tunedValue, SharedPreferences preferences, Context context, e.j activityLauncher,
            z1.r0_2 filmActive, z1.r0_2 tuneDisplay, z1.r0_2 pickedFlag, e.j activityLauncher2,
            androidx.lifecycle.w_2 lifecycleOwner, String surveyId, String markAText, String markBText,
            z1.r0_2 tuning, z1.r0_2 resultLauncher, z1.r0_2 pickedFlag2) {
        super(2);
        this.switchIndex = 1;
        this.tunedValue = tunedValue;
        this.prefs = preferences;
        this.context = context;
        this.payload = activityLauncher;
        this.filmActive = filmActive;
        this.tuneDisplay = tuneDisplay;
        this.tuneState = pickedFlag;
        this.soundLauncher = activityLauncher2;
        this.lifecycleOwner = lifecycleOwner;
        this.surveyId = surveyId;
        this.markA = markAText;
        this.markB = markBText;
        this.pickedFlag = tuning;
        this.controller = resultLauncher;
        this.tuning = pickedFlag2;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        int switchIndex = this.switchIndex;
        // Also reused in case 0 as a marker that the tuned line was emitted.
        na.q_2 unit = na.q_2.a;
        Object controller = this.controller;
        Object markB = this.markB;
        Object markA = this.markA;
        Object lifecycleOwner = this.lifecycleOwner;
        Object soundLauncher = this.soundLauncher;
        Object payload = this.payload;
        l2.l_2 modifierCompanion = l2.l_2.a;
        switch (switchIndex) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    Integer zero = 0;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((changed & 0xb) == 2 && composer.E()) {
                        // On the skip path composer.R() is the only call, so none of the state
                        // values below are read.
                        composer.R();
                    } else {
                        // 16 is the padding passed for the whole column; spacing 8 is reused for
                        // the field row further down.
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
                        float spacing = 8;
                        k1.f_2 columnArrangement = k1.i_2.g(spacing);
                        GeoMark mark = (GeoMark) payload;
                        Double markLat = (Double) markA;
                        Double markLon = (Double) markB;
                        // The z1_2 field is cast to z1.r0_2 here; its value must be a Number, as
                        // the progress label divides it by 60.
                        z1_2 progressState = (z1.r0_2) tuneState;
                        lb.a0_2 scope = (lb.a0_2) controller;
                        z1.r0_2 resultState = (z1.r0_2) soundLauncher;
                        z1.r0_2 messageState = (z1.r0_2) lifecycleOwner;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        // The key hash from composer.P is written through setCompositeKeyHash only
                        // when composer.O is set or the value from M() differs from it; every
                        // layout below repeats this same sequence with its own policy, local map
                        // and hash.
                        int compositeKeyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 materializer = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        // composer.O selects between n(nodeFactory) and l0(); afterwards the
                        // measure policy and the local map are set in that order before the hash
                        // check.
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        g3.h_2 setLocalMap = g3.i_2.d;
                        z1.o_2.T(setLocalMap, localMap, composer);
                        g3.h_2 setCompositeKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                            android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, materializer, composer, zero, 2058660585);
                        // Header text from survey_sv_tuning in the emphasis color, styled with
                        // w1.l1_2.x(composer).i.
                        g6_2.b(sc.l_2.P(R.string.survey_sv_tuning, composer), null, AppColors.emphasis(), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).i, composer, 0, 0,
                                65530);
                        // Build.MODEL fills the single format argument of both the short and the
                        // long info texts; a separate one-element array is built for each
                        // resource.
                        Object[] longArgs = new Object[1];
                        Object[] shortArgs = new Object[1];
                        String model = Build.MODEL;
                        shortArgs[0] = model;
                        longArgs[0] = model;
                        SurveyWidgets.infoCard(sc.l_2.Q(R.string.survey_sv_tune_short, shortArgs, composer),
                                sc.l_2.Q(R.string.survey_sv_tune_long, longArgs, composer), null, 0L, null, composer,
                                0, 28);
                        z1.r0_2 tunedState = tunedValue;
                        // A null value means no tuning result; the next two blocks use shown so
                        // that exactly one of the tuned and not-tuned lines is emitted.
                        String tuned = (String) tunedState.getValue();
                        composer.W(1697687407);
                        na.q_2 shown;
                        // Example: tuned = null keeps shown null, so the second block emits
                        // survey_sv_not_tuned with the model; tuned = "x" emits survey_sv_tuned
                        // with "x" in the success color and sets shown to unit, so the second
                        // block emits nothing.
                        if (tuned == null) {
                            shown = null;
                        } else {
                            g6_2.b(sc.l_2.Q(R.string.survey_sv_tuned, new Object[]{tuned}, composer), null,
                                    AppColors.success(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    w1.l1_2.x(composer).l, composer, 0, 0, 65530);
                            shown = unit;
                        }
                        composer.s(false);
                        composer.W(1697687186);
                        if (shown == null) {
                            g6_2.b(sc.l_2.Q(R.string.survey_sv_not_tuned, new Object[]{model}, composer), null,
                                    AppColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    w1.l1_2.x(composer).l, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        g6_2.b(sc.l_2.P(R.string.survey_sv_pick_mark, composer), null, AppColors.muted(), 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0,
                                65530);
                        composer.W(1697704029);
                        // The expanded flag is created with z1.o_2.L(Boolean.FALSE, ...) only when
                        // M() returns the z1.k_2.a marker, and is then handed to i0, so a pass
                        // that finds a stored holder keeps its current open or closed value.
                        Object expandedHolder = composer.M();
                        z1.m0_2 empty = z1.k_2.a;
                        if (expandedHolder == empty) {
                            expandedHolder = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
                            composer.i0(expandedHolder);
                        }
                        z1.r0_2 expandedState = (z1.r0_2) expandedHolder;
                        composer.s(false);
                        boolean expanded = (Boolean) expandedState.getValue();
                        composer.W(1697707539);
                        Object toggleHolder = composer.M();
                        if (toggleHolder == empty) {
                            // StateSetter wraps expandedState and becomes the change callback
                            // passed with the expanded value to w1.l1_2.d.
                            toggleHolder = new StateSetter(expandedState, 17);
                            composer.i0(toggleHolder);
                        }
                        bb.c_2 onExpandedChange = (bb.c_2) toggleHolder;
                        composer.s(false);
                        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        SharedPreferences preferences = prefs;
                        z1.r0_2 menuState = filmActive;
                        z1.r0_2 firstFieldState = tuneDisplay;
                        z1.r0_2 secondFieldState = pickedFlag;
                        // SurveyMarkDropdownLambda receives the current mark, the expanded state,
                        // prefs, filmActive and the same two String states that back the text
                        // fields below.
                        w1.l1_2.d(expanded, onExpandedChange, fillWidth,
                                h2.g_2.b(composer, 320896451, new SurveyMarkDropdownLambda(mark, expandedState, preferences,
                                        menuState, firstFieldState, secondFieldState)), composer, 3504);
                        composer.W(1697761246);
                        // With no mark, neither the title line nor the distance line is emitted.
                        if (mark != null) {
                            // Title and subtitle are joined with a middle dot between spaces.
                            g6_2.b(android.support.v4.media.session.a_2.l(mark.title, " \u00b7 ", mark.subtitle), null,
                                    AppColors.success(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    w1.l1_2.x(composer).l, composer, 0, 0, 65530);
                            composer.W(1697765293);
                            // The distance line needs both coordinates; if either is null only the
                            // title line is emitted.
                            if (markLat != null && markLon != null) {
                                g6_2.b(sc.l_2.Q(R.string.survey_sv_from_mark,
                                        new Object[]{mark.formatDistance(markLat, markLon)}, composer), null,
                                        AppColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        w1.l1_2.x(composer).l, composer, 0, 0, 65530);
                            }
                            composer.s(false);
                        }
                        composer.s(false);
                        k1.f_2 rowArrangement = k1.i_2.g(spacing);
                        composer.W(693286680);
                        // The field row uses the same 8-unit spacing as the column and l2.b_2.X
                        // for alignment.
                        e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int rowKeyHash = composer.P;
                        z1.b1_2 rowLocalMap = composer.o();
                        h2.b_2 rowMaterializer = e3.a1_2.h(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        z1.o_2.T(setLocalMap, rowLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, rowMaterializer, composer, zero, 2058660585);
                        String firstText = (String) firstFieldState.getValue();
                        k1.y0_2 rowScope = k1.y0_2.a;
                        // Both fields get the same rowScope.a(1.0F, true) call.
                        l2.o_2 firstWeight = rowScope.a(1.0F, true);
                        o3.a0_2 bodyStyle = w1.l1_2.x(composer).l;
                        t3.t_2 fontFamily = t3.i_2.M;
                        // Body style copied with fontFamily t3.i_2.M; the second field builds an
                        // identical style.
                        o3.a0_2 firstStyle = o3.a0_2.a(bodyStyle, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183);
                        composer.W(1830224554);
                        Object firstChangeHolder = composer.M();
                        if (firstChangeHolder == empty) {
                            // Each field has its own StateSetter: this one wraps firstFieldState
                            // (tuneDisplay), the next wraps secondFieldState (pickedFlag).
                            firstChangeHolder = new StateSetter(firstFieldState, 18);
                            composer.i0(firstChangeHolder);
                        }
                        bb.c_2 onFirstChange = (bb.c_2) firstChangeHolder;
                        composer.s(false);
                        m3_2.a(firstText, onFirstChange, firstWeight, false, false, firstStyle,
                                SurveyComposables.firstFieldLabel, null, null, false, null, null, null, true, 0, 0,
                                null, null, null, composer, 1572912, 12582912, 8257432);
                        String secondText = (String) secondFieldState.getValue();
                        l2.o_2 secondWeight = rowScope.a(1.0F, true);
                        o3.a0_2 secondStyle = o3.a0_2.a(w1.l1_2.x(composer).l, 0L, 0L, null, fontFamily, 0L, 0L,
                                null, 16777183);
                        composer.W(1830233610);
                        Object secondChangeHolder = composer.M();
                        if (secondChangeHolder == empty) {
                            secondChangeHolder = new StateSetter(secondFieldState, 19);
                            composer.i0(secondChangeHolder);
                        }
                        bb.c_2 onSecondChange = (bb.c_2) secondChangeHolder;
                        composer.s(false);
                        m3_2.a(secondText, onSecondChange, secondWeight, false, false, secondStyle,
                                SurveyComposables.secondFieldLabel, null, null, false, null, null, null, true, 0, 0,
                                null, null, null, composer, 1572912, 12582912, 8257432);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        z1.r0_2 tuningState = tuning;
                        String buttonText;
                        // The tuning flag drives both the label and the enabled flag passed with
                        // the button.
                        if ((Boolean) tuningState.getValue()) {
                            // Example: a progress value of 125 gives 125 / 60 = 2 and 125 % 60 = 5
                            // as the two format arguments of survey_sv_tuning_prog.
                            composer.W(1697794375);
                            // Progress shown as minutes and seconds
                            buttonText = sc.l_2.Q(R.string.survey_sv_tuning_prog,
                                    new Object[]{((Number) progressState.getValue()).intValue() / 60,
                                    ((Number) progressState.getValue()).intValue() % 60}, composer);
                            composer.s(false);
                        } else {
                            // Idle label read from survey_sv_tune_btn.
                            buttonText = org.maplibre.geojson.a_2.s(composer, 1697796966, R.string.survey_sv_tune_btn,
                                    composer, false);
                        }
                        l2.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        // The button is disabled while a tuning run is in progress, so only one
                        // run can be started from it at a time.
                        boolean enabled = !(Boolean) tuningState.getValue();
                        Context context = this.context;
                        String surveyId = this.surveyId;
                        // A new TuneSweepAction is built on every pass with the context, scope,
                        // result, both field states, message, tuning and tuned states plus
                        // surveyId.
                        SurveyWidgets.primaryButton(buttonText, buttonModifier, enabled,
                                new TuneSweepAction(context, scope, resultState, firstFieldState, secondFieldState,
                                        messageState, tuningState, surveyId, tunedState), composer, 48, 0);
                        composer.W(1697858971);
                        // The message state must hold a non-null String; an empty string hides the
                        // line.
                        if (((String) messageState.getValue()).length() > 0) {
                            g6_2.b((String) messageState.getValue(), null, AppColors.muted(), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).l, composer, 0, 0, 65530);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    Integer zero = 0;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // 14 is both the row padding and the value passed for the gap after the
                        // tile.
                        float padding = 14;
                        l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                        l2.f_2 centerVertically = l2.b_2.Y;
                        e.j activityLauncher = (e.j) payload;
                        e.j activityLauncher2 = (e.j) soundLauncher;
                        androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) lifecycleOwner;
                        String markAText = (String) markA;
                        String markBText = (String) markB;
                        // In this branch controller is read as the films list state.
                        z1_2 filmsState = (z1_2) controller;
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                        composer.W(-1323940314);
                        int compositeKeyHash = composer.P;
                        z1.b1_2 localMap = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 nodeFactory = g3.i_2.b;
                        h2.b_2 materializer = e3.a1_2.h(rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setMeasurePolicy = g3.i_2.e;
                        z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                        g3.h_2 setLocalMap = g3.i_2.d;
                        z1.o_2.T(setLocalMap, localMap, composer);
                        g3.h_2 setCompositeKeyHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                            android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, materializer, composer, zero, 2058660585);
                        z1_2 accountState = tunedValue;
                        // The signed-in flag picks the tile background and is passed beside the
                        // click action; the account state is read again below for the status
                        // lines.
                        boolean signedIn = ((AccountState) accountState.getValue()).isSignedIn();
                        // 96 is passed for the tile size and p1.e_2.a for its shape; the color is
                        // the accent when signed in, otherwise the muted color passed through
                        // r2.q_2.b with 0.35.
                        l2.o_2 tileModifier = androidx.compose.foundation.a_2.b(w8.b_2.l(
                                androidx.compose.foundation.layout.d_2.m(modifierCompanion, 96), p1.e_2.a),
                                signedIn ? AppColors.accent() : r2.q_2.b(0.35F, AppColors.muted()), r2.b0_2.a);
                        SharedPreferences preferences = prefs;
                        Context context = this.context;
                        z1.r0_2 activeState = filmActive;
                        z1.r0_2 cameraDeniedState = tuneDisplay;
                        z1_2 filmState = tuneState;
                        String surveyId = this.surveyId;
                        z1.r0_2 soundSilentState = pickedFlag;
                        // FilmStartAction receives prefs, context, both launchers, the owner,
                        // survey id, both mark texts and the active, camera-denied, film and
                        // sound-silent states.
                        FilmStartAction onFilmClick = new FilmStartAction(preferences, context, activityLauncher,
                                activeState, cameraDeniedState, filmState, activityLauncher2, owner, surveyId,
                                markAText, markBText, soundSilentState);
                        // signedIn and onFilmClick go to the same modifier call, and the result is
                        // tagged with "btn_film" through h3.l0_2.t.
                        l2.o_2 buttonModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(tileModifier, signedIn,
                                null, null, onFilmClick, 6), "btn_film");
                        l2.g_2 center = l2.b_2.T;
                        composer.W(733328855);
                        e3.i0_2 boxPolicy = k1.n_2.c(center, false, composer);
                        composer.W(-1323940314);
                        int boxKeyHash = composer.P;
                        z1.b1_2 boxLocalMap = composer.o();
                        h2.b_2 boxMaterializer = e3.a1_2.h(buttonModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, boxPolicy, composer);
                        z1.o_2.T(setLocalMap, boxLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), boxKeyHash)) {
                            android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, boxMaterializer, composer, zero, 2058660585);
                        l2.e_2 centerHorizontally = l2.b_2.b0;
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, centerHorizontally, composer);
                        composer.W(-1323940314);
                        int columnKeyHash = composer.P;
                        z1.b1_2 columnLocalMap = composer.o();
                        h2.b_2 columnMaterializer = e3.a1_2.h(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                        z1.o_2.T(setLocalMap, columnLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, columnMaterializer, composer, zero, 2058660585);
                        // Icon text passed with size 30, then the film_btn label at 16 with color
                        // r2.q_2.c and weight t3.s_2.W.
                        g6_2.b("\ud83c\udfa5", null, 0L, sc.d_2.I(30), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3078, 0, 131062);
                        String filmLabel = sc.l_2.P(R.string.film_btn, composer);
                        long labelColor = r2.q_2.c;
                        t3.s_2 labelWeight = t3.s_2.W;
                        g6_2.b(filmLabel, null, labelColor, sc.d_2.I(16), labelWeight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        // The padding value 14 is reused here, between the tile and the details
                        // column.
                        t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierCompanion, padding), composer);
                        // Weight must be positive; it is capped at Float.MAX_VALUE
                        if (!(1.0F > 0.0)) {
                            String weightError = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                    "; must be greater than zero").toString();
                            throw new IllegalArgumentException(weightError);
                        }
                        float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                        // With the literal 1.0F the weight stays 1.0 and fill is true, so the
                        // details column is given the row space left after the tile and the gap.
                        LayoutWeightElement element = new LayoutWeightElement(weight, true);
                        k1.f_2 detailsArrangement = k1.i_2.g(4);
                        composer.W(-483455358);
                        e3.i0_2 detailsPolicy = k1.q_2.a(detailsArrangement, l2.b_2.a0, composer);
                        composer.W(-1323940314);
                        int detailsKeyHash = composer.P;
                        z1.b1_2 detailsLocalMap = composer.o();
                        h2.b_2 detailsMaterializer = e3.a1_2.h(element);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setMeasurePolicy, detailsPolicy, composer);
                        z1.o_2.T(setLocalMap, detailsLocalMap, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), detailsKeyHash)) {
                            android.support.v4.media.session.a_2.y(detailsKeyHash, composer, detailsKeyHash,
                                    setCompositeKeyHash);
                        }
                        ComposeOutlines.applyMaterializer(composer, detailsMaterializer, composer, zero, 2058660585);
                        // Signed out: only the film_signin text, tagged film_signin; signed in:
                        // the film_card_sub subtitle instead.
                        if (!((AccountState) accountState.getValue()).isSignedIn()) {
                            composer.W(-1334366017);
                            String signInText = sc.l_2.P(R.string.film_signin, composer);
                            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).k;
                            long color = AppColors.emphasis();
                            g6_2.b(signInText, h3.l0_2.t(modifierCompanion, "film_signin"), color, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                            composer.s(false);
                        } else {
                            composer.W(-1334180110);
                            // FilmPrefs.read is called twice: setting keeps the Integer for the
                            // first format argument, settingValue is the unboxed copy checked
                            // against SUPPORTED_VALUES.
                            Integer setting = FilmPrefs.read(preferences);
                            int settingValue = FilmPrefs.read(preferences);
                            Integer supported = settingValue;
                            if (!FilmPrefs.SUPPORTED_VALUES.contains(settingValue)) {
                                supported = null;
                            }
                            // Example: a supported 30 gives max(60, 30 * 3) = 90; an unsupported
                            // value falls back to 20, giving max(60, 60) = 60, and any supported
                            // value of 20 or less also yields 60.
                            String subtitle = sc.l_2.Q(R.string.film_card_sub,
                                    new Object[]{setting,
                                    Math.max(60, (supported != null ? supported.intValue() : 20) * 3)}, composer);
                            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                            g6_2.b(subtitle, null, AppColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, style, composer, 0, 0, 65530);
                            composer.s(false);
                        }
                        composer.W(95515447);
                        // The denied line is clickable and builds a CourseSetupJob from the same
                        // inputs as FilmStartAction, with filmState cast to z1.r0_2 for it.
                        if ((Boolean) cameraDeniedState.getValue()) {
                            String deniedText = sc.l_2.P(R.string.film_camera_denied, composer);
                            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                            // A tap asks for the camera again (CourseSetupJob 1, the film start).
                            app.race2.CourseSetupJob askAgain = new app.race2.CourseSetupJob(context, preferences, owner, activityLauncher,
                                    activityLauncher2, surveyId, markAText, markBText, activeState, cameraDeniedState, (z1.r0_2) filmState,
                                    soundSilentState);
                            g6_2.b(deniedText, h3.l0_2.t(androidx.compose.foundation.a_2.e(modifierCompanion, true, null, null, askAgain, 6),
                                    "film_camera_denied"), AppColors.accent(), 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, style, composer, 0, 0, 65530);
                        }
                        // ComposeOutlines.endAndReadState gets the composer, false, a key and
                        // soundSilentState; its Boolean result must be true and the film phase
                        // IDLE for the silent notice to appear.
                        if ((Boolean) ComposeOutlines.endAndReadState(composer, false, 95519973, soundSilentState)
                                && ((UiState) filmState.getValue()).phase == RecordPhase.IDLE) {
                            String silentText = sc.l_2.P(R.string.film_sound_silent, composer);
                            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                            long color = AppColors.emphasis();
                            g6_2.b(silentText, h3.l0_2.t(modifierCompanion, "film_sound_silent"), color, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        }
                        composer.s(false);
                        composer.W(95528055);
                        // A message of 0 means none; otherwise the message resource is formatted
                        // with messageArg, and only while the phase is IDLE.
                        if (((UiState) filmState.getValue()).phase == RecordPhase.IDLE
                                && ((UiState) filmState.getValue()).message != 0) {
                            String message = sc.l_2.Q(((UiState) filmState.getValue()).message,
                                    new Object[]{((UiState) filmState.getValue()).messageArg}, composer);
                            o3.a0_2 style = ((h6_2) composer.l(j6_2.a)).l;
                            // film_saved and film_saved_app_folder are shown in the success color;
                            // every other message uses the accent.
                            long messageColor = ((UiState) filmState.getValue()).message != R.string.film_saved
                                    && ((UiState) filmState.getValue()).message != R.string.film_saved_app_folder
                                    ? AppColors.accent() : AppColors.success();
                            g6_2.b(message, h3.l0_2.t(modifierCompanion, "film_message"), messageColor, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        }
                        composer.s(false);
                        // The films list, the negated FilmRecorder.isAvailable(context) and the
                        // tuning Boolean are passed together to sc.d_2.m.
                        List films = (List) filmsState.getValue();
                        FilmRecorder recorder = FilmRecorder.INSTANCE;
                        sc.d_2.m(films, !FilmRecorder.isAvailable(context), (Boolean) tuning.getValue(), composer, 8);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
