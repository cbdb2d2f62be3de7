package app.distress;

/**
 * The alert the SOS alarm screen was opened for, from its intent extras: alert id, boat name and
 * why. Missing extras are empty strings.
 */
public final class ShellInfo {
    public final String shellId;
    public final String shellName;
    public final String reason;

    public ShellInfo(String id, String name, String why) {
        cb.i_2.f("id", id);
        cb.i_2.f("name", name);
        cb.i_2.f("why", why);
        this.shellId = id;
        this.shellName = name;
        this.reason = why;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellInfo)) {
            return false;
        }
        ShellInfo other = (ShellInfo) obj;
        return this.shellId.equals(other.shellId) && this.shellName.equals(other.shellName) && this.reason.equals(other.reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((this.shellId.hashCode() * 31) + this.shellName.hashCode()) * 31) + this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShellInfo(id=" + this.shellId + ", name=" + this.shellName + ", why=" + this.reason + ")";
    }
}
