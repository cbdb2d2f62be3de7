/*
 * Renders one of two parts of the rename-boat UI, chosen by the constructor. Kind 0 draws a save
 * button whose click runs a kind 1 RenameBoatLambda. Kind 1 draws a column holding a message, the
 * name text field and an optional error line. Both kinds share nameState, which supplies the
 * field's value, and draftState, which holds a message or null. Both are read again on every call.
 */
package app.ui2;

import android.content.Context;
import app.buoy.StateUpdateLambda;
import app.join2.SessionActionButtons;
import app.race2.TextDefaults;
import coach.tack.app.R;

public final class RenameBoatScreen extends cb.j implements bb.e_2 {
    public final int kind;
    public final boolean flag;
    public final bb.a_2 onConfirm;
    public final Context context;
    public final z1.r0_2 nameState;
    public final z1.r0_2 draftState;
    public final String initialName;

    public RenameBoatScreen(boolean isRecording, bb.a_2 onConfirm, Context context, z1.r0_2 nameState, z1.r0_2 draftState, String initialName) {
        super(2);
        this.kind = 0;
        this.flag = isRecording;
        this.onConfirm = onConfirm;
        this.context = context;
        this.nameState = nameState;
        this.draftState = draftState;
        this.initialName = initialName;
    }

    public RenameBoatScreen(boolean isRecording, String initialName, z1.r0_2 nameState, bb.a_2 onConfirm, Context context, z1.r0_2 draftState) {
        super(2);
        this.kind = 1;
        this.flag = isRecording;
        this.initialName = initialName;
        this.nameState = nameState;
        this.onConfirm = onConfirm;
        this.context = context;
        this.draftState = draftState;
    }

    @Override
    public final Object j(Object var1, Object var2) {
        switch (kind) {
        case 0: {
            z1.n_2 composer = (z1.n_2)var1;
            // If the second argument masked with 11 equals 2 and composer.E() is true, it calls
            // composer.R() and returns without drawing the button.
            if ((((Number)var2).intValue() & 11) == 2 && composer.E()) {
                composer.R();
                return na.q_2.a;
            }
            z1.r0_2 draftState = this.draftState;
            String initialName = this.initialName;
            boolean recording = this.flag;
            bb.a_2 onConfirm = this.onConfirm;
            Context context = this.context;
            z1.r0_2 nameState = this.nameState;
            // The current fields are passed to a kind 1 RenameBoatLambda, so a click either calls
            // onConfirm alone when flag is true or checks the name before renaming.
            RenameBoatLambda onClick = new RenameBoatLambda(recording, onConfirm, context, nameState, draftState, initialName);
            l2.o_2 modifier = h3.l0_2.t(l2.l_2.a, "btn_rename_save");
            boolean enabled = this.flag;
            // The button content gets the same flag through SessionActionButtons type 1, wrapped
            // by h2.g_2.b under a fixed key.
            h2.b_2 content = h2.g_2.b(composer, 1678296506, new SessionActionButtons(1, enabled));
            w1.l1_2.n(onClick, modifier, false, null, null, null, null, content, composer, 805306416, 508);
            return na.q_2.a;
        }
        default: {
            z1.n_2 composer = (z1.n_2)var1;

            if ((((Number)var2).intValue() & 11) == 2 && composer.E()) {
                composer.R();
                return na.q_2.a;
            }
            // These fixed-key groups, the measure policy from k1.q_2.a, and the choice between
            // composer.n(constructor) when composer.O is true and composer.l0() otherwise,
            // together set up the column node. The policy and the local map are then written into
            // that node through z1.o_2.T.
            composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int hash = composer.P;
            z1.b1_2 currentCompositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 constructor = g3.i_2.b;
            l2.l_2 companion = l2.l_2.a;
            h2.b_2 materialized = e3.a1_2.h(companion);
            composer.Z();
            if (composer.O) {
                composer.n(constructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
            g3.h_2 setHash = g3.i_2.f;
            // The hash captured from composer.P is written only when composer.O is true or the
            // value returned by composer.M() differs from it.
            if (composer.O || !cb.i_2.b(composer.M(), hash)) {
                android.support.v4.media.session.a_2.y(hash, composer, hash, setHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            boolean recording = this.flag;
            String name = this.initialName;
            String message;
            // With flag true, the message formats boat_name_recording with initialName; otherwise
            // it is the boat_name_hint string.
            if (recording) {
                composer.W(-431288030);
                message = sc.l_2.Q(R.string.boat_name_recording, new Object[]{name}, composer);
                composer.s(false);
            } else {
                message = org.maplibre.geojson.a_2.s(composer, -431285132, R.string.boat_name_hint, composer, false);
            }
            z1.a2_2 typographyLocal = w1.j6_2.a;
            o3.a0_2 style = ((w1.h6_2)composer.l(typographyLocal)).l;
            w1.g6_2.b(message, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            z1.r0_2 nameState = this.nameState;
            String currentName = (String)nameState.getValue();
            // The field accepts edits only while flag is false.
            boolean editable = !recording;
            q1.n0_2 keyboardOptions = new q1.n0_2(0, 23);
            Object defaultActions = q1.m0_2.b;
            bb.a_2 onConfirm = this.onConfirm;
            Context context = this.context;
            z1.r0_2 draftState = this.draftState;
            // The keyboard done action runs a ScoreLambda with the same flag, name, callback,
            // context and both states, type 0.
            ScoreLambda onDone = new ScoreLambda(recording, name, onConfirm, context, nameState, draftState, 0);
            q1.m0_2 keyboardActions = new q1.m0_2(62, onDone);
            p1.d_2 shape = TextDefaults.spacing(12);
            l2.o_2 fieldModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), "field_rename_boat");
            composer.W(-431279718);
            // The change handler is cached. A new StateUpdateLambda is built and stored with i0
            // only when composer.M() returns z1.k_2.a. Later passes reuse that first handler,
            // which stays bound to the nameState and draftState of the first pass.
            Object remembered = composer.M();

            if (remembered == z1.k_2.a) {
                remembered = new StateUpdateLambda(nameState, draftState, 4);
                composer.i0(remembered);
            }
            bb.c_2 onValueChange = (bb.c_2)remembered;
            composer.s(false);
            w1.m3_2.a(currentName, onValueChange, fieldModifier, editable, false, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, null, composer, 432, 12779520, 6062064);
            // A null draftState value means no error line is drawn; any text is shown in the error
            // color with the o text style.
            String error = (String)draftState.getValue();
            composer.W(-431268914);
            if (error != null) {
                w1.g6_2.b(error, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2)composer.l(typographyLocal)).o, composer, 0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            return na.q_2.a;
        }
        }
    }

}
