/*
 * Value for the newest available release, made of its version code, version name and APK name;
 * notes always holds the same string as versionName.
 */
package app.race2;

public final class LatestRelease {
    public final String apkName;
    public final long versionCode;
    public final String versionName;

    /** The line shown under the update title: the release's version name. */
    public final String notes;

    public LatestRelease(long versionCode, String versionName, String apkName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkName = apkName;
        this.notes = versionName;
    }

    /**
     * notes is left out of equality and hashing, which stays consistent because the constructor
     * always sets it from versionName, so two releases with equal version names also have equal
     * notes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LatestRelease)) return false;
        LatestRelease that = (LatestRelease) other;
        if (this.versionCode != that.versionCode) return false;
        if (!cb.i_2.b(this.versionName, that.versionName)) return false;
        if (!cb.i_2.b(this.apkName, that.apkName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.versionCode;
        return this.apkName.hashCode() + org.maplibre.geojson.a_2.e(Long.hashCode(j) * 31, 31, this.versionName);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.p(
                org.maplibre.geojson.a_2.u("Latest(code=", this.versionCode, ", name=", this.versionName),
                ", apk=", this.apkName, ")");
    }
}
