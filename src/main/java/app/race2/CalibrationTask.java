/*
 * Holds the arguments for one of two dashboard cards. When called with a composer and an int, it
 * draws the tilt card for kind 0 or 1 and the trend card for any other kind, passing $pt and $pb
 * through unchanged.
 */
package app.race2;

import android.content.SharedPreferences;

import app.capture2.CaptureDashboardKt;

import java.util.List;

public final class CalibrationTask extends cb.j implements bb.e_2 {
    public final int kind;
    public final Object $calTypes;
    public final Object $offsets;
    public final Object $prefs;
    public final double $pt;

    public final double $pb;

    public CalibrationTask(double $pt, double $pb, Object $offsets, Object $prefs, Object $calTypes, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.$pt = $pt;
        this.$pb = $pb;
        this.$offsets = $offsets;
        this.$prefs = $prefs;
        this.$calTypes = $calTypes;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
            case 1: {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                double pt = this.$pt;
                double pb = this.$pb;
                // For this branch the caller must have put a double[], a SharedPreferences and a
                // Cal[] in the $offsets, $prefs and $calTypes slots, or these casts throw.
                SailingHelpersKt.tiltCard(pt, pb, (double[]) this.$offsets, (SharedPreferences) this.$prefs, (Cal[]) this.$calTypes, composer, z1.o_2.U(37377));
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) p1;
                ((Number) p2).intValue();
                // Here the same three slots must each hold a List.
                CaptureDashboardKt.trendCard(this.$pt, this.$pb, (List) this.$offsets, (List) this.$prefs, (List) this.$calTypes, composer, z1.o_2.U(37377));
                return na.q_2.a;
            }
        }
    }
}
