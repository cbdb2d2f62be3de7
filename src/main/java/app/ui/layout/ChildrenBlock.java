/*
 * Holds a list of children and runs one fixed action over it, chosen once by kind at construction.
 * Most kinds take a PlacementScope and pass each Placeable, in list order, to a static
 * PlacementScope helper at offset (0, 0), then return q_2.INSTANCE. Kinds 3 and 4 instead take an
 * int index into the same list. UndefinedIntrinsicsPolicy builds this with kind 0 to place several
 * measured children.
 */
package app.ui.layout;

import java.util.ArrayList;

import collections.ArrayUtils;

import na.q_2;

import bb.c_2;

import cb.i_2;
import cb.j;

import app.race2.TimedLabel;

public final class ChildrenBlock extends j implements c_2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * Shared by every branch: Placeables for the scope-taking kinds, TimedLabel items for kind 3,
     * so the list contents must match the kind.
     */
    public final ArrayList children;

    public ChildrenBlock(int p0, ArrayList p1) {
        super(1);
        this.kind = p0;
        this.children = p1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                PlacementScope mutableStateHolder = (PlacementScope) object;
                ArrayList arrayList = this.children;
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    Placeable placeable = (Placeable) arrayList.get(i);
                    // Kind 0 attaches rather than places; kinds 1, 2 and the default call
                    // placeChild, and kind 5 calls measureChild.
                    PlacementScope.attachChild(mutableStateHolder, placeable, 0, 0);
                }
                return q_2.INSTANCE;
            }
            case 1: {
                PlacementScope mutableStateHolder = (PlacementScope) object;
                ArrayList arrayList = this.children;
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    Placeable placeable = (Placeable) arrayList.get(i);
                    PlacementScope.placeChild(mutableStateHolder, placeable, 0, 0);
                }
                return q_2.INSTANCE;
            }
            case 2: {
                PlacementScope mutableStateHolder = (PlacementScope) object;
                ArrayList arrayList = this.children;
                // Walks index 0 through lastIndex inclusive and skips the loop when that value is
                // negative, so an empty list places nothing; for three children it visits 0, 1, 2
                // and stops when i equals 2.
                int n = ArrayUtils.lastIndex(arrayList);
                if (0 <= n) {
                    int i = 0;
                    while (true) {
                        Placeable placeable = (Placeable) arrayList.get(i);
                        PlacementScope.placeChild(mutableStateHolder, placeable, 0, 0);
                        if (i == n) break;
                        ++i;
                    }
                }
                return q_2.INSTANCE;
            }
            case 3: {
                // The argument is an index, so a value outside the list makes get throw
                // IndexOutOfBoundsException before any label is read.
                int n = ((Number) object).intValue();
                TimedLabel it = (TimedLabel) this.children.get(n);
                i_2.checkNotNullParameter("it", it);
                String string = it.getLabel();
                // Passes the fixed prefix "minor-" and the label at that index to a_2.m and
                // returns its result, so labels "A" and "B" give two results that differ only in
                // the label.
                return org.maplibre.geojson.a_2.m("minor-", string);
            }
            case 4: {
                int n = ((Number) object).intValue();
                // Reads the element only for the index check and always returns null.
                this.children.get(n);
                return null;
            }
            case 5: {
                PlacementScope mutableStateHolder = (PlacementScope) object;
                ArrayList arrayList = this.children;
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    Placeable placeable = (Placeable) arrayList.get(i);
                    PlacementScope.measureChild(mutableStateHolder, placeable, 0, 0);
                }
                return q_2.INSTANCE;
            }
            // Same loop as kind 2, also used for any kind not listed above.
            default: {
                PlacementScope mutableStateHolder = (PlacementScope) object;
                ArrayList arrayList = this.children;
                int n = ArrayUtils.lastIndex(arrayList);
                if (0 <= n) {
                    int i = 0;
                    while (true) {
                        Placeable placeable = (Placeable) arrayList.get(i);
                        PlacementScope.placeChild(mutableStateHolder, placeable, 0, 0);
                        if (i == n) break;
                        ++i;
                    }
                }
                return q_2.INSTANCE;
            }
        }
    }
}
