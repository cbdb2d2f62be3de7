/*
 * Immutable value of two BoatType values, kind and back, a needSignIn flag and detail text,
 * compared and hashed over all four.
 */
package app.race2;

public final class Notice {
    public final BoatType back;
    public final String detail;
    public final boolean needSignIn;
    public final BoatType kind;

    /**
     * Arguments come in the order kind, needSignIn, back, detail, which differs from the field
     * order.
     */
    public Notice(BoatType boatType, boolean z, BoatType boatType2, String str) {
        cb.i_2.f("kind", boatType);
        cb.i_2.f("back", boatType2);
        this.kind = boatType;
        this.needSignIn = z;
        this.back = boatType2;
        this.detail = str;
    }

    /** A notice that asked for sign-in goes away once the user signs in. */
    public final boolean getClearOnSignIn() {
        return this.needSignIn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        // kind and back are compared by identity; detail.equals and detail.hashCode are called
        // directly, so a null detail throws in equals and hashCode even though the constructor
        // checks only kind and back.
        return this.kind == notice.kind && this.needSignIn == notice.needSignIn && this.back == notice.back && this.detail.equals(notice.detail);
    }

    public final int hashCode() {
        return this.detail.hashCode() + ((this.back.hashCode() + android.support.v4.media.session.a_2.b(this.kind.hashCode() * 31, 31, this.needSignIn)) * 31);
    }

    public final String toString() {
        return "Notice(kind=" + this.kind + ", needSignIn=" + this.needSignIn + ", back=" + this.back + ", detail=" + this.detail + ")";
    }
}
