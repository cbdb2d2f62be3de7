/*
 * Builds four different Compose screen bodies from one two-argument function object. j receives a
 * composer and an int of change flags, and the kind set by the chosen constructor picks the body.
 * Kind 0 draws the pair-and-join button that runs an UploadCoroutineTask. Kind 1 draws the pairing
 * screen, and kind 2 draws the pending experiments list with a run button and one select button
 * per row. Kind 3 goes to renderScreen, the app shell that switches on the Screen held in
 * screenState. Most handlers are kept in the composer's slots, so they are built on the first pass
 * and reused after that.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.join2.PreferenceActions;
import app.join2.StateSwitchAction;
import app.buoy.StateUpdateLambda;
import app.effects.GroupSessionEffect;
import app.join.JoinScreenKt;
import app.pairing.PairingRepository;
import app.pairing.PairingState;
import app.race2.AlarmHelper;
import app.race2.ClubLive;
import app.race2.BoatType;
import app.race2.MotionCheckResult;
import app.race2.ComposableSingletons2;
import app.race2.ComposeUtil;
import app.race2.CrewMode;
import app.race2.ExperimentScreenKtKt;
import app.race2.FeatureFlags;
import app.race2.FeatureState;
import app.race2.HomeLambdas;
import app.race2.CourseSetupJob;
import app.race2.LiveSessionScreen;
import app.race2.Local;
import app.race2.Model;
import app.race2.NavigateLambda;
import app.race2.NotifyState;
import app.race2.PreJoinSession;
import app.race2.RaceApiClient;
import app.race2.RaceModeCache;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SailingHelpersKt;
import app.race2.Screen;
import app.race2.ScreenSetter2;
import app.race2.SessionState;
import app.race2.TextDefaults;
import app.race2.Tips;
import app.race2.ToolScreensKt;
import app.survey.SurveyScreenKt;
import lt.velroren.app.screens.ConditionalDismissAction;
import lt.velroren.app.screens.OnboardingScreenKt;

/**
 * Holds the state for four composable bodies. The constructor sets kind, and j dispatches on it.
 * The fields are shared slots, and their names fit only some kinds. Under kind 3, callbacks holds
 * the page SharedPreferences, prefsOrArgs the motion check (MotionCheckResult) and noteState the locale state. Under
 * kind 1, context holds the state whose value is a Map. Every read must match the layout that the
 * constructor of that kind wrote.
 */
public final class ScreenContent extends cb.j implements bb.e_2 {
    /**
     * The constructor sets this to 0, 1, 2 or 3: 0 for the join-button overload, 1 for the pairing
     * overload, 2 for the experiments overload and 3 for the shell overload. j switches on it.
     * Kinds 0, 1 and 2 have their own cases, and every other value, in practice 3, falls to
     * default and renderScreen. Nothing writes it after construction, so one instance always draws
     * the same body.
     */
    public final int kind;
    /**
     * Kind 0 reads this as a Boolean, enables the join button only while it is false, and also
     * hands it to UploadCoroutineTask. Kind 1 passes it to pairModel. Kind 2 holds the List of
     * NotifyState rows that the loop iterates and that each CourseSetupJob receives. Kind 3 holds
     * the current Screen that the shell switches on and that most navigation handlers receive.
     */
    public final z1.r0_2 screenState;
    /**
     * Kinds 0 and 2 pass this on to UploadCoroutineTask and CourseSetupJob. Kind 1 reads it as the
     * busy flag: the pairing screen is enabled only while its Boolean is false, and the dismiss
     * action also receives it. Kind 3 pairs it with the header SharedPreferences in the
     * SettingsSaver passed to z.c_2.b at the top of the page.
     */
    public final z1.r0_2 pendingState;
    /**
     * Kinds 0 and 2 forward this to the upload and course tasks, and kind 1 to
     * ConditionalDismissAction. In kind 3 it is the locale state. Almost every screen branch
     * passes it to AlarmHelper.localeOf, the SETTINGS branch wraps it in a SettingsSaver for
     * locale changes, and the mesh test task and GroupSessionEffect both receive it.
     */
    public final z1.r0_2 noteState;
    /**
     * This is the only slot with the same type in all four kinds. Kinds 0 and 2 hand it to their
     * upload and course tasks. Kind 1 passes it as PairScreen's first argument. Kind 3 gives it to
     * JoinScreen when the JOIN screen is drawn.
     */
    public final String coachId;
    /**
     * This holds a different value in each kind. Kind 0 stores the argument String. Kind 1 stores
     * the pairing code String, which feeds both pairModel and PairScreen. Kind 2 stores the j2.x
     * of per-experiment messages looked up by item id. Kind 3 stores the MotionCheckResult, which
     * only the CALIBRATE branch reads.
     */
    public final Object prefsOrArgs;
    /**
     * Kinds 0 and 2 store a state here that is passed to UploadCoroutineTask. Kind 1 stores the
     * coroutine scope given to PairScreen. Kind 3 stores the uploads state: the HOME uploads
     * handlers receive it, and the UPLOADS screen turns it into text through AlarmHelper.textOf.
     */
    public final Object sessionState;
    /**
     * Kinds 0 and 2 store a state here that goes to the upload tasks. Kind 1 stores the Local
     * passed to both pairModel and PairScreen. Kind 3 stores the account state, which both the
     * HOME account card handler and the ACCOUNT back handler receive along with screenState.
     */
    public final Object joinState;
    /**
     * Despite its name, this is a qb.e_2 task in kind 0, the pairing state read as z1.z1_2 in kind
     * 1, and the j2.x of results in kind 2. Only kind 3 stores a SharedPreferences here, and it is
     * the one used for the header SettingsSaver, not the page preferences.
     */
    public final Object preferences;
    /**
     * Kinds 0 and 2 store a callback state here for the upload tasks, and kind 1 stores the bb.c_2
     * result handler given to PairScreen. Kind 3 stores the page SharedPreferences. The start-up
     * effects, the grpActive, grpName, grpSessionId, badges and drills reads, and the advanced
     * toggle all use it.
     */
    public final Object callbacks;
    /**
     * Kinds 0, 2 and 3 store an Android Context here. It goes to the upload and course tasks,
     * GroupSessionEffect, FleetCheck and the interrupted-run card. In kind 1 it is the state whose
     * value PairScreen receives as a Map.
     */
    public final Object context;
    /**
     * Kind 0 stores a String here for UploadCoroutineTask, and kind 1 stores the dismiss callback
     * that ConditionalDismissAction wraps. Kinds 2 and 3 store the coroutine scope. The shell
     * gives that scope to the interrupted-run card, the mesh test task, and the session, join and
     * survey screens.
     */
    public final Object toolsState;

    /**
     * Writes the kind 0 layout that case 0 of j reads, and the slots do not follow the parameter
     * names. args goes to prefsOrArgs, tools to toolsState, task to preferences and callback to
     * callbacks. j casts them back to String, String, qb.e_2 and z1.r0_2 before building
     * UploadCoroutineTask.
     */
    public ScreenContent(Context context, String coachId, String args, String tools, qb.e_2 task, z1.r0_2 screen,
            z1.r0_2 pending, z1.r0_2 note, z1.r0_2 session, z1.r0_2 join, z1.r0_2 callback) {
        super(2);
        this.kind = 0;
        this.screenState = screen;
        this.pendingState = pending;
        this.noteState = note;
        this.coachId = coachId;
        this.prefsOrArgs = args;
        this.sessionState = session;
        this.joinState = join;
        this.preferences = task;
        this.callbacks = callback;
        this.context = context;
        this.toolsState = tools;
    }

    /**
     * setFlag, updateFlag, setActive and setShown have the same body. Each boxes the boolean and
     * stores it as the state's value, so isGroupActive, isStale or isBuoysDialogOpen read it back
     * as a Boolean.
     */
    public static final void setFlag(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void updateFlag(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setActive(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setShown(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Casts the state's current value, so it throws ClassCastException if the state holds anything
     * but a SailSnapshot. renderScreen calls it again for each field it needs, so every call reads
     * the state's value at that moment rather than one copy taken at the start.
     */
    public static final SailSnapshot snapshotOf(z1.r0_2 state) {
        return (SailSnapshot) state.getValue();
    }

    /**
     * Unboxes the stored Boolean, so a state holding null would throw NullPointerException here.
     * renderScreen's groupActive state is seeded from the grpActive preference, so it holds a
     * Boolean from its first pass.
     */
    public static final boolean isGroupActive(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the same way as isGroupActive. The stale state starts at false and is one of the
     * states GroupSessionEffect receives.
     */
    public static final boolean isStale(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the Boolean that gates the buoys dialog. The HOME Buoys tiles and the dialog's dismiss
     * handler are all built on this same state.
     */
    public static final boolean isBuoysDialogOpen(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the mesh code state's value. It starts as null, and HOME draws the mesh dialog only
     * while this returns a non-null String.
     */
    public static final String meshDialogText(z1.r0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Draws the kind 3 shell: a full-size root column, a top bar for three screens, then a
     * scrolling page column. The page column holds the header, a divider and the body chosen by
     * the switch on screenState. It reads the fields through the kind 3 layout, so j calls it only
     * from its default case. On an instance of another kind, the casts below would throw
     * ClassCastException.
     */
    public void renderScreen(int changed, z1.n_2 composer) {
        z1.m0_2 empty = z1.k_2.a;
        Integer zero = 0;
        // When changed masked with 0xb equals 2 and composer.E() returns true, the method only
        // calls composer.R() and returns. Every other combination runs the full body.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
            return;
        }
        l2.l_2 modifier = l2.l_2.a;
        l2.o_2 fillSize = androidx.compose.foundation.layout.d_2.d();
        // Each field is cast once to the type the kind 3 constructor stored, and the locals are
        // named for their kind 3 meaning. From here on the method reads only these locals.
        z1.r0_2 screen = screenState;
        SharedPreferences preferences = (SharedPreferences) callbacks;
        MotionCheckResult calibrator = (MotionCheckResult) prefsOrArgs;
        lb.a0_2 scope = (lb.a0_2) toolsState;
        String coachCode = coachId;
        SharedPreferences headerPreferences = (SharedPreferences) this.preferences;
        z1.r0_2 headerState = pendingState;
        z1.r0_2 localeState = noteState;
        z1.r0_2 uploadsState = (z1.r0_2) sessionState;
        Context context = (Context) this.context;
        z1.r0_2 accountState = (z1.r0_2) joinState;

        // Root column holding the header and the selected screen.
        composer.W(-483455358);
        k1.b_2 arrangeTop = k1.i_2.c;
        l2.e_2 alignStart = l2.b_2.a0;
        e3.i0_2 rootPolicy = k1.q_2.a(arrangeTop, alignStart, composer);
        composer.W(-1323940314);
        int rootHash = z1.o_2.E(composer);
        z1.b1_2 rootLocals = composer.A();
        g3.j.I.getClass();
        g3.n_2 rootFactory = g3.i_2.a();
        h2.b_2 rootContent = e3.a1_2.h(fillSize);
        composer.Z();
        // composer.D() chooses between composer.n with the node factory and composer.l0(). The
        // same branch recurs for the page column, the header row, the title column and the
        // advanced row, each with its own factory, policy and hash.
        if (composer.D()) {
            composer.n(rootFactory);
        } else {
            composer.l0();
        }
        g3.h_2 rootHashSetter = org.maplibre.geojson.a_2.h(composer, rootPolicy, composer, rootLocals);
        // The hash is passed on through a_2.y only when composer.D() is true or cb.i_2.b returns
        // false for the value from composer.M() and rootHash.
        if (composer.D() || !cb.i_2.b(composer.M(), rootHash)) {
            android.support.v4.media.session.a_2.y(rootHash, composer, rootHash, rootHashSetter);
        }
        ComposeUtil.finishNode(composer, rootContent, composer, zero, 2058660585);
        // Start-up effects: the signed-in user and token, the club state and the phone number come
        // back from the settings; test mode is checked again every minute.
        z1.o_2.e(HomeWidgets.syncEffect(new SessionSync(preferences, 1)), "sessionRestore", composer);
        z1.o_2.e(HomeWidgets.syncEffect(new SessionSync(preferences, 0)), "testMode", composer);
        z1.o_2.e(new PrefsUpdateCoroutine(preferences, null, 1), "clubState", composer);
        z1.o_2.e(new PrefsUpdateCoroutine(preferences, null, 5), "phoneNumber", composer);
        composer.W(-1380320678);
        // The top bar is drawn only for SESSION, JOIN and HOME. For any other screen, for example
        // SETTINGS, the page column starts directly under the root. The two bar parts use the same
        // padding, 24 at the sides and 8 on top, built as two separate modifiers.
        Screen current = (Screen) screen.getValue();
        Screen sessionScreen = Screen.SESSION;
        if (current == sessionScreen || (Screen) screen.getValue() == Screen.JOIN
                || (Screen) screen.getValue() == Screen.HOME) {
            float horizontal = 24;
            float top = 8;
            UploadUtils.TopStatusBar(0, 1,
                    androidx.compose.foundation.layout.a_2.m(modifier, horizontal, top, horizontal, 0.0F, 8), composer,
                    false);
            l2.o_2 barModifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontal, top, horizontal, 0.0F,
                    8);
            composer.W(-1380311714);
            // The bar's handler is built only when composer.M() returns the empty marker z1.k_2.a,
            // and is then handed to composer.i0. On later passes the value from composer.M() is
            // reused. Most handlers in the switch below follow this pattern, so each keeps the
            // objects it was built with on its first pass.
            Object barValue = composer.M();
            if (barValue == empty) {
                barValue = new ScreenSetter2(screen, 9);
                composer.i0(barValue);
            }
            bb.a_2 onBarClick = (bb.a_2) barValue;
            composer.v();
            UploadUtils.TopActionRow(barModifier, onBarClick, composer, 48, 0);
        }
        composer.v();

        // Scrollable page column.
        l2.o_2 scrollModifier = t6.f_2.J(androidx.compose.foundation.layout.d_2.f(k1.r_2.a(modifier)),
                t6.f_2.H(composer));
        // The page column uses pagePadding 24 as its padding, and the same value is the second
        // argument of z.c_2.b below. sectionSpacing 16 spaces the sections and is also passed to
        // p1.e_2.b for the active-session banner's shape.
        float pagePadding = 24;
        l2.o_2 pageModifier = HomeWidgets.constrainWidth(androidx.compose.foundation.layout.a_2.i(scrollModifier,
                pagePadding));
        float sectionSpacing = 16;
        e3.i0_2 pagePolicy = ComposeUtil.spacedColumnPolicy(sectionSpacing, composer, -483455358, alignStart,
                composer);
        composer.W(-1323940314);
        int pageHash = z1.o_2.E(composer);
        z1.b1_2 pageLocals = composer.A();
        g3.n_2 pageFactory = g3.i_2.a();
        h2.b_2 pageContent = e3.a1_2.h(pageModifier);
        composer.Z();
        if (composer.D()) {
            composer.n(pageFactory);
        } else {
            composer.l0();
        }
        g3.h_2 pageHashSetter = org.maplibre.geojson.a_2.h(composer, pagePolicy, composer, pageLocals);
        if (composer.D() || !cb.i_2.b(composer.M(), pageHash)) {
            android.support.v4.media.session.a_2.y(pageHash, composer, pageHash, pageHashSetter);
        }
        ComposeUtil.finishNode(composer, pageContent, composer, zero, 2058660585);
        composer.W(1236649008);
        // z.c_2.b receives a SettingsSaver built over the header SharedPreferences and
        // pendingState. These come from the kind 3 constructor's headerPreferences and header
        // parameters, not from the page preferences that the rest of the method uses.
        z.c_2.b(true, pagePadding, new app.join2.SettingsSaver(headerPreferences, headerState, 24), null, composer, 54,
                8);
        UploadUtils.HeaderSpacer(0, composer);
        composer.v();

        // Header row with the eyebrow and the wordmark.
        l2.o_2 headerRowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
        k1.f_2 rowSpacing = k1.i_2.g(8);
        l2.f_2 centerVertically = l2.b_2.Z;
        composer.W(693286680);
        e3.i0_2 headerRowPolicy = k1.x0_2.a(rowSpacing, centerVertically, composer);
        composer.W(-1323940314);
        int headerRowHash = z1.o_2.E(composer);
        z1.b1_2 headerRowLocals = composer.A();
        g3.n_2 headerRowFactory = g3.i_2.a();
        h2.b_2 headerRowContent = e3.a1_2.h(headerRowModifier);
        composer.Z();
        if (composer.D()) {
            composer.n(headerRowFactory);
        } else {
            composer.l0();
        }
        g3.h_2 headerRowHashSetter = org.maplibre.geojson.a_2.h(composer, headerRowPolicy, composer, headerRowLocals);
        if (composer.D() || !cb.i_2.b(composer.M(), headerRowHash)) {
            android.support.v4.media.session.a_2.y(headerRowHash, composer, headerRowHash, headerRowHashSetter);
        }
        ComposeUtil.finishNode(composer, headerRowContent, composer, zero, 2058660585);
        float weight = 1.0F;
        // Both the guard and the clamp test the literal 1.0F, not weight, so they pass. The title
        // column gets a LayoutWeightElement with weight 1.0 and fill true and takes the row width
        // left over.
        if (!(1.0F > 0.0)) {
            String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                    "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                true);
        float smallSpacing = 4;
        e3.i0_2 titlePolicy = ComposeUtil.spacedColumnPolicy(smallSpacing, composer, -483455358, alignStart,
                composer);
        composer.W(-1323940314);
        int titleHash = z1.o_2.E(composer);
        z1.b1_2 titleLocals = composer.A();
        g3.n_2 titleFactory = g3.i_2.a();
        h2.b_2 titleContent = e3.a1_2.h(weightElement);
        composer.Z();
        if (composer.D()) {
            composer.n(titleFactory);
        } else {
            composer.l0();
        }
        g3.h_2 titleHashSetter = org.maplibre.geojson.a_2.h(composer, titlePolicy, composer, titleLocals);
        if (composer.D() || !cb.i_2.b(composer.M(), titleHash)) {
            android.support.v4.media.session.a_2.y(titleHash, composer, titleHash, titleHashSetter);
        }
        ComposeUtil.finishNode(composer, titleContent, composer, zero, 2058660585);
        // The eyebrow comes from the app_eyebrow resource. The line under it is a fixed literal
        // drawn with the typography's c() style, so only the eyebrow follows the app's string
        // resources.
        HomeWidgets.Eyebrow(sc.l_2.P(R.string.app_eyebrow, composer), composer, 0);
        z1.a2_2 localTypography = w1.j6_2.a;
        w1.g6_2.b("regatta.example", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((w1.h6_2) composer.l(localTypography)).c(), composer, 0, 0, 65534);
        composer.v();
        composer.u();
        composer.v();
        composer.v();
        composer.W(357028315);
        composer.v();
        composer.v();
        composer.u();
        composer.v();
        composer.v();
        // The divider separates the fixed header from the body. Everything after the switch closes
        // the groups opened above, so a new screen needs only a new case in this switch.
        UploadUtils.ScreenDivider(null, 0, composer, 0, 3);
        Screen selected = (Screen) screen.getValue();
        // Each case draws one screen and builds its back, next or navigation handlers. RECORDINGS,
        // ABOUT, CAMERA, CAPTURE, SCIENCE_RUN, ROBOT_BUOY and any unlisted Screen open an empty
        // group, close it and draw nothing. The integer given to ScreenSetter2, NavigateLambda and
        // StateSwitchAction differs between call sites. Sites with equal arguments, such as the
        // two ScreenSetter2(screen, 25) on HOME, construct identical handlers.
        switch (selected) {
            case HOME:
                {
                    // The advanced section's open state is seeded from the toolsAdvancedOpen
                    // preference, default false, only while the slot is empty. After that the
                    // stored state is kept, and clicks on the advanced row go through
                    // PreferenceActions(preferences, advancedOpen, 20).
                    Object advancedValue = android.support.v4.media.session.a_2.f(-317071754, 1236688650, composer);
                    if (advancedValue == empty) {
                        advancedValue = z1.o_2.M(preferences.getBoolean("toolsAdvancedOpen", false));
                        composer.i0(advancedValue);
                    }
                    z1.r0_2 advancedOpen = (z1.r0_2) advancedValue;
                    // meshCode starts null and is handed to the mesh test task. Once it holds a
                    // String, the mesh dialog near the end of this branch is drawn until its
                    // dismiss handler, ScreenSetter2(meshCode, 22), runs.
                    Object meshCodeValue = ComposeUtil.nextGroupValue(1236692267, composer);
                    if (meshCodeValue == empty) {
                        meshCodeValue = z1.o_2.M(null);
                        composer.i0(meshCodeValue);
                    }
                    z1.r0_2 meshCode = (z1.r0_2) meshCodeValue;
                    // meshCreating starts false and is passed to the mesh test task. While it is
                    // true, the mesh tile's title uses app_mesh_creating instead of app_mesh_test.
                    Object meshCreatingValue = ComposeUtil.nextGroupValue(1236696355, composer);
                    if (meshCreatingValue == empty) {
                        meshCreatingValue = z1.o_2.M(Boolean.FALSE);
                        composer.i0(meshCreatingValue);
                    }
                    z1.z1_2 meshCreating = (z1.r0_2) meshCreatingValue;
                    composer.v();
                    AlarmHelper.HomeHeader(0, composer);
                    HomeWidgets.UpdateCard(preferences, composer);
                    // Each card gets its locale from AlarmHelper.localeOf(localeState).b(). The
                    // chain is evaluated again before every card rather than once for the whole
                    // branch.
                    String startLocale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1236704572);
                    Object startValue = composer.M();
                    if (startValue == empty) {
                        startValue = new ScreenSetter2(screen, 25);
                        composer.i0(startValue);
                    }
                    bb.a_2 onStart = (bb.a_2) startValue;
                    composer.v();
                    AlarmHelper.StartCard(startLocale, null, onStart, composer, 384);
                    SailingHelpersKt.TipCard(0, composer);
                    z2.c_2.a(null, composer, 0);
                    HomeWidgets.HomeNotice(0, composer);
                    String uploadsLocale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1236716270);
                    Object uploadsValue = composer.M();
                    if (uploadsValue == empty) {
                        // The uploads card and the uploads prompt both receive uploadsState and
                        // screen, through StateSwitchAction variant 21 and StateUpdateLambda
                        // variant 20. The prompt's handler is a bb.c_2, not a bb.a_2 like the
                        // card's.
                        uploadsValue = new StateSwitchAction(uploadsState, screen, 21);
                        composer.i0(uploadsValue);
                    }
                    bb.a_2 onUploads = (bb.a_2) uploadsValue;
                    composer.v();
                    HomeWidgets.UploadsCard(uploadsLocale, onUploads, composer, 48);
                    String promptLocale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1236719828);
                    Object promptValue = composer.M();
                    if (promptValue == empty) {
                        promptValue = new StateUpdateLambda(uploadsState, screen, 20);
                        composer.i0(promptValue);
                    }
                    bb.c_2 onPrompt = (bb.c_2) promptValue;
                    composer.v();
                    UploadUtils.UploadsPrompt(promptLocale, null, onPrompt, composer, 384);
                    SailRecorder recorder = SailRecorder.INSTANCE;
                    // soloRecording and groupRecording come from the same snapshot: both require
                    // isRecording(), and crewMode() decides which one is true. A recording
                    // snapshot with CrewMode.GROUP gives soloRecording false and groupRecording
                    // true. A snapshot that is not recording makes both false whatever its crew
                    // mode.
                    z1.r0_2 snapshotState = z1.o_2.x(SailRecorder.snapshots(), composer);
                    boolean soloRecording = snapshotOf(snapshotState).isRecording()
                            && snapshotOf(snapshotState).crewMode() == CrewMode.SOLO;
                    boolean groupRecording = snapshotOf(snapshotState).isRecording()
                            && snapshotOf(snapshotState).crewMode() == CrewMode.GROUP;
                    composer.W(1236763701);
                    Object groupActiveValue = composer.M();
                    // groupActive is seeded once from the grpActive preference, default false. A
                    // group session stored as active therefore keeps the banner visible even when
                    // nothing records. GroupSessionEffect receives this state and stale.
                    if (groupActiveValue == empty) {
                        cb.i_2.f("p", preferences);
                        groupActiveValue = z1.o_2.M(preferences.getBoolean("grpActive", false));
                        composer.i0(groupActiveValue);
                    }
                    z1.r0_2 groupActive = (z1.r0_2) groupActiveValue;
                    Object staleValue = ComposeUtil.nextGroupValue(1236766627, composer);
                    if (staleValue == empty) {
                        staleValue = z1.o_2.M(Boolean.FALSE);
                        composer.i0(staleValue);
                    }
                    z1.r0_2 stale = (z1.r0_2) staleValue;
                    composer.v();
                    Boolean groupKey = groupRecording;
                    // The effect's key is the boxed groupRecording value. It also receives the
                    // recording flag, the page preferences, the context, groupActive, stale and
                    // localeState.
                    z1.o_2.e(new GroupSessionEffect(groupRecording, preferences, context, groupActive, stale,
                            localeState, null), groupKey, composer);
                    int groupShown;
                    // groupShown is 1 when a group recording runs or groupActive is true, and 0
                    // only when both are false. For example, after a restart with grpActive stored
                    // as true and nothing recording, groupShown is 1. The banner then still
                    // appears and leads to JOIN.
                    if (!groupRecording && !isGroupActive(groupActive)) {
                        groupShown = 0;
                    } else {
                        groupShown = 1;
                    }

                    // Banner for a running solo recording or group session.
                    composer.W(1236836108);
                    if (soloRecording || groupShown != 0) {
                        String title;
                        // The solo title is a fixed resource. A group title falls back in order:
                        // the stored grpName, then the snapshot's sessionName, then
                        // app_your_session. It moves to the next source each time kb.j.w0 returns
                        // true for the current one. A null grpName becomes an empty string first,
                        // so kb.j.w0 never receives null from the preference.
                        if (soloRecording) {
                            title = ComposeUtil.groupString(composer, 1236835524, R.string.solo_title, composer);
                        } else {
                            composer.W(-312740341);
                            cb.i_2.f("p", preferences);
                            title = preferences.getString("grpName", "");
                            if (title == null) {
                                title = "";
                            }
                            if (kb.j.w0(title)) {
                                composer.W(1236838550);
                                title = snapshotOf(snapshotState).sessionName;
                                if (kb.j.w0(title)) {
                                    title = sc.l_2.P(R.string.app_your_session, composer);
                                }
                                composer.v();
                            }
                            composer.v();
                        }
                        // The banner leads to SESSION for a solo recording and to JOIN for a group
                        // session. showStale is true only when neither kind of recording runs and
                        // stale is true, which can happen only when the banner shows because
                        // groupActive is set.
                        Screen target = soloRecording ? sessionScreen : Screen.JOIN;
                        boolean showStale = !soloRecording && !groupRecording && isStale(stale);
                        boolean raceSession;
                        // Only group sessions are checked for race mode, and a solo recording
                        // always gets raceSession false. The session id comes from the snapshot,
                        // or from the grpSessionId preference when kb.j.w0 returns true for the
                        // snapshot's id. RaceModeCache.isRaceSession then decides.
                        if (!soloRecording) {
                            ConcurrentHashMap races = RaceModeCache.races;
                            String sessionId = snapshotOf(snapshotState).sessionId;
                            if (kb.j.w0(sessionId)) {
                                cb.i_2.f("p", preferences);
                                sessionId = preferences.getString("grpSessionId", "");
                                if (sessionId == null) {
                                    sessionId = "";
                                }
                            }
                            raceSession = RaceModeCache.isRaceSession(sessionId);
                        } else {
                            raceSession = false;
                        }
                        String status;
                        // The status text follows a priority order. A solo recording shows
                        // app_live_still_recording, and a stale group session shows
                        // app_live_stale. Any other group session shows app_live_group_race or
                        // app_live_group, depending on raceSession.
                        if (soloRecording) {
                            status = ComposeUtil.groupString(composer, 1236852178, R.string.app_live_still_recording,
                                    composer);
                        } else if (showStale) {
                            status = ComposeUtil.groupString(composer, 1236854952, R.string.app_live_stale, composer);
                        } else {
                            composer.W(1236857432);
                            status = sc.l_2.P(raceSession ? R.string.app_live_group_race : R.string.app_live_group,
                                    composer);
                            composer.v();
                        }
                        // The banner is tinted with accentColor at 0.16, shaped from
                        // sectionSpacing and tagged active_session_banner. Its content is a
                        // LiveSessionScreen built with the target, both flags, the screen and
                        // snapshot states, the title, status, preferences, groupActive and stale.
                        // That content is passed to w1.z4_2.a.
                        long tint = r2.q_2.b(0.16F, TextDefaults.accentColor());
                        p1.d_2 bannerShape = p1.e_2.b(sectionSpacing);
                        l2.o_2 bannerModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifier),
                                "active_session_banner");
                        h2.b_2 bannerContent = h2.g_2.b(composer, -1257293095,
                                new LiveSessionScreen(target, soloRecording, screen, showStale, snapshotState,
                                        raceSession, title, status, preferences, groupActive, stale));
                        w1.z4_2.a(bannerModifier, bannerShape, tint, 0L, 0.0F, 0.0F, null, bannerContent, composer,
                                12582918, 120);
                    }
                    composer.v();
                    // The stopped run's card while nothing records: resume opens the session screen.
                    HomeWidgets.InterruptedRunCard(context, scope, snapshotOf(snapshotState).isRecording(),
                            new ScreenSetter2(screen, 25), composer, 0);

                    // Session details: the running session, a pending join, or a paired session.
                    z1.z1_2 preJoin = z1.o_2.x(PreJoinSession.state, composer);
                    z1.z1_2 pairing = z1.o_2.x(PairingRepository.state, composer);
                    List list;
                    // The session card's four strings come from the first source that applies.
                    // First is the group snapshot, when the banner is shown and the snapshot has a
                    // session id or group id. Next is the pending join in PreJoinSession.state,
                    // then PairingState when paired with a session id. The list always holds
                    // session id, name, code and group id, and the last two sources put an empty
                    // string as group id. With no source, list stays null.
                    if (groupShown != 0 && (!kb.j.w0(snapshotOf(snapshotState).sessionId)
                            || !kb.j.w0(snapshotOf(snapshotState).groupId()))) {
                        list = oa.m_2.V(new String[]{snapshotOf(snapshotState).sessionId,
                                snapshotOf(snapshotState).sessionName, snapshotOf(snapshotState).code,
                                snapshotOf(snapshotState).groupId()});
                    } else if ((SessionState) preJoin.getValue() != null) {
                        String[] fields = new String[4];
                        SessionState pending = (SessionState) preJoin.getValue();
                        cb.i_2.c(pending);
                        fields[0] = pending.sessionId();
                        fields[1] = pending.sessionName();
                        fields[2] = pending.sessionCode();
                        // A pending join carries no group id, so the fourth position is the empty
                        // string. ActiveSessionCard and the officer key below read this list by
                        // position.
                        fields[3] = "";
                        list = oa.m_2.V(fields);
                    } else if (((PairingState) pairing.getValue()).paired
                            && !kb.j.w0(((PairingState) pairing.getValue()).sessionId)) {
                        list = oa.m_2.V(new String[]{((PairingState) pairing.getValue()).sessionId,
                                ((PairingState) pairing.getValue()).sessionName,
                                ((PairingState) pairing.getValue()).sessionCode, ""});
                    } else {
                        list = null;
                    }
                    composer.W(1236990514);
                    // ActiveSessionCard gets positions 0 to 3 only when a source was found. The
                    // same list feeds the race officer key below, so one change of source affects
                    // both the card and the officer tile.
                    if (list != null) {
                        HomeWidgets.ActiveSessionCard((String) list.get(0), (String) list.get(1),
                                (String) list.get(2), (String) list.get(3), composer, 0);
                    }
                    composer.v();
                    // FleetCheck is launched with the key fleetStatus. The fleet tile's subtitle
                    // below collects FleetStatus.primaryFlow.
                    z1.o_2.e(new FleetCheck(context), "fleetStatus", composer);
                    FeatureFlags flags = FeatureFlags.INSTANCE;
                    z1.z1_2 features = z1.o_2.x(FeatureFlags.state, composer);
                    String compatLabel = sc.l_2.P(R.string.app_compat_btn, composer);
                    l2.o_2 compatModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifier),
                            "tools_compat");
                    composer.W(1237005115);
                    Object compatValue = composer.M();
                    if (compatValue == empty) {
                        // The compat button, tagged tools_compat, navigates through
                        // NavigateLambda(screen, 25). The line under it uses the body style and
                        // subtleTextColor.
                        compatValue = new NavigateLambda(screen, 25);
                        composer.i0(compatValue);
                    }
                    bb.a_2 onCompat = (bb.a_2) compatValue;
                    composer.v();
                    HomeWidgets.SecondaryButton(compatLabel, compatModifier, false, onCompat, composer, 3120, 4);
                    String compatSub = sc.l_2.P(R.string.app_compat_sub, composer);
                    o3.a0_2 bodyStyle = ((w1.h6_2) composer.l(localTypography)).b();
                    long subtleColor = TextDefaults.subtleTextColor();
                    w1.g6_2.b(compatSub, androidx.compose.foundation.layout.a_2.k(modifier, smallSpacing, 0.0F, 2),
                            subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            48, 0, 65528);
                    String accountLocale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237021684);
                    Object accountValue = composer.M();
                    if (accountValue == empty) {
                        // The account card's handler is StateSwitchAction(accountState, screen,
                        // 20). The ACCOUNT screen's back handler is variant 22 of the same class
                        // on the same two states.
                        accountValue = new StateSwitchAction(accountState, screen, 20);
                        composer.i0(accountValue);
                    }
                    bb.a_2 onAccount = (bb.a_2) accountValue;
                    composer.v();
                    UploadUtils.AccountCard(accountLocale, onAccount, composer, 48, 0);
                    composer.W(1237031981);
                    if (((FeatureState) features.getValue()).isFleetEnabled()) {
                        String fleetTitle = sc.l_2.P(R.string.app_arm_fleet, composer);
                        // The club's live session the fleet check found (FleetStatus.primaryFlow) names the fleet.
                        ClubLive primary = (ClubLive) z1.o_2.x(app.race2.FleetStatus.INSTANCE.getPrimaryFlow(), composer).getValue();
                        // With a primary live session, the subtitle is app_live_session formatted
                        // with its name. When the flow's value is null, the subtitle falls back to
                        // app_arm_fleet_sub.
                        String fleetSub = primary != null ? sc.l_2.Q(R.string.app_live_session, new Object[]{primary.name}, composer)
                                : sc.l_2.P(R.string.app_arm_fleet_sub, composer);
                        composer.W(1237038522);
                        Object fleetValue = composer.M();
                        if (fleetValue == empty) {
                            fleetValue = new ScreenSetter2(screen, 10);
                            composer.i0(fleetValue);
                        }
                        bb.a_2 onFleet = (bb.a_2) fleetValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83e\udded", fleetTitle, fleetSub, false, onFleet, composer, 24582, 8);
                    }
                    composer.v();
                    // buoysOpen is created through d0.k_2.F with HomeLambdas.falseState, outside
                    // both fleet checks. The dialog can therefore still be opened from the Buoys
                    // tile in the advanced section when the fleet feature is off.
                    z1.r0_2 buoysOpen = (z1.r0_2) d0.k_2.F(new Object[0], null, HomeLambdas.falseState, composer, 6);
                    composer.W(1237047967);
                    if (((FeatureState) features.getValue()).isFleetEnabled()) {
                        String buoysTitle = sc.l_2.P(R.string.app_buoys, composer);
                        String buoysSub = sc.l_2.P(R.string.app_buoys_sub, composer);
                        composer.W(1237053237);
                        // This handler is rebuilt when composer.g(buoysOpen) returns true, as well
                        // as when the slot is empty. That differs from the slot-only handlers
                        // above.
                        boolean buoysChanged = composer.g(buoysOpen);
                        Object buoysValue = composer.M();
                        if (buoysChanged || buoysValue == empty) {
                            buoysValue = new ScreenSetter2(buoysOpen, 11);
                            composer.i0(buoysValue);
                        }
                        bb.a_2 onBuoys = (bb.a_2) buoysValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83d\udedf", buoysTitle, buoysSub, false, onBuoys, composer, 6, 8);
                    }
                    composer.v();
                    composer.W(1237054597);
                    // The buoys dialog is drawn while buoysOpen is true. It closes through
                    // ScreenSetter2(buoysOpen, 12), which follows the same rebuild rule as the
                    // opening handler.
                    if (isBuoysDialogOpen(buoysOpen)) {
                        composer.W(1237056054);
                        boolean dismissChanged = composer.g(buoysOpen);
                        Object dismissValue = composer.M();
                        if (dismissChanged || dismissValue == empty) {
                            dismissValue = new ScreenSetter2(buoysOpen, 12);
                            composer.i0(dismissValue);
                        }
                        bb.a_2 onDismissBuoys = (bb.a_2) dismissValue;
                        composer.v();
                        OnboardingScreenKt.BuoysDialog(onDismissBuoys, composer, 0);
                    }
                    composer.v();

                    // Race officer tile for committee and coach roles.
                    BoatType role = UploadUtils.rememberRole(composer);
                    na.i_2 officerKey;
                    // officerKey is assigned inside the condition from
                    // JoinScreenKt.raceOfficerKey, using the session id and code at list positions
                    // 0 and 2. It becomes null when there is no list or when kb.j.w0 returns true
                    // for the key's c() value. With list null, the short circuit skips the call
                    // entirely.
                    if (list == null || kb.j.w0((CharSequence) (officerKey = JoinScreenKt.raceOfficerKey(list.get(0),
                            list.get(2))).c())) {
                        officerKey = null;
                    }
                    // rememberIsOfficer is called on every pass, with the key's string or with
                    // null when there is no key, and with the role from rememberRole.
                    Boolean isOfficer = UploadUtils.rememberIsOfficer(officerKey != null ? (String) officerKey.c()
                            : null, role, composer, 0);
                    composer.W(1237074343);
                    if (officerKey != null) {
                        int apiVersion = RaceApiClient.apiVersion;
                        // hasApiKey is 1 when bearerToken has any characters and 0 when the token
                        // is empty.
                        int hasApiKey = RaceApiClient.bearerToken.length() > 0 ? 1 : 0;
                        // All three conditions must hold: role is COMMITTEE or COACH,
                        // RaceApiClient.bearerToken is non-empty, and isOfficer matches Boolean.TRUE. A
                        // null isOfficer therefore hides the tile.
                        if ((role == BoatType.COMMITTEE || role == BoatType.COACH) && hasApiKey != 0
                                && cb.i_2.b(isOfficer, Boolean.TRUE)) {
                            String officerTitle = sc.l_2.P(R.string.race_officer_title, composer);
                            String officerSub = sc.l_2.P(R.string.race_officer_card_sub, composer);
                            composer.W(1237081504);
                            boolean officerChanged = composer.g(officerKey);
                            Object officerValue = composer.M();
                            if (officerChanged || officerValue == empty) {
                                // The officer handler LaunchAction(officerKey, 1) is rebuilt
                                // whenever composer.g(officerKey) returns true or the slot is
                                // empty.
                                officerValue = new LaunchAction(officerKey, 1);
                                composer.i0(officerValue);
                            }
                            bb.a_2 onOfficer = (bb.a_2) officerValue;
                            composer.v();
                            HomeWidgets.ToolTile("\ud83c\udfc1", officerTitle, officerSub, false, onOfficer, composer,
                                    6, 8);
                        }
                    }
                    composer.v();
                    composer.W(1237090039);
                    composer.v();
                    String settingsTitle = sc.l_2.P(R.string.app_settings, composer);
                    String settingsSub = sc.l_2.P(R.string.app_settings_sub, composer);
                    composer.W(1237106461);
                    Object settingsValue = composer.M();
                    if (settingsValue == empty) {
                        settingsValue = new ScreenSetter2(screen, 13);
                        composer.i0(settingsValue);
                    }
                    bb.a_2 onSettings = (bb.a_2) settingsValue;
                    composer.v();
                    HomeWidgets.ToolTile("\u2699\ufe0f", settingsTitle, settingsSub, false, onSettings, composer,
                            24582, 8);
                    HomeWidgets.SectionHeader(0, 2, sc.l_2.P(R.string.app_sec_learn_play, composer), composer, false);
                    UploadUtils.LearnIntro(0, composer);
                    String learnTitle = sc.l_2.P(R.string.app_learn, composer);
                    String learnSub = sc.l_2.P(R.string.app_learn_sub, composer);
                    composer.W(1237118778);
                    Object learnValue = composer.M();
                    if (learnValue == empty) {
                        learnValue = new ScreenSetter2(screen, 14);
                        composer.i0(learnValue);
                    }
                    bb.a_2 onLearn = (bb.a_2) learnValue;
                    composer.v();
                    HomeWidgets.ToolTile("\ud83d\udcda", learnTitle, learnSub, false, onLearn, composer, 24582, 8);
                    String aboutTitle = sc.l_2.P(R.string.app_about, composer);
                    // The about subtitle is app_about_sub formatted with the tip count. With 40
                    // entries in Tips.all(), the format argument is the Integer 40.
                    String aboutSub = sc.l_2.Q(R.string.app_about_sub, new Object[]{Tips.all().size()}, composer);
                    composer.W(1237123706);
                    Object aboutValue = composer.M();
                    if (aboutValue == empty) {
                        aboutValue = new ScreenSetter2(screen, 15);
                        composer.i0(aboutValue);
                    }
                    bb.a_2 onAbout = (bb.a_2) aboutValue;
                    composer.v();
                    HomeWidgets.ToolTile("\ud83d\udca1", aboutTitle, aboutSub, false, onAbout, composer, 24582, 8);
                    composer.W(1237125325);
                    cb.i_2.f("p", preferences);
                    // The badges tile reads the preference with a default of true, so it shows
                    // unless badges is stored as false. The drills tile in the advanced section
                    // uses default false and shows only when drills is stored as true.
                    if (preferences.getBoolean("badges", true)) {
                        String badgesTitle = sc.l_2.P(R.string.app_badges, composer);
                        String badgesSub = sc.l_2.P(R.string.app_badges_sub, composer);
                        composer.W(1237129851);
                        Object badgesValue = composer.M();
                        if (badgesValue == empty) {
                            badgesValue = new ScreenSetter2(screen, 16);
                            composer.i0(badgesValue);
                        }
                        bb.a_2 onBadges = (bb.a_2) badgesValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83c\udfc5", badgesTitle, badgesSub, false, onBadges, composer, 24582,
                                8);
                    }
                    composer.v();

                    // Collapsible "advanced" row.
                    l2.o_2 advancedModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.f(modifier), false,
                                    null, null, new PreferenceActions(preferences, advancedOpen, 20), 7),
                            smallSpacing, 14), "tools_advanced");
                    k1.c_2 spaceBetween = k1.i_2.e;
                    l2.f_2 alignTop = l2.b_2.Y;
                    composer.W(693286680);
                    e3.i0_2 advancedPolicy = k1.x0_2.a(spaceBetween, alignTop, composer);
                    composer.W(-1323940314);
                    int advancedHash = z1.o_2.E(composer);
                    z1.b1_2 advancedLocals = composer.A();
                    g3.n_2 advancedFactory = g3.i_2.a();
                    h2.b_2 advancedContent = e3.a1_2.h(advancedModifier);
                    composer.Z();
                    if (composer.D()) {
                        composer.n(advancedFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 advancedHashSetter = org.maplibre.geojson.a_2.h(composer, advancedPolicy, composer,
                            advancedLocals);
                    if (composer.D() || !cb.i_2.b(composer.M(), advancedHash)) {
                        android.support.v4.media.session.a_2.y(advancedHash, composer, advancedHash,
                                advancedHashSetter);
                    }
                    ComposeUtil.finishNode(composer, advancedContent, composer, zero, 2058660585);
                    String advancedLabel = sc.l_2.P(R.string.app_advanced, composer);
                    long textColor = TextDefaults.textColor();
                    long labelSize = sc.d_2.I(17);
                    t3.s_2 fontWeight = t3.s_2.L;
                    t3.s_2 labelWeight = c0.t_2.D();
                    w1.g6_2.b(advancedLabel, null, textColor, labelSize, labelWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 131026);
                    w1.g6_2.b(((Boolean) advancedOpen.getValue()).booleanValue() ? "\u25be" : "\u203a", null,
                            TextDefaults.textColor(), sc.d_2.I(17), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    composer.v();
                    composer.u();
                    composer.v();
                    composer.v();
                    composer.W(1237156614);
                    // Everything from the water section header to the mesh dialog is drawn only
                    // while advancedOpen is true. Closing the row also hides an open mesh dialog,
                    // but meshCode keeps its value, so the dialog returns when the row is opened
                    // again.
                    if ((Boolean) advancedOpen.getValue()) {
                        HomeWidgets.SectionHeader(0, 2, sc.l_2.P(R.string.app_sec_water, composer), composer, false);
                        String floatPlanTitle = sc.l_2.P(R.string.app_float_plan, composer);
                        String floatPlanSub = sc.l_2.P(R.string.app_float_plan_sub, composer);
                        composer.W(1237160222);
                        Object floatPlanValue = composer.M();
                        if (floatPlanValue == empty) {
                            floatPlanValue = new ScreenSetter2(screen, 17);
                            composer.i0(floatPlanValue);
                        }
                        bb.a_2 onFloatPlan = (bb.a_2) floatPlanValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83e\uddba", floatPlanTitle, floatPlanSub, false, onFloatPlan,
                                composer, 24582, 8);
                        // The capture screen: the sensor capture (join2.ScreenContent 6 from the root).
                        HomeWidgets.ToolTile("\ud83d\udd2c", sc.l_2.P(R.string.last_rk_capture, composer),
                                sc.l_2.P(R.string.cap_records_everything, composer), false, new bb.a_2() {
                                    @Override
                                    public Object b() {
                                        screen.setValue(Screen.CAPTURE);
                                        return na.q_2.a;
                                    }
                                }, composer, 6, 8);
                        // The buoys page (the Buoys tile's) while the fleet tiles are off (FleetStatus publishes no fleet).
                        if (!((FeatureState) features.getValue()).isFleetEnabled()) {
                            HomeWidgets.ToolTile("\ud83d\udedf", sc.l_2.P(R.string.app_buoys, composer),
                                    sc.l_2.P(R.string.app_buoys_sub, composer), false, new ScreenSetter2(buoysOpen, 11),
                                    composer, 6, 8);
                        }
                        composer.W(1237162109);
                        if (preferences.getBoolean("drills", false)) {
                            String drillsTitle = sc.l_2.P(R.string.app_drills, composer);
                            String drillsSub = sc.l_2.P(R.string.app_drills_sub, composer);
                            composer.W(1237167131);
                            Object drillsValue = composer.M();
                            if (drillsValue == empty) {
                                drillsValue = new ScreenSetter2(screen, 18);
                                composer.i0(drillsValue);
                            }
                            bb.a_2 onDrills = (bb.a_2) drillsValue;
                            composer.v();
                            HomeWidgets.ToolTile("\ud83c\udfaf", drillsTitle, drillsSub, false, onDrills, composer,
                                    24582, 8);
                        }
                        composer.v();
                        HomeWidgets.SectionHeader(0, 2, sc.l_2.P(R.string.app_sec_testing, composer), composer,
                                false);
                        // The testing section holds, in order, the GPS test tile, the GPS status
                        // row, the camera check in its own group, the mesh test and the precise
                        // point tile.
                        String gpsTitle = sc.l_2.P(R.string.app_gps_test, composer);
                        String gpsSub = sc.l_2.P(R.string.app_gps_test_sub, composer);
                        composer.W(1237174463);
                        Object gpsValue = composer.M();
                        if (gpsValue == empty) {
                            gpsValue = new ScreenSetter2(screen, 19);
                            composer.i0(gpsValue);
                        }
                        bb.a_2 onGpsTest = (bb.a_2) gpsValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83e\uddea", gpsTitle, gpsSub, false, onGpsTest, composer, 24582, 8);
                        AlarmHelper.GpsStatusRow(AlarmHelper.localeOf(localeState).b(), composer, 0);
                        composer.W(1237178416);
                        String cameraTitle = sc.l_2.P(R.string.app_camera_check, composer);
                        String cameraSub = sc.l_2.P(R.string.app_camera_check_sub, composer);
                        composer.W(1237184027);
                        Object cameraValue = composer.M();
                        if (cameraValue == empty) {
                            cameraValue = new ScreenSetter2(screen, 20);
                            composer.i0(cameraValue);
                        }
                        bb.a_2 onCamera = (bb.a_2) cameraValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83d\udcf7", cameraTitle, cameraSub, false, onCamera, composer, 24582,
                                8);
                        composer.v();
                        // The title switches to app_mesh_creating while meshCreating is true. The
                        // MultiActionTask 19 is created anew on every pass, unlike the handlers kept
                        // through the stored slots.
                        HomeWidgets.ToolTile("\ud83d\udce1",
                                sc.l_2.P(((Boolean) meshCreating.getValue()).booleanValue()
                                        ? R.string.app_mesh_creating : R.string.app_mesh_test, composer),
                                sc.l_2.P(R.string.app_mesh_test_sub, composer), false,
                                new app.push.MultiActionTask(scope, meshCreating, localeState, meshCode, 19), composer, 6, 8);
                        String pointTitle = sc.l_2.P(R.string.app_precise_point, composer);
                        String pointSub = sc.l_2.P(R.string.app_precise_point_sub, composer);
                        composer.W(1237223739);
                        Object pointValue = composer.M();
                        if (pointValue == empty) {
                            pointValue = new ScreenSetter2(screen, 21);
                            composer.i0(pointValue);
                        }
                        bb.a_2 onPoint = (bb.a_2) pointValue;
                        composer.v();
                        HomeWidgets.ToolTile("\ud83d\udccd", pointTitle, pointSub, false, onPoint, composer, 24582,
                                8);
                        // The mesh dialog is drawn while meshCode holds a String. Its dismiss
                        // handler ScreenSetter2(meshCode, 22) is kept in a slot. The three content
                        // lambdas go through h2.g_2.b on every pass: a ScreenLambda with the
                        // preferences, text, meshCode and screen, a ScreenContentLambda over
                        // meshCode, and the text lambda. The title is ThemeTokens.meshReadyTitle.
                        String dialogText = meshDialogText(meshCode);
                        if (dialogText != null) {
                            composer.W(357586327);
                            Object dismissValue = composer.M();
                            if (dismissValue == empty) {
                                dismissValue = new ScreenSetter2(meshCode, 22);
                                composer.i0(dismissValue);
                            }
                            bb.a_2 onDismissDialog = (bb.a_2) dismissValue;
                            composer.v();
                            w1.w_2.a(onDismissDialog,
                                    h2.g_2.b(composer, 1099138285,
                                            new app.push.ScreenLambda(preferences, dialogText, meshCode, screen, 16)),
                                    null, h2.g_2.b(composer, 135918379, new app.race2.ScreenContentLambda(meshCode, 15)), null,
                                    app.race2.ThemeTokens.meshReadyTitle,
                                    h2.g_2.b(composer, 838572168, new lt.velroren.app.screens.ScreenContentLambda(dialogText, 4)), null, 0L,
                                    0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
                        }
                    }
                    composer.v();
                    // The footer ends the HOME page and is drawn whether or not the advanced
                    // section is open.
                    HomeWidgets.HomeFooter(0, composer);
                    composer.v();
                    break;
                }
            case CALIBRATE:
                {
                    // CALIBRATE passes the MotionCheckResult from the kind 3 prefsOrArgs slot to
                    // sc.d_2.e, with ScreenSetter2(screen, 24) as the back handler. This is the
                    // only branch that reads that value.
                    Object backValue = android.support.v4.media.session.a_2.f(1237270838, 1237271675, composer);
                    if (backValue == empty) {
                        backValue = new ScreenSetter2(screen, 24);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    sc.d_2.e(calibrator, onBack, composer, 48);
                    composer.v();
                    break;
                }
            case SESSION:
                {
                    composer.W(1237273659);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237274713);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        // SESSION receives the locale, the shared coroutine scope from toolsState
                        // and ScreenSetter2(screen, 26) as its back handler.
                        backValue = new ScreenSetter2(screen, 26);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    android.support.v4.media.session.b_2.e(locale, scope, onBack, composer, 448);
                    composer.v();
                    break;
                }
            case JOIN:
                {
                    composer.W(1237276549);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237277913);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new ScreenSetter2(screen, 27);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    // JoinScreen gets the locale, the scope, the coachId from the constructor, the
                    // literal false and ScreenSetter2(screen, 27) as its back handler.
                    JoinScreenKt.JoinScreen(locale, scope, coachCode, false, onBack, composer, 24640, 8);
                    composer.v();
                    break;
                }
            case SURVEY:
                {
                    composer.W(1237279840);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237281116);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        // SURVEY keeps two handlers in separate slots: ScreenSetter2 variant 28
                        // for back and 29 for done. They are read in that fixed order on every
                        // pass, so each one finds its own slot again.
                        backValue = new ScreenSetter2(screen, 28);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object doneValue = ComposeUtil.nextGroupValue(1237282041, composer);
                    if (doneValue == empty) {
                        doneValue = new ScreenSetter2(screen, 29);
                        composer.i0(doneValue);
                    }
                    bb.a_2 onDone = (bb.a_2) doneValue;
                    composer.v();
                    SurveyScreenKt.SurveyScreen(locale, scope, onBack, onDone, composer, 3520);
                    composer.v();
                    break;
                }
            case RECORDINGS:
                composer.W(-298901569);
                composer.v();
                break;
            case UPLOADS:
                {
                    composer.W(1237287396);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    // UPLOADS turns uploadsState into text through AlarmHelper.textOf and goes
                    // back through NavigateLambda(screen, 0). The HOME uploads card and prompt
                    // work on the same state.
                    String uploadsText = AlarmHelper.textOf(uploadsState);
                    composer.W(1237288729);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 0);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    UploadUtils.UploadsScreen(locale, uploadsText, onBack, composer, 384);
                    composer.v();
                    break;
                }
            case LEARN:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237290565, 1237290937, composer);
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 1);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    OnboardingScreenKt.LearnScreen(onBack, composer, 6);
                    composer.v();
                    break;
                }
            case ABOUT:
                composer.W(-298630753);
                composer.v();
                break;
            case CAMERA:
                composer.W(-298523617);
                composer.v();
                break;
            case SETTINGS:
                {
                    composer.W(1237299135);
                    u3.u_2 locale = AlarmHelper.localeOf(localeState);
                    // The locale change handler, a SettingsSaver over the page preferences and
                    // localeState, is created on every pass. The eight navigation handlers,
                    // NavigateLambda variants 2 to 9, are each kept in their own slot. The fourth
                    // sits in an extra nested group but is still read in the same fixed order.
                    app.join2.SettingsSaver onLocaleChange = new app.join2.SettingsSaver(preferences, localeState, 25);
                    composer.W(1237302202);
                    Object firstValue = composer.M();
                    if (firstValue == empty) {
                        firstValue = new NavigateLambda(screen, 2);
                        composer.i0(firstValue);
                    }
                    bb.a_2 firstAction = (bb.a_2) firstValue;
                    Object secondValue = ComposeUtil.nextGroupValue(1237303452, composer);
                    if (secondValue == empty) {
                        secondValue = new NavigateLambda(screen, 3);
                        composer.i0(secondValue);
                    }
                    bb.a_2 secondAction = (bb.a_2) secondValue;
                    Object thirdValue = ComposeUtil.nextGroupValue(1237304830, composer);
                    if (thirdValue == empty) {
                        thirdValue = new NavigateLambda(screen, 4);
                        composer.i0(thirdValue);
                    }
                    bb.a_2 thirdAction = (bb.a_2) thirdValue;
                    composer.v();
                    composer.W(1237306869);
                    composer.W(1237308315);
                    Object fourthValue = composer.M();
                    if (fourthValue == empty) {
                        fourthValue = new NavigateLambda(screen, 5);
                        composer.i0(fourthValue);
                    }
                    bb.a_2 fourthAction = (bb.a_2) fourthValue;
                    composer.v();
                    composer.v();
                    composer.W(1237310522);
                    Object fifthValue = composer.M();
                    if (fifthValue == empty) {
                        fifthValue = new NavigateLambda(screen, 6);
                        composer.i0(fifthValue);
                    }
                    bb.a_2 fifthAction = (bb.a_2) fifthValue;
                    Object sixthValue = ComposeUtil.nextGroupValue(1237311902, composer);
                    if (sixthValue == empty) {
                        sixthValue = new NavigateLambda(screen, 7);
                        composer.i0(sixthValue);
                    }
                    bb.a_2 sixthAction = (bb.a_2) sixthValue;
                    Object seventhValue = ComposeUtil.nextGroupValue(1237313338, composer);
                    if (seventhValue == empty) {
                        seventhValue = new NavigateLambda(screen, 8);
                        composer.i0(seventhValue);
                    }
                    bb.a_2 seventhAction = (bb.a_2) seventhValue;
                    Object eighthValue = ComposeUtil.nextGroupValue(1237314201, composer);
                    if (eighthValue == empty) {
                        eighthValue = new NavigateLambda(screen, 9);
                        composer.i0(eighthValue);
                    }
                    bb.a_2 eighthAction = (bb.a_2) eighthValue;
                    composer.v();
                    OnboardingScreenKt.SettingsScreen(locale, onLocaleChange, firstAction, secondAction, thirdAction,
                            fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, composer, 920153472,
                            0);
                    composer.v();
                    break;
                }
            case DEBUG:
                {
                    composer.W(1237316101);
                    // DEBUG, COMMUNITY, EXPERIMENT and COMPAT each keep a back and a next handler:
                    // NavigateLambda pairs 10 and 11, 12 and 13, 14 and 15, and 16 and 17. In
                    // each, the back handler is read before the next handler.
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237317311);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 10);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object nextValue = ComposeUtil.nextGroupValue(1237318333, composer);
                    if (nextValue == empty) {
                        nextValue = new NavigateLambda(screen, 11);
                        composer.i0(nextValue);
                    }
                    bb.a_2 onNext = (bb.a_2) nextValue;
                    composer.v();
                    OnboardingScreenKt.DebugScreen(locale, onBack, onNext, composer, 432);
                    composer.v();
                    break;
                }
            case COMMUNITY:
                {
                    composer.W(1237320483);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237321724);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 12);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object nextValue = ComposeUtil.nextGroupValue(1237322653, composer);
                    if (nextValue == empty) {
                        nextValue = new NavigateLambda(screen, 13);
                        composer.i0(nextValue);
                    }
                    bb.a_2 onNext = (bb.a_2) nextValue;
                    composer.v();
                    OnboardingScreenKt.CommunityScreen(locale, onBack, onNext, composer, 432);
                    composer.v();
                    break;
                }
            case ACCOUNT:
                {
                    composer.W(1237324759);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237325596);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        // ACCOUNT's back handler is a StateSwitchAction that also receives
                        // accountState, unlike the NavigateLambda back handlers of most other
                        // screens.
                        backValue = new StateSwitchAction(accountState, screen, 22);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    OnboardingScreenKt.AccountScreen(locale, onBack, composer, 48);
                    composer.v();
                    break;
                }
            case EXPERIMENT:
                {
                    composer.W(1237329726);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237330971);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 14);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object nextValue = ComposeUtil.nextGroupValue(1237331865, composer);
                    if (nextValue == empty) {
                        nextValue = new NavigateLambda(screen, 15);
                        composer.i0(nextValue);
                    }
                    bb.a_2 onNext = (bb.a_2) nextValue;
                    composer.v();
                    ExperimentScreenKtKt.ExperimentScreen(locale, onBack, onNext, composer, 432);
                    composer.v();
                    break;
                }
            case COMPAT:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237333781, 1237334654, composer);
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 16);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object nextValue = ComposeUtil.nextGroupValue(1237335641, composer);
                    if (nextValue == empty) {
                        nextValue = new NavigateLambda(screen, 17);
                        composer.i0(nextValue);
                    }
                    bb.a_2 onNext = (bb.a_2) nextValue;
                    composer.v();
                    ToolScreensKt.CompatScreen(onBack, onNext, composer, 54);
                    composer.v();
                    break;
                }
            case COACH:
                {
                    composer.W(1237337490);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    composer.W(1237338265);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 18);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    ToolScreensKt.CoachScreen(locale, onBack, composer, 48);
                    composer.v();
                    break;
                }
            case LITE_COACH:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237340745, 1237341241, composer);
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 19);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    UploadUtils.LiteCoachScreen(onBack, composer, 6);
                    composer.v();
                    break;
                }
            case RACE:
                {
                    composer.W(1237343210);
                    String locale = AlarmHelper.localeOf(localeState).b();
                    // The race id and name are read from RaceConfig each time this branch runs and
                    // are not kept in a slot. The back handler is NavigateLambda(screen, 20).
                    String raceId = RaceConfig.raceId();
                    String raceName = RaceConfig.raceName();
                    composer.W(1237346186);
                    Object backValue = composer.M();
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 20);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    AlarmHelper.RaceScreen(locale, raceId, raceName, onBack, composer, 3072);
                    composer.v();
                    break;
                }
            case CAPTURE:
            case SCIENCE_RUN:
            case ROBOT_BUOY:
                // CAPTURE, SCIENCE_RUN and ROBOT_BUOY share one empty group and draw nothing here,
                // even though HOME's capture tile sets Screen.CAPTURE.
                composer.W(-296799521);
                composer.v();
                break;
            case FLOATPLAN:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237354921, 1237355417, composer);
                    if (backValue == empty) {
                        // FLOATPLAN, DRILLS and BADGES end the run of NavigateLambda variants with
                        // 21, 22 and 23, and 24. DRILLS is the only one of the three with a next
                        // handler.
                        backValue = new NavigateLambda(screen, 21);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    OnboardingScreenKt.FloatPlanScreen(onBack, composer, 6);
                    composer.v();
                    break;
                }
            case DRILLS:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237357322, 1237358009, composer);
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 22);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    Object nextValue = ComposeUtil.nextGroupValue(1237358841, composer);
                    if (nextValue == empty) {
                        nextValue = new NavigateLambda(screen, 23);
                        composer.i0(nextValue);
                    }
                    bb.a_2 onNext = (bb.a_2) nextValue;
                    composer.v();
                    OnboardingScreenKt.DrillsScreen(onBack, onNext, composer, 54);
                    composer.v();
                    break;
                }
            case BADGES:
                {
                    Object backValue = android.support.v4.media.session.a_2.f(1237360710, 1237361113, composer);
                    if (backValue == empty) {
                        backValue = new NavigateLambda(screen, 24);
                        composer.i0(backValue);
                    }
                    bb.a_2 onBack = (bb.a_2) backValue;
                    composer.v();
                    OnboardingScreenKt.BadgesScreen(onBack, composer, 6);
                    composer.v();
                    break;
                }
            default:
                // Any Screen value without its own case lands here and draws nothing in the page
                // column.
                composer.W(-296474207);
                composer.v();
                break;
        }
        composer.v();
        composer.u();
        composer.v();
        composer.v();
        composer.v();
        composer.u();
        composer.v();
        composer.v();
    }

    /**
     * Called with the composer as first argument and the change flags as a Number as second. All
     * slots are copied into locals first, but each case casts only the ones its kind stored. Every
     * case returns the shared na.q_2.a, and kind 3 or any unlisted kind goes to renderScreen.
     */
    @Override
    public final Object j(Object first, Object second) {
        int variant = kind;
        z1.r0_2 primary = screenState;
        Object callbackValue = callbacks;
        Object joinValue = joinState;
        Object sessionValue = sessionState;
        Object prefsValue = preferences;
        Object toolsValue = toolsState;
        Object contextValue = this.context;
        Object argsValue = prefsOrArgs;
        na.q_2 unit = na.q_2.a;
        switch (variant) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) first;
                    if ((((Number) second).intValue() & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // The join button, tagged pair_join, is enabled only while the Boolean in
                        // screenState is false. Its action is an UploadCoroutineTask created on
                        // every pass from eleven values in this order: context, coach, args,
                        // tools, task, pending, note, session, join, screen and callback. Its
                        // content is ScreenComposables.joinButtonContent.
                        boolean enabled = !(Boolean) primary.getValue();
                        l2.o_2 joinModifier = h3.l0_2.t(l2.l_2.a, "pair_join");
                        String argsText = (String) argsValue;
                        z1.r0_2 sessionStateValue = (z1.r0_2) sessionValue;
                        z1.r0_2 joinStateValue = (z1.r0_2) joinValue;
                        qb.e_2 task = (qb.e_2) prefsValue;
                        z1.r0_2 callbackState = (z1.r0_2) callbackValue;
                        Context context = (Context) contextValue;
                        String toolsText = (String) toolsValue;
                        String coach = coachId;
                        z1.r0_2 pending = pendingState;
                        z1.r0_2 note = noteState;
                        z1.r0_2 screen = screenState;
                        w1.l1_2.n(new UploadCoroutineTask(context, coach, argsText, toolsText, task, pending, note,
                                sessionStateValue, joinStateValue, screen, callbackState), joinModifier, enabled, null,
                                null, null, null, ScreenComposables.joinButtonContent, composer, 805306416, 504);
                    }
                    return unit;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) first;
                    int changed = ((Number) second).intValue();
                    bb.a_2 onDismiss = (bb.a_2) toolsValue;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        lb.a0_2 scope = (lb.a0_2) sessionValue;
                        Local local = (Local) joinValue;
                        // The pairing model is rebuilt on every pass from the code, the pairing
                        // state, screenState and the Local. The Map comes from the context slot's
                        // state, and enabled is false while busy holds true.
                        Model model = OnboardingScreenKt.pairModel((String) argsValue, (z1.z1_2) prefsValue, primary,
                                local);
                        String code = (String) argsValue;
                        Map value = (Map) ((z1.z1_2) contextValue).getValue();
                        bb.c_2 onResult = (bb.c_2) callbackValue;
                        z1.r0_2 busy = pendingState;
                        boolean enabled = !(Boolean) busy.getValue();
                        composer.W(1931352192);
                        // ConditionalDismissAction wraps onDismiss with busy and note. It is
                        // rebuilt when composer.g(onDismiss) returns true or the slot is empty, so
                        // a different onDismiss gets a new wrapper.
                        boolean dismissChanged = composer.g(onDismiss);
                        Object dismissValue = composer.M();
                        if (dismissChanged || dismissValue == z1.k_2.a) {
                            z1.r0_2 note = noteState;
                            dismissValue = new ConditionalDismissAction(onDismiss, busy, note, 2);
                            composer.i0(dismissValue);
                        }
                        bb.a_2 onClose = (bb.a_2) dismissValue;
                        composer.s(false);
                        OnboardingScreenKt.PairScreen(coachId, scope, local, model, code, value, onResult, enabled,
                                onClose, composer, 266816);
                    }
                    return unit;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) first;
                    int changed = ((Number) second).intValue();
                    l2.f_2 alignTop = l2.b_2.Y;
                    l2.e_2 alignStart = l2.b_2.a0;
                    Integer zero = 0;
                    if ((changed & 0xb) == 2 && composer.E()) {
                        composer.R();
                    } else {
                        // Kind 2 draws a column padded by 14. It holds a header row with the
                        // exp_pending label, a weighted spacer and the run button, then the
                        // exp_pending_note line, then one row per pending experiment.
                        float padding = 14;
                        l2.l_2 modifier = l2.l_2.a;
                        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                        Context context = (Context) contextValue;
                        j2.x messages = (j2.x) argsValue;
                        lb.a0_2 scope = (lb.a0_2) toolsValue;
                        j2.x results = (j2.x) prefsValue;
                        z1.r0_2 sessionStateValue = (z1.r0_2) sessionValue;
                        z1.r0_2 joinStateValue = (z1.r0_2) joinValue;
                        z1.r0_2 callbackState = (z1.r0_2) callbackValue;

                        // Outer column for the pending experiments list.
                        composer.W(-483455358);
                        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, alignStart, composer);
                        composer.W(-1323940314);
                        int columnHash = composer.P;
                        z1.b1_2 columnLocals = composer.o();
                        g3.j.I.getClass();
                        g3.n_2 factory = g3.i_2.b;
                        h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(factory);
                        } else {
                            composer.l0();
                        }
                        g3.h_2 setPolicy = g3.i_2.e;
                        z1.o_2.T(setPolicy, columnPolicy, composer);
                        g3.h_2 setLocals = g3.i_2.d;
                        z1.o_2.T(setLocals, columnLocals, composer);
                        g3.h_2 setHash = g3.i_2.f;
                        if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setHash);
                        }
                        ComposeUtil.finishNodeDirect(composer, columnContent, composer, zero, 2058660585);
                        composer.W(693286680);
                        e3.i0_2 headerPolicy = k1.x0_2.a(k1.i_2.a, alignTop, composer);
                        composer.W(-1323940314);
                        int headerHash = composer.P;
                        z1.b1_2 headerLocals = composer.o();
                        h2.b_2 headerContent = e3.a1_2.h(modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.n(factory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, headerPolicy, composer);
                        z1.o_2.T(setLocals, headerLocals, composer);
                        if (composer.O || !cb.i_2.b(composer.M(), headerHash)) {
                            android.support.v4.media.session.a_2.y(headerHash, composer, headerHash, setHash);
                        }
                        ComposeUtil.finishNodeDirect(composer, headerContent, composer, zero, 2058660585);
                        w1.g6_2.b(sc.l_2.P(R.string.exp_pending, composer), null, TextDefaults.secondaryColor(), 0L,
                                t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131034);
                        k1.y0_2 rowScope = k1.y0_2.a;
                        t6.f_2.d(rowScope.a(1.0F, true), composer);
                        String coach = coachId;
                        z1.r0_2 pending = pendingState;
                        z1.r0_2 note = noteState;
                        // The run action is a second UploadCoroutineTask overload that takes the
                        // experiment state first. The button is enabled only when both
                        // selectedExperiment() and pendingExperiment() return null. One selected
                        // or pending experiment therefore disables the run button and every row's
                        // select button.
                        w1.l1_2.n(new UploadCoroutineTask(primary, context, messages, scope, results, coach, pending,
                                note, sessionStateValue, joinStateValue, callbackState), null,
                                ExperimentScreenKtKt.selectedExperiment() == null
                                        && ExperimentScreenKtKt.pendingExperiment() == null,
                                null, null, null, null, ComposableSingletons2.runButtonContent, composer, 805306368,
                                506);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        String note2 = sc.l_2.P(R.string.exp_pending_note, composer);
                        long subtleColor = TextDefaults.subtleTextColor();
                        o3.a0_2 noteStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
                        w1.g6_2.b(note2, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 8, 5),
                                subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                composer, 48, 0, 65528);

                        // One row per pending experiment.
                        composer.W(149725773);
                        // The state's value is cast unchecked to List<NotifyState>, so a null list
                        // would throw NullPointerException at the loop. Each row looks up its
                        // message in messages by item.id, and the result may be null. A row counts
                        // as selected when cb.i_2.b returns true for selectedExperiment() and its
                        // id.
                        for (NotifyState item : (List<NotifyState>) primary.getValue()) {
                            String message = (String) messages.get(item.id);
                            boolean selected = cb.i_2.b(ExperimentScreenKtKt.selectedExperiment(), item.id);
                            l2.o_2 rowWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            float spacing = 4;
                            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(rowWidth, 0.0F, spacing, 1);
                            composer.W(693286680);
                            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, alignTop, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            z1.b1_2 rowLocals = composer.o();
                            g3.j.I.getClass();
                            g3.n_2 rowFactory = g3.i_2.b;
                            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.n(rowFactory);
                            } else {
                                composer.l0();
                            }
                            g3.h_2 rowSetPolicy = g3.i_2.e;
                            z1.o_2.T(rowSetPolicy, rowPolicy, composer);
                            g3.h_2 rowSetLocals = g3.i_2.d;
                            z1.o_2.T(rowSetLocals, rowLocals, composer);
                            g3.h_2 rowSetHash = g3.i_2.f;
                            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowSetHash);
                            }
                            ComposeUtil.finishNodeDirect(composer, rowContent, composer, zero, 2058660585);
                            l2.o_2 textModifier = rowScope.a(1.0F, true);
                            composer.W(-483455358);
                            e3.i0_2 textPolicy = k1.q_2.a(k1.i_2.c, alignStart, composer);
                            composer.W(-1323940314);
                            int textHash = composer.P;
                            z1.b1_2 textLocals = composer.o();
                            h2.b_2 textContent = e3.a1_2.h(textModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.n(rowFactory);
                            } else {
                                composer.l0();
                            }
                            z1.o_2.T(rowSetPolicy, textPolicy, composer);
                            z1.o_2.T(rowSetLocals, textLocals, composer);
                            if (composer.O || !cb.i_2.b(composer.M(), textHash)) {
                                android.support.v4.media.session.a_2.y(textHash, composer, textHash, rowSetHash);
                            }
                            ComposeUtil.finishNodeDirect(composer, textContent, composer, zero, 2058660585);
                            // The title goes through kb.j.Q0 with 30 before it is drawn with
                            // weight t3.s_2.U. The detail follows in subtleTextColor.
                            String title = kb.j.Q0(30, item.title);
                            long textColor = TextDefaults.textColor();
                            z1.a2_2 typography = w1.j6_2.a;
                            o3.a0_2 titleStyle = ((w1.h6_2) composer.l(typography)).k;
                            w1.g6_2.b(title, null, textColor, 0L, t3.s_2.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, titleStyle, composer, 196608, 0, 65498);
                            w1.g6_2.b(item.detail, null, TextDefaults.subtleTextColor(), 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typography)).l, composer, 0,
                                    0, 65530);
                            composer.s(false);
                            composer.s(true);
                            composer.s(false);
                            composer.s(false);
                            // Each row gets its own CourseSetupJob, created on every pass with the
                            // item and all the shared states. Its button uses accentColor when the
                            // row is selected and secondaryColor otherwise, and follows the same
                            // idle rule as the run button.
                            CourseSetupJob onSelect = new CourseSetupJob(context, messages, results, coach, scope,
                                    item, primary, pending, note, sessionStateValue, joinStateValue, callbackState);
                            boolean idle = ExperimentScreenKtKt.selectedExperiment() == null
                                    && ExperimentScreenKtKt.pendingExperiment() == null;
                            k1.r0_2 buttonPadding = w1.f0_2.a;
                            w1.l1_2.a(onSelect, null, idle, null,
                                    w1.f0_2.a(selected ? TextDefaults.accentColor() : TextDefaults.secondaryColor(),
                                            TextDefaults.contentColor(), composer, 12),
                                    null, null, null, null,
                                    h2.g_2.b(composer, 1384631226, new app.join2.SessionActionButtons(7, selected)), composer,
                                    805306368, 490);
                            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                            composer.W(149758673);
                            // A message is drawn only when it is non-null and kb.j.w0 returns
                            // false for it. It uses errorColor when kb.j.h0(message, "error",
                            // false) returns true, and accentColor otherwise.
                            if (message != null && !kb.j.w0(message)) {
                                long messageColor = kb.j.h0(message, "error", false) ? TextDefaults.errorColor()
                                        : TextDefaults.accentColor();
                                o3.a0_2 messageStyle = ((w1.h6_2) composer.l(typography)).l;
                                w1.g6_2.b(message,
                                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 0.0F, 0.0F, spacing,
                                                7),
                                        messageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        messageStyle, composer, 48, 0, 65528);
                            }
                            composer.s(false);
                        }
                        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                        composer.s(false);
                    }
                    return unit;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) first;
                    // Kind 3 ends here, as would any kind outside 0 to 2. renderScreen relies on
                    // the kind 3 slot layout.
                    renderScreen(((Number) second).intValue(), composer);
                    return unit;
                }
        }
    }

    /**
     * Writes the kind 1 layout that case 1 reads. The scope goes to sessionState, the Local to
     * joinState, the code to prefsOrArgs, onResult to callbacks and onDismiss to toolsState. The
     * pairing state goes to preferences, and the Map state to context.
     */
    public ScreenContent(String coachId, lb.a0_2 scope, Local local, String code, bb.c_2 onResult, bb.a_2 onDismiss,
            z1.r0_2 pairing, z1.r0_2 screen, z1.r0_2 values, z1.r0_2 busy, z1.r0_2 note) {
        super(2);
        this.kind = 1;
        this.coachId = coachId;
        this.sessionState = scope;
        this.joinState = local;
        this.prefsOrArgs = code;
        this.callbacks = onResult;
        this.toolsState = onDismiss;
        this.preferences = pairing;
        this.screenState = screen;
        this.context = values;
        this.pendingState = busy;
        this.noteState = note;
    }

    /**
     * Writes the kind 2 layout. The experiment list state goes into screenState, messages into
     * prefsOrArgs, results into preferences and the scope into toolsState. The Context, pending,
     * note, session, join and callback states keep the slots they have under kind 0.
     */
    public ScreenContent(z1.r0_2 experiments, Context context, j2.x messages, lb.a0_2 scope, j2.x results,
            String coachId, z1.r0_2 pending, z1.r0_2 note, z1.r0_2 session, z1.r0_2 join, z1.r0_2 callback) {
        super(2);
        this.kind = 2;
        this.screenState = experiments;
        this.context = context;
        this.prefsOrArgs = messages;
        this.toolsState = scope;
        this.preferences = results;
        this.coachId = coachId;
        this.pendingState = pending;
        this.noteState = note;
        this.sessionState = session;
        this.joinState = join;
        this.callbacks = callback;
    }

    /**
     * Writes the kind 3 layout that renderScreen reads. The page SharedPreferences go in callbacks
     * and the header SharedPreferences in preferences. The header state goes in pendingState, the
     * uploads state in sessionState and the account state in joinState.
     */
    public ScreenContent(z1.r0_2 screen, SharedPreferences preferences, MotionCheckResult calibrator, lb.a0_2 scope,
            String coachId, SharedPreferences headerPreferences, z1.r0_2 header, z1.r0_2 locale, z1.r0_2 uploads,
            Context context, z1.r0_2 account, z1.r0_2 extraState) {
        super(2);
        this.kind = 3;
        this.screenState = screen;
        this.callbacks = preferences;
        this.prefsOrArgs = calibrator;
        this.toolsState = scope;
        this.coachId = coachId;
        this.preferences = headerPreferences;
        this.pendingState = header;
        this.noteState = locale;
        this.sessionState = uploads;
        this.context = context;
        this.joinState = account;
    }
}
