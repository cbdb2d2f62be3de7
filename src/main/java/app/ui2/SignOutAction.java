package app.ui2;

import android.content.SharedPreferences;

import app.race2.AuthManager;

/**
 * Click of the sign-out button (kind 0): on the screen's scope, AuthManager signs out against the
 * server at serverUrl (the logout request is best effort) and clears the stored credentials.
 */
public final class SignOutAction extends cb.j implements bb.a_2 {
    public final Object scope;
    public final SharedPreferences preferences;
    public final String serverUrl;
    public final int kind;

    public SignOutAction(Object scope, SharedPreferences preferences, String serverUrl, int kind) {
        super(0);
        this.scope = scope;
        this.preferences = preferences;
        this.serverUrl = serverUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SharedPreferences prefs = this.preferences;
        String base = this.serverUrl;
        bb.e_2 block = new bb.e_2() {
            @Override
            public Object invoke(Object coroutineScope, Object continuation) {
                return AuthManager.INSTANCE.signOut(prefs, base, (kotlin.coroutines.Continuation) continuation);
            }
        };
        coroutines.Coroutines.launch(this.scope, null, null, block, 3);
        return na.q_2.a;
    }
}
