/*
 * Acts as the measure scope handed to layout code for one LayoutNodeState, forwarding every
 * density and unit conversion to that state's scope. Only toDpFromPx(float) and toPx compute
 * locally from the scope's density. subcompose is the part with logic: it records each requested
 * slot id in call order, composes unseen slots, asks the root to measure or lay out again, and
 * returns that slot's measurables.
 */
package app.ui.layout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.node.a_2;

import oa.v_2;

import bb.c_2;
import bb.e_2;

import node.ChildMeasureDelegate;
import node.LayoutStage;

import a4.l_2;

import b2.h_2;
import vector.VectorList;

public final class MeasureScopeDelegate implements GnssDetailsAction, LayoutMeasure {
    public final LayoutNodeState owner;
    public final Networking scope;

    public MeasureScopeDelegate(LayoutNodeState nodeState) {
        this.owner = nodeState;
        // Captured once at construction, so later replacement of nodeState.scope is not seen here.
        this.scope = nodeState.scope;
    }

    @Override
    public final float toDp(long sp) {
        return this.scope.toDp(sp);
    }

    @Override
    public final List subcompose(Object obj, e_2 function2) {
        LayoutNodeState layoutNodeState = this.owner;
        // A list already held in cachedNodes for this slot id short-circuits the whole call, so no
        // slot id is recorded for it.
        a_2 cachedNode = (a_2) layoutNodeState.cachedNodes.get(obj);
        List cached = null;
        if (cachedNode != null) {
            cached = cachedNode.l();
        }
        if (cached != null) {
            return cached;
        }
        HashMap<Object, a_2> hashMap = layoutNodeState.slotNodes;
        h_2 slotIds = layoutNodeState.postLookaheadComposedSlotIds;
        int size = slotIds.size;
        int index = layoutNodeState.currentPostLookaheadIndex;
        // The index may equal size (append) but never exceed it: with size 3, index 3 appends as
        // the fourth id, index 1 overwrites the second, and index 4 throws.
        if (size < index) {
            throw new IllegalArgumentException("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        }
        if (size == index) {
            slotIds.add(obj);
        } else {
            slotIds.set(index, obj);
        }
        // Advances after every uncached call, so repeating a slot id within one pass records it
        // twice.
        layoutNodeState.currentPostLookaheadIndex++;
        // Only slot ids with no slot node yet are precomposed and trigger the root request; known
        // ids skip straight to the lookup.
        if (!hashMap.containsKey(obj)) {
            e3.b1_2 handle = layoutNodeState.precompose(obj, function2);
            layoutNodeState.precomposedSlots.put(obj, handle);
            a_2 root = layoutNodeState.root;
            // Ask the root node to lay out again, or to measure again when it is not laying out yet
            if (root.o0.c == LayoutStage.LayingOut) {
                root.M(true);
            } else {
                a_2.N(root, true, 2);
            }
        }
        a_2 node = hashMap.get(obj);
        if (node != null) {
            // Marks each measurable's alignment as used during measure before handing the list
            // back.
            List measurables = node.o0.o.h0();
            VectorList vectorList = (VectorList) measurables;
            int count = vectorList.vector.size;
            for (int i = 0; i < count; i++) {
                ((ChildMeasureDelegate) vectorList.get(i)).alignment.usedDuringMeasure = true;
            }
            return measurables;
        }
        // Reached when slotNodes has no entry for the id even after the steps above.
        return v_2.INSTANCE;
    }

    @Override
    public final int roundToPx(float dp) {
        return this.scope.roundToPx(dp);
    }

    @Override
    public final long toDpSize(long sp) {
        return this.scope.toDpSize(sp);
    }

    @Override
    public final layout.MeasureResult layout(int width, int height, Map map, c_2 function1) {
        return this.scope.layout(width, height, map, function1);
    }

    @Override
    public final float toSp(long sp) {
        return this.scope.toSp(sp);
    }

    @Override
    public final float getDensity() {
        return this.scope.density;
    }

    @Override
    public final l_2 getLayoutDirection() {
        return this.scope.layoutDirection;
    }

    @Override
    public final long toDpSize(float sp) {
        return this.scope.toDpSize(sp);
    }

    @Override
    public final float getFontScale() {
        return this.scope.fontScale;
    }

    @Override
    public final float toDpFromPx(int px) {
        return this.scope.toDpFromPx(px);
    }

    @Override
    public final float toDpFromPx(float px) {
        // Divides by density locally, so with density 2 a value of 10 px gives 5.
        return px / this.scope.getDensity();
    }

    @Override
    public final long toSizeFromDp(float dp) {
        return this.scope.toSizeFromDp(dp);
    }

    @Override
    public final long toSizeFromDpSize(long sp) {
        return this.scope.toSizeFromDpSize(sp);
    }

    @Override
    public final float toPx(float object) {
        // Multiplies locally: 5 at density 2 gives 10.
        return this.scope.getDensity() * object;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }
}
