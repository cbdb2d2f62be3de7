/*
 * Draws one of two small pieces. Mode 0 shows the string resource numbered by index in the
 * typography's m style. Any other mode draws the indicator under the tab at index in the list of
 * tab positions.
 */
package app.ui2;

import java.util.List;

public final class RouteItemContent extends cb.j implements bb.f_2 {

    public final int mode;
    public final int index;

    /**
     * The first parameter is the index and the second the mode.
     */
    public RouteItemContent(int i, int i2) {
        super(3);
        this.mode = i2;
        this.index = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj2;
                int changed = ((Number) obj3).intValue();

                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.R();
                } else {
                    w1.g6_2.b(sc.l_2.P(this.index, composer),
                            null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0,
                            0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).m, composer, 0, 0, 65534);
                }
                return na.q_2.a;
            }
            default: {
                List tabPositions = (List) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int size = tabPositions.size();

                // An index beyond the list draws nothing, e.g. index 3 with three tabs. A negative
                // index still reaches get and throws.
                if (this.index < size) {
                    w1.r1_2 indicator = w1.r1_2.c;
                    w1.k5_2 position = (w1.k5_2) tabPositions.get(this.index);
                    e3.t_2 offset = new e3.t_2(15, position);
                    indicator.a(l2.a_2.b(l2.l_2.a, offset), 0.0F, 0L, composer, 3072);
                }
                return na.q_2.a;
            }
        }
    }
}
