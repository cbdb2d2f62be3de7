/*
 * Draws a button's text as a pair of counts, denied then pingKind, choosing between two string
 * forms by aboveThreshold.
 */
package app.race2;

public final class BadgeLabel extends cb.j implements bb.f_2 {
    public final boolean aboveThreshold;
    public final int denied;
    public final int pingKind;

    public BadgeLabel(int i, int i2, boolean z) {
        super(3);
        this.aboveThreshold = z;
        this.denied = i;
        this.pingKind = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        k1.y0_2 buttonScope = (k1.y0_2) obj;
        z1.n_2 composer = (z1.n_2) obj2;
        int uIntValue = ((Number) obj3).intValue();
        cb.i_2.f("$this$Button", buttonScope);
        // When the flags masked with 81 equal 16 and composer.E() is true, only composer.R() runs
        // and no text is drawn.
        if ((uIntValue & 81) == 16 && composer.E()) {
            composer.R();
        } else {
            // With aboveThreshold set, the text comes from a_2.i with the two counts, "● " and
            // ","; otherwise it is the plain "denied,pingKind", so 3 and 2 give "3,2".
            String strFormatPair = this.aboveThreshold ? org.maplibre.geojson.a_2.i(this.denied, this.pingKind, "\u25cf ", ",") : this.denied + "," + this.pingKind;
            w1.g6_2.b(strFormatPair, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).l, composer, 0, 0, 65534);
        }
        return na.q_2.a;
    }
}
