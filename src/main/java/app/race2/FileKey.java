/*
 * Pairs a file's modification time with its length, so two snapshots of a file compare equal only
 * when both values match.
 */
package app.race2;

public final class FileKey {
    public final long mtime;
    public final long len;

    public FileKey(long mtime, long len) {
        this.mtime = mtime;
        this.len = len;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileKey)) return false;
        FileKey that = (FileKey) other;
        if (this.mtime != that.mtime) return false;
        return this.len == that.len;
    }

    @Override
    public int hashCode() {
        // Example: mtime 1 and len 2 hash to 1 * 31 + 2 = 33; toString prints the pair under the
        // name Key.
        int hash = Long.hashCode(this.mtime) * 31;
        return Long.hashCode(this.len) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Key(mtime=");
        builder.append(this.mtime);
        builder.append(", len=");
        builder.append(this.len);
        builder.append(")");
        return builder.toString();
    }
}
