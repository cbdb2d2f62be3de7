/*
 * Pairs a PermissionKind with the bb.a_2 whose b() PendingEvents.Prompt runs when Allow is
 * pressed.
 */
package app.ui2;

import prompts.PermissionKind;
public final class KindBinding {
    public final PermissionKind kind;
    public final bb.a_2 target;

    public KindBinding(PermissionKind kind, bb.a_2 target) {
        super();
        cb.i_2.f("kind", kind);
        this.kind = kind;
        this.target = target;
    }
}
