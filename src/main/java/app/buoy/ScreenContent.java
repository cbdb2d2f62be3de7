/*
 * Renders one of seven Compose sections for a screen, picked by the kind number the constructor
 * sets. The sections are a pairing panel, a rudder calibration panel, a single update button, an
 * upload row, a science recording row, a join button, and a race_ocs list with a confirm button;
 * the default case passes its values on to k2_2.a. Each constructor stores its six values in the
 * slots arg0 to arg5, in a slot order of its own. j casts the slots back according to kind, so a
 * slot's type depends on which constructor built the object. Buttons receive the same state
 * holders the section reads, so a press changes what the next run of j shows. Every branch returns
 * na.q_2.a.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.ActionLambda;
import app.camera.PermissionRequest;
import app.camera.RudderButtons;
import app.camera.RudderScreens;
import app.camera.RudderState;
import app.camera.RudderStatus;
import app.camera.UsbRequest;
import app.capture4.RunMeta;
import app.race2.BoatNames;
import app.race2.ComposeUtil;
import app.race2.MemberInfo;
import app.race2.PluralText;
import app.race2.Race;
import app.race2.Recall;
import app.race2.Report;
import app.race2.Res;
import app.race2.TextDefaults;
import app.race2.UploadState;
import app.remote.CoroutineLambda;
import app.screens.StateLabel;
import app.survey.SciRecordingAction;
import app.survey.MapStyleKeys;
import app.ui2.AuthTokenStore;
import app.ui2.JoinAction;
import app.ui2.RetryUploadAction;

import coach.tack.app.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.capture3.k2_2;
import w1.z4_2;

import z1.a2_2;

/**
 * One instance stands for one section body, and j is its only behaviour. The kind field alone
 * decides which switch branch runs on every call.
 */
public final class ScreenContent extends cb.j implements bb.e_2 {
    /**
     * Set once by the constructor and never changed. Values 0 to 6 select the matching case in j,
     * and any other value runs the default case.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. j casts each slot to the type its constructor
     * stored there, so a slot holding the wrong type surfaces as a ClassCastException when the
     * body runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Kind 5, the join button. joinState goes to arg0, scope to arg1, labelState to arg2,
     * thirdState to arg3, context to arg4 and fourthState to arg5. Case 5 hands arg1 to arg5 to
     * JoinAction in that order and joinState last.
     */
    public ScreenContent(Context context, qb.e_2 scope, z1.r0_2 joinState, z1.r0_2 labelState, z1.r0_2 thirdState,
            z1.r0_2 fourthState) {
        // Every constructor passes 2 to the superclass, the same count as the two arguments j
        // takes.
        super(2);
        this.kind = 5;
        this.arg0 = joinState;
        this.arg1 = scope;
        this.arg2 = labelState;
        this.arg3 = thirdState;
        this.arg4 = context;
        this.arg5 = fourthState;
    }

    /**
     * Kind 0, the pairing panel. onClose goes to arg1 and pairingState to arg0, nameState to arg3
     * and infoState to arg2, so each pair of slots is swapped against the parameter order. Case 0
     * reads them back in that swapped layout.
     */
    public ScreenContent(bb.a_2 onClose, z1.r0_2 pairingState, z1.r0_2 nameState, z1.r0_2 infoState, Context context,
            SharedPreferences preferences) {
        super(2);
        this.kind = 0;
        this.arg1 = onClose;
        this.arg0 = pairingState;
        this.arg3 = nameState;
        this.arg2 = infoState;
        this.arg4 = context;
        this.arg5 = preferences;
    }

    public ScreenContent(File file, Context context, File otherFile, z1.r0_2 firstState, z1.r0_2 secondState,
            z1.r0_2 thirdState) {
        super(2);
        // Kind 2 keeps two files, a context and three state holders, all of which end up in the
        // single button built in case 2.
        this.kind = 2;
        // For kind 2 the slot order differs from the parameter order. Case 2 passes the slots to
        // UiUpdateLambda 3 as arg1, arg4, arg3, arg0, arg2, arg5, which puts the values back in
        // parameter order.
        this.arg1 = file;
        this.arg4 = context;
        this.arg3 = otherFile;
        this.arg0 = firstState;
        this.arg2 = secondState;
        this.arg5 = thirdState;
    }

    /**
     * Generic constructor that takes kind from the caller. It is used for case 4 and for the
     * default case. first goes to arg1 and second to arg0, the rest follow in order, and function
     * goes to arg5. The caller's kind must fit the casts the chosen case makes; case 4, for
     * example, reads arg1 as RunMeta and arg0 as a String.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, na.c_2 function,
            int kind) {
        super(2);
        this.kind = kind;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = function;
    }

    /**
     * Kind 6. race goes to arg1, boats to arg3, nobodyState to arg0, namesState to arg2,
     * firstState to arg4 and secondState to arg5. boats must contain only Strings, because case 6
     * casts each element while building one line per boat.
     */
    public ScreenContent(Race race, List boats, z1.r0_2 nobodyState, z1.r0_2 namesState, z1.r0_2 firstState,
            z1.r0_2 secondState) {
        super(2);
        this.kind = 6;
        this.arg1 = race;
        this.arg3 = boats;
        this.arg0 = nobodyState;
        this.arg2 = namesState;
        this.arg4 = firstState;
        this.arg5 = secondState;
    }

    /**
     * Kind 1, the rudder panel. rudderState goes to arg3, the launcher to arg1, previewState to
     * arg5, context to arg4, zeroApplied to arg0 and zeroMessage to arg2. zeroApplied must hold a
     * Boolean and zeroMessage an Integer or null, because case 1 unboxes the first and null-tests
     * the second.
     */
    public ScreenContent(z1.r0_2 rudderState, e.j permissionLauncher, z1.r0_2 previewState, Context context,
            z1.r0_2 zeroApplied, z1.r0_2 zeroMessage) {
        super(2);
        this.kind = 1;
        this.arg3 = rudderState;
        this.arg1 = permissionLauncher;
        this.arg5 = previewState;
        this.arg4 = context;
        this.arg0 = zeroApplied;
        this.arg2 = zeroMessage;
    }

    /**
     * Kind 3, the upload row. pendingState goes to arg0, selectionState to arg2, busyState to
     * arg1, context to arg4, scope to arg3 and folder to arg5. Case 3 needs pendingState to hold
     * an na.i_2 whose H and L are Numbers, selectionState a String, and busyState a Boolean.
     */
    public ScreenContent(z1.r0_2 pendingState, z1.r0_2 selectionState, z1.r0_2 busyState, Context context,
            qb.e_2 scope, String folder) {
        super(2);
        this.kind = 3;
        this.arg0 = pendingState;
        this.arg2 = selectionState;
        this.arg1 = busyState;
        this.arg4 = context;
        this.arg3 = scope;
        this.arg5 = folder;
    }

    /**
     * Casts composerObj to the composer and changedObj to an int of change flags, then runs the
     * branch for kind. In cases 0 to 6 the body is skipped through composer.R() when changed & 0xb
     * equals 2 and composer.E() returns true. For example, changed 6 gives 0110 & 1011 = 2 and may
     * skip, while changed 3 gives 3 and always emits.
     */
    @Override
    public final Object j(Object composerObj, Object changedObj) {
        // modifier is the starting point every layout branch builds its modifiers on, and unit is
        // the value each branch returns.
        final l2.l_2 modifier = l2.l_2.a;
        final na.q_2 unit = na.q_2.a;
        switch (kind) {
            case 0: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                final int changed = ((Number) changedObj).intValue();
                // Kept as the state holder rather than its value, because the same holder also
                // goes to the CoroutineLambda below.
                final z1.z1_2 pairingState = (z1.r0_2) arg0;
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    final Pairing pairing = (Pairing) pairingState.getValue();
                    final String name = (String) ((z1.z1_2) arg3).getValue();
                    final kb.g_2 idPattern = BuoyLink.ID_PATTERN;
                    final MemberInfo info = (MemberInfo) ((z1.r0_2) arg2).getValue();
                    // Passes the member id taken from info, onClose from arg1, and a
                    // CoroutineLambda that is rebuilt on each run with the same context,
                    // preferences and pairingState and with 1 as its trailing number.
                    RobotBuoyScreens.pairingContent(pairing, name, info.getId(), (bb.a_2) arg1,
                            new CoroutineLambda((Context) arg4, (SharedPreferences) arg5, pairingState, 1), composer,
                            196608);
                }
                return unit;
            }
            case 1: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                final int changed = ((Number) changedObj).intValue();
                final Integer zero = 0;
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Column padded by 12, with 6 between items, aligned by l2.b_2.a0.
                    final l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 12);
                    final k1.f_2 spacing = k1.i_2.g(6);
                    final z1.z1_2 rudderState = (z1.z1_2) arg3;
                    final e.j permissionLauncher = (e.j) arg1;
                    final z1.z1_2 previewState = (z1.z1_2) arg5;
                    final Context context = (Context) arg4;
                    final z1.r0_2 zeroApplied = (z1.r0_2) arg0;
                    final z1.r0_2 zeroMessage = (z1.r0_2) arg2;
                    composer.W(-483455358);
                    final e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    // The key hash and locals are read before the node step, so they can be
                    // written to the node right after it.
                    final int keyHash = composer.P;
                    final z1.b1_2 locals = composer.o();
                    final g3.n_2 nodeFactory = g3.i_2.b;
                    final h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    // When composer.O is set, the node is created from nodeFactory; otherwise l0()
                    // is called in its place. The same two-way step repeats for every row, box and
                    // column in this class.
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    final g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, columnPolicy, composer);
                    final g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, locals, composer);
                    final g3.h_2 setKeyHash = g3.i_2.f;
                    // The key hash is written when composer.O is set or when the remembered value
                    // differs from keyHash. An equal remembered value skips the write.
                    if (!composer.O) {
                        final Object remembered = composer.M();
                        if (!cb.i_2.b(remembered, keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                    } else {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Hands the content built from padded to ComposeUtil.startContent with group
                    // key 2058660585, before the column's items below are emitted.
                    ComposeUtil.startContent(composer, content, composer, zero, 2058660585);
                    final String statusText = RudderScreens.statusText((RudderStatus) rudderState.getValue(), composer);
                    final RudderState status = ((RudderStatus) rudderState.getValue()).status;
                    final RudderState running = RudderState.RUNNING;
                    // Positive colour only when the status is RUNNING and the score is at least
                    // 80. A score of 80 gives positive, while 79, or any other status, gives
                    // caution.
                    final long statusColor = status == running && ((RudderStatus) rudderState.getValue()).score >= 80
                            ? TextDefaults.positive() : TextDefaults.caution();
                    final a2_2 typography = j6_2.a;
                    final o3.a0_2 bodyStyle = ((h6_2) composer.l(typography)).i;
                    g6_2.b(statusText, h3.l0_2.t(modifier, "rudder_status"), statusColor, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                    // This group is closed by the s(false) after the block whether or not the
                    // quality line is shown, so both paths leave the same group structure.
                    composer.W(1494632642);
                    // The quality line needs RUNNING and at least one sample. With samples 0, or
                    // any other status, nothing is emitted inside the group.
                    if (((RudderStatus) rudderState.getValue()).status == running
                            && ((RudderStatus) rudderState.getValue()).samples > 0) {
                        final Integer samples = ((RudderStatus) rudderState.getValue()).samples;
                        final RudderStatus current = (RudderStatus) rudderState.getValue();
                        final Double spread = current.spread;
                        final int group;
                        final int referenceText;
                        // Chooses both the string and the group key passed to a_2.s, so the seen
                        // and none texts each get their own key.
                        if (((RudderStatus) rudderState.getValue()).referenceSeen) {
                            group = 1494637253;
                            referenceText = R.string.rudder_ref_seen;
                        } else {
                            group = 1494638725;
                            referenceText = R.string.rudder_ref_none;
                        }
                        // rudder_quality is filled with the sample count, spread, reference text
                        // and detail in that order, and its placeholders must follow that order.
                        g6_2.b(sc.l_2.Q(R.string.rudder_quality,
                                new Object[]{samples, spread,
                                        org.maplibre.geojson.a_2.s(composer, group, referenceText, composer, false),
                                        ((RudderStatus) rudderState.getValue()).detail}, composer), null,
                                TextDefaults.subtle(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((h6_2) composer.l(typography)).o, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                    // Only the camera and USB permission statuses add a button. Every other status
                    // opens and closes an empty group, so each path still leaves exactly one
                    // balanced group.
                    switch (((RudderStatus) rudderState.getValue()).status) {
                        case CAMERA_PERMISSION:
                            composer.W(1494645401);
                            // The camera button wraps permissionLauncher in PermissionRequest with
                            // 0 as its trailing number.
                            w1.l1_2.n(new PermissionRequest(permissionLauncher, 0), null, false, null, null, null,
                                    null, RudderButtons.cameraLabel, composer, 805306368, 510);
                            composer.s(false);
                            break;
                        case USB_PERMISSION: {
                            composer.W(1494651882);
                            final h2.b_2 usbLabel = RudderButtons.usbLabel;
                            // The USB button uses the shared UsbRequest.INSTANCE, so it needs none
                            // of this section's state.
                            w1.l1_2.n(UsbRequest.INSTANCE, null, false, null, null, null, null, usbLabel, composer,
                                    805306374, 510);
                            composer.s(false);
                            break;
                        }
                        default:
                            composer.W(-910271549);
                            composer.s(false);
                            break;
                    }
                    // The preview is emitted only when previewState holds a bitmap. Its width
                    // fills the column and its height follows from the aspect ratio. The float
                    // cast on the width keeps the division from truncating, so 640 by 480 gives
                    // 1.333 rather than 1.
                    final Bitmap bitmap = (Bitmap) previewState.getValue();
                    composer.W(1494658369);
                    if (bitmap != null) {
                        sc.l_2.b(new r2.d_2(bitmap), sc.l_2.P(R.string.rudder_preview_desc, composer),
                                h3.l0_2.t(androidx.compose.foundation.layout.a_2.c(
                                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                                        (float) bitmap.getWidth() / bitmap.getHeight(), false), "rudder_preview"),
                                null, composer, 8, 248);
                    }
                    composer.s(false);
                    g6_2.b(sc.l_2.P(R.string.rudder_preview_note, composer), null, TextDefaults.subtle(), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typography)).o,
                            composer, 0, 0, 65530);
                    // Row of buttons spaced 8 apart, set up with the same node and key-hash steps
                    // as the column above.
                    final k1.f_2 rowSpacing = k1.i_2.g(8);
                    composer.W(693286680);
                    final e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
                    composer.W(-1323940314);
                    final int rowKeyHash = composer.P;
                    final z1.b1_2 rowLocals = composer.o();
                    final h2.b_2 rowContent = e3.a1_2.h(modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, rowPolicy, composer);
                    z1.o_2.T(setLocals, rowLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    rowContent.i(new z1.n1_2(composer), composer, zero);
                    composer.W(2058660585);
                    // Both buttons use SettingsActionLambda with the same context and states, and the
                    // trailing number selects the behaviour (2 here, 3 for the clear button).
                    w1.l1_2.k(new SettingsActionLambda(context, zeroApplied, zeroMessage, 2),
                            h3.l0_2.t(modifier, "btn_rudder_zero"), false, null, null, null, null, null,
                            RudderButtons.centredButton, composer, 805306416, 508);
                    composer.W(-193662507);
                    // The clear button appears only while zeroApplied holds true. Unboxing the
                    // value here fails if it is null.
                    if ((Boolean) zeroApplied.getValue()) {
                        w1.l1_2.n(new SettingsActionLambda(context, zeroApplied, zeroMessage, 3), null, false, null, null,
                                null, null, RudderButtons.zeroClearButton, composer, 805306368, 510);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                    g6_2.b(sc.l_2.P(R.string.rudder_centred_sub, composer), null, TextDefaults.subtle(), 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(typography)).o,
                            composer, 0, 0, 65530);
                    // zeroMessage holds a string resource id or null. Null shows nothing,
                    // rudder_zero_ok shows in positive colour, and any other id shows in negative
                    // colour.
                    final Number message = (Integer) zeroMessage.getValue();
                    composer.W(1494695271);
                    if (message != null) {
                        final int messageRes = message.intValue();
                        g6_2.b(sc.l_2.P(messageRes, composer), null,
                                messageRes == R.string.rudder_zero_ok ? TextDefaults.positive()
                                        : TextDefaults.negative(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ((h6_2) composer.l(typography)).o, composer, 0, 0, 65530);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                return unit;
            }
            case 2: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // All six stored values are passed through to UiUpdateLambda 3, so the state objects
                    // the button changes are the ones this screen was built with.
                    w1.l1_2.n(new app.ui.UiUpdateLambda((File) arg1, (Context) arg4, (File) arg3, (z1.r0_2) arg0,
                            (z1.r0_2) arg2, (z1.r0_2) arg5, 3), null, false, null, null, null, null,
                            MapStyleKeys.LAMBDA_NEG_1462758226, composer, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                final int changed = ((Number) changedObj).intValue();
                final Integer zero = 0;
                if ((changed & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Row padded by 15 with children centred vertically. It holds a round badge, a
                    // gap of 14, a weighted text column, a gap of 10 and the retry button.
                    final float padding = 15;
                    final l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    final l2.f_2 centerVertically = l2.b_2.Y;
                    final z1.r0_2 pendingState = (z1.r0_2) arg0;
                    final z1.r0_2 selectionState = (z1.r0_2) arg2;
                    final z1.r0_2 busyState = (z1.r0_2) arg1;
                    final Context context = (Context) arg4;
                    final qb.e_2 scope = (qb.e_2) arg3;
                    final String folder = (String) arg5;
                    composer.W(693286680);
                    final e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                    composer.W(-1323940314);
                    final int keyHash = composer.P;
                    final z1.b1_2 locals = composer.o();
                    final g3.n_2 nodeFactory = g3.i_2.b;
                    final h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    final g3.h_2 setPolicy = g3.i_2.e;
                    z1.o_2.T(setPolicy, rowPolicy, composer);
                    final g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, locals, composer);
                    final g3.h_2 setKeyHash = g3.i_2.f;
                    if (!composer.O) {
                        final Object remembered = composer.M();
                        if (!cb.i_2.b(remembered, keyHash)) {
                            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                    } else {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, content, composer, zero, 2058660585);
                    // The badge modifier sizes the box with 46, clips it with p1.e_2.a and fills
                    // it with the accent colour, and the box then centres its content.
                    final l2.o_2 clipped = w8.b_2.l(androidx.compose.foundation.layout.d_2.m(modifier, 46),
                            p1.e_2.a);
                    final l2.o_2 circle = androidx.compose.foundation.a_2.b(clipped, TextDefaults.accent(),
                            r2.b0_2.a);
                    final l2.g_2 center = l2.b_2.T;
                    composer.W(733328855);
                    final e3.i0_2 boxPolicy = k1.n_2.c(center, false, composer);
                    composer.W(-1323940314);
                    final int boxKeyHash = composer.P;
                    final z1.b1_2 boxLocals = composer.o();
                    final h2.b_2 boxContent = e3.a1_2.h(circle);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, boxPolicy, composer);
                    z1.o_2.T(setLocals, boxLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), boxKeyHash)) {
                        android.support.v4.media.session.a_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, boxContent, composer, zero, 2058660585);
                    // sc.d_2.I(23) gives the packed long that g6_2.b takes in its font size
                    // position, the same position case 6 fills with I(17).
                    final long iconSize = sc.d_2.I(23);
                    g6_2.b("\ud83d\udce4", null, 0L, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3078, 0, 131062);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    // Fixed gap of 14 between the badge and the text column.
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 14), composer);
                    // The weight 1.0 passes the greater-than-zero check and stays below
                    // Float.MAX_VALUE, so the column is built with weight 1.0 and no exception is
                    // thrown.
                    if (!(1.0F > 0.0)) {
                        final String weightMessage = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(weightMessage.toString());
                    }
                    final LayoutWeightElement element = new LayoutWeightElement(
                            !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
                    composer.W(-483455358);
                    final e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    final int columnKeyHash = composer.P;
                    final z1.b1_2 columnLocals = composer.o();
                    final h2.b_2 columnContent = e3.a1_2.h(element);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setPolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, columnLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                    // H is read as the hour count and L as the test count. Both must be Numbers
                    // and are narrowed to int.
                    final int hours = ((Number) ((na.i_2) pendingState.getValue()).H).intValue();
                    final int tests = ((Number) ((na.i_2) pendingState.getValue()).L).intValue();
                    final Res pending;
                    // Four outcomes. Both counts positive gives last_pending_both with the hour
                    // plural first and the test plural second. A single positive count gives
                    // last_pending_one with only that plural. Neither gives last_pending_nothing
                    // with no parts. For example, hours 3 and tests 0 takes the second branch, and
                    // negative counts behave like 0.
                    if (hours > 0 && tests > 0) {
                        final Object[] parts = new Object[2];
                        final Object[] hourArgs = {hours};
                        parts[0] = new PluralText(R.plurals.last_pending_hours, hours, oa.k_2.r0(hourArgs));
                        final Object[] testArgs = {tests};
                        parts[1] = new PluralText(R.plurals.last_pending_tests, tests, oa.k_2.r0(testArgs));
                        pending = new Res(oa.k_2.r0(parts), R.string.last_pending_both);
                    } else if (hours > 0) {
                        final Object[] parts = new Object[1];
                        final Object[] hourArgs = {hours};
                        parts[0] = new PluralText(R.plurals.last_pending_hours, hours, oa.k_2.r0(hourArgs));
                        pending = new Res(oa.k_2.r0(parts), R.string.last_pending_one);
                    } else if (tests > 0) {
                        final Object[] parts = new Object[1];
                        final Object[] testArgs = {tests};
                        parts[0] = new PluralText(R.plurals.last_pending_tests, tests, oa.k_2.r0(testArgs));
                        pending = new Res(oa.k_2.r0(parts), R.string.last_pending_one);
                    } else {
                        final Object[] parts = new Object[0];
                        pending = new Res(oa.k_2.r0(parts), R.string.last_pending_nothing);
                    }
                    // Res.resolve turns the chosen string and its nested plural parts into the
                    // displayed title.
                    final String pendingText = Res.resolve(pending, composer);
                    final a2_2 typography = j6_2.a;
                    final o3.a0_2 titleStyle = ((h6_2) composer.l(typography)).h;
                    g6_2.b(pendingText, null, TextDefaults.strong(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65530);
                    composer.W(-337452529);
                    // An empty selection string falls back to ui_tap_files, and any non-empty
                    // selection is shown as it is. The W and s(false) around this lookup give it a
                    // group of its own.
                    final String hint = ((String) selectionState.getValue()).length() > 0
                            ? (String) selectionState.getValue()
                            : sc.l_2.P(R.string.ui_tap_files, composer);
                    composer.s(false);
                    final o3.a0_2 captionStyle = ((h6_2) composer.l(typography)).l;
                    g6_2.b(hint, null, TextDefaults.subtle(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
                    // The retry button uses the positive colour and a shape rounded by 12.
                    final long buttonColor = TextDefaults.positive();
                    final p1.d_2 shape = TextDefaults.rounded(12);
                    // Clickable only while no upload is running.
                    z4_2.a(androidx.compose.foundation.a_2.e(modifier, !(Boolean) busyState.getValue(), null, null,
                            new RetryUploadAction(context, scope, selectionState, busyState, folder, pendingState, 0), 6),
                            shape, buttonColor, 0L, 0.0F, 0.0F, null,
                            h2.g_2.b(composer, -9850269, new ScreenLambda(busyState, 20)), composer, 12582912, 120);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            case 4: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Column padded by 14 with 3 between items. It holds a title, a stats line, an
                    // optional status line, the action bar and a tap hint.
                    final l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                    final k1.f_2 spacing = k1.i_2.g(3);
                    final RunMeta run = (RunMeta) arg1;
                    final String firstText = (String) arg0;
                    final String secondText = (String) arg2;
                    final UploadState recording = (UploadState) arg3;
                    final Report report = (Report) arg4;
                    final bb.c_2 onAction = (bb.c_2) arg5;
                    composer.W(-483455358);
                    final e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    final int keyHash = composer.P;
                    final z1.b1_2 locals = composer.o();
                    final g3.n_2 nodeFactory = g3.i_2.b;
                    final h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, locals, composer);
                    final g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    // Starts the column content through a_2.z with the same 2058660585 key that
                    // the other columns pass to ComposeUtil.startContent.
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    // The title formats scr_rec_sci_row with the run's name.
                    final String rowText = sc.l_2.Q(R.string.scr_rec_sci_row, new Object[]{run.name}, composer);
                    final a2_2 typography = j6_2.a;
                    final o3.a0_2 titleStyle = ((h6_2) composer.l(typography)).h;
                    final long titleColor = TextDefaults.strong();
                    g6_2.b(rowText, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65530);
                    // The scr_rec_sci_stats placeholders take firstText, secondText and the run's
                    // detail in that order.
                    final String statsText = sc.l_2.Q(R.string.scr_rec_sci_stats,
                            new Object[]{firstText, secondText, run.detail}, composer);
                    final o3.a0_2 captionStyle = ((h6_2) composer.l(typography)).l;
                    g6_2.b(statsText, null, TextDefaults.subtle(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, captionStyle, composer, 0, 0, 65530);
                    // RECORDING adds the live line in positive colour and INTERRUPTED adds the
                    // ended line in caution colour. Every other state opens and closes an empty
                    // group, so each path leaves one group.
                    switch (recording) {
                        case RECORDING: {
                            composer.W(94657067);
                            final String liveText = sc.l_2.P(R.string.scr_rec_sci_live, composer);
                            final o3.a0_2 smallStyle = ((h6_2) composer.l(typography)).o;
                            g6_2.b(liveText, null, TextDefaults.positive(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                            composer.s(false);
                            break;
                        }
                        case INTERRUPTED: {
                            composer.W(94803542);
                            final String endedText = sc.l_2.P(R.string.scr_rec_sci_ended, composer);
                            final o3.a0_2 smallStyle = ((h6_2) composer.l(typography)).o;
                            g6_2.b(endedText, null, TextDefaults.caution(), 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                            composer.s(false);
                            break;
                        }
                        default:
                            composer.W(94950451);
                            composer.s(false);
                            break;
                    }
                    // The action bar and SciRecordingAction receive the same report, and onAction
                    // goes only to SciRecordingAction.
                    AuthTokenStore.RecordingActionBar(report, new SciRecordingAction(report, onAction), composer, 8);
                    final String tapText = sc.l_2.P(R.string.scr_rec_sci_tap, composer);
                    final o3.a0_2 smallStyle = ((h6_2) composer.l(typography)).o;
                    g6_2.b(tapText, null, TextDefaults.subtle(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, smallStyle, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            case 5: {
                // joinState is read before the skip test, because it is needed both for the
                // visibility check and as JoinAction's last argument.
                final z1.r0_2 joinState = (z1.r0_2) arg0;
                final z1.n_2 composer = (z1.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The join button is emitted only while no job is stored or the stored job's
                    // c() returns false. While c() returns true, this branch emits nothing.
                    final lb.m1_2 job = (lb.m1_2) joinState.getValue();
                    if (job == null || !job.c()) {
                        final z1.r0_2 labelState;
                        // labelState is taken once and used twice: by JoinAction, which also gets
                        // joinState and 2 as its trailing number, and by the StateLabel that draws
                        // the button text.
                        w1.l1_2.n(new JoinAction((qb.e_2) arg1, labelState = (z1.r0_2) arg2, (z1.r0_2) arg3,
                                (Context) arg4, (z1.r0_2) arg5, joinState, 2), null, false, null, null, null, null,
                                h2.g_2.b(composer, 1977419035, new StateLabel(labelState, 10)), composer, 805306368,
                                510);
                    }
                }
                return unit;
            }
            case 6: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Column padded by 12 with 4 between items. It holds an optional nobody line,
                    // an optional count line, one line per boat and the confirm button.
                    final l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifier, 12);
                    final k1.f_2 spacing = k1.i_2.g(4);
                    final Race race = (Race) arg1;
                    final List boats = (List) arg3;
                    final z1.z1_2 nobodyState = (z1.r0_2) arg0;
                    final z1.r0_2 namesState = (z1.r0_2) arg2;
                    final z1.r0_2 firstState = (z1.r0_2) arg4;
                    final z1.r0_2 secondState = (z1.r0_2) arg5;
                    composer.W(-483455358);
                    final e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    final int keyHash = composer.P;
                    final z1.b1_2 locals = composer.o();
                    final g3.n_2 nodeFactory = g3.i_2.b;
                    final h2.b_2 content = e3.a1_2.h(padded);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                    z1.o_2.T(g3.i_2.d, locals, composer);
                    final g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    composer.W(309963578);
                    // nobodyState must hold a Boolean. When it is true, race_ocs_nobody is shown
                    // in negative colour at size 17 with weight V and tagged race_ocs_nobody.
                    if ((Boolean) nobodyState.getValue()) {
                        final String nobodyText = sc.l_2.P(R.string.race_ocs_nobody, composer);
                        final long nobodyColor = TextDefaults.negative();
                        final long fontSize = sc.d_2.I(17);
                        final t3.s_2 weight = t3.s_2.V;
                        g6_2.b(nobodyText, h3.l0_2.t(modifier, "race_ocs_nobody"), nobodyColor, fontSize, weight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    }
                    composer.s(false);
                    composer.W(309970751);
                    // The recall mode, or null when race has no recall, is checked against
                    // "individual" by cb.i_2.b, and the count line is shown only when that check
                    // passes.
                    final Recall recall = race.recall;
                    if (cb.i_2.b(recall != null ? recall.mode : null, "individual")) {
                        final String countText;
                        // An empty list shows race_ocs_none. Otherwise race_ocs_count gets the
                        // list size, so 3 boats pass 3. Each branch uses its own group key.
                        if (boats.isEmpty()) {
                            countText = org.maplibre.geojson.a_2.s(composer, 309973303, R.string.race_ocs_none,
                                    composer, false);
                        } else {
                            composer.W(309974722);
                            countText = sc.l_2.Q(R.string.race_ocs_count, new Object[]{boats.size()}, composer);
                            composer.s(false);
                        }
                        final long countColor = TextDefaults.strong();
                        final t3.s_2 weight = t3.s_2.W;
                        g6_2.b(countText, null, countColor, sc.d_2.I(17), weight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    composer.s(false);
                    composer.W(309980057);
                    // One line per boat, in list order. Each element is cast to String and
                    // labelled through BoatNames.label with namesState before it fills
                    // race_ocs_boat. An empty list emits no lines but still opens and closes the
                    // group.
                    final Iterator iterator = boats.iterator();
                    while (iterator.hasNext()) {
                        g6_2.b(sc.l_2.Q(R.string.race_ocs_boat,
                                new Object[]{BoatNames.label(namesState, (String) iterator.next())}, composer), null,
                                TextDefaults.negative(), sc.d_2.I(17), t3.s_2.V, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    composer.s(false);
                    // The confirm action gets the boats list and both states with 7 as its
                    // trailing number, and its label reads firstState.
                    final ActionLambda confirm = new ActionLambda(boats, firstState, secondState, 7);
                    final h2.b_2 confirmLabel = h2.g_2.b(composer, -288179321, new app.join2.ActionButtonLambda(firstState, 12));
                    w1.l1_2.n(confirm, null, false, null, null, null, null, confirmLabel, composer, 805306368, 510);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                final z1.n_2 composer = (z1.n_2) composerObj;
                // Masks with 3 rather than 0xb, so only the two lowest flag bits decide the skip.
                // For example, changed 10 gives 2 here but 10 under 0xb.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Slot layout from the generic constructor: hostState in arg1, valueState in
                    // arg0, layoutInfo in arg2, sizeSpec in arg3, the modifier in arg4 and the
                    // content lambda in arg5.
                    final g1.j0_2 hostState = (g1.j0_2) arg1;
                    final z1.r0_2 valueState = (z1.r0_2) arg0;
                    final app.screens.compose.StopRequest layoutInfo = (app.screens.compose.StopRequest) arg2;
                    final w1.u1 sizeSpec = (w1.u1) arg3;
                    // k2_2.a receives the host and value states, the layout info, the modifier
                    // from arg4 extended through a_2.b with an h1.u0_2 built from sizeSpec.h, 10
                    // and sizeSpec.i, and the content from arg5.
                    k2_2.a(hostState, valueState, layoutInfo,
                            androidx.compose.ui.layout.a_2.b((l2.o_2) arg4,
                                    new h1.u0_2(sizeSpec.h, 10, sizeSpec.i)),
                            (h2.b_2) arg5, composer, 48);
                }
                return unit;
            }
        }
    }
}
