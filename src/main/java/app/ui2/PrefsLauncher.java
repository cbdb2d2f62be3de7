/*
 * Zero-argument callback that, when invoked, launches a coroutine in the stored scope to run a
 * UserState job over the stored preferences and key. It returns Unit at once, without waiting for
 * that job.
 */
package app.ui2;

import android.content.SharedPreferences;

import coroutines.Coroutines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lb.a0_2;

public final class PrefsLauncher extends Lambda implements Function0 {
    public final int kind;
    public final a0_2 scope;
    public final SharedPreferences preferences;
    public final String key;

    public PrefsLauncher(a0_2 scope, SharedPreferences sharedPreferences, String str, int i) {
        super(0);
        this.kind = i;
        this.scope = scope;
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        String str;
        SharedPreferences sharedPreferences;
        // Kind 0 builds UserState with first argument 0, and every other kind, not only 1, builds
        // it with 1; preferences and key are passed the same way in both cases.
        switch (this.kind) {
            case 0:
                str = this.key;
                sharedPreferences = this.preferences;
                Coroutines.launch(this.scope, null, null, new UserState(0, sharedPreferences, str, null), 3);
                return Unit.INSTANCE;
            default:
                str = this.key;
                sharedPreferences = this.preferences;
                Coroutines.launch(this.scope, null, null, new UserState(1, sharedPreferences, str, null), 3);
                return Unit.INSTANCE;
        }
    }
}
