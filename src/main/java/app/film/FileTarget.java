package app.film;

/** Where a film is saved: the folder, the file name and the MIME type of the file. */
public final class FileTarget {
    public final String folder;
    public final String fileName;
    public final String mimeType;

    public FileTarget(String folder, String fileName, String mimeType) {
        cb.i_2.f("folder", folder);
        cb.i_2.f("fileName", fileName);
        cb.i_2.f("mimeType", mimeType);
        this.folder = folder;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileTarget)) return false;
        FileTarget that = (FileTarget) other;
        return folder.equals(that.folder) && fileName.equals(that.fileName) && mimeType.equals(that.mimeType);
    }

    @Override
    public int hashCode() {
        return (folder.hashCode() * 31 + fileName.hashCode()) * 31 + mimeType.hashCode();
    }

    @Override
    public String toString() {
        return "FileTarget(folder=" + folder + ", fileName=" + fileName + ", mimeType=" + mimeType + ")";
    }
}
