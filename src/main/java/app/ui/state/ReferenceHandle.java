/*
 * Reference-counts a handle inside its owner's handles collection and chains the count to a parent
 * handle: while the count is above zero the handle stays in that collection and holds one
 * acquisition on a parent. Every acquire needs a matching release.
 */
package app.ui.state;

public final class ReferenceHandle {
    public final Object key;
    public final ReferenceOwner owner;
    public final z1.v0_2 slot;
    public final z1.v0_2 refCount;
    public final z1.y0_2 child;
    public final z1.y0_2 parent;

    public ReferenceHandle(Object obj, ReferenceOwner referenceOwner) {
        this.key = obj;
        this.owner = referenceOwner;
        this.slot = z1.o_2.J(-1);
        this.refCount = z1.o_2.J(0);
        z1.m0_2 policy = z1.m0_2.T;
        this.child = z1.o_2.L(null, policy);
        this.parent = z1.o_2.L(null, policy);
    }

    public final ReferenceHandle acquire() {
        z1.v0_2 count = this.refCount;
        if (count.h() == 0) {
            this.owner.handles.add(this);
            // Only the step from 0 to 1 touches the owner and the parent, and the parent acquired
            // then is kept in child, so release frees that same handle even if parent changes
            // meanwhile.
            ReferenceHandle referenceHandle = (ReferenceHandle) this.parent.getValue();
            if (referenceHandle != null) {
                referenceHandle.acquire();
            } else {
                referenceHandle = null;
            }
            this.child.setValue(referenceHandle);
        }
        count.i(count.h() + 1);
        return this;
    }

    public final void release() {
        z1.v0_2 count = this.refCount;
        // Releasing at zero throws. Two acquires give a count of 2 with one parent acquisition;
        // the first release only drops it to 1, the second reaches 0, removes the handle and
        // releases the recorded parent.
        if (count.h() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        count.i(count.h() - 1);
        if (count.h() == 0) {
            this.owner.handles.remove(this);
            z1.y0_2 childState = this.child;
            ReferenceHandle referenceHandle = (ReferenceHandle) childState.getValue();
            if (referenceHandle != null) {
                referenceHandle.release();
            }
            childState.setValue(null);
        }
    }
}
