package app.join;

import android.content.Context;
import android.content.Intent;

import coach.tack.app.R;

/**
 * The "join with a code" screen and the key of the race officer tile.
 */
public final class JoinScreenKt {
    private JoinScreenKt() {
    }

    /**
     * The race officer key of a session: (session id, join code). Its first part is what the
     * officer tile checks and remembers.
     */
    public static final na.i_2 raceOfficerKey(String sessionId, String code) {
        return new na.i_2(sessionId != null ? sessionId : "", code != null ? code : "");
    }

    /** raceOfficerKey of the entries of a session list (session id, name, code). */
    public static final na.i_2 raceOfficerKey(Object sessionId, Object code) {
        return raceOfficerKey((String) sessionId, (String) code);
    }

    /**
     * A back button, the code field (filled with coachCode when one was given) and "Join →". Joining
     * opens the app with the code, the way a join link or an invite does (nida.joinCode). Bit 4 of
     * defaults: coachCode not given (bit 8, the only one the screen sets, is asCoach).
     */
    public static final void JoinScreen(String serverUrl, Object scope, String coachCode, boolean asCoach,
            bb.a_2 onBack, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1871093313);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String preset = (defaults & 4) != 0 || coachCode == null ? "" : coachCode;
        composer.W(-1871090210);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.L(new u3.u_2(preset), z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 codeState = (z1.r0_2) remembered;
        composer.s(false);
        // A connect request (a training push, a QR scan, Wi-Fi, a join link) is taken here: its code goes into the code
        // field and joins (StartRecordingJob); its join states are the screen's, the join message under the field.
        z1.r0_2 request = z1.o_2.x(app.race2.LocationKt.cacheStore, composer);
        z1.r0_2 sail = z1.o_2.x(app.race2.SailRecorder.state, composer);
        composer.W(-1871090211);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            z1.r0_2[] states = new z1.r0_2[16];
            for (int i = 0; i < states.length; i++) states[i] = z1.o_2.M(null);
            held = states;
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        composer.s(false);
        z1.o_2.e(new app.join2.StartRecordingJob(((app.race2.SailSnapshot) sail.getValue()).active, sail, context, st[0], st[1], st[2],
                app.race2.PrefsStore.prefs(context), (kotlinx.coroutines.CoroutineScope) scope, st[3], st[4], st[5], st[6], st[7],
                new app.race2.RaceApiClient(serverUrl), null, codeState, new app.race2.ResourceStrings(context), null, null, st[8], st[9],
                "", null, st[10], st[11], st[12], st[13], st[14], st[15], null), request.getValue(), composer);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 16), "join_screen"), k1.i_2.g(12));
        app.ui2.CoachScreensKt.BackButton(onBack, l2.l_2.a, composer, 0);
        w1.g6_2.b(sc.l_2.P(R.string.join_have_code, composer), null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131066);
        app.ui2.CoachScreensKt.LabeledTextField((u3.u_2) codeState.getValue(),
                sc.l_2.P(R.string.join_code_label, composer), new CodeChange(codeState), composer, 0);
        String code = ((u3.u_2) codeState.getValue()).text().trim();
        app.ui2.CoachScreensKt.OutlinedButton(sc.l_2.P(R.string.join_join_arrow, composer),
                h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "btn_join_code"), !code.isEmpty(),
                new Join(context, code), composer, 0, 0);
        if (st[15].getValue() != null) w1.g6_2.b(String.valueOf(st[15].getValue()), h3.l0_2.t(l2.l_2.a, "join_message"), 0L, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        widgets.UploadUtils.closeColumn(composer);
        composer.w();
    }

    /** The code field's change: keeps the typed value. */
    static final class CodeChange extends cb.j implements bb.c_2 {
        final z1.r0_2 state;

        CodeChange(z1.r0_2 state) {
            super(1);
            this.state = state;
        }

        @Override
        public final Object l(Object obj) {
            this.state.setValue(obj);
            return na.q_2.a;
        }
    }

    /** Opens the app with the code (upper case), as a join link does. */
    static final class Join extends cb.j implements bb.a_2 {
        final Context context;
        final String code;

        Join(Context context, String code) {
            super(0);
            this.context = context;
            this.code = code;
        }

        @Override
        public final Object b() {
            Intent intent = new Intent(this.context, lt.velroren.app.MainActivity.class);
            intent.putExtra("nida.joinCode", this.code.toUpperCase(java.util.Locale.ROOT));
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(268435456 | 67108864);
            this.context.startActivity(intent);
            return na.q_2.a;
        }
    }
}
