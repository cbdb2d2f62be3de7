package app.race2;

import app.mesh.UiActionTask;

public final class SourceHolder {
    /**
     * volatile, so a write to stopped on one thread is seen by the others.
     */
    public volatile boolean stopped;
    /** True while the bundled copy of the web assets is served because the network failed. */
    public volatile boolean started;
    public final UiActionTask source;

    public SourceHolder(UiActionTask source) {
        this.source = source;
    }
}
