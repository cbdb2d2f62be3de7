package app.race2;

import android.content.SharedPreferences;
import app.ui2.CoachScreensKt;
import coach.tack.app.R;

/**
 * The bodies of the small composables PrefsStore gives its callers: buttons, preference rows,
 * labels and dialogs, built from the app's stand-in composables (texts, buttons, toggle rows).
 */
public final class PrefsWidgets {
    private PrefsWidgets() {
    }

    static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070);
    }

    static void taggedText(String s, String tag, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, h3.l0_2.t(l2.l_2.a, tag), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
    }

    static void button(String label, String tag, Object onClick, boolean enabled, z1.n_2 composer) {
        if (onClick == null) {
            return;
        }
        bb.a_2 action = onClick instanceof bb.a_2 ? (bb.a_2) onClick : new Invoke0((kotlin.jvm.functions.Function0) onClick);
        w1.l1_2.n(action, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null,
                h2.g_2.b(composer, tag.hashCode(), new lt.velroren.app.screens.Screens.Label(label)), composer, 805306368, 504);
    }

    public static void restart(z1.n_2 composer, int changed, java.util.function.BiConsumer<z1.n_2, Integer> body) {
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new Recompose(body, changed);
        }
    }

    /** A filled button: the label, clicking runs onClick; enabled as given (true when not supplied, bit 4 of defaults). */
    public static void ActionButton(String label, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed,
            int defaults) {
        composer.X(-1428301001);
        boolean on = (defaults & 4) != 0 || enabled;
        l2.o_2 used = modifier != null ? modifier : l2.l_2.a;
        w1.l1_2.n(onClick, h3.l0_2.t(used, "action_" + label), on, null, null, null, null,
                h2.g_2.b(composer, -1428301002, new lt.velroren.app.screens.Screens.Label(label)), composer, 805306368, 504);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ComposeDispatcher(label, modifier, enabled, onClick, changed, defaults, 2);
        }
    }

    /** A switch row for a boolean preference: its key as title, the stored value as state, a toggle writes it. */
    public static void preferenceToggle(SharedPreferences prefs, String key, z1.n_2 composer, int changed) {
        composer.X(-1428301003);
        composer.W(-1428301004);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.valueOf(prefs.getBoolean(key, false)));
            composer.i0(remembered);
        }
        z1.r0_2 checked = (z1.r0_2) remembered;
        composer.s(false);
        CoachScreensKt.TitledToggleRow(key, "", ((Boolean) checked.getValue()).booleanValue(), new PrefToggle(prefs, key, checked),
                composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PreferenceStateLambda(prefs, key, changed, 0);
        }
    }

    /** A row with the preference's key and its stored value. */
    public static void preferenceRow(SharedPreferences prefs, String key, z1.n_2 composer, int changed) {
        composer.X(-1428301005);
        Object value = prefs.getAll().get(key);
        CoachScreensKt.InfoRow(key, value == null ? "" : String.valueOf(value), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PreferenceStateLambda(prefs, key, changed, 1);
        }
    }

    /** A confirmation: the button labelled confirmLabel runs action, Not now runs dismiss. */
    public static void ConfirmDialog(String confirmLabel, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 dismiss,
            z1.n_2 composer, int changed) {
        composer.X(-1428301006);
        button(confirmLabel, "dlg_confirm", action, true, composer);
        app.ui2.UploadUtils.PromptTextButton(h3.l0_2.t(l2.l_2.a, "dlg_cancel"), dismiss instanceof bb.a_2 ? (bb.a_2) dismiss
                : new Invoke0(dismiss), composer, 0, 0);
        restart(composer, changed, (c, f) -> ConfirmDialog(confirmLabel, action, dismiss, c, f));
    }

    /** A dialog with the message: OK runs onPrimary, Not now runs onSecondary. */
    public static void prefsDialog(String message, bb.a_2 onPrimary, bb.a_2 onSecondary, z1.n_2 composer, int changed) {
        composer.X(-1428301007);
        text(message, composer);
        button(sc.l_2.P(R.string.app_ok, composer), "dlg_ok", onPrimary, true, composer);
        button(sc.l_2.P(R.string.app_not_now, composer), "dlg_cancel", onSecondary, true, composer);
        restart(composer, changed, (c, f) -> prefsDialog(message, onPrimary, onSecondary, c, f));
    }

    /** A settings label. */
    public static void prefsLabel(String label, z1.n_2 composer, int changed) {
        composer.X(-1428301008);
        taggedText(label, "prefs_label", composer);
        restart(composer, changed, (c, f) -> prefsLabel(label, c, f));
    }

    /** A settings entry's text. */
    public static void prefsEntry(String label, z1.n_2 composer, int changed) {
        composer.X(-1428301009);
        taggedText(label, "prefs_entry", composer);
        restart(composer, changed, (c, f) -> prefsEntry(label, c, f));
    }

    /** A settings row: its title (a click runs onClick; its tag) and the value under it. */
    public static void showPrefsRow(String title, String value, String tag, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1428301010);
        button(title == null ? "" : title, tag == null || tag.length() == 0 ? "prefs_row" : tag, onClick, true, composer);
        text(value, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ScreenLambda(title, value, tag, onClick, 18);
        }
    }

    /** The session's name on the capture screen while recording. */
    public static void sessionLabel(String name, androidx.compose.runtime.Composer composerArg, int changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        composer.X(-1428301011);
        taggedText(name, "session_label", composer);
        restart(composer, changed, (c, f) -> sessionLabel(name, c, f));
    }

    /** Composes a function again with its arguments, as the restart scopes do. */
    static final class Recompose extends cb.j implements bb.e_2 {
        private final java.util.function.BiConsumer<z1.n_2, Integer> body;
        private final int changed;

        Recompose(java.util.function.BiConsumer<z1.n_2, Integer> body, int changed) {
            super(2);
            this.body = body;
            this.changed = changed;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            this.body.accept((z1.n_2) obj, Integer.valueOf(z1.o_2.U(this.changed | 1)));
            return na.q_2.a;
        }
    }

    /** A plain Function0 handed on where a bb.a_2 is wanted. */
    static final class Invoke0 extends cb.j implements bb.a_2 {
        private final kotlin.jvm.functions.Function0 target;

        Invoke0(kotlin.jvm.functions.Function0 target) {
            super(0);
            this.target = target;
        }

        @Override
        public final Object b() {
            this.target.invoke();
            return na.q_2.a;
        }
    }

    /** Keeps the switch's state and writes the new value under the preference key. */
    static final class PrefToggle extends cb.j implements bb.c_2 {
        private final SharedPreferences prefs;
        private final String key;
        private final z1.r0_2 checked;

        PrefToggle(SharedPreferences prefs, String key, z1.r0_2 checked) {
            super(1);
            this.prefs = prefs;
            this.key = key;
            this.checked = checked;
        }

        @Override
        public final Object l(Object value) {
            this.checked.setValue(value);
            this.prefs.edit().putBoolean(this.key, ((Boolean) value).booleanValue()).apply();
            return na.q_2.a;
        }
    }
}
