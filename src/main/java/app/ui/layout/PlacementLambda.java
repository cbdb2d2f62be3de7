/*
 * Places one measured child during layout, with the index given at construction choosing the
 * placement call. Index 0 uses placeAt, indices 9 to 11 use placeAbsolute, index 4 applies a
 * direction-aware offset by hand, and every other index uses placeRelative, each at offset 0, 0.
 * ComposableLambda's branch 6 creates one with index 8 after measuring its child.
 */
package app.ui.layout;

import na.q_2;
import bb.c_2;
import geometry.AbstractCollectionBase;
import cb.j;
import a4.i_2;
import a4.l_2;

public final class PlacementLambda extends j implements c_2 {
    /**
     * Indices 1 to 3 and 5 to 8, and any value outside 0 to 11, all take the same placeRelative
     * path.
     */
    public final int caseIndex;
    public final Placeable placeable;

    public PlacementLambda(Placeable placeable, int i) {
        // Arity 1, because invoke takes only the placement scope.
        super(1);
        this.caseIndex = i;
        this.placeable = placeable;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        switch (this.caseIndex) {
            case 0:
                PlacementScope.placeAt(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 1:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 2:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 3:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 4:
                // Offsets pack x in the high 32 bits and y in the low 32 bits; j is a zero offset
                // that is added to the child's stored position.
                long j = i_2.Zero;
                // Right-to-left layouts with a known width mirror the x position.
                if (placementScope.getLayoutDirection() == l_2.Ltr || placementScope.getWidth() == 0) {
                    // For left-to-right or zero width, the placement is the stored position plus
                    // zero, so a stored position of (5, 7) is placed at (5, 7).
                    Placeable placeable = this.placeable;
                    long j2 = placeable.position;
                    placeable.placeAt(AbstractCollectionBase.packOffset(((int) (j >> 32)) + ((int) (j2 >> 32)), ((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L))), 0.0f, null);
                } else {
                    Placeable placeable2 = this.placeable;
                    // Worked mirror: with scope width 300 and child width 80, x = 300 - 80 - 0 =
                    // 220; the child's stored position is then added on each axis before placeAt.
                    long jPackOffset = AbstractCollectionBase.packOffset((placementScope.getWidth() - placeable2.width) - ((int) (j >> 32)), (int) (j & 4294967295L));
                    long j3 = placeable2.position;
                    placeable2.placeAt(AbstractCollectionBase.packOffset(((int) (jPackOffset >> 32)) + ((int) (j3 >> 32)), ((int) (jPackOffset & 4294967295L)) + ((int) (j3 & 4294967295L))), 0.0f, null);
                }
                return q_2.instance;
            case 5:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 6:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 7:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 8:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 9:
                PlacementScope.placeAbsolute(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 10:
                PlacementScope.placeAbsolute(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            case 11:
                PlacementScope.placeAbsolute(placementScope, this.placeable, 0, 0);
                return q_2.instance;
            default:
                PlacementScope.placeRelative(placementScope, this.placeable, 0, 0);
                return q_2.instance;
        }
    }
}
