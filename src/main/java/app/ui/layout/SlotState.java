/*
 * Mutable per-slot record: composition, content, a y0_2 value, active and reuse flags, and current
 * key.
 */
package app.ui.layout;

import bb.e_2;

import runtime.Composition;
import z1.y0_2;

public final class SlotState {
    public Composition composition;
    public e_2 content;
    public y0_2 drain;
    public boolean active;
    public boolean forceReuse;
    public Object currentKey;
}
