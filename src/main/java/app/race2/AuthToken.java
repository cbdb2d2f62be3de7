/*
 * Value event that holds one ID token string; equality and the hash both depend only on that
 * string, so two events with the same token compare equal.
 */
package app.race2;

import cb.i_2;

/**
 * Event carrying an ID token.
 */
public final class AuthToken extends TrackingEvent {
    public final String idToken;

    public AuthToken(String str) {
        i_2.checkNotNullParameter("idToken", str);
        this.idToken = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AuthToken) && i_2.areEqual(this.idToken, ((AuthToken) obj).idToken);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares idToken alone.
        return this.idToken.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.D("Token(idToken=", this.idToken, ")");
    }
}
