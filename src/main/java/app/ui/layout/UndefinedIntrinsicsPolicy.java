package app.ui.layout;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyMap;

import node.IntrinsicsPolicy;

import sizing.ToggleComposable;

import units.Constraints;

public final class UndefinedIntrinsicsPolicy extends IntrinsicsPolicy {
    public static final UndefinedIntrinsicsPolicy Undefined = new UndefinedIntrinsicsPolicy("Undefined intrinsics block and it is required");

    @Override
    public final MeasureResult measure(SignalQuality placementScope, List list, long constraints) {
        int index = 0;
        if (list.isEmpty()) {
            return placementScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyMap.INSTANCE, EmptyPlacement.INSTANCE);
        }
        if (list.size() == 1) {
            Placeable a0 = ((Measurable) list.get(0)).measure(constraints);
            return placementScope.layout(ToggleComposable.constrainWidth(constraints, a0.width), ToggleComposable.constrainHeight(constraints, a0.height), EmptyMap.INSTANCE, new PlacementLambda(a0, 0));
        }
        ArrayList arrayList = new ArrayList(list.size());
        int count = list.size();
        for (int i = 0; i < count; i++) {
            arrayList.add(((Measurable) list.get(i)).measure(constraints));
        }
        int size = arrayList.size();
        int width = 0;
        int height = 0;
        for (; index < size; index++) {
            Placeable placeable = (Placeable) arrayList.get(index);
            width = Math.max(placeable.width, width);
            height = Math.max(placeable.height, height);
        }
        // Kind 0 of ChildrenBlock attaches every measured child at offset 0,0.
        return placementScope.layout(ToggleComposable.constrainWidth(constraints, width), ToggleComposable.constrainHeight(constraints, height), EmptyMap.INSTANCE, new ChildrenBlock(0, arrayList));
    }

    public UndefinedIntrinsicsPolicy(String s) {
        super(s);
    }
}
