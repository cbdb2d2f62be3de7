/*
 * Wraps a single Token as an Ok value whose equality, hash and text form all come from that token.
 */
package app.buoy;

import recording.AppHelpers;

public final class TokenOk extends AppHelpers {
    public final Token token;

    public TokenOk(Token token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Another TokenOk is equal when its token matches under cb.i_2.b, and any other type
            // is unequal.
            return !(other instanceof TokenOk) ? false : cb.i_2.b(this.token, ((TokenOk) other).token);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(token=" + this.token + ")";
    }
}
