package app.race2;

/**
 * What this device may do in a session (GET /v1/sessions/{id}/access): whether it may edit the
 * race, why not when it may not, and whether it is the race starter.
 */
public final class AccessInfo {
    public final boolean canEdit;
    public final String why;
    public final boolean starter;

    public AccessInfo(boolean canEdit, String why, boolean starter) {
        this.canEdit = canEdit;
        this.why = why;
        this.starter = starter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessInfo)) {
            return false;
        }
        AccessInfo that = (AccessInfo) other;
        return this.canEdit == that.canEdit && cb.i_2.b(this.why, that.why) && this.starter == that.starter;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.canEdit) * 31 + (this.why == null ? 0 : this.why.hashCode())) * 31 + Boolean.hashCode(this.starter);
    }

    @Override
    public final String toString() {
        return "AccessInfo(canEdit=" + this.canEdit + ", why=" + this.why + ", starter=" + this.starter + ")";
    }
}
