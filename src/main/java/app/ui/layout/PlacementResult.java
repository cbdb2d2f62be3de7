/*
 * Stores a measured width, height, alignment-line map and placement block, and runs that block
 * when children are placed.
 */
package app.ui.layout;

import java.util.Map;

import androidx.compose.ui.node.a_2;

import bb.c_2;

import g3.c1_2;
import node.MutableStateHolder;

public final class PlacementResult implements layout.MeasureResult {
    public final int height;
    public final Map alignmentLines;
    public final c_2 placementBlock;
    public final LayoutNodeState owner;
    public final Networking rulers;
    public final int width;

    /**
     * The fourth argument becomes rulers and the fifth becomes owner, whatever the parameter names
     * say.
     */
    public PlacementResult(int widthOf, int heightOf, Map align, Networking _alignmentLines, LayoutNodeState _rulers, c_2 function1) {
        this.width = widthOf;
        this.height = heightOf;
        this.rulers = _alignmentLines;
        this.alignmentLines = align;
        this.owner = _rulers;
        this.placementBlock = function1;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // The node is read at placement time, not at construction.
        a_2 node = this.owner.root;
        c_2 placementBlock = this.placementBlock;
        // While looking ahead, place through the lookahead node when there is one
        if (this.rulers.isLookingAhead()) {
            // Falls through to the regular placement scope when there is no lookahead, even while
            // looking ahead.
            node.MutableStateHolder lookahead = ((c1_2) node.n0.c).lookahead;
            if (lookahead != null) {
                placementBlock.invoke(lookahead.placementScope);
                return;
            }
        }
        placementBlock.invoke(((c1_2) node.n0.c).placementScope);
    }
}
