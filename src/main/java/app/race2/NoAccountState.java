/*
 * Value type for the no-account state, holding an email, a name and a ticket string. equals
 * compares all three null-tolerantly through areEqual.
 */
package app.race2;

import cb.i_2;

public final class NoAccountState extends AccountState {
    public final String email;
    public final String name;
    public final String ticket;

    public NoAccountState(String email, String name, String ticket) {
        this.email = email;
        this.name = name;
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof NoAccountState) {
                // areEqual lets two null fields count as equal instead of throwing.
                if(!i_2.areEqual(this.email, ((NoAccountState)other).email)) {
                    return false;
                }
                if(!i_2.areEqual(this.name, ((NoAccountState)other).name)) {
                    return false;
                }
                return i_2.areEqual(this.ticket, ((NoAccountState)other).ticket);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on email and ticket, so those two must be non-null to hash even
        // though equals accepts nulls; name goes through a_2.e.
        int e = org.maplibre.geojson.a_2.e(this.email.hashCode() * 0x1F, 0x1F, this.name);
        return this.ticket.hashCode() + e;
    }

    @Override
    public final String toString() {
        return ComposeUtil.appendTwoStrings(org.maplibre.geojson.a_2.w("NoAccount(email=", this.email, ", name=", this.name, ", ticket="), this.ticket, ")");
    }
}
