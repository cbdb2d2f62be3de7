/*
 * Value holder pairing a code string with a create flag. Equality, hashing and toString all cover
 * both fields.
 */
package app.race2;

/** A request carrying a code and whether it should be created. */
public final class ConnectRequest {
    public final String code;
    public final boolean create;

    public ConnectRequest(String code, boolean create) {
        this.code = code;
        this.create = create;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectRequest) {
                ConnectRequest other = (ConnectRequest) obj;
                if (cb.i_2.b(this.code, other.code) && this.create == other.create) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.code;
        // A null code hashes as 0. Boolean.hashCode gives 1231 for true and 1237 for false, so a
        // null code with create true hashes to 1231.
        return Boolean.hashCode(this.create) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "Request(code=" + this.code + ", create=" + this.create + ")";
    }
}
