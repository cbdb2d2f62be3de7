/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child,
 * clamped to those constraints.
 */
package app.ui.layout;

import java.util.ArrayList;
import java.util.List;

import oa.w_2;

import node.IntrinsicsPolicy;

import sizing.ToggleComposable;

import a4.a_2;

public final class UndefinedIntrinsicsPolicy extends IntrinsicsPolicy {
    /**
     * The shared instance, created with a message naming the missing intrinsics block.
     */
    public static final UndefinedIntrinsicsPolicy Undefined = new UndefinedIntrinsicsPolicy("Undefined intrinsics block and it is required");

    @Override
    public final layout.MeasureResult measure(LayoutMeasure placementScope, List list, long constraints) {
        int index = 0;
        if (list.isEmpty()) {
            // With no children the layout takes the maximum width and height of the constraints
            // and places nothing.
            return placementScope.layout(a_2.maxWidth(constraints), a_2.maxHeight(constraints), w_2.INSTANCE, EmptyPlacement.INSTANCE);
        }
        if (list.size() == 1) {
            Placeable a0 = ((e3.h0_2) list.get(0)).measure(constraints);
            // A single child sets the size directly, clamped to the constraints, and is placed
            // through PlacementLambda instead of a list.
            return placementScope.layout(ToggleComposable.constrainWidth(constraints, a0.width), ToggleComposable.constrainHeight(constraints, a0.height), w_2.INSTANCE, new PlacementLambda(a0, 0));
        }
        ArrayList arrayList = new ArrayList(list.size());
        int count = list.size();
        for (int i = 0; i < count; i++) {
            arrayList.add(((e3.h0_2) list.get(i)).measure(constraints));
        }
        int size = arrayList.size();
        int width = 0;
        int height = 0;
        for (; index < size; index++) {
            Placeable placeable = (Placeable) arrayList.get(index);
            // Width and height are maximized independently: children of 40x10 and 20x30 give 40x30
            // before clamping.
            width = Math.max(placeable.width, width);
            height = Math.max(placeable.height, height);
        }
        // Kind 0 makes ChildrenBlock attach every measured child at (0, 0) in list order.
        return placementScope.layout(ToggleComposable.constrainWidth(constraints, width), ToggleComposable.constrainHeight(constraints, height), w_2.INSTANCE, new ChildrenBlock(0, arrayList));
    }

    public UndefinedIntrinsicsPolicy(String s) {
        super(s);
    }
}
