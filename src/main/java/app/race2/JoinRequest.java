/*
 * Holds one pending join request as five strings, plus name and detail, which copy boat and
 * deviceModel for display. equals compares only the five source fields with null-tolerant
 * Intrinsics.areEqual. It skips name and detail, but these follow from boat and deviceModel, so
 * equal objects match on them too.
 */
package app.race2;

import kotlin.jvm.internal.Intrinsics;

/** One pending join request. */
public final class JoinRequest {

    public final String id;
    public final String club;
    public final String boat;
    public final String deviceModel;
    public final String createdAt;
    /** What the request list shows: the boat as the request's name, the device model as its detail. */
    public final String name;
    public final String detail;

    public JoinRequest(String id, String club, String boat, String deviceModel, String createdAt) {
        this.id = id; this.club = club; this.boat = boat;
        this.deviceModel = deviceModel; this.createdAt = createdAt;
        this.name = boat; this.detail = deviceModel;
    }

    @Override
    public String toString() {
        return "JoinRequest(id=" + id + ", club=" + club + ", boat=" + boat + ", deviceModel=" + deviceModel
                + ", createdAt=" + createdAt + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JoinRequest)) return false;
        JoinRequest other = (JoinRequest) o;
        return Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(club, other.club)
                && Intrinsics.areEqual(boat, other.boat)
                && Intrinsics.areEqual(deviceModel, other.deviceModel)
                && Intrinsics.areEqual(createdAt, other.createdAt);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals uses, with the usual multiplier of 31. Each
        // field must be non-null here, because a null throws NullPointerException even though
        // equals accepts nulls.
        int result = id.hashCode();
        result = 31 * result + club.hashCode();
        result = 31 * result + boat.hashCode();
        result = 31 * result + deviceModel.hashCode();
        result = 31 * result + createdAt.hashCode();
        return result;
    }
}
