/*
 * Carries a session token value together with a PrefsReader as one LinkKey; both fields are final
 * and set once in the constructor.
 */
package app.telemetry;

import app.core.AbstractCollectionBase;
import app.buoy.PrefsReader;

// toString leaves out deviceKey.
public final class SessionToken extends AbstractCollectionBase implements LinkKey {
    public final String value;
    public final PrefsReader deviceKey;

    public SessionToken(String value, PrefsReader deviceKey) {
        this.value = value;
        this.deviceKey = deviceKey;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.D("Token(", value, ")");
    }
}
