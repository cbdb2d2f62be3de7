/*
 * Holds a token string with its expiry, club and name, and compares tokens by value across all
 * four fields.
 */
package app.buoy;

/** A token value with its expiry, club and name. */
public final class Token {
    public final String club;
    public final long exp;
    public final String name;
    public final String value;

    /**
     * The constructor takes value, exp, club, name, which is not the order the fields are declared
     * in.
     */
    public Token(String value, long exp, String club, String name) {
        this.value = value;
        this.exp = exp;
        this.club = club;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        // The three strings are compared through cb.i_2.b; exp is compared as a plain long.
        if (!cb.i_2.b(this.value, token.value)) {
            return false;
        }
        if (this.exp != token.exp) {
            return false;
        }
        if (!cb.i_2.b(this.club, token.club)) {
            return false;
        }
        if (!cb.i_2.b(this.name, token.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash of value goes in first, times 31; exp and club are then mixed in by helper
        // calls, and the hash of name is added last.
        int result = this.value.hashCode() * 31;
        int withClub = org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.exp, result, 31), 31, this.club);
        return this.name.hashCode() + withClub;
    }

    // The token value itself is left out of the text.
    public String toString() {
        return org.maplibre.geojson.a_2.p(org.maplibre.geojson.a_2.u("Token(exp=", this.exp, ", club=", this.club), ", name=", this.name, ")");
    }

    // The names the robot buoy service reads the fields by.

    public final String getToken() {
        // There is no getter for name here; only value, exp and club are exposed under these
        // names.
        return value;
    }

    public final long getExpMs() {
        return exp;
    }

    public final String getClubName() {
        return club;
    }
}
