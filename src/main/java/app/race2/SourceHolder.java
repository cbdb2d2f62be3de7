package app.race2;

import app.mesh.UiActionTask;

public final class SourceHolder {
    /**
     * volatile, so a write to stopped on one thread is seen by the others.
     */
    public volatile boolean stopped;
    public final UiActionTask source;

    public SourceHolder(UiActionTask source) {
        this.source = source;
    }
}
