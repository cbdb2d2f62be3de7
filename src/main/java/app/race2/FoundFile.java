package app.race2;

/** A file found on disk for the upload queue: its size, last change time and name. */
public final class FoundFile {
    public final long size;
    public final long lastModified;
    public final String name;

    public FoundFile(long size, long lastModified, String name) {
        cb.i_2.f("name", name);
        this.size = size;
        this.lastModified = lastModified;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "FoundFile(size=" + this.size + ", lastModified=" + this.lastModified + ", name=" + this.name + ")";
    }
}
