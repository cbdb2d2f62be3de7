/*
 * Immutable triple of id, name and join code with value equality. equals compares all three with
 * areEqual, which tolerates nulls. hashCode calls hashCode on id and joinCode directly, so both
 * must be non-null to be hashed. toString prints each field in order.
 */
package app.race2;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class Target {
    public final String id;
    public final String name;
    public final String joinCode;

    public Target(String id, String name, String joinCode) {
        this.id = id;
        this.name = name;
        this.joinCode = joinCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        Target target = (Target) obj;
        if (i_2.areEqual(this.id, target.id) && i_2.areEqual(this.name, target.name) && i_2.areEqual(this.joinCode, target.joinCode)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.joinCode.hashCode() + ComposeUtil.mixStringHash(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return ComposeUtil.appendTwoStrings(ComposeUtil.startBuilder("Target(id=", this.id, ", name=", this.name, ", joinCode="), this.joinCode, ")");
    }
}
