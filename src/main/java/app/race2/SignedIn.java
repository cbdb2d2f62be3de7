/*
 * The AuthState case for a completed sign-in, wrapping one AuthResult. Equality, hash and text all
 * come from that result, so two SignedIn values match when cb.i_2.b matches their results.
 */
package app.race2;

public final class SignedIn extends AuthState { public final AuthResult result;
        public SignedIn(AuthResult authResult) {
            this.result = authResult;
        }
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SignedIn)) return false;
            if (cb.i_2.b(this.result, ((SignedIn) obj).result)) return true;
            return false;
        }
        public final int hashCode() {
            return this.result.hashCode();
        }
        public final String toString() {
            return "SignedIn(result=" + this.result + ")";
        }
    }
