package app.ui.layout;

import functions.Function2;

import runtime.Composition;
import runtime.RudderStateStore;

/**
 * Per-slot bookkeeping with public mutable fields and no synchronization of its own.
 */
public final class SlotState {
    public Composition composition;
    public Function2 content;
    public RudderStateStore drain;
    public boolean active;
    public boolean forceReuse;
    public Object currentKey;
}
