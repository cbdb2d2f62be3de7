package app.capture2;

/** Per-source enabled switches (source id to Boolean). */
public final class SourceSettings {
    public final java.util.Map enabledById;

    public SourceSettings(java.util.Map enabledById) {
        this.enabledById = enabledById;
    }
}
